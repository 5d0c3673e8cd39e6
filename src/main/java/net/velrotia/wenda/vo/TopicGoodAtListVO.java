/*
 * Holds a topic list in which each entry also carries an isGoodAt marker. The outer class extends
 * BaseVO and adds one data field of type TopicListData, whose single member is a list of Topic.
 * Topic has the same fields as QuestionListVO.Topics plus isGoodAt, but it is a separate type.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 擅长话题数据返回
 */
public class TopicGoodAtListVO extends BaseVO{

    private TopicListData data;

    public TopicListData getData() {
        return data;
    }

    public void setData(TopicListData data) {
        this.data = data;
    }

    public static class Topic{
        private Integer id;

        /**
         * This is an Integer, so a topic with no value set holds null, and testing it with
         * isGoodAt == 1 then throws NullPointerException on unboxing.
         */
        private Integer isGoodAt;//针对擅长话题是否选中

        private String topicDescription;

        private String topicPic;

        private String topicTitle;

        public Integer getId() {
            return id;
        }

        public Integer getIsGoodAt() {
            return isGoodAt;
        }

        public String getTopicDescription() {
            return topicDescription;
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

        public void setIsGoodAt(Integer isGoodAt) {
            this.isGoodAt = isGoodAt;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }

    public static class TopicListData{

        /**
         * Null until setTopics is called, which stores the caller's list without copying.
         */
        private List<Topic> topics;

        public List<Topic> getTopics() {
            return topics;
        }

        public void setTopics(List<Topic> topics) {
            this.topics = topics;
        }
    }
}
