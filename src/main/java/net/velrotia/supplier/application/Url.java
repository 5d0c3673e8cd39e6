/*
 * Endpoint constants; BASE_URL is the prefix of the IM request paths that ImSessionManager builds.
 */
package net.velrotia.supplier.application;

public class Url {


    //生产环境
    public static final boolean isDebug = false;

    public static final String BASE_URL = "https://www.supplier-app.example/api";

  public static final String BASE_URL_SHENZHEN = "https://www.supplier-app.example";

}
