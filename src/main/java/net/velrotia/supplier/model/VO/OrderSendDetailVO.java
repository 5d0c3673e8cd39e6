/*
 * Models the reply to a ship-order detail request as a five-level tree: OrderSendDetailVO extends
 * BaseVO and holds a DataBean, which holds a ShipOrderInfoBean. That bean's labelGroupList holds
 * LabelGroupListBean entries, and each entry's spoPrintLabels list holds SpoPrintLabelsBean
 * records. A caller walks getData() and getShipOrderInfo(), then iterates the two lists; any
 * object or list along the way can be null. With Gson, both "status" keys land in statusX fields
 * through @SerializedName, and other keys go to the field of the same name. Fields such as
 * batchId, orderAmount, sn, createDate and isCanCancel appear at more than one level as separate,
 * unlinked values.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

public class OrderSendDetailVO extends BaseVO{

    /**
     * Null when the reply has no "data" object, which cuts off the whole tree below it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no shipOrderInfo object; check it before reading any ship-order
         * field or list.
         */
        private ShipOrderInfoBean shipOrderInfo;

        public ShipOrderInfoBean getShipOrderInfo() {
            return shipOrderInfo;
        }

        public void setShipOrderInfo(ShipOrderInfoBean shipOrderInfo) {
            this.shipOrderInfo = shipOrderInfo;
        }

        /**
         * Summary of one ship order: logistics details, cash-collection details, counts and label
         * groups. Its primitive fields default to 0, 0L or false when the reply omits their keys,
         * and those defaults can't be told apart from real zeros.
         */
        public static class ShipOrderInfoBean {

            /**
             * Nothing here links collectAmount, collectMoneyFlag and isCashOnDelivery to each
             * other. Each is stored as sent, so read all three rather than deriving one from
             * another.
             */
            private double collectAmount;
            private String collectMoneyFlag;
            /**
             * Kept as a raw long with no conversion to a date type. createDate and logisticsDate
             * read 0 when the reply omits them.
             */
            private long createDate;
            /**
             * Gson matches the JSON key "isCanCancel" against this field name, not against the
             * accessors. Renaming the accessors isIsCanCancel and setIsCanCancel leaves parsing
             * unchanged, while renaming the field changes the key it reads.
             */
            private boolean isCanCancel;
            /**
             * An int rather than a boolean, unlike isCanCancel next to it, so callers compare
             * numbers; an omitted key reads as 0.
             */
            private int isCanRePrint;
            private boolean isCashOnDelivery;
            /**
             * Same naming pattern as isCanCancel: the key is the field name, and the accessor adds
             * a second "Is".
             */
            private boolean isXiuxiuLogistics;
            private long logisticsDate;
            private String logisticsFirmName;
            /**
             * A JSON number outside int range can't be stored in this field and makes the parse
             * fail, not truncate.
             */
            private int logisticsId;
            private String logisticsNo;
            private String logisticsNoImg;
            /**
             * All item ids arrive as one String, not a list. Any splitting into separate ids is
             * left to the caller.
             */
            private String orderItemIds;
            /**
             * packageNum and totalPrdNum are separate counts as sent. Nothing checks them against
             * the size of labelGroupList or the quantities in its labels.
             */
            private int packageNum;
            private String paymentMethodName;
            private String rePrintAllLabelFlag;
            private String shipOrderStatusName;
            private String sn;
            private String vehicleScheduleInfo;
            private int totalPrdNum;
            /**
             * Null when the reply has no image list; the getter returns this same list object.
             */
            private List<String> goodsImgs;
            /**
             * Null when the reply has no label groups, so iterate it only after a null check. The
             * getter returns the stored list, so changes a caller makes to it show up in this
             * bean.
             */
            private List<LabelGroupListBean> labelGroupList;

            public double getCollectAmount() {
                return collectAmount;
            }

            public void setCollectAmount(double collectAmount) {
                this.collectAmount = collectAmount;
            }

            public String getCollectMoneyFlag() {
                return collectMoneyFlag;
            }

            public void setCollectMoneyFlag(String collectMoneyFlag) {
                this.collectMoneyFlag = collectMoneyFlag;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public boolean isIsCanCancel() {
                return isCanCancel;
            }

            public void setIsCanCancel(boolean isCanCancel) {
                this.isCanCancel = isCanCancel;
            }

            public int getIsCanRePrint() {
                return isCanRePrint;
            }

            public void setIsCanRePrint(int isCanRePrint) {
                this.isCanRePrint = isCanRePrint;
            }

            public boolean isIsCashOnDelivery() {
                return isCashOnDelivery;
            }

            public void setIsCashOnDelivery(boolean isCashOnDelivery) {
                this.isCashOnDelivery = isCashOnDelivery;
            }

            public boolean isIsXiuxiuLogistics() {
                return isXiuxiuLogistics;
            }

            public void setIsXiuxiuLogistics(boolean isXiuxiuLogistics) {
                this.isXiuxiuLogistics = isXiuxiuLogistics;
            }

            public long getLogisticsDate() {
                return logisticsDate;
            }

            public void setLogisticsDate(long logisticsDate) {
                this.logisticsDate = logisticsDate;
            }

            public String getLogisticsFirmName() {
                return logisticsFirmName;
            }

            public void setLogisticsFirmName(String logisticsFirmName) {
                this.logisticsFirmName = logisticsFirmName;
            }

            public int getLogisticsId() {
                return logisticsId;
            }

            public void setLogisticsId(int logisticsId) {
                this.logisticsId = logisticsId;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }

            public String getLogisticsNoImg() {
                return logisticsNoImg;
            }

            public void setLogisticsNoImg(String logisticsNoImg) {
                this.logisticsNoImg = logisticsNoImg;
            }

            public String getOrderItemIds() {
                return orderItemIds;
            }

            public void setOrderItemIds(String orderItemIds) {
                this.orderItemIds = orderItemIds;
            }

            public int getPackageNum() {
                return packageNum;
            }

            public void setPackageNum(int packageNum) {
                this.packageNum = packageNum;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public String getRePrintAllLabelFlag() {
                return rePrintAllLabelFlag;
            }

            public void setRePrintAllLabelFlag(String rePrintAllLabelFlag) {
                this.rePrintAllLabelFlag = rePrintAllLabelFlag;
            }

            public String getShipOrderStatusName() {
                return shipOrderStatusName;
            }

            public void setShipOrderStatusName(String shipOrderStatusName) {
                this.shipOrderStatusName = shipOrderStatusName;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getVehicleScheduleInfo() {
                return vehicleScheduleInfo;
            }

            public void setVehicleScheduleInfo(String vehicleScheduleInfo) {
                this.vehicleScheduleInfo = vehicleScheduleInfo;
            }

            public int getTotalPrdNum() {
                return totalPrdNum;
            }

            public void setTotalPrdNum(int totalPrdNum) {
                this.totalPrdNum = totalPrdNum;
            }

            public List<String> getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(List<String> goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public List<LabelGroupListBean> getLabelGroupList() {
                return labelGroupList;
            }

            public void setLabelGroupList(List<LabelGroupListBean> labelGroupList) {
                this.labelGroupList = labelGroupList;
            }

            /**
             * One batch of printed labels within the ship order. Its batchId is a long here but a
             * String in OrderSendBarcodeVO's label data, so matching the two needs a conversion.
             */
            public static class LabelGroupListBean {

                private long batchId;
                /**
                 * The accessors here are isCanCancel() and setCanCancel(), unlike the outer bean's
                 * isIsCanCancel. Parsing is unaffected either way, since it works through the
                 * field name.
                 */
                private boolean isCanCancel;
                /**
                 * Not tied to the size of spoPrintLabels; both are stored as the reply sent them.
                 */
                private int labelSize;
                private double orderAmount;
                private String printTime;
                /**
                 * The JSON key "status" is read into statusX. Without the annotation the reader
                 * would look for "statusX" and leave this null. The same pairing holds in
                 * SpoPrintLabelsBean.
                 */
                @SerializedName("status")
                private String statusX;
                /**
                 * Null when a group carries no label list; each element is one SpoPrintLabelsBean.
                 */
                private List<SpoPrintLabelsBean> spoPrintLabels;

                public long getBatchId() {
                    return batchId;
                }

                public void setBatchId(long batchId) {
                    this.batchId = batchId;
                }

                public boolean isCanCancel() {
                    return isCanCancel;
                }

                public void setCanCancel(boolean canCancel) {
                    isCanCancel = canCancel;
                }

                public int getLabelSize() {
                    return labelSize;
                }

                public void setLabelSize(int labelSize) {
                    this.labelSize = labelSize;
                }

                public double getOrderAmount() {
                    return orderAmount;
                }

                public void setOrderAmount(double orderAmount) {
                    this.orderAmount = orderAmount;
                }

                public String getPrintTime() {
                    return printTime;
                }

                public void setPrintTime(String printTime) {
                    this.printTime = printTime;
                }

                public String getStatusX() {
                    return statusX;
                }

                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }

                public List<SpoPrintLabelsBean> getSpoPrintLabels() {
                    return spoPrintLabels;
                }

                public void setSpoPrintLabels(List<SpoPrintLabelsBean> spoPrintLabels) {
                    this.spoPrintLabels = spoPrintLabels;
                }

                /**
                 * One printed label record inside a group, with its own ids, counts, amount and
                 * status. These values are separate from the group's and the ship order's fields
                 * of the same name, and no code keeps them in step.
                 */
                public static class SpoPrintLabelsBean {

                    /**
                     * The sequence value is a String, so any ordering by it is by text, not by
                     * number: "10" sorts before "9".
                     */
                    private String barSeq;
                    private long batchId;
                    private long createDate;
                    /**
                     * goOrderId and goOrderSn are separate fields, one numeric and one textual,
                     * and nothing here checks that they refer to the same order.
                     */
                    private int goOrderId;
                    private String goOrderSn;
                    /**
                     * Like the other int ids here, a JSON value beyond int range makes the parse
                     * fail; an omitted key reads as 0.
                     */
                    private int id;
                    private int labelPrdnum;
                    /**
                     * A raw long like createDate; the two are not compared or converted here.
                     */
                    private long modifyDate;
                    private double orderAmount;
                    private int orderId;
                    private int quantity;
                    private int serviceTenetId;
                    private String sn;
                    private String spShipSn;
                    /**
                     * The JSON key "status" lands in statusX by the same annotation as in
                     * LabelGroupListBean; the field is a String, and absent means null.
                     */
                    @SerializedName("status")
                    private String statusX;

                    public String getBarSeq() {
                        return barSeq;
                    }

                    public void setBarSeq(String barSeq) {
                        this.barSeq = barSeq;
                    }

                    public long getBatchId() {
                        return batchId;
                    }

                    public void setBatchId(long batchId) {
                        this.batchId = batchId;
                    }

                    public long getCreateDate() {
                        return createDate;
                    }

                    public void setCreateDate(long createDate) {
                        this.createDate = createDate;
                    }

                    public int getGoOrderId() {
                        return goOrderId;
                    }

                    public void setGoOrderId(int goOrderId) {
                        this.goOrderId = goOrderId;
                    }

                    public String getGoOrderSn() {
                        return goOrderSn;
                    }

                    public void setGoOrderSn(String goOrderSn) {
                        this.goOrderSn = goOrderSn;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getLabelPrdnum() {
                        return labelPrdnum;
                    }

                    public void setLabelPrdnum(int labelPrdnum) {
                        this.labelPrdnum = labelPrdnum;
                    }

                    public long getModifyDate() {
                        return modifyDate;
                    }

                    public void setModifyDate(long modifyDate) {
                        this.modifyDate = modifyDate;
                    }

                    public double getOrderAmount() {
                        return orderAmount;
                    }

                    public void setOrderAmount(double orderAmount) {
                        this.orderAmount = orderAmount;
                    }

                    public int getOrderId() {
                        return orderId;
                    }

                    public void setOrderId(int orderId) {
                        this.orderId = orderId;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public int getServiceTenetId() {
                        return serviceTenetId;
                    }

                    public void setServiceTenetId(int serviceTenetId) {
                        this.serviceTenetId = serviceTenetId;
                    }

                    public String getSn() {
                        return sn;
                    }

                    public void setSn(String sn) {
                        this.sn = sn;
                    }

                    public String getSpShipSn() {
                        return spShipSn;
                    }

                    public void setSpShipSn(String spShipSn) {
                        this.spShipSn = spShipSn;
                    }

                    public String getStatusX() {
                        return statusX;
                    }

                    public void setStatusX(String statusX) {
                        this.statusX = statusX;
                    }
                }
            }
        }
    }
}
