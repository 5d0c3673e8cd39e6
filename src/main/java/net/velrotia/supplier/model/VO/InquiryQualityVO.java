package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * The list of part qualities offered for a quote (enquiry/qualities.jhtml). Each entry has the
 * name sent back to the server and the text shown to the user.
 */
public class InquiryQualityVO extends BaseVO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String text;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
