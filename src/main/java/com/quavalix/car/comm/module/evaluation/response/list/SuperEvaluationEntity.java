/*
 * A car review as the review list receives it: its title, page URL, cover image in title_pic1 and
 * score as text. jixian_ext_data holds a list of the home feed's EvaluationEntity items. The
 * fields are read-only, and Serializable lets a review be passed in an Intent.
 */
package com.quavalix.car.comm.module.evaluation.response.list;

import com.quavalix.car.main.module.home.response.hotnews.EvaluationEntity;
import java.io.Serializable;
import java.util.List;

/** A car review. */
public class SuperEvaluationEntity implements Serializable {
    private String title;
    private String url;
    private String title_pic1;
    private String score;
    private List<EvaluationEntity> jixian_ext_data;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle_pic1() {
        return title_pic1;
    }

    public String getScore() {
        return score;
    }

    public List<EvaluationEntity> getJixian_ext_data() {
        return jixian_ext_data;
    }
}
