package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * The answer to a request for an SMS verification code.
 */
public class SmsCodeVO extends BaseVO {
}
