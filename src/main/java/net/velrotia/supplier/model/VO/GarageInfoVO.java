/*
 * Holds the garage members a phone lookup returns, as a bare list. Each entry carries the same
 * member, legal-person and receiver fields as CreatGarageVO.DataBean, plus name and phone.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Garage members found by phone for a transport order.
 */
public class GarageInfoVO extends BaseVO {

    /**
     * Null when nothing came back, not an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike CreatGarageVO.DataBean, this bean is neither Serializable nor settable, so it cannot
     * be passed along as it is.
     */
    public static class DataBean {
        private String name;
        private String phone;
        private String memberId;
        private String memberName;
        private String legalName;
        private String legalPhone;
        private String receiverId;
        private String receiverAddress;
        /**
         * Shares the address entry type with CreatGarageVO, so this list can be passed to its
         * setReceivers without conversion.
         */
        private List<GarageAdressListVO.DataBean> receivers;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public List<GarageAdressListVO.DataBean> getReceivers() {
            return receivers;
        }
    }
}
