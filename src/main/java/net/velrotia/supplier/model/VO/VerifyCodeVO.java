/*
 * Unlike most models here, data and its fields have setters, so an answer can also be built or
 * changed in code after Gson fills it.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import net.velrotia.http.vo.BaseVO;

/**
 * Answer of the SMS code check: the outer success is the call, data.success the code itself.
 */
public class VerifyCodeVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The inner JSON key is also "success", and the annotation binds it to successX, which
         * keeps it apart from the outer flag. When the key is missing it stays false, which reads
         * as a wrong code.
         */
        @SerializedName("success")
        private boolean successX;
        /**
         * The text sent with the result, or null if absent.
         */
        private String resultMsg;

        public boolean isSuccessX() {
            return successX;
        }

        public void setSuccessX(boolean successX) {
            this.successX = successX;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }
    }
}
