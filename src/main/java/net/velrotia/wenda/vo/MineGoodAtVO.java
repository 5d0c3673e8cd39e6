/*
 * Holds the response for a user's good-at topics. MineGoodAtVO wraps one MineGoodAtData, which
 * carries a GoodAtPermission object, an isMine flag and a list of GoodTopic entries. The types
 * only store and return values and none validates or derives anything. Unset object fields
 * therefore read as null and unset booleans as false.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 我的－我的擅长话题返回实体
 */
public class MineGoodAtVO extends BaseVO {
    /**
     * Stays null until setData is called.
     */
    private MineGoodAtData data;

    public MineGoodAtVO() {
        super();
    }

    public MineGoodAtData getData() {
        return data;
    }

    public void setData(MineGoodAtData data) {
        this.data = data;
    }


    public static class MineGoodAtData {
        private GoodAtPermission permissions;
        /**
         * Read through isMine() and written through setIsMine(boolean); as a primitive it reads
         * false until set.
         */
        private boolean isMine;
        /**
         * Kept by reference and null until setTopics is called; a null list and an empty list are
         * distinct values here.
         */
        private List<GoodTopic> topics;

        public GoodAtPermission getPermissions() {
            return permissions;
        }

        public List<GoodTopic> getTopics() {
            return topics;
        }

        public boolean isMine() {
            return isMine;
        }

        public void setIsMine(boolean isMine) {
            this.isMine = isMine;
        }

        public void setPermissions(GoodAtPermission permissions) {
            this.permissions = permissions;
        }

        public void setTopics(List<GoodTopic> topics) {
            this.topics = topics;
        }
    }

    /**
     * Pairs each of two boolean flags with a companion String field. The flags default to false
     * and the strings to null, and nothing here ties a flag's value to whether its companion
     * string is set.
     */
    public static class GoodAtPermission {
        private boolean goodAtTopicEdit;
        private String goodAtTopicEditContent;
        private boolean questionEdit;
        private String questionEditContent;
        public String getGoodAtTopicEditContent() {
            return goodAtTopicEditContent;
        }

        public String getQuestionEditContent() {
            return questionEditContent;
        }

        public boolean isGoodAtTopicEdit() {
            return goodAtTopicEdit;
        }

        public boolean isQuestionEdit() {
            return questionEdit;
        }

        public void setGoodAtTopicEdit(boolean goodAtTopicEdit) {
            this.goodAtTopicEdit = goodAtTopicEdit;
        }

        public void setGoodAtTopicEditContent(String goodAtTopicEditContent) {
            this.goodAtTopicEditContent = goodAtTopicEditContent;
        }

        public void setQuestionEdit(boolean questionEdit) {
            this.questionEdit = questionEdit;
        }

        public void setQuestionEditContent(String questionEditContent) {
            this.questionEditContent = questionEditContent;
        }
    }

    public static class GoodTopic {
        private Integer id;
        /**
         * Integer rather than int, as is topicFocus, so an unset value is null. Compare with
         * equals instead of unboxing: Integer.valueOf(1).equals(getIsGoodAt()) gives false on
         * null, where unboxing null would throw NullPointerException.
         */
        private Integer isGoodAt;
        private String topicDescription;
        private Integer topicFocus;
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

        public void setIsGoodAt(Integer isGoodAt) {
            this.isGoodAt = isGoodAt;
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
