/*
 * Models the reply to an order barcode-label request as a three-level tree: OrderSendBarcodeVO
 * extends BaseVO and holds one DataBean, which holds one LabelInfoBean with the label's address,
 * member, supplier, payment, picking and barcode fields. When read with Gson, each JSON key goes
 * into the field of the same name, except the one key that @SerializedName renames. A caller
 * reaches the values through getData(), then getLabelInfo(), then the field getters. Each accessor
 * only reads or writes its one field; nothing here computes, converts or checks a value.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

public class OrderSendBarcodeVO extends BaseVO{

    /**
     * Holds whatever object the reply carried under "data". It stays null when that key is absent
     * or set to null, so check it before calling getLabelInfo() on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested classes can be created on their own, without an enclosing OrderSendBarcodeVO
     * instance, which is what lets a reflective reader build them one at a time.
     */
    public static class DataBean {

        /**
         * Is null when the reply has no labelInfo object. Every getter below then becomes
         * unreachable, so callers should test this before reading any label field.
         */
        private LabelInfoBean labelInfo;

        public LabelInfoBean getLabelInfo() {
            return labelInfo;
        }

        public void setLabelInfo(LabelInfoBean labelInfo) {
            this.labelInfo = labelInfo;
        }

        /**
         * Flat record of one label's printable data. The numeric and boolean fields are
         * primitives, so a key missing from the reply leaves 0, 0.0 or false. Those defaults look
         * exactly like real values, so a zero quantity can't be told apart from a quantity that
         * was never sent.
         */
        public static class LabelInfoBean {

            /**
             * No code here ties barCodeSize to the length of barCodeArray. If a reply sends 3 here
             * and a two-element list, both values are kept as sent, so read the list itself when
             * you need the actual barcodes.
             */
            private int barCodeSize;
            /**
             * Kept as a String here, while OrderSendDetailVO stores a batchId as a long. Moving
             * the value from one to the other needs Long.parseLong, which throws on null or
             * non-numeric text.
             */
            private String batchId;
            private String city;
            private String county;
            private String countyCode;
            /**
             * The text is stored as received; nothing here parses it into a date or checks its
             * format.
             */
            private String deliverDate;
            private String fullName;
            private String garageNo;
            private String logisticsLevel;
            private String logisticsLevelName;
            private String memberAddr;
            private String memberName;
            private String memberPhone;
            /**
             * A double is a binary fraction, so decimal amounts are not exact: 0.1 + 0.2 gives
             * 0.30000000000000004. Round or format the value before showing or comparing it.
             */
            private double orderAmount;
            private String paymentMethod;
            private String paymentMethodName;
            private String pickingArea;
            private String pickingCenter;
            /**
             * This flag is a String, not a boolean, so callers compare text, and a missing key
             * leaves null rather than false.
             */
            private String printLogoFlag;
            private String prodSn;
            private int quantity;
            private String stationAssistUser;
            /**
             * Gson reads the JSON key "success" into successX because of the annotation. Renaming
             * the field keeps that mapping. Removing the annotation would make Gson look for a key
             * "successX", and the field would then stay false.
             */
            @SerializedName("success")
            private boolean successX;
            private String supplierName;
            private String supplierOrderSn;
            private String supplierPhone;
            /**
             * Null when the reply has no barcode list. The getter returns this same list object,
             * so a caller that edits the returned list changes the VO's contents too.
             */
            private List<String> barCodeArray;

            public int getBarCodeSize() {
                return barCodeSize;
            }

            public void setBarCodeSize(int barCodeSize) {
                this.barCodeSize = barCodeSize;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getDeliverDate() {
                return deliverDate;
            }

            public void setDeliverDate(String deliverDate) {
                this.deliverDate = deliverDate;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getGarageNo() {
                return garageNo;
            }

            public void setGarageNo(String garageNo) {
                this.garageNo = garageNo;
            }

            public String getLogisticsLevel() {
                return logisticsLevel;
            }

            public void setLogisticsLevel(String logisticsLevel) {
                this.logisticsLevel = logisticsLevel;
            }

            public String getLogisticsLevelName() {
                return logisticsLevelName;
            }

            public void setLogisticsLevelName(String logisticsLevelName) {
                this.logisticsLevelName = logisticsLevelName;
            }

            public String getMemberAddr() {
                return memberAddr;
            }

            public void setMemberAddr(String memberAddr) {
                this.memberAddr = memberAddr;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public void setMemberPhone(String memberPhone) {
                this.memberPhone = memberPhone;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public String getPickingArea() {
                return pickingArea;
            }

            public void setPickingArea(String pickingArea) {
                this.pickingArea = pickingArea;
            }

            public String getPickingCenter() {
                return pickingCenter;
            }

            public void setPickingCenter(String pickingCenter) {
                this.pickingCenter = pickingCenter;
            }

            public String getPrintLogoFlag() {
                return printLogoFlag;
            }

            public void setPrintLogoFlag(String printLogoFlag) {
                this.printLogoFlag = printLogoFlag;
            }

            public String getProdSn() {
                return prodSn;
            }

            public void setProdSn(String prodSn) {
                this.prodSn = prodSn;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getStationAssistUser() {
                return stationAssistUser;
            }

            public void setStationAssistUser(String stationAssistUser) {
                this.stationAssistUser = stationAssistUser;
            }

            /**
             * The accessor names follow the field, not the JSON key, so code that reads the
             * reply's success flag must call isSuccessX().
             */
            public boolean isSuccessX() {
                return successX;
            }

            public void setSuccessX(boolean successX) {
                this.successX = successX;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSupplierOrderSn() {
                return supplierOrderSn;
            }

            public void setSupplierOrderSn(String supplierOrderSn) {
                this.supplierOrderSn = supplierOrderSn;
            }

            public String getSupplierPhone() {
                return supplierPhone;
            }

            public void setSupplierPhone(String supplierPhone) {
                this.supplierPhone = supplierPhone;
            }

            public List<String> getBarCodeArray() {
                return barCodeArray;
            }

            public void setBarCodeArray(List<String> barCodeArray) {
                this.barCodeArray = barCodeArray;
            }
        }
    }
}
