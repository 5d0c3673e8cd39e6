/*
 * Holds the HTTP endpoint strings used by the chat module, each built by prefixing a path with one
 * of two base URLs. The bases are read by reflection from a class in the host application, so this
 * code can use them without a compile-time dependency on it. Endpoints containing %s or %1$s are
 * templates that callers fill with String.format before use.
 */
package net.velrotia.chaim.api;

public class ApiUrls {
	public static String baseUrlShenzhen;
	public static String baseUrl;

	// The base URLs are read reflectively from the host application's Url class
	static {
		// Static initializers run in textual order, so this block must stay above the constants
		// below; if it were moved after them, every URL would be built while both bases are still
		// null.
		try {
			// get(null) reads a static field; the named class must exist and both fields must be
			// static Strings, or the lookup or the cast throws.
			baseUrlShenzhen = (String) Class.forName("net.velrotia.supplier.application.Url").getDeclaredField("BASE_URL_SHENZHEN")
					.get(null);
			baseUrl = (String) Class.forName("net.velrotia.supplier.application.Url").getDeclaredField("BASE_URL").get(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The four custom-text endpoints share one base and differ only in the action word of the
	 * path.
	 */
	public static final String userCustomTextGetUrl = baseUrlShenzhen + "/api/v1/getuser_custom_text";
	public static final String userCustomTextAddUrl = baseUrlShenzhen + "/api/v1/adduser_custom_text";
	public static final String userCustomTextUpdateUrl = baseUrlShenzhen + "/api/v1/updateuser_custom_text";
	public static final String userCustomTextDeleteUrl = baseUrlShenzhen + "/api/v1/deleteuser_custom_text";

	public static final String partGroupConditionUrl = baseUrlShenzhen + "/api/v1/xcrpartgroupcondition";

	public static final String partGroupNeighborUrl = baseUrlShenzhen + "/api/v1/xcrpartgroupneighbor";

	public static final String partBaseInfoForVinUrl = baseUrlShenzhen + "/api/v1/xcrpartbaseinfoforvin";

	/**
	 * The id query value is fixed in the string, so this URL is used without formatting.
	 */
	public static final String baseConfigValueByIdUrl = baseUrlShenzhen + "/api/v1/getbaseconfigvaluebyid?id=ID00012";

	/**
	 * %1$s is a positional placeholder: String.format(apcImagePartVinListByCompressUrl, "42") ends
	 * the URL with manufacturerId=42.
	 */
	public static final String apcImagePartVinListByCompressUrl = baseUrlShenzhen + "/api/v1/getapcimagepartvinlistbycompress?manufacturerId=%1$s";

	/**
	 * Unlike the entries above, this one is built on baseUrl rather than baseUrlShenzhen.
	 */
	public static final String userStatusUrl = baseUrl + "/im/horn/app/user/status.jhtml";

	//	Tfidf提取关键词
	public static final String tfidfExtractUrl = baseUrlShenzhen + "/api/seg/v1/tfidfextract";

	// 问答 (wenda): %s placeholders are filled with String.format by the callers.
	public static final String BANNER_URL = baseUrl + "/wenda/banner/list.jhtml";
	public static final String coinBountyUrl = baseUrl + "/wenda/question/coin_bounty.jhtml";
	public static final String userInfoUrl = baseUrl + "/wenda/user/%s/info.jhtml";
	/**
	 * Templates with two %s take their arguments in order, the first for the path segment and the
	 * second for the userId query value; e.g. String.format(URL_USER_INDEX, "5", "9") yields
	 * /wenda/user/5/index.jhtml?userId=9 after the base.
	 */
	public static final String URL_USER_INDEX = baseUrl + "/wenda/user/%s/index.jhtml?userId=%s";
	public static final String URL_VEHICLE_FOLLOW = baseUrl + "/wenda/user/%s/vehicles.jhtml?userId=%s";
	public static final String USER_QUESTIONS = baseUrl + "/wenda/user/%s/questions.jhtml?userId=%s";
	public static final String USER_FOLLOWED_QUESTIONS = baseUrl + "/wenda/user/%s/followed_questions.jhtml?userId=%s";
	public static final String USER_FOLLOWED_TOPICS = baseUrl + "/wenda/user/%s/followed_topics.jhtml?userId=%s";
	public static final String GOOD_AT_TOPICS_URL = baseUrl + "/wenda/user/%s/good_at.jhtml?userId=%s";
	/**
	 * Three placeholders are filled in order: the user in the path, then the userId query value,
	 * then the topicId query value.
	 */
	public static final String REMOVE_GOOD_AT_TOPIC_URL = baseUrl + "/wenda/user/%s/good_at/remove.jhtml?userId=%s&topicId=%s";
	public static final String SAVE_GOOD_AT_TOPICS = baseUrl + "/wenda/user/%s/good_at/save.jhtml?userId=%s";
	public static final String SEARCH_GOOD_AT_TOPICS = baseUrl + "/wenda/user/%s/good_at/search.jhtml?userId=%s";
	public static final String GOODS_QUESTIONS_URL = baseUrl + "/wenda/goods/%s/questions.jhtml";
	public static final String SEARCH_QUESTIONS = baseUrl + "/wenda/question/search_hint.jhtml";
	public static final String QUESTION_SEARCH = baseUrl + "/wenda/question/search.jhtml";
	public static final String CREATE_QUESTION = baseUrl + "/wenda/question/create.jhtml";
	public static final String HOT_TOPIC_LIST = baseUrl + "/wenda/topic/hot.jhtml";
	public static final String SEARCH_TOPIC = baseUrl + "/wenda/topic/search.jhtml";
	/**
	 * SEARCH_TOPIC and SEARCH_TOPICS hold the same path, so either name produces an identical URL.
	 */
	public static final String SEARCH_TOPICS = baseUrl + "/wenda/topic/search.jhtml";
	/**
	 * The by-vote and by-date variants differ only in the last path segment; the question id fills
	 * the single %s in each.
	 */
	public static final String QUESTION_DETAIL_BY_VOTE = baseUrl + "/wenda/question/%s/answers_by_vote.jhtml";
	public static final String QUESTION_DETAIL_BY_DATE = baseUrl + "/wenda/question/%s/answers_by_date.jhtml";
	public static final String QUESTION_FOCUS = baseUrl + "/wenda/question/%s/focus.jhtml";
	public static final String QUESTION_UNFOCUS = baseUrl + "/wenda/question/%s/unfocus.jhtml";
	public static final String QUESTION_AGREE = baseUrl + "/wenda/question/%s/agree.jhtml";
	public static final String QUESTION_AGAINST = baseUrl + "/wenda/question/%s/against.jhtml";
	public static final String QUESTION_REPORT = baseUrl + "/wenda/question/%s/report.jhtml";
	public static final String EDIT_QUESTION_TOPICS = baseUrl + "/wenda/question/%s/topics.jhtml";
	public static final String QUESTION_INVITE_USERS = baseUrl + "/wenda/question/%s/invite_users.jhtml";
	public static final String INVITE_ANSWER = baseUrl + "/wenda/question/%s/invite.jhtml?userId=%s";
	public static final String CANCEL_INVITE_ANSWER = baseUrl + "/wenda/question/%s/cancel_invite.jhtml?userId=%s";
	public static final String ANSWER_QUESTION_URL = baseUrl + "/wenda/answer/create.jhtml";
	public static final String ANSWER_AGREE = baseUrl + "/wenda/answer/%s/agree.jhtml";
	public static final String ANSWER_AGAINST = baseUrl + "/wenda/answer/%s/against.jhtml";
	public static final String ANSWER_COMMENT_LIST_URL = baseUrl + "/wenda/answer/%s/comments.jhtml";
	public static final String ANSWER_COMMENT_ADD_URL = baseUrl + "/wenda/answer/%s/comment.jhtml";
	public static final String TOPIC_DETAIL_URL = baseUrl + "/wenda/topic/%s/detail.jhtml";
	public static final String TOPIC_FOCUS_URL = baseUrl + "/wenda/topic/%s/focus.jhtml";
	public static final String TOPIC_UNFOCUS_URL = baseUrl + "/wenda/topic/%s/unfocus.jhtml";
	public static final String VEHICLE_DETAIL_URL = baseUrl + "/wenda/vehicle/%s/detail.jhtml";
	public static final String VEHICLE_FOCUS_URL = baseUrl + "/wenda/vehicle/%s/focus.jhtml";
	public static final String VEHICLE_UNFOCUS_URL = baseUrl + "/wenda/vehicle/%s/unfocus.jhtml";
	/**
	 * The three vehicle list endpoints have no placeholder and are used as they are.
	 */
	public static final String VEHICLE_MAKE_LIST = baseUrl + "/wenda/vehicle/makes.jhtml";
	public static final String VEHICLE_MODEL_LIST = baseUrl + "/wenda/vehicle/models.jhtml";
	public static final String VEHICLE_YEAR_LIST = baseUrl + "/wenda/vehicle/years.jhtml";

}
