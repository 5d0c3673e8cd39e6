package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * Real photos of a part (epc/part/realImage.jhtml): one entry per match, each with its image URLs.
 */
public class InquiryShiwuVO extends BaseVO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<String> imageUrl;

        public List<String> getImageUrl() {
            return imageUrl;
        }
    }
}
