/*
 * Turns a received IM message into an Intent that opens the page the message refers to.
 * parseEMMessage uses the sender as the business action and reads the "params" object from a
 * custom message's JSON data. If params holds a non-empty "actionConfig" string,
 * parseActivityParams loads a class by name and builds typed extras from it; otherwise
 * parseActivityByAction maps fixed action names to detail screens. Both return an ActivityExra
 * holding a target class and a MapBean of extras, which parseEMMessage copies into the Intent.
 * Parse errors are logged and leave no class, so no Intent is built, unless the caller asks for
 * the MainActivity fallback.
 */
package net.velrotia.supplier.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMMessage;

import java.io.Serializable;

import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.supplier.bean.ActivityExra;
import net.velrotia.supplier.message.MessageType;
import net.velrotia.supplier.ui.HtmlActivity;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.baojiadan.BaojiadanDetailActivity;
import net.velrotia.supplier.ui.inquire.InquireOrderDetailActivity;
import net.velrotia.supplier.ui.order.OrderNormalDetailActivity;
import net.velrotia.supplier.ui.order.OrderRejectDetailActivity;
import net.velrotia.supplier.ui.order.OrderReturnDetailActivity;
import net.velrotia.supplier.ui.picai.PicaiListActivity;
import net.velrotia.wenda.QuestionDetailActivity;
import net.velrotia.wenda.bean.QuestionAnswerHXVO;
import net.velrotia.wenda.bean.QuestionHXVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息类工具类
 */
public abstract class MessageUtil {
	/**
	 * One shared Gson instance decodes the question and answer payloads.
	 */
	private static final Gson GSON = new Gson();
	

	
	/**
	 * 判断参数类型并且返回
	 */
	private static Object paraseValue(JSONObject json, String type)throws JSONException {
		// Chooses the getter by the simple class name in "type"; for example type "Long" with
		// value "12" gives Long 12, because getLong coerces numeric strings. Any other type name,
		// such as "Float", returns null, and that null is stored as the extra.
		Object value = null;
		if (type.equals(Integer.class.getSimpleName())) {
			value = json.getInt("value");
		} else if (type.equals(Long.class.getSimpleName())) {
			value = json.getLong("value");
		} else if (type.equals(String.class.getSimpleName())) {
			value = json.getString("value");
		} else if (type.equals(Boolean.class.getSimpleName())) {
			value = json.getBoolean("value");
		} else if (type.equals(Double.class.getSimpleName())) {
			value = json.getDouble("value");
		} 
		return value;
	}

