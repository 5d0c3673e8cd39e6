/*
 * Holds one page of an enquiry list inside the same data, msg, status and success envelope as the
 * other VOs. The DataBean pairs the page's items with a hasNext flag and declares the two status
 * strings "bidding" and "closed". Each EnquiryItemListBean is a plain Serializable record of one
 * enquiry's summary fields, with no logic beyond a toString that lists them all.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class XunhuoListVO {

    private DataBean data;
    private String msg;
    private int status;
    private boolean success;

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

    public static class DataBean {

        /**
         * These constants are declared on DataBean, but the status they describe is stored on
         * EnquiryItemListBean. Comparing as STATUS_BIDDING.equals(item.getStatus()) returns false
         * instead of throwing when the status is null.
         */
        public static final String STATUS_BIDDING = "bidding";
        public static final String STATUS_CLOSED = "closed";

        /**
         * Reads as false when never set, so an unfilled DataBean reports no further page.
         */
        private boolean hasNext;

        /**
         * Stores the caller's list reference with no copy; it reads as null until set, which is a
         * different state from an empty page.
         */
        private List<EnquiryItemListBean> enquiryItemList;

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public List<EnquiryItemListBean> getEnquiryItemList() {
            return enquiryItemList;
        }

        public void setEnquiryItemList(List<EnquiryItemListBean> enquiryItemList) {
            this.enquiryItemList = enquiryItemList;
        }

        /**
         * Serializable, and it has only primitive and String fields, so default serialization
         * writes it directly; as a static nested class it carries no outer instance.
         */
        public static class EnquiryItemListBean implements Serializable {
            private int amount;
            private int id;
            private int bidPrdNum;
            private String status;
            private long expireDate;
            private String name;
            /**
             * Held as a raw long alongside expireDate, with no unit conversion here.
             */
            private long bidCloseTime;
            private String vehicleInfo;
            /**
             * A String here, while XunhunDetailVO's EnquiryInfoBean stores enquiryNotifyId as an
             * int, so values moving between the two need conversion.
             */
            private String enquiryNotifyId;
            private String enquiryType;

            public int getAmount() {
                return amount;
            }

            public int getId() {
                return id;
            }

            public int getBidPrdNum() {
                return bidPrdNum;
            }

            public String getStatus() {
                return status;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public String getName() {
                return name;
            }

            public long getBidCloseTime() {
                return bidCloseTime;
            }

            public String getVehicleInfo() {
                return vehicleInfo;
            }

            public String getEnquiryNotifyId() {
                return enquiryNotifyId;
            }

            public String getEnquiryType() {
                return enquiryType;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setBidPrdNum(int bidPrdNum) {
                this.bidPrdNum = bidPrdNum;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBidCloseTime(long bidCloseTime) {
                this.bidCloseTime = bidCloseTime;
            }

            public void setVehicleInfo(String vehicleInfo) {
                this.vehicleInfo = vehicleInfo;
            }

            public void setEnquiryNotifyId(String enquiryNotifyId) {
                this.enquiryNotifyId = enquiryNotifyId;
            }

            public void setEnquiryType(String enquiryType) {
                this.enquiryType = enquiryType;
            }

            @Override
            public String toString() {
                // Lists every field. Strings are quoted and numbers are not, and a null string
                // prints inside its quotes, so an item with id 7 and no name reads as id=7,
                // name='null'.
                return "EnquiryItemListBean{" +
                        "amount=" + amount +
                        ", id=" + id +
                        ", bidPrdNum=" + bidPrdNum +
                        ", status='" + status + '\'' +
                        ", expireDate=" + expireDate +
                        ", name='" + name + '\'' +
                        ", bidCloseTime=" + bidCloseTime +
                        ", vehicleInfo='" + vehicleInfo + '\'' +
                        ", enquiryNotifyId='" + enquiryNotifyId + '\'' +
                        ", enquiryType='" + enquiryType + '\'' +
                        '}';
            }
        }
    }
}
