package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

/** The answer to following or unfollowing a question. */
public class QuestionFocusVO extends BaseVO {
}
