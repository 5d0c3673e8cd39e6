package net.velrotia.http;

/**
 * The OAuth token answer that HttpProviderShenzhen reads when it refreshes the token.
 */
public class TokenEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
