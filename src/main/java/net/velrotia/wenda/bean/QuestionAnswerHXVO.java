package net.velrotia.wenda.bean;

/** The params of an "answer" push message: the question that was answered. */
public class QuestionAnswerHXVO {

    private String questionId;

    public String getQuestionId() {
        return questionId;
    }
}
