package com.quavalix.car.comm.commonpage.response.article;

/** The article's details as its page gives them (answer to AppSetArticledDetails). */
public class ArticleDataBody {
    private ArticleData data;

    public ArticleData getData() {
        return data;
    }

    public static class ArticleData {
        private String story_id;
        private String title;

        public String getStory_id() {
            return story_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