	/**
	 * 解析(这是第2步：params中没有actionConfig时，根据action解析)
	 * eg: {"quotationId": 4029}  报价消息返回的是这个
	 * @return  页面类和参数
	 */
		public static ActivityExra parseActivityByAction(String action,String params) {

		// An ActivityExra is always returned; with a null or unknown action, or a caught parse
		// error, no class is set on it.
		ActivityExra activityExra = new ActivityExra();
		if (action != null) {
			if (action.startsWith("http://")) {
				activityExra.setActivityClass(HtmlActivity.class);

				activityExra.setExra(new MapBean("url", action));

			} else if (action.equals("answer")) {

				QuestionAnswerHXVO vo = GSON.fromJson(params, QuestionAnswerHXVO.class);
				activityExra.setActivityClass(QuestionDetailActivity.class);
				// The question id arrives as a string and is parsed to int; a non-numeric id
				// throws here and is caught in parseEMMessage.
				activityExra.setExra(new MapBean("questionId", Integer.parseInt(vo.getQuestionId())));

			} else if (action.equals("question")) {

				QuestionHXVO vo = GSON.fromJson(params, QuestionHXVO.class);
				activityExra.setActivityClass(QuestionDetailActivity.class);
				activityExra.setExra(new MapBean("questionId", Integer.parseInt(vo.getId())));

			} else if (action.equals("enquiry")) {

				JSONObject jo = null;
				try {
					jo = new JSONObject(params);
					long enquiryId = jo.getLong("enquiryId");
					activityExra.setActivityClass(InquireOrderDetailActivity.class);
					activityExra.setExra(new MapBean("enquiryId", enquiryId));
				} catch (JSONException e) {
					Log.e("jlf", "询货消息解析错误：" + e.getMessage());
				}

			} else if (action.equalsIgnoreCase("bulkOrder")) {
				// Matched case-insensitively and opens the list with no extras.
				activityExra.setActivityClass(PicaiListActivity.class);

			} else if (action.equals("quotation")) {
				JSONObject jo = null;
				try {
					jo = new JSONObject(params);
					long quotationId = jo.getLong("quotationId");
					activityExra.setActivityClass(BaojiadanDetailActivity.class);
					activityExra.setExra(new MapBean("quotationId", quotationId));
				} catch (JSONException e) {
					Log.e("jlf", "报价消息解析错误：" + e.getMessage());
				}

			} else if (action.equals("purchaseorder")) {
				JSONObject jo = null;

				try {
					jo = new JSONObject(params);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// The ids are tried in the order returnId, rejectId, supplierOrderId, each in
					// its own try, so a missing key skips only that id. Zero ids are ignored, and
					// a later non-zero id overwrites an earlier one:
					// {"returnId":5,"supplierOrderId":9} opens OrderNormalDetailActivity with
					// orderId "9".
					long orderId = jo.getLong("returnId");
					if(orderId!=0){
						activityExra.setActivityClass(OrderReturnDetailActivity.class);
						activityExra.setExra(new MapBean("orderId", String.valueOf(orderId)));
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					long orderId = jo.getLong("rejectId");
					if(orderId!=0){
						activityExra.setActivityClass(OrderRejectDetailActivity.class);
						activityExra.setExra(new MapBean("orderId", String.valueOf(orderId)));

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					long orderId = jo.getLong("supplierOrderId");
                    if(orderId!=0){
                        activityExra.setActivityClass(OrderNormalDetailActivity.class);
                        activityExra.setExra(new MapBean("orderId", String.valueOf(orderId)));
						
                    }

				} catch (Exception e) {
					e.printStackTrace();
				}
				
			} 
		}


		return activityExra;
	}


	/**
	 * 解析(这是第1步：先解析params中的actionConfig) eg: {"clazz":"com.example.SomeActivity",
	 * "paramsIos":"" ,"paramsAndroid":"[{\"key\":\"tipTxt\",\"type\":\"String\",\"value\":\"test传递一个字符串过来\"},
	 * {\"key\":\"id\",\"type\":\"Long\",\"value\":\"12\"}]"}
	 * @return  页面类和参数
	 */
	public static ActivityExra parseActivityParams(String params)  {
		ActivityExra activityExra = new ActivityExra();
		try {
			JSONObject json = new JSONObject(params);
			// 页面类
			String clazz = json.getString("clazz");
			if (clazz == null) {
				Log.i("jlf", "无页面跳转事件");
			} else {
				// Loads the target by its fully qualified name; an unknown name throws and is
				// caught below, so no class is set.
				Class<?> cls = Class.forName(clazz);
				activityExra.setActivityClass(cls);
				// 携带参数
				MapBean extras = new MapBean();
				String paramsAndroid = json.getString("paramsAndroid");
				// paramsAndroid is a JSON array stored as a string, so it is parsed a second time;
				// each entry supplies key, type and value.
				JSONArray arr = new JSONArray(paramsAndroid);
				for (int i = 0; i < arr.length(); i++) {
					JSONObject obj = arr.getJSONObject(i);
					// 得到参数类型和参数键名
					String type = obj.getString("type");
					Object bValue = paraseValue(obj, type);
					extras.put(obj.getString("key"), bValue);
				}
				activityExra.setExra(extras);
			}
		} catch (Exception e) {
			// Extras are attached only after the whole loop, so a failure in any entry drops all
			// of them, while the class loaded earlier stays set.
			Log.e("supplier", e.getMessage());

		}
		return activityExra;	
	}





	/**
	 * 解析IM消息，生成跳转页面的Intent
	 * @param context 用于创建Intent
	 * @param msg 收到的消息
	 * @param isUseTaskStackBuilder 为true时，无法解析也返回打开首页的Intent
	 * @return 跳转页面的Intent，可能为null
	 */
	public static Intent parseEMMessage(Context context ,TIMMessage msg, boolean isUseTaskStackBuilder) {
		Intent act = null;

		if (msg != null) {
			// The sender id serves as the action name for both the type lookup and action-based
			// parsing.
			String action = msg.getSender();
			// 这里其实就是获取业务类型 即action
			MessageType mt = BusinessTypeUtil.businessTypeMap.get(action);

			ActivityExra ae = null;


			Message message = MessageFactory.getMessage(msg);

			JsonObject jsonObject = null;
			// Only a CustomMessage supplies JSON data; for other messages jsonObject stays null,
			// the get call below throws inside the try, and ae stays null.
			if (message instanceof CustomMessage) {
				String data = ((CustomMessage) message).getData();
				JsonParser jsonParser = new JsonParser();
				jsonObject = jsonParser.parse(data).getAsJsonObject();

			}

			try {
				JsonElement paramsConfig = jsonObject.get("params");
				// Reserializes the Gson element to JSON text so org.json can parse it.
				String param = paramsConfig.toString();
				if (action != null) {
					//包含actionConfig，则首先按actionConfig解析
					JSONObject jso = new JSONObject(param);
					// optString gives "" when actionConfig is absent, which routes to action-based
					// parsing.
					String actionConfig = jso.optString("actionConfig");
					if (!TextUtils.isEmpty(actionConfig)) {
						ae = parseActivityParams(actionConfig);
					}else{ //否则按action解析
						ae = parseActivityByAction(action,param);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}


			//取出 ActivityExra   其中主要是class 和MapBean(Map<String,Object>)
			if (ae != null && ae.getActivityClass() != null) {
				act = new Intent(context, ae.getActivityClass());
				if (isUseTaskStackBuilder) {
					// These two boolean extras tell the opened activity which mode the caller
					// chose.
					act.putExtra("_MESSAGE_FROM", true);
				} else {
					act.putExtra("_MESSAGE_CONTENT_FROM", true);
				}

				//把MapBean(Map<String,Object>) 参数滞纳如Intent中
				if (ae.getExra()!=null) {
					if (ae.getExra().size() > 0) {
						for (String key : ae.getExra().keySet()) {
							Object obj = ae.getExra().get(key);
							// Every value stored by the two parse methods is a String, Long,
							// Integer, Boolean, Double or null, so the Serializable cast accepts
							// them.
							act.putExtra(key, (Serializable) obj);// 需要换成Serializable
						}
					}
				}
			}
		}
		// Without a usable target, task-stack callers still get an Intent for the home screen,
		// while other callers get null.
		if (act == null && isUseTaskStackBuilder) {
			act = new Intent(context, MainActivity.class);
		}
		return act;
	}




}
