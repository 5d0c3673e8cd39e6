/*
 * Holds one snapshot of counts, amounts, flags and text as a tree of plain mutable objects. The
 * top-level class keeps scalar values, five nested bean objects and a list of bank entries. The
 * nested classes repeat the same pattern one level down. No method computes, validates or copies
 * anything: each setter stores its argument as given and each getter returns what was stored, so
 * the tree holds exactly what the code that fills it supplies. Unset primitives read as 0 or false
 * and unset references as null, so readers must null-check nested objects and lists before walking
 * into them.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Extends BaseVO, so whatever state or behaviour BaseVO declares comes along with these fields;
 * nothing in this class overrides or calls any BaseVO member.
 */
public class MainVTwoVO extends BaseVO {
    /**
     * The amount fields here are double, so decimal values are held in binary floating point; for
     * example 0.1 + 0.2 evaluates to 0.30000000000000004. Any sum built from these fields should
     * be rounded before it is displayed or compared for equality.
     */
    private double actualPayQaAmount;
    /**
     * Declared int while most neighbouring amounts are double, so it holds whole values only.
     * Assigning a computed double needs an explicit cast, which truncates toward zero: (int) 12.9
     * becomes 12 and (int) -3.7 becomes -3.
     */
    private int balance;
    /**
     * The count fields in this class are int: they default to 0 when never set, which reads the
     * same as a real zero, and they top out at 2147483647.
     */
    private int bidAbnormalCount;
    private double canoutAmount;
    /**
     * Stays null until setDrawApplyInfo is called; the getter hands back that same object, so a
     * change made through it is seen by every holder of this instance.
     */
    private DrawApplyInfoBean drawApplyInfo;
    private FinanceInfoBean financeInfo;
    /**
     * Also an int amount, so it follows the same whole-number and truncating-cast rule as balance.
     */
    private int frozenAmount;
    /**
     * The getters for this field and for isBindWx and isUpdate double the prefix, as in
     * isIsAutoTransferMoney. JavaBeans introspection therefore derives the property name
     * "isAutoTransferMoney", not "autoTransferMoney", and any tool that maps properties through
     * accessors sees those names.
     */
    private boolean isAutoTransferMoney;
    private boolean isBindWx;
    /**
     * Unlike the flags around it, this field's accessors are isBlockGarage and setBlockGarage, so
     * JavaBeans introspection derives the property name "blockGarage" while the field itself is
     * named isBlockGarage. Renaming either side changes which name an accessor-based tool and a
     * field-based tool each see.
     */
    private boolean isBlockGarage;
    private boolean isUpdate;
    /**
     * Kept as a String, so leading zeros and a leading plus sign survive; no format or length
     * check is done on it.
     */
    private String masterUserMobile;
    private MonthBusiStatBean monthBusiStat;
    private int saleCount;
    private double shouldPayQaAmount;
    /**
     * No field in this class is derived from another. Values such as sum, totalAmount, todayIn,
     * todayOut and todayMoney are each set on their own, and nothing keeps any one of them equal
     * to a combination of the others.
     */
    private double sum;
    private String supplierName;
    private String supplierUserName;
    private double sy;
    private int todayAfterSaleNum;
    /**
     * TodayBusiStatBean and MonthBusiStatBean declare identical field lists but are separate
     * types. One cannot be assigned where the other is expected, and a change to one class does
     * not carry over to the other.
     */
    private TodayBusiStatBean todayBusiStat;
    private int todayEnquiryNum;
    /**
     * Set and read independently of todayOut and todayMoney; nothing here computes a difference or
     * total from them.
     */
    private double todayIn;
    private double todayMoney;
    private int todayOrderNum;
    private double todayOut;
    private int todayQuotationNum;
    private double totalAmount;
    private int totalPrdNum;
    private UnResolvingBean unResolving;
    private double unexpireAmount;
    private String userIcon;
    private int winBidCount;

