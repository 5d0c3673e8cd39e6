/*
 * Wraps a raw response string and, when it is a JSON object, parses it once in the constructor to
 * read the success flag, message and code, keeping the parsed object in jo. The other methods then
 * read either the raw text or jo. The jSON* methods return org.json objects or arrays, while list*
 * and model* bind the raw text, or the value under a key, to Java types with Gson. The *Data
 * variants pass AppConstants.dataKey as the key. jo stays null for empty, array-shaped or
 * malformed input; in that case jSONFrom, listFrom and modelFrom(String) return null, and
 * jSONArrayFrom parses the whole text as an array.
 */
package net.velrotia.supplier.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.config.AppConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResult {
    /**
     * Stays false unless the object carries the success key, and is reset to false when parsing
     * fails.
     */
    public boolean success = false;
    public String code;
    public String msg;
    public String result ;
    /**
     * Set only when the trimmed text starts with "{" and the JSONObject constructor succeeds.
     */
    JSONObject jo;


    public JsonResult(String result){

        this.result = result;
        // String.valueOf lets a null response be logged as "null" instead of throwing.
        Log.d("JsonResult",String.valueOf(result));
        // Null or empty input leaves success false and msg, code and jo null.
        if(TextUtils.isEmpty(result)){
            return;
        }
        if(result.trim().startsWith("{")){
            try {
                jo = new JSONObject(result);
                if(jo.has(AppConstants.successStatus)){
                    success = JSONUtil.getBoolean(jo, AppConstants.successStatus);
                }
                if(jo.has(AppConstants.msgKey)){
                    // getString reads both a JSON null and the text "null" as "null", so either
                    // leaves msg unset.
                    if(!"null".equals(jo.getString(AppConstants.msgKey))) {
                        Object msgObj = jo.get(AppConstants.msgKey);
                        // msg is either a plain string or an object whose "content" field holds
                        // the text; any other type makes getJSONObject throw into the catch below.
                        if (msgObj instanceof String) {
                            msg = jo.getString(AppConstants.msgKey);
                        } else {
                            msg = jo.getJSONObject(AppConstants.msgKey).getString("content");
                        }
                    }
                }
                if(jo.has(AppConstants.codeKey)){
                    code = JSONUtil.getString(jo, AppConstants.codeKey);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse failure msg is replaced by a fixed error text, and code may be left
                // unread.
                success = false;
                msg = "解析出错";
            }

        }else if(result.trim().startsWith("[")){
            msg = "返回数据出现错误";
        }else{
            msg = "返回数据出现错误";
        }


    }


    public JSONObject jSON() {
        return jo;
    }

    public JSONArray jSONArray() {
        // Parses the raw text again on each call and returns null, after printing the stack trace,
        // when it is not an array.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public JSONArray jSONArrayFrom(String key) {
        // Without an object the key is ignored, so a response of "[1,2]" returns that array for
        // any key.
        return jo != null ? JSONUtil.getJSONArray(jo, key)
                : jSONArray();
    }

    public JSONArray jSONArrayFromData() {
        return this.jSONArrayFrom(AppConstants.dataKey);
    }

    public JSONObject jSONFrom(String key) {
        return jo != null ? JSONUtil.getJSONObject(jo, key) : null;
    }

    public JSONObject jSONFromData() {
        return this.jSONFrom(AppConstants.dataKey);
    }

    public <T> List<T> list(final Class<T> clazz){
        Gson gson = new Gson();
        // Builds the type ArrayList<clazz> at run time so Gson creates elements of clazz; for
        // example list(Item.class) yields Item objects rather than generic maps.
        Type listType = new ParameterizedType() {

            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] {clazz};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return ArrayList.class;
            }

        };

        return gson.fromJson(result, listType);
    }

    public <T> List<T> listFrom(final Class<T> clazz, String key) {
        // Returns null when jo is null; otherwise the string JSONUtil returns for key is bound as
        // a list of clazz.
        List<T> list = null;
        if (jo != null) {
            Gson gson = new Gson();
            String value = JSONUtil.getString(jo, key);
            Type listType = new ParameterizedType() {

                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[] {clazz};
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }

                @Override
                public Type getRawType() {
                    return ArrayList.class;
                }

            };
            list = gson.fromJson(value, listType);
        }
        return list;
    }

    public <T> List<T> listFromData(final Class<T> clazz) {
        return listFrom(clazz, AppConstants.dataKey);
    }

    public <T> T model(Class<T> clazz) {
        Gson gson = new Gson();
        // Binds the whole raw response and does not use jo.
        return gson.fromJson(result, clazz);
    }

    public <T> T modelFrom(Class<T> clazz, String key) {
        Gson gson = new Gson();
        // The string JSONUtil returns for key is bound to clazz.
        String value = JSONUtil.getString(jo, key);
        return gson.fromJson(value, clazz);
    }

    public <T> T modelFrom(String key){
        T bean=null;
        // Returns null when jo is null; otherwise Gson receives the type built from the type
        // parameter T.
        if(jo != null){
            Gson gson = new Gson();
            String value = JSONUtil.getString(jo,key);
            bean=gson.fromJson(value,new TypeToken<T>(){}.getType());
        }
        return bean;
    }

    public <T> T modelFromData() {
        return this.modelFrom(AppConstants.dataKey);
    }

    public <T> T modelFromData(Class<T> clazz) {
        return modelFrom(clazz, AppConstants.dataKey);
    }


}
