package com.quavalix.car.main.module.choice.response.flow;

import java.io.Serializable;

/** A 精选 column: its id ("0" is the recommend column), name, description and picture. */
public class ChoiceFlowTabEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String columnId;
    private String title;
    private String description;
    private String authorpic;

    public String getColumnId() {
        return columnId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthorpic() {
        return authorpic;
    }
}
