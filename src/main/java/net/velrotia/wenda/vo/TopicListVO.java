/*
 * Carries a list of topics as the data of a BaseVO response. TopicListVO holds one TopicListData,
 * which holds a list of Topic entries, each with an Integer id and strings for title, description
 * and picture. TopicListData and Topic implement Serializable; TopicListVO declares no such
 * interface itself.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.io.Serializable;
import java.util.List;

public class TopicListVO extends BaseVO {

    /**
     * Null until setData is called, so reading topics through getData().getTopics() needs a null
     * check at both levels.
     */
    private TopicListData data;


    public TopicListData getData() {
        return data;
    }

    public void setData(TopicListData data) {
        this.data = data;
    }

    public static class TopicListData implements Serializable {
        /**
         * setTopics stores the given list reference as is, so later changes the caller makes to
         * that list show through getTopics.
         */
        private List<Topic> topics;

        public List<Topic> getTopics() {
            return topics;
        }

        public void setTopics(List<Topic> topics) {
            this.topics = topics;
        }
    }

    public static class Topic implements Serializable {
        private Integer id;
        private String topicDescription;
        private String topicPic;
        private String topicTitle;

        public Integer getId() {
            return id;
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
}
