/*
 * Holds a result envelope around a DataBean whose coinDetailList is a single CoinDetailListBean
 * object, not a list. That object carries its own total count, its own success flag and the rows.
 * Each RowsBean has an id, an action code and text, an int coin amount, an int balance, a long
 * bill date and remarks. Every accessor just stores or returns one field, so the total, the row
 * count and the balances are never checked against each other here.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class CoinInfoListVO {
    private DataBean data;
    private String msg;
    private int status;
    /**
     * This outer success flag is separate from CoinDetailListBean.success; the two can disagree,
     * and neither is set from the other.
     */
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
         * A single nested object that starts as null, like data and rows.
         * getData().getCoinDetailList().getRows() therefore needs a null check at each of the
         * three steps.
         */
        private CoinDetailListBean coinDetailList;
        private boolean hasNext;

        public CoinDetailListBean getCoinDetailList() {
            return coinDetailList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setCoinDetailList(CoinDetailListBean coinDetailList) {
            this.coinDetailList = coinDetailList;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public static class CoinDetailListBean {
            /**
             * Held apart from rows, so total can exceed rows.size(), for example total 45 with 10
             * rows on one page, and nothing here reconciles the two.
             */
            private int total;
            private boolean success;
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public int getTotal() {
                return total;
            }

            public boolean isSuccess() {
                return success;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public static class RowsBean {
                private String actionCode;
                private String actionText;
                /**
                 * balance and coinAmount are ints, so they hold whole units only. A fractional
                 * value must be cast to int before the setter accepts it, and that cast truncates,
                 * so 7.9 becomes 7.
                 */
                private int balance;
                private long billDate;
                private int coinAmount;
                private int id;
                private String remarks;

                public String getActionCode() {
                    return actionCode;
                }

                public String getActionText() {
                    return actionText;
                }

                public int getBalance() {
                    return balance;
                }

                public long getBillDate() {
                    return billDate;
                }

                public int getCoinAmount() {
                    return coinAmount;
                }

                public int getId() {
                    return id;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setActionCode(String actionCode) {
                    this.actionCode = actionCode;
                }

                public void setActionText(String actionText) {
                    this.actionText = actionText;
                }

                public void setBalance(int balance) {
                    this.balance = balance;
                }

                public void setBillDate(long billDate) {
                    this.billDate = billDate;
                }

                public void setCoinAmount(int coinAmount) {
                    this.coinAmount = coinAmount;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }
            }
        }
    }
}