    /**
     * Holds whatever list reference the setter received. It is null until set, and an empty list
     * is stored as an empty list, so callers must handle both.
     */
    private List<DrawBankListBean> drawBankList;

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

    /**
     * Returns the stored nested object itself rather than a copy, so edits made through it change
     * this instance's data.
     */
    public DrawApplyInfoBean getDrawApplyInfo() {
        return drawApplyInfo;
    }

    public FinanceInfoBean getFinanceInfo() {
        return financeInfo;
    }

    public int getFrozenAmount() {
        return frozenAmount;
    }

    /**
     * Accessor for isAutoTransferMoney; its doubled "isIs" prefix is what fixes the derived bean
     * property name.
     */
    public boolean isIsAutoTransferMoney() {
        return isAutoTransferMoney;
    }

    public boolean isIsBindWx() {
        return isBindWx;
    }

    /**
     * Named without the doubled prefix that the other boolean getters in this class use.
     */
    public boolean isBlockGarage() {
        return isBlockGarage;
    }

    public boolean isIsUpdate() {
        return isUpdate;
    }

    public String getMasterUserMobile() {
        return masterUserMobile;
    }

    /**
     * May return null when no monthly object has been set; callers reading its counts must check
     * first.
     */
    public MonthBusiStatBean getMonthBusiStat() {
        return monthBusiStat;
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

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public double getSy() {
        return sy;
    }

    public int getTodayAfterSaleNum() {
        return todayAfterSaleNum;
    }

    /**
     * Same null rule as getMonthBusiStat; a fresh object created elsewhere reads 0 in every count
     * until its setters run.
     */
    public TodayBusiStatBean getTodayBusiStat() {
        return todayBusiStat;
    }

    public int getTodayEnquiryNum() {
        return todayEnquiryNum;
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

    public int getTodayQuotationNum() {
        return todayQuotationNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalPrdNum() {
        return totalPrdNum;
    }

    /**
     * Returns null until setUnResolving is called.
     */
    public UnResolvingBean getUnResolving() {
        return unResolving;
    }

    public double getUnexpireAmount() {
        return unexpireAmount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getWinBidCount() {
        return winBidCount;
    }

    /**
     * The setters in this class accept any value with no range or sign check, so a negative amount
     * such as -5.0 is kept exactly as given.
     */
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

    /**
     * Replaces the stored reference. Passing null clears it, after which getDrawApplyInfo returns
     * null.
     */
    public void setDrawApplyInfo(DrawApplyInfoBean drawApplyInfo) {
        this.drawApplyInfo = drawApplyInfo;
    }

    public void setFinanceInfo(FinanceInfoBean financeInfo) {
        this.financeInfo = financeInfo;
    }

    public void setFrozenAmount(int frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setIsAutoTransferMoney(boolean isAutoTransferMoney) {
        this.isAutoTransferMoney = isAutoTransferMoney;
    }

    public void setIsBindWx(boolean isBindWx) {
        this.isBindWx = isBindWx;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no "this."
     * qualifier; it still writes the field isBlockGarage.
     */
    public void setBlockGarage(boolean blockGarage) {
        isBlockGarage = blockGarage;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setMasterUserMobile(String masterUserMobile) {
        this.masterUserMobile = masterUserMobile;
    }

    public void setMonthBusiStat(MonthBusiStatBean monthBusiStat) {
        this.monthBusiStat = monthBusiStat;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setShouldPayQaAmount(double shouldPayQaAmount) {
        this.shouldPayQaAmount = shouldPayQaAmount;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public void setSy(double sy) {
        this.sy = sy;
    }

    public void setTodayAfterSaleNum(int todayAfterSaleNum) {
        this.todayAfterSaleNum = todayAfterSaleNum;
    }

    public void setTodayBusiStat(TodayBusiStatBean todayBusiStat) {
        this.todayBusiStat = todayBusiStat;
    }

    public void setTodayEnquiryNum(int todayEnquiryNum) {
        this.todayEnquiryNum = todayEnquiryNum;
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

    public void setTodayQuotationNum(int todayQuotationNum) {
        this.todayQuotationNum = todayQuotationNum;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPrdNum(int totalPrdNum) {
        this.totalPrdNum = totalPrdNum;
    }

    public void setUnResolving(UnResolvingBean unResolving) {
        this.unResolving = unResolving;
    }

    public void setUnexpireAmount(double unexpireAmount) {
        this.unexpireAmount = unexpireAmount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setWinBidCount(int winBidCount) {
        this.winBidCount = winBidCount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's contents.
     */
    public List<DrawBankListBean> getDrawBankList() {
        return drawBankList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list appear here too.
     */
    public void setDrawBankList(List<DrawBankListBean> drawBankList) {
        this.drawBankList = drawBankList;
    }

    /**
     * Static nested class, so it can be created and filled without an enclosing MainVTwoVO. Its
     * amount, flag and list are independent: nothing makes drawMoneyAmount equal the sum of the
     * entries' applyMoney, or ties isHasDrawApply to whether the list is empty. For example, the
     * flag can read false while the list holds two entries.
     */
    public static class DrawApplyInfoBean {
        private double drawMoneyAmount;
        /**
         * Read through isIsHasDrawApply, so accessor-based tools see the property as
         * "isHasDrawApply".
         */
        private boolean isHasDrawApply;
        private List<DrawMoneyListBean> drawMoneyList;

        public double getDrawMoneyAmount() {
            return drawMoneyAmount;
        }

        public boolean isIsHasDrawApply() {
            return isHasDrawApply;
        }

        public List<DrawMoneyListBean> getDrawMoneyList() {
            return drawMoneyList;
        }

        public void setDrawMoneyAmount(double drawMoneyAmount) {
            this.drawMoneyAmount = drawMoneyAmount;
        }

        public void setIsHasDrawApply(boolean isHasDrawApply) {
            this.isHasDrawApply = isHasDrawApply;
        }

        /**
         * Stores the given list by reference; null and an empty list are both kept as given.
         */
        public void setDrawMoneyList(List<DrawMoneyListBean> drawMoneyList) {
            this.drawMoneyList = drawMoneyList;
        }

        /**
         * One entry of drawMoneyList. Many of its fields are typed Object, so they accept a value
         * of any type, and readers must test with instanceof before casting. Its int and long
         * fields default to 0, which cannot be told apart from an explicit 0.
         */
        public static class DrawMoneyListBean {
            private String account;
            private String accountName;
            private String accountType;
            private String applyMan;
            private int applyManId;
            private String applyManTel;
            private double applyMoney;
            /**
             * Typed Object, like the other audit and payment fields below, so the stored value's
             * runtime type is whatever the filler put there; a direct cast to the wrong type
             * throws ClassCastException.
             */
            private Object applyReason;
            private String applySn;
            private Object auditDate;
            private Object auditMan;
            private Object auditManId;
            private Object auditOpinion;
            private Object auditResult;
            private String bankAccount;
            private String bankAccountMobile;
            private String bankAccountName;
            private String bankName;
            /**
             * A plain long with no conversion applied here, so any meaning or unit comes from
             * whoever sets it.
             */
            private long batchId;
            private Object canout;
            /**
             * createDate and modifyDate are raw long values. This class attaches no time zone or
             * unit to them, and nothing checks that modifyDate is not earlier than createDate.
             */
            private long createDate;
            private Object endCanoutDate;
            /**
             * Null unless setExtend is called, so getExtend().getMasterName() throws
             * NullPointerException on an entry whose extend was never set.
             */
            private ExtendBean extend;
            /**
             * Nothing here relates fee to applyMoney or computes a net amount from the two.
             */
            private double fee;
            /**
             * id, applyManId and supplierId are int and read 0 when never set.
             */
            private int id;
            private long modifyDate;
            private Object openDate;
            private Object payDate;
            private Object payMan;
            private Object payManId;
            private Object payRemark;
            private Object payVoucher;
            private Object pic1;
            private Object remark;
            private Object startCanoutDate;
            /**
             * Any int is accepted; this class defines no constants or range checks for the values
             * state may take.
             */
            private int state;
            /**
             * Shares its name with the top-level double field sum but is typed Object here, so
             * code moving a value between the two must convert it explicitly.
             */
            private Object sum;
            private String supplierAccount;
            private String supplierAccountName;
            private String supplierBank;
            private int supplierId;
            private String supplierName;
            private Object tradeSn;

            public String getAccount() {
                return account;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getApplyMan() {
                return applyMan;
            }

            public int getApplyManId() {
                return applyManId;
            }

            public String getApplyManTel() {
                return applyManTel;
            }

            public double getApplyMoney() {
                return applyMoney;
            }

            public Object getApplyReason() {
                return applyReason;
            }

            public String getApplySn() {
                return applySn;
            }

            public Object getAuditDate() {
                return auditDate;
            }

            public Object getAuditMan() {
                return auditMan;
            }

            public Object getAuditManId() {
                return auditManId;
            }

            public Object getAuditOpinion() {
                return auditOpinion;
            }

            public Object getAuditResult() {
                return auditResult;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankAccountMobile() {
                return bankAccountMobile;
            }

            public String getBankAccountName() {
                return bankAccountName;
            }

            public String getBankName() {
                return bankName;
            }

            public long getBatchId() {
                return batchId;
            }

            /**
             * Returns the stored Object as is, or null when unset.
             */
            public Object getCanout() {
                return canout;
            }

            public long getCreateDate() {
                return createDate;
            }

            public Object getEndCanoutDate() {
                return endCanoutDate;
            }

            public ExtendBean getExtend() {
                return extend;
            }

            public double getFee() {
                return fee;
            }

            public int getId() {
                return id;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public Object getOpenDate() {
                return openDate;
            }

            public Object getPayDate() {
                return payDate;
            }

            public Object getPayMan() {
                return payMan;
            }

            public Object getPayManId() {
                return payManId;
            }

            public Object getPayRemark() {
                return payRemark;
            }

            public Object getPayVoucher() {
                return payVoucher;
            }

            public Object getPic1() {
                return pic1;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getStartCanoutDate() {
                return startCanoutDate;
            }

            public int getState() {
                return state;
            }

            /**
             * Returns Object, unlike MainVTwoVO.getSum, which returns double; callers must cast
             * after checking the runtime type.
             */
            public Object getSum() {
                return sum;
            }

            public String getSupplierAccount() {
                return supplierAccount;
            }

            public String getSupplierAccountName() {
                return supplierAccountName;
            }

            public String getSupplierBank() {
                return supplierBank;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public Object getTradeSn() {
                return tradeSn;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setApplyMan(String applyMan) {
                this.applyMan = applyMan;
            }

            public void setApplyManId(int applyManId) {
                this.applyManId = applyManId;
            }

            public void setApplyManTel(String applyManTel) {
                this.applyManTel = applyManTel;
            }

            public void setApplyMoney(double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public void setApplyReason(Object applyReason) {
                this.applyReason = applyReason;
            }

            public void setApplySn(String applySn) {
                this.applySn = applySn;
            }

            public void setAuditDate(Object auditDate) {
                this.auditDate = auditDate;
            }

            public void setAuditMan(Object auditMan) {
                this.auditMan = auditMan;
            }

            public void setAuditManId(Object auditManId) {
                this.auditManId = auditManId;
            }

            public void setAuditOpinion(Object auditOpinion) {
                this.auditOpinion = auditOpinion;
            }

            public void setAuditResult(Object auditResult) {
                this.auditResult = auditResult;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public void setBankAccountMobile(String bankAccountMobile) {
                this.bankAccountMobile = bankAccountMobile;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBatchId(long batchId) {
                this.batchId = batchId;
            }

            /**
             * Accepts any object, including null, with no type restriction.
             */
            public void setCanout(Object canout) {
                this.canout = canout;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setEndCanoutDate(Object endCanoutDate) {
                this.endCanoutDate = endCanoutDate;
            }

            /**
             * Stores the reference; a null argument makes getExtend return null again.
             */
            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public void setOpenDate(Object openDate) {
                this.openDate = openDate;
            }

            public void setPayDate(Object payDate) {
                this.payDate = payDate;
            }

            public void setPayMan(Object payMan) {
                this.payMan = payMan;
            }

            public void setPayManId(Object payManId) {
                this.payManId = payManId;
            }

            public void setPayRemark(Object payRemark) {
                this.payRemark = payRemark;
            }

            public void setPayVoucher(Object payVoucher) {
                this.payVoucher = payVoucher;
            }

            public void setPic1(Object pic1) {
                this.pic1 = pic1;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setStartCanoutDate(Object startCanoutDate) {
                this.startCanoutDate = startCanoutDate;
            }

            /**
             * Stores the raw int without any range check.
             */
            public void setState(int state) {
                this.state = state;
            }

            /**
             * Accepts any object, so a Double, a String or null are all stored unchanged.
             */
            public void setSum(Object sum) {
                this.sum = sum;
            }

            public void setSupplierAccount(String supplierAccount) {
                this.supplierAccount = supplierAccount;
            }

            public void setSupplierAccountName(String supplierAccountName) {
                this.supplierAccountName = supplierAccountName;
            }

            public void setSupplierBank(String supplierBank) {
                this.supplierBank = supplierBank;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTradeSn(Object tradeSn) {
                this.tradeSn = tradeSn;
            }

            /**
             * Carries a single String, masterName, and nothing else.
             */
            public static class ExtendBean {
                private String masterName;

                public String getMasterName() {
                    return masterName;
                }

                /**
                 * Stores the name as given, including null or an empty string.
                 */
                public void setMasterName(String masterName) {
                    this.masterName = masterName;
                }
            }
        }
    }

    /**
     * Groups several balances with bank and extra details. totalAccountBalance is stored
     * separately and is never computed from canoutBalance, unexpireBalance, goodsAccountBalance or
     * rechargeAccountBalance, so these can disagree.
     */
    public static class FinanceInfoBean {
        private String supplierSn;
        private double totalAccountBalance;
        private double canoutBalance;
        private double unexpireBalance;
        private double goodsAccountBalance;
        private double rechargeAccountBalance;
        /**
         * The only int balance in this class; the others are double, so coinBalance holds whole
         * values only.
         */
        private int coinBalance;
        private double qaTotalBalance;
        /**
         * BankInfoBean declares the same four fields as DrawBankListBean but is a separate type,
         * and nothing here converts between the two.
         */
        private BankInfoBean bankInfo;
        private ExtraInfoBean extraInfo;

        public String getSupplierSn() {
            return supplierSn;
        }

        public double getTotalAccountBalance() {
            return totalAccountBalance;
        }

        public double getCanoutBalance() {
            return canoutBalance;
        }

        public double getUnexpireBalance() {
            return unexpireBalance;
        }

        public double getGoodsAccountBalance() {
            return goodsAccountBalance;
        }

        public double getRechargeAccountBalance() {
            return rechargeAccountBalance;
        }

        public int getCoinBalance() {
            return coinBalance;
        }

        public double getQaTotalBalance() {
            return qaTotalBalance;
        }

        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public ExtraInfoBean getExtraInfo() {
            return extraInfo;
        }

        public void setSupplierSn(String supplierSn) {
            this.supplierSn = supplierSn;
        }

        /**
         * Stores the value with no check against the component balances.
         */
        public void setTotalAccountBalance(double totalAccountBalance) {
            this.totalAccountBalance = totalAccountBalance;
        }

        public void setCanoutBalance(double canoutBalance) {
            this.canoutBalance = canoutBalance;
        }

        public void setUnexpireBalance(double unexpireBalance) {
            this.unexpireBalance = unexpireBalance;
        }

        public void setGoodsAccountBalance(double goodsAccountBalance) {
            this.goodsAccountBalance = goodsAccountBalance;
        }

        public void setRechargeAccountBalance(double rechargeAccountBalance) {
            this.rechargeAccountBalance = rechargeAccountBalance;
        }

        public void setCoinBalance(int coinBalance) {
            this.coinBalance = coinBalance;
        }

        public void setQaTotalBalance(double qaTotalBalance) {
            this.qaTotalBalance = qaTotalBalance;
        }

        /**
         * Stores the reference, and null is allowed; getBankInfo then returns null.
         */
        public void setBankInfo(BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        public void setExtraInfo(ExtraInfoBean extraInfo) {
            this.extraInfo = extraInfo;
        }

        /**
         * Static nested holder for three String fields and an Object phone field.
         */
        public static class BankInfoBean {
            private String accountName;
            private String bankAccount;
            private String bankName;
            /**
             * Typed Object, so the phone value may be a String, a number or null depending on who
             * set it.
             */
            private Object bankPhone;

            public String getAccountName() {
                return accountName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankName() {
                return bankName;
            }

            public Object getBankPhone() {
                return bankPhone;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            /**
             * Accepts any object without conversion.
             */
            public void setBankPhone(Object bankPhone) {
                this.bankPhone = bankPhone;
            }
        }

        /**
         * Declares no fields or methods, so an instance carries no data of its own; getExtraInfo
         * returns either null or such an empty object.
         */
        public static class ExtraInfoBean {
        }
    }

    /**
     * Thirteen fields that pair plain counts with sp-prefixed twins of the same names, plus
     * totalAmount and spTotalAmount. Every count reads 0 until set.
     */
    public static class MonthBusiStatBean {
        private int todayEnquiryNum;
        private double totalAmount;
        private int orderItemNum;
        private int goNum;
        private int cancelOrderNum;
        private int returnOrderNum;
        private int rejectOrderNum;
        private int spTodayEnquiryNum;
        /**
         * Typed Object while its plain twin totalAmount is double, so the two cannot be added or
         * compared without first converting this value.
         */
        private Object spTotalAmount;
        private int spGoNum;
        private int spCancelOrderNum;
        private int spReturnOrderNum;
        private int spRejectOrderNum;

        public int getTodayEnquiryNum() {
            return todayEnquiryNum;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getOrderItemNum() {
            return orderItemNum;
        }

        public int getGoNum() {
            return goNum;
        }

        public int getCancelOrderNum() {
            return cancelOrderNum;
        }

        public int getReturnOrderNum() {
            return returnOrderNum;
        }

        public int getRejectOrderNum() {
            return rejectOrderNum;
        }

        public int getSpTodayEnquiryNum() {
            return spTodayEnquiryNum;
        }

        public Object getSpTotalAmount() {
            return spTotalAmount;
        }

        public int getSpGoNum() {
            return spGoNum;
        }

        public int getSpCancelOrderNum() {
            return spCancelOrderNum;
        }

        public int getSpReturnOrderNum() {
            return spReturnOrderNum;
        }

        public int getSpRejectOrderNum() {
            return spRejectOrderNum;
        }

        public void setTodayEnquiryNum(int todayEnquiryNum) {
            this.todayEnquiryNum = todayEnquiryNum;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setOrderItemNum(int orderItemNum) {
            this.orderItemNum = orderItemNum;
        }

        public void setGoNum(int goNum) {
            this.goNum = goNum;
        }

        public void setCancelOrderNum(int cancelOrderNum) {
            this.cancelOrderNum = cancelOrderNum;
        }

        public void setReturnOrderNum(int returnOrderNum) {
            this.returnOrderNum = returnOrderNum;
        }

        public void setRejectOrderNum(int rejectOrderNum) {
            this.rejectOrderNum = rejectOrderNum;
        }

        public void setSpTodayEnquiryNum(int spTodayEnquiryNum) {
            this.spTodayEnquiryNum = spTodayEnquiryNum;
        }

        /**
         * Accepts any object, so the same field can hold a number in one instance and a String or
         * null in another.
         */
        public void setSpTotalAmount(Object spTotalAmount) {
            this.spTotalAmount = spTotalAmount;
        }

        public void setSpGoNum(int spGoNum) {
            this.spGoNum = spGoNum;
        }

        public void setSpCancelOrderNum(int spCancelOrderNum) {
            this.spCancelOrderNum = spCancelOrderNum;
        }

        public void setSpReturnOrderNum(int spReturnOrderNum) {
            this.spReturnOrderNum = spReturnOrderNum;
        }

        public void setSpRejectOrderNum(int spRejectOrderNum) {
            this.spRejectOrderNum = spRejectOrderNum;
        }
    }

    /**
     * Declares exactly the same thirteen fields and types as MonthBusiStatBean, but the two are
     * separate classes, so shared handling must be written once per type.
     */
    public static class TodayBusiStatBean {
        private int todayEnquiryNum;
        private double totalAmount;
        private int orderItemNum;
        private int goNum;
        private int cancelOrderNum;
        private int returnOrderNum;
        private int rejectOrderNum;
        private int spTodayEnquiryNum;
        /**
         * Typed Object like the spTotalAmount field of MonthBusiStatBean, with the same need to
         * check its type before converting.
         */
        private Object spTotalAmount;
        private int spGoNum;
        private int spCancelOrderNum;
        private int spReturnOrderNum;
        private int spRejectOrderNum;

        public int getTodayEnquiryNum() {
            return todayEnquiryNum;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getOrderItemNum() {
            return orderItemNum;
        }

        public int getGoNum() {
            return goNum;
        }

        public int getCancelOrderNum() {
            return cancelOrderNum;
        }

        public int getReturnOrderNum() {
            return returnOrderNum;
        }

        public int getRejectOrderNum() {
            return rejectOrderNum;
        }

        public int getSpTodayEnquiryNum() {
            return spTodayEnquiryNum;
        }

        public Object getSpTotalAmount() {
            return spTotalAmount;
        }

        public int getSpGoNum() {
            return spGoNum;
        }

        public int getSpCancelOrderNum() {
            return spCancelOrderNum;
        }

        public int getSpReturnOrderNum() {
            return spReturnOrderNum;
        }

        public int getSpRejectOrderNum() {
            return spRejectOrderNum;
        }

        public void setTodayEnquiryNum(int todayEnquiryNum) {
            this.todayEnquiryNum = todayEnquiryNum;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setOrderItemNum(int orderItemNum) {
            this.orderItemNum = orderItemNum;
        }

        public void setGoNum(int goNum) {
            this.goNum = goNum;
        }

        public void setCancelOrderNum(int cancelOrderNum) {
            this.cancelOrderNum = cancelOrderNum;
        }

        public void setReturnOrderNum(int returnOrderNum) {
            this.returnOrderNum = returnOrderNum;
        }

        public void setRejectOrderNum(int rejectOrderNum) {
            this.rejectOrderNum = rejectOrderNum;
        }

        public void setSpTodayEnquiryNum(int spTodayEnquiryNum) {
            this.spTodayEnquiryNum = spTodayEnquiryNum;
        }

        /**
         * Stores the argument unchanged; there is no numeric conversion.
         */
        public void setSpTotalAmount(Object spTotalAmount) {
            this.spTotalAmount = spTotalAmount;
        }

        public void setSpGoNum(int spGoNum) {
            this.spGoNum = spGoNum;
        }

        public void setSpCancelOrderNum(int spCancelOrderNum) {
            this.spCancelOrderNum = spCancelOrderNum;
        }

        public void setSpReturnOrderNum(int spReturnOrderNum) {
            this.spReturnOrderNum = spReturnOrderNum;
        }

        public void setSpRejectOrderNum(int spRejectOrderNum) {
            this.spRejectOrderNum = spRejectOrderNum;
        }
    }

    /**
     * Ten int counts, five plain and five sp-prefixed twins. Unlike the two stat beans it has no
     * amount field and no cancel count. Each count defaults to 0.
     */
    public static class UnResolvingBean {
        private int unQuoteEnquiryNum;
        private int goNum;
        private int orderItemNum;
        private int rejectOrderNum;
        private int returnOrderNum;
        private int spUnQuoteEnquiryNum;
        private int spGoNum;
        private int spOrderItemNum;
        private int spRejectOrderNum;
        private int spReturnOrderNum;

        public int getUnQuoteEnquiryNum() {
            return unQuoteEnquiryNum;
        }

        public int getGoNum() {
            return goNum;
        }

        public int getOrderItemNum() {
            return orderItemNum;
        }

        public int getRejectOrderNum() {
            return rejectOrderNum;
        }

        public int getReturnOrderNum() {
            return returnOrderNum;
        }

        public int getSpUnQuoteEnquiryNum() {
            return spUnQuoteEnquiryNum;
        }

        public int getSpGoNum() {
            return spGoNum;
        }

        public int getSpOrderItemNum() {
            return spOrderItemNum;
        }

        public int getSpRejectOrderNum() {
            return spRejectOrderNum;
        }

        public int getSpReturnOrderNum() {
            return spReturnOrderNum;
        }

        /**
         * Accepts any int, including negatives, without a check.
         */
        public void setUnQuoteEnquiryNum(int unQuoteEnquiryNum) {
            this.unQuoteEnquiryNum = unQuoteEnquiryNum;
        }

        public void setGoNum(int goNum) {
            this.goNum = goNum;
        }

        public void setOrderItemNum(int orderItemNum) {
            this.orderItemNum = orderItemNum;
        }

        public void setRejectOrderNum(int rejectOrderNum) {
            this.rejectOrderNum = rejectOrderNum;
        }

        public void setReturnOrderNum(int returnOrderNum) {
            this.returnOrderNum = returnOrderNum;
        }

        public void setSpUnQuoteEnquiryNum(int spUnQuoteEnquiryNum) {
            this.spUnQuoteEnquiryNum = spUnQuoteEnquiryNum;
        }

        public void setSpGoNum(int spGoNum) {
            this.spGoNum = spGoNum;
        }

        public void setSpOrderItemNum(int spOrderItemNum) {
            this.spOrderItemNum = spOrderItemNum;
        }

        public void setSpRejectOrderNum(int spRejectOrderNum) {
            this.spRejectOrderNum = spRejectOrderNum;
        }

        public void setSpReturnOrderNum(int spReturnOrderNum) {
            this.spReturnOrderNum = spReturnOrderNum;
        }
    }

    /**
     * Element type of drawBankList. It declares the same four fields as
     * FinanceInfoBean.BankInfoBean, but the two types are not interchangeable.
     */
    public static class DrawBankListBean {
        private String accountName;
        private String bankAccount;
        private String bankName;
        /**
         * Typed Object, matching BankInfoBean.bankPhone, so readers must check the runtime type
         * before treating it as text.
         */
        private Object bankPhone;

        public String getAccountName() {
            return accountName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public Object getBankPhone() {
            return bankPhone;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * Stores any object given, including null.
         */
        public void setBankPhone(Object bankPhone) {
            this.bankPhone = bankPhone;
        }
    }
}
