package net.velrotia.chaim.api;

public class ApiUrls {
	public static String baseUrlShenzhen;
	public static String baseUrl;

	// The base URLs are read reflectively from the host application's Url class
	static {
		try {
			baseUrlShenzhen = (String) Class.forName("net.velrotia.supplier.application.Url").getDeclaredField("BASE_URL_SHENZHEN")
					.get(null);
			baseUrl = (String) Class.forName("net.velrotia.supplier.application.Url").getDeclaredField("BASE_URL").get(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static final String userCustomTextGetUrl = baseUrlShenzhen + "/api/v1/getuser_custom_text";
	public static final String userCustomTextAddUrl = baseUrlShenzhen + "/api/v1/adduser_custom_text";
	public static final String userCustomTextUpdateUrl = baseUrlShenzhen + "/api/v1/updateuser_custom_text";
	public static final String userCustomTextDeleteUrl = baseUrlShenzhen + "/api/v1/deleteuser_custom_text";

	public static final String partGroupConditionUrl = baseUrlShenzhen + "/api/v1/xcrpartgroupcondition";

	public static final String partGroupNeighborUrl = baseUrlShenzhen + "/api/v1/xcrpartgroupneighbor";

	public static final String partBaseInfoForVinUrl = baseUrlShenzhen + "/api/v1/xcrpartbaseinfoforvin";

	public static final String baseConfigValueByIdUrl = baseUrlShenzhen + "/api/v1/getbaseconfigvaluebyid?id=ID00012";

	/**
	 * The manufacturer id is filled in later with String.format through the %1$s placeholder.
	 */
	public static final String apcImagePartVinListByCompressUrl = baseUrlShenzhen + "/api/v1/getapcimagepartvinlistbycompress?manufacturerId=%1$s";

	public static final String userStatusUrl = baseUrl + "/im/horn/app/user/status.jhtml";

	//	Tfidf提取关键词
	public static final String tfidfExtractUrl = baseUrlShenzhen + "/api/seg/v1/tfidfextract";

}
