/*
 * Holds the id-and-title pairs of the topics that were picked, with a getter and setter for each
 * field and no checks.
 */
package net.velrotia.wenda.bean;

import java.util.List;

/** The topics chosen for a question or for good-at topics, sent as JSON under "topics". */
public class QuestionAddTopicVO {

    private List<QuestionAddTopic> topics;

    public List<QuestionAddTopic> getTopics() {
        return topics;
    }

    public void setTopics(List<QuestionAddTopic> topics) {
        this.topics = topics;
    }

    public static class QuestionAddTopic {
        /**
         * The id is kept as a String, matching TopicAdapter, which turns QuestionListVO.Topics ids
         * into strings with String.valueOf.
         */
        private String id;
        private String topicTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }
}
