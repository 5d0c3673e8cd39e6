/*
 * Gson maps one page of the supplier's products into data.orderList, each entry holding a
 * product's id, name, number and image.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One page of the supplier's products (products/list.jhtml).
 */
public class ProductVO extends BaseVO {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The field name must match the JSON key "orderList" exactly, since no annotation renames
         * it; it is null when the key is absent.
         */
        private List<OrderListEntity> orderList;

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public static class OrderListEntity {
            private int productId;
            private String productName;
            private String productSn;
            /**
             * The string the server sent, passed on as is; nothing here checks that it is a full
             * URL.
             */
            private String image;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSn() {
                return productSn;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
