package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * The chat service's signature for the signed-in user.
 */
public class TencentSignVO extends BaseVO {
    private String data;

    public String getData() {
        return data;
    }
}
