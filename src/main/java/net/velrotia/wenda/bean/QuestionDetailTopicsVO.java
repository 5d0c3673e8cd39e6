/*
 * Passes a question's id and its current topics between screens as one Serializable object.
 */
package net.velrotia.wenda.bean;

import net.velrotia.wenda.vo.QuestionListVO;

import java.io.Serializable;
import java.util.List;

/** A question's id and topics, handed to the topic editing screen. */
public class QuestionDetailTopicsVO implements Serializable {

    private String questionId;
    /**
     * Serializing this object writes the list and each QuestionListVO.Topics in it, so that type
     * must be serializable too.
     */
    private List<QuestionListVO.Topics> topicsList;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public List<QuestionListVO.Topics> getTopicsList() {
        return topicsList;
    }

    public void setTopicsList(List<QuestionListVO.Topics> topicsList) {
        this.topicsList = topicsList;
    }
}
