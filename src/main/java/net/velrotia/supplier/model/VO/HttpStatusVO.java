package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * Answer that carries only the success flag and the server's message.
 */
public class HttpStatusVO extends BaseVO {
}
