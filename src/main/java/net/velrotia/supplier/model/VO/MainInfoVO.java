/*
 * Holds one snapshot of account amounts, counts, a message and two flags as mutable fields, each
 * read and written only through its own getter and setter. No method computes, checks or links one
 * value to another, so amounts that should agree only do so if whoever fills the object sets them
 * that way. Fields never set read as 0 or 0.0, the booleans as false and msg as null.
 */
package net.velrotia.supplier.model.VO;

/**
 * Has only the implicit no-argument constructor, so every field keeps its Java default until a
 * setter runs.
 */
public class MainInfoVO {

    private double totalAmount;//在线总额
    private double unexpireAmount;//还未过期的平台金额
    private double frozenAmount;//在线冻结金额
    private int saleCount;
    private double canoutAmount;//在线可用金额
    /**
     * balance is an int, unlike the double amounts around it; storing a double here needs a cast,
     * which truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
     */
    private int balance;
    private double sy;
    private double sum;
    /**
     * The amount fields are binary doubles, so decimal values such as 0.1 are held only
     * approximately, and adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double actualPayQaAmount;
    private double shouldPayQaAmount;
    private double todayMoney;
    private int totalPrdNum;
    private int bidAbnormalCount;
    /**
     * msg stays null until setMsg is called, so code that prints or compares it has to allow for
     * null.
     */
    private String msg;
    private int winBidCount;
    private double todayIn;
    private double todayOut;
    /**
     * The field itself is named isUpdate, which is why its getter below ends up as isIsUpdate.
     */
    private boolean isUpdate;
    private boolean success;
    private int todayOrderNum;

    public double getActualPayQaAmount() {
        return actualPayQaAmount;
    }

    public int getBalance() {
        return balance;
    }

    public int getBidAbnormalCount() {
        return bidAbnormalCount;
    }

    public double getCanoutAmount() {
        return canoutAmount;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public String getMsg() {
        return msg;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public double getShouldPayQaAmount() {
        return shouldPayQaAmount;
    }

    public double getSum() {
        return sum;
    }

    public double getSy() {
        return sy;
    }

    public double getTodayIn() {
        return todayIn;
    }

    public double getTodayMoney() {
        return todayMoney;
    }

    public int getTodayOrderNum() {
        return todayOrderNum;
    }

    public double getTodayOut() {
        return todayOut;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalPrdNum() {
        return totalPrdNum;
    }

    public double getUnexpireAmount() {
        return unexpireAmount;
    }

    public int getWinBidCount() {
        return winBidCount;
    }

    /**
     * The accessor pair isIsUpdate and setIsUpdate gives JavaBean introspection the property name
     * isUpdate, not update.
     */
    public boolean isIsUpdate() {
        return isUpdate;
    }

    /**
     * success is independent of msg and the counts; nothing here changes one when another is set.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setActualPayQaAmount(double actualPayQaAmount) {
        this.actualPayQaAmount = actualPayQaAmount;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBidAbnormalCount(int bidAbnormalCount) {
        this.bidAbnormalCount = bidAbnormalCount;
    }

    public void setCanoutAmount(double canoutAmount) {
        this.canoutAmount = canoutAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    /**
     * Writes only the flag read back by isIsUpdate; no other field changes with it.
     */
    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setShouldPayQaAmount(double shouldPayQaAmount) {
        this.shouldPayQaAmount = shouldPayQaAmount;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setSy(double sy) {
        this.sy = sy;
    }

    public void setTodayIn(double todayIn) {
        this.todayIn = todayIn;
    }

    public void setTodayMoney(double todayMoney) {
        this.todayMoney = todayMoney;
    }

    public void setTodayOrderNum(int todayOrderNum) {
        this.todayOrderNum = todayOrderNum;
    }

    public void setTodayOut(double todayOut) {
        this.todayOut = todayOut;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPrdNum(int totalPrdNum) {
        this.totalPrdNum = totalPrdNum;
    }

    public void setUnexpireAmount(double unexpireAmount) {
        this.unexpireAmount = unexpireAmount;
    }

    public void setWinBidCount(int winBidCount) {
        this.winBidCount = winBidCount;
    }

}
