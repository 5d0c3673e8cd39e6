/*
 * Holds one transport-order receiver: the garage member, its legal person, the chosen receiver id
 * and address, and the list of possible addresses. The inner DataBean is Serializable and has
 * setters, so it can be built or edited locally and passed along.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * A transport-order receiver: the garage member, its legal person and its default address. It is
 * handed between screens as an extra, so it is Serializable.
 */
public class CreatGarageVO extends BaseVO {

    /**
     * The enclosing VO is not Serializable; only the static nested DataBean is passed along.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Being static, it holds no reference to the enclosing VO. It declares no serialVersionUID, so
     * the computed one changes whenever its fields change.
     */
    public static class DataBean implements Serializable {
        private String memberId;
        private String memberName;
        private String legalName;
        private String legalPhone;
        private String receiverId;
        private String receiverAddress;
        /**
         * Its entries are GarageAdressListVO.DataBean, which is also Serializable; serializing the
         * whole bean also needs the list implementation itself to be serializable.
         */
        private List<GarageAdressListVO.DataBean> receivers;

        public String getMemberId() {
            return memberId;
        }

        /**
         * Setters store the given value as is, with no checks; null is accepted.
         */
        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public List<GarageAdressListVO.DataBean> getReceivers() {
            return receivers;
        }

        /**
         * Keeps the caller's list, not a copy, so later edits to that list show up here.
         */
        public void setReceivers(List<GarageAdressListVO.DataBean> receivers) {
            this.receivers = receivers;
        }
    }
}
