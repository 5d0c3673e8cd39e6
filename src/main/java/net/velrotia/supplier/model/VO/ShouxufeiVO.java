package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * Withdrawal fee for a given amount; data is the fee in yuan.
 */
public class ShouxufeiVO extends BaseVO {
    private double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
