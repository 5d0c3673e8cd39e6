/*
 * Holds a response whose data payload gives an image name, size and URL plus potsNumber and two x
 * and two y values, all as strings. The wrapper and its DataBean hold no logic; each method reads
 * or writes one field.
 */
package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * Response wrapper extending the net.velrotia.http.vo BaseVO, a different base from the one
 * InquireOrderDetailVTwoVO uses.
 */
public class InquiryZhuangpeiVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String imageName;
        private String imageSize;
        private String imageUrl;
        private String potsNumber;
        /**
         * Coordinates are Strings, so they must be parsed before numeric use, and a null or
         * non-numeric value fails there rather than here.
         */
        private String potsX1;
        private String potsX2;
        private String potsY1;
        /**
         * This field alone starts with a capital letter, while its accessors are getPotsY2 and
         * setPotsY2; a mapper that matches field names, as Gson does by default, looks for the key
         * PotsY2, not potsY2.
         */
        private String PotsY2;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageSize() {
            return imageSize;
        }

        public void setImageSize(String imageSize) {
            this.imageSize = imageSize;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPotsNumber() {
            return potsNumber;
        }

        public void setPotsNumber(String potsNumber) {
            this.potsNumber = potsNumber;
        }

        public String getPotsX1() {
            return potsX1;
        }

        public void setPotsX1(String potsX1) {
            this.potsX1 = potsX1;
        }

        public String getPotsX2() {
            return potsX2;
        }

        public void setPotsX2(String potsX2) {
            this.potsX2 = potsX2;
        }

        public String getPotsY1() {
            return potsY1;
        }

        public void setPotsY1(String potsY1) {
            this.potsY1 = potsY1;
        }

        public String getPotsY2() {
            return PotsY2;
        }

        public void setPotsY2(String PotsY2) {
            this.PotsY2 = PotsY2;
        }
    }
}
