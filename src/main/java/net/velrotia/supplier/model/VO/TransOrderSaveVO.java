/*
 * Holds a reply made of an int status, a message, a success flag and one nested DataBean that
 * carries the fields of a single transport order. Both classes are plain Serializable beans. Each
 * setter stores its argument as given, with no checks, and each getter returns the stored value or
 * reference, so no call order applies and no state is shared beyond the fields. Unset int and
 * boolean fields read back as 0 and false, so a caller cannot tell an absent value from a real
 * zero or false.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class TransOrderSaveVO implements Serializable {

    private DataBean data;
    private String msg;
    /**
     * Stored apart from success, and nothing here derives one from the other, so any mix, such as
     * status 0 with success true, can be held.
     */
    private int status;
    private boolean success;

    /**
     * Returns null until setData is called, so the order fields behind it are reachable only after
     * a null check.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class, so it can be built without an enclosing TransOrderSaveVO instance. It
     * is Serializable too, so a whole reply can go through Java serialization, provided the
     * elements of its item list allow it.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed as Object, so any value, a number, a string or null, can be stored; callers must
         * check the type and cast before using it.
         */
        private Object adminId;
        private String adminName;
        /**
         * amount and freight are ints, so they hold whole numbers only, and a value such as 12.5
         * cannot be stored without being rounded or cut by whoever fills it.
         */
        private int amount;
        private String consigneeName;
        private String consigneePhone;
        /**
         * Kept as the text it was set with; this class does no parsing or format check.
         */
        private String createDate;
        private String delivererName;
        private String delivererPhone;
        /**
         * The id fields are primitive ints, so an unset id reads back as 0 rather than null.
         */
        private int deliveryCenterId;
        private String deliveryCenterName;
        private String expressCompany;
        private int freight;
        private int id;
        /**
         * The getter is isIsCollection and the setter is setIsCollection, so bean introspection
         * sees a property named isCollection, which matches the field; isDelete follows the same
         * pattern.
         */
        private boolean isCollection;
        /**
         * Each of the ...Name strings beside isCollection, logisticsLevel, payType and status is
         * stored separately from its partner, and nothing here keeps the pair consistent.
         */
        private String isCollectionName;
        private boolean isDelete;
        private String logisticsLevel;
        private String logisticsLevelName;
        private int memberId;
        private String memberName;
        private String payType;
        private String payTypeName;
        private int receiverId;
        private String receiverName;
        private String remark;
        private String sn;
        private int startStationId;
        private String startStationName;
        /**
         * This status is a String, while the outer reply's status is an int, so comparing the two
         * needs an explicit conversion.
         */
        private String status;
        private String statusName;
        private int supplierId;
        private String supplierName;
        /**
         * Declared as List<?>, so callers can read elements only as Object and cannot add anything
         * but null through this reference; the element type is not fixed by this class.
         */
        private List<?> transportOrderItemDTOList;

        public Object getAdminId() {
            return adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public int getAmount() {
            return amount;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDelivererName() {
            return delivererName;
        }

        public String getDelivererPhone() {
            return delivererPhone;
        }

        public int getDeliveryCenterId() {
            return deliveryCenterId;
        }

        public String getDeliveryCenterName() {
            return deliveryCenterName;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public int getFreight() {
            return freight;
        }

        public int getId() {
            return id;
        }

        public String getIsCollectionName() {
            return isCollectionName;
        }

        public String getLogisticsLevel() {
            return logisticsLevel;
        }

        public String getLogisticsLevelName() {
            return logisticsLevelName;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRemark() {
            return remark;
        }

        public String getSn() {
            return sn;
        }

        public int getStartStationId() {
            return startStationId;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        /**
         * Returns the stored list itself, not a copy, so clearing or removing through the returned
         * list changes this bean; it is null until set.
         */
        public List<?> getTransportOrderItemDTOList() {
            return transportOrderItemDTOList;
        }

        public boolean isIsCollection() {
            return isCollection;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public void setAdminId(Object adminId) {
            this.adminId = adminId;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelivererName(String delivererName) {
            this.delivererName = delivererName;
        }

        public void setDelivererPhone(String delivererPhone) {
            this.delivererPhone = delivererPhone;
        }

        public void setDeliveryCenterId(int deliveryCenterId) {
            this.deliveryCenterId = deliveryCenterId;
        }

        public void setDeliveryCenterName(String deliveryCenterName) {
            this.deliveryCenterName = deliveryCenterName;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        public void setIsCollectionName(String isCollectionName) {
            this.isCollectionName = isCollectionName;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setLogisticsLevel(String logisticsLevel) {
            this.logisticsLevel = logisticsLevel;
        }

        public void setLogisticsLevelName(String logisticsLevelName) {
            this.logisticsLevelName = logisticsLevelName;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartStationId(int startStationId) {
            this.startStationId = startStationId;
        }

        public void setStartStationName(String startStationName) {
            this.startStationName = startStationName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * are seen through the getter.
         */
        public void setTransportOrderItemDTOList(List<?> transportOrderItemDTOList) {
            this.transportOrderItemDTOList = transportOrderItemDTOList;
        }
    }
}
