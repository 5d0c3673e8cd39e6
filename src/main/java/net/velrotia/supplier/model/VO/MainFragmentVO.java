/*
 * Holds a flat set of counts, amounts, a userIcon string and a msg with a success flag, all as
 * fields of this class rather than of a base wrapper. Every method reads or writes one field, and
 * the single isUpdate flag is reachable through two getter names and two setter names.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization needs nothing more; with no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
 * field makes earlier serialized copies unreadable.
 */
public class MainFragmentVO implements Serializable{

    private int enquiryCanBidNum;
    /**
     * balance is an int while totalAmount, canoutAmount and the other amount fields are doubles,
     * so a fractional balance cannot be held here.
     */
    private int balance;
    private int todayQuotationNum;
    private int todayOrderNum;
    private int todayAfterSaleNum;
    private int totalPrdNum;
    private String userIcon;
    /**
     * todayIn, todayOut and sum are doubles; sum is a stored field, not computed from todayIn and
     * todayOut by this class.
     */
    private double todayIn;
    private double todayOut;
    private double sum;
    private int saleCount;
    private int winBidCount;
    private int bidAbnormalCount;
    private double totalAmount;
    private double canoutAmount;
    private double frozenAmount;
    private double unexpireAmount;
    private double shouldPayQaAmount;
    private double actualPayQaAmount;
    private int sy;
    /**
     * todayMoney is also an int, unlike todayIn and todayOut, which are doubles.
     */
    private int todayMoney;
    private int todayEnquiryNum;
    /**
     * msg and success belong to this class itself, not to a base wrapper; success reads false
     * until set.
     */
    private String msg;
    private boolean success;
    /**
     * One flag with four accessors: isIsUpdate and isUpdate both return it, setIsUpdate and
     * setUpdate both write it, so whichever pair a caller or tool picks, the other pair sees the
     * same value.
     */
    private boolean isUpdate;

    public int getEnquiryCanBidNum() {
        return enquiryCanBidNum;
    }

    public void setEnquiryCanBidNum(int enquiryCanBidNum) {
        this.enquiryCanBidNum = enquiryCanBidNum;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getTodayQuotationNum() {
        return todayQuotationNum;
    }

    public void setTodayQuotationNum(int todayQuotationNum) {
        this.todayQuotationNum = todayQuotationNum;
    }

    public int getTodayOrderNum() {
        return todayOrderNum;
    }

    public void setTodayOrderNum(int todayOrderNum) {
        this.todayOrderNum = todayOrderNum;
    }

    public int getTodayAfterSaleNum() {
        return todayAfterSaleNum;
    }

    public void setTodayAfterSaleNum(int todayAfterSaleNum) {
        this.todayAfterSaleNum = todayAfterSaleNum;
    }

    public int getTotalPrdNum() {
        return totalPrdNum;
    }

    public void setTotalPrdNum(int totalPrdNum) {
        this.totalPrdNum = totalPrdNum;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public double getTodayIn() {
        return todayIn;
    }

    public void setTodayIn(double todayIn) {
        this.todayIn = todayIn;
    }

    public double getTodayOut() {
        return todayOut;
    }

    public void setTodayOut(double todayOut) {
        this.todayOut = todayOut;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getWinBidCount() {
        return winBidCount;
    }

    public void setWinBidCount(int winBidCount) {
        this.winBidCount = winBidCount;
    }

    public int getBidAbnormalCount() {
        return bidAbnormalCount;
    }

    public void setBidAbnormalCount(int bidAbnormalCount) {
        this.bidAbnormalCount = bidAbnormalCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getCanoutAmount() {
        return canoutAmount;
    }

    public void setCanoutAmount(double canoutAmount) {
        this.canoutAmount = canoutAmount;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public double getUnexpireAmount() {
        return unexpireAmount;
    }

    public void setUnexpireAmount(double unexpireAmount) {
        this.unexpireAmount = unexpireAmount;
    }

    public double getShouldPayQaAmount() {
        return shouldPayQaAmount;
    }

    public void setShouldPayQaAmount(double shouldPayQaAmount) {
        this.shouldPayQaAmount = shouldPayQaAmount;
    }

    public double getActualPayQaAmount() {
        return actualPayQaAmount;
    }

    public void setActualPayQaAmount(double actualPayQaAmount) {
        this.actualPayQaAmount = actualPayQaAmount;
    }

    public int getSy() {
        return sy;
    }

    public void setSy(int sy) {
        this.sy = sy;
    }

    public int getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(int todayMoney) {
        this.todayMoney = todayMoney;
    }

    public int getTodayEnquiryNum() {
        return todayEnquiryNum;
    }

    public void setTodayEnquiryNum(int todayEnquiryNum) {
        this.todayEnquiryNum = todayEnquiryNum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isIsUpdate() {
        return isUpdate;
    }

    /**
     * Same value as isIsUpdate; a bean introspector reports this getter as a property named
     * update, and isIsUpdate as one named isUpdate.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Assigns without this. because the parameter is named update and so does not shadow the
     * isUpdate field.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
