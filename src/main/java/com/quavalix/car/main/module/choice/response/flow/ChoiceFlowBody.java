/*
 * Serializable holder for a choice feed payload: one list of ChoiceFlowTabEntity items and one
 * list of ChoiceFlowDataEntity items, read and written through plain accessors with no checks, so
 * either list may be null.
 */
package com.quavalix.car.main.module.choice.response.flow;

import java.io.Serializable;
import java.util.List;

public class ChoiceFlowBody implements Serializable {

    private static final long serialVersionUID = -6601061347439988063L;
    private List<ChoiceFlowTabEntity> columnList;

    private List<ChoiceFlowDataEntity> essenceColumnList;

    public List<ChoiceFlowTabEntity> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ChoiceFlowTabEntity> columnList) {
        this.columnList = columnList;
    }

    public List<ChoiceFlowDataEntity> getEssenceColumnList() {
        return essenceColumnList;
    }

    public void setEssenceColumnList(List<ChoiceFlowDataEntity> essenceColumnList) {
        this.essenceColumnList = essenceColumnList;
    }
}
