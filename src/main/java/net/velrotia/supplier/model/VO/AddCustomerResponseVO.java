package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * Answer to creating a garage customer; data holds the new user's id.
 */
public class AddCustomerResponseVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
