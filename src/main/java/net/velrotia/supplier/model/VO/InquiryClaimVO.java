package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * Answer to claiming an enquiry: the supplier user who now handles it.
 */
public class InquiryClaimVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Integer supplierUserId;
        private String supplierUserName;

        public Integer getSupplierUserId() {
            return supplierUserId;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }
    }
}
