package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * The answer to a token refresh: the token to use from now on.
 */
public class TokenRefreshVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String newToken;

        public String getNewToken() {
            return newToken;
        }
    }
}
