/*
 * Gson maps the promotion detail answer, which has its own success and msg instead of extending
 * BaseVO, into data. data holds promotionInfo with the editable fields and productList with the
 * goods. Only PromotionInfoBean has setters and implements Serializable, which lets it travel in
 * an Intent extra and be edited there.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the promotion detail request: the promotion's fields and its goods.
 */
public class PromotionDetailVO {

    /**
     * false when the answer has no "success" key, so a missing flag reads as failure.
     */
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Either member can be null when the response leaves it out; check promotionInfo before
     * handing it on.
     */
    public static class DataBean {
        private PromotionInfoBean promotionInfo;
        private List<ProductListBean> productList;

        public PromotionInfoBean getPromotionInfo() {
            return promotionInfo;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * The editable fields; passed to the modify screen as an extra. Dates are milliseconds.
         */
        public static class PromotionInfoBean implements Serializable {
            /**
             * Every field is a primitive, a String or a Long, so serializing the bean needs
             * nothing more; adding a field of a non-Serializable type would make putting it in an
             * extra fail.
             */
            private int id;
            private String name;
            private String title;
            /**
             * The minimum and maximum quantities are stored as sent; nothing here checks that
             * minQuantity is at most maxQuantity.
             */
            private int minQuantity;
            private int maxQuantity;
            /**
             * Boxed Long, so a missing date stays null rather than 0; unboxing a null into a long
             * throws NullPointerException.
             */
            private Long startDate;
            private Long endDate;
            private String introduction;

            /**
             * id has no setter, so an edited bean still points at the same promotion.
             */
            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getMinQuantity() {
                return minQuantity;
            }

            public void setMinQuantity(int minQuantity) {
                this.minQuantity = minQuantity;
            }

            public int getMaxQuantity() {
                return maxQuantity;
            }

            public void setMaxQuantity(int maxQuantity) {
                this.maxQuantity = maxQuantity;
            }

            public Long getStartDate() {
                return startDate;
            }

            public Long getEndDate() {
                return endDate;
            }

            public String getIntroduction() {
                return introduction;
            }
        }

        /**
         * A read-only row for one item in the promotion; unlike PromotionInfoBean it is not
         * Serializable, so it cannot go into an extra as it is.
         */
        public static class ProductListBean {
            private String name;
            private String sn;
            private String categoryName;

            public String getName() {
                return name;
            }

            public String getSn() {
                return sn;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
