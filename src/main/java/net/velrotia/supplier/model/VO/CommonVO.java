package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * A save result that carries only the success flag and the message.
 */
public class CommonVO extends BaseVO {
}
