/*
 * Holds a topic-detail payload. The outer class extends BaseVO and adds one data field of type
 * TopicDetail, which groups the topic itself as a TopicVO, a list of questions, a list of related
 * topics and a hasNext flag. The question and related-topic lists reuse QuestionListVO.Question
 * and QuestionListVO.Topics, so this payload changes whenever those classes do. All accessors only
 * read or assign fields.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 专题详情
 */
public class TopicDetailVO
        extends BaseVO {
    private TopicDetail data;

    public TopicDetail getData() {
        return data;
    }

    public void setData(TopicDetail data) {
        this.data = data;
    }

    /**
     * questions, relatedTopics and topic stay null until set, and hasNext reads false by default.
     * relatedTopics holds QuestionListVO.Topics, which has no topicFocus field, so in this payload
     * a focus count is available only on topic.
     */
    public static class TopicDetail {
        private List<QuestionListVO.Question> questions;

        private List<QuestionListVO.Topics> relatedTopics;

        private TopicVO topic;

        private boolean hasNext;

        public List<QuestionListVO.Question> getQuestions() {
            return questions;
        }

        public List<QuestionListVO.Topics> getRelatedTopics() {
            return relatedTopics;
        }

        public TopicVO getTopic() {
            return topic;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Keeps the given list reference rather than a copy.
         */
        public void setQuestions(List<QuestionListVO.Question> questions) {
            this.questions = questions;
        }

        public void setRelatedTopics(List<QuestionListVO.Topics> relatedTopics) {
            this.relatedTopics = relatedTopics;
        }

        public void setTopic(TopicVO topic) {
            this.topic = topic;
        }
    }
    /**
     * Unlike QuestionListVO.Topics, it adds topicFocus, a nullable Integer that throws
     * NullPointerException if unboxed while null.
     */
    public static class TopicVO {
        private Integer id;

        private String topicDescription;

        private Integer topicFocus;

        private String topicPic;

        private String topicTitle;

        public Integer getId() {
            return id;
        }

        public String getTopicDescription() {
            return topicDescription;
        }

        public Integer getTopicFocus() {
            return topicFocus;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public void setTopicFocus(Integer topicFocus) {
            this.topicFocus = topicFocus;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }

    /**
     * Has the same fields as TopicVO but is a separate class with no shared supertype, so values
     * must be copied field by field to move between them. TopicDetail.relatedTopics does not use
     * this type.
     */
    public static class RelatedTopics {
        private Integer id;

        private String topicDescription;

        private Integer topicFocus;

        private String topicPic;

        private String topicTitle;

        public Integer getId() {
            return id;
        }

        public String getTopicDescription() {
            return topicDescription;
        }

        public Integer getTopicFocus() {
            return topicFocus;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public void setTopicFocus(Integer topicFocus) {
            this.topicFocus = topicFocus;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }
}
