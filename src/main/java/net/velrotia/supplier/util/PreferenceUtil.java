/*
 * Keeps one private SharedPreferences file with the signed-in user's fields, the session cookie's
 * parts and four message-alert switches, and serializes objects into the app cache directory where
 * they expire after a day. The SharedPreferences instance and its editor live in static fields
 * that the private constructor fills, so init(Context) must run once before getInstance() or any
 * instance method is used. Login state hangs on the yzm key: putUserInfo writes it, clearUserInfo
 * removes it and isLogin tests it. The cache helpers are static and need no init; a read only
 * finds a file if it asks with the same class simple name and suffix the write used.
 */
package net.velrotia.supplier.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import net.velrotia.supplier.config.AppConstants;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class PreferenceUtil {


    /**
     * Static, so every caller shares one preferences handle and one editor. Each setter stages its
     * edits on this editor and then calls commit, which writes all pending edits to disk at once.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;
    public static final String SHARED_KEY_LOGIN_NAME = "loginName";
    public static final String SHARED_KEY_LOGIN_PAS = "loginPass";
    public static final String SHARED_KEY_REAL_NAME = "realName";
    public static final String SHARED_KEY_YZM = "yzm";

    private static final String session_cookie_name = "_session_cookie_name";
    private static final String session_cookie_value = "_session_cookie_value";
    private static final String session_cookie_domain = "_session_cookie_domain";
    private static final String session_cookie_path = "_session_cookie_path";
    private static final String SHARED_KEY_SET_MSG_NOTIFICATION = "_set_msg_notification";
    private static final String SHARED_KEY_SET_MSG_SOUND = "_set_msg_sound";
    private static final String SHARED_KEY_SET_MSG_VIBRATE = "_set_msg_vibrate";
    private static final String SHARED_KEY_SET_MSG_SPEAKER = "_set_msg_speaker";
    public static final String IS_TEST_ENVIRONMENT = "_is_test";


    /**
     * Opens the preferences file named by file_name in private mode. It is only reached through
     * init, so the static fields are filled exactly once.
     */
    private PreferenceUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    private static PreferenceUtil preferenceUtil = null;

    /**
     * Fails fast with a RuntimeException rather than returning null when init has not run.
     */
    public static PreferenceUtil getInstance() {
        if (preferenceUtil == null) {
            throw new RuntimeException("please init first!");
        }
        return preferenceUtil;
    }

    /**
     * Synchronized, so two threads calling init at once cannot build two instances. Only the first
     * call has an effect; later calls, even with another Context, keep the first preferences file.
     */
    public static synchronized void init(Context context) {
        if (preferenceUtil == null) {
            preferenceUtil = new PreferenceUtil(context);
        }
    }


    /**
     * Cache lifetime in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, one day, which still fits
     * in an int before it is widened to long.
     */
    public static final long CACHE_INVALID_TIME = 1000 * 60 * 60 * 24;

    /**
     * Reads the object stored in the cache file named after tClass's simple name. It returns null
     * when the file is missing, when the file is older than a day, or when any exception occurs
     * while reading. The cast to T is unchecked, so a file holding another type fails with
     * ClassCastException only where the caller assigns the result.
     */
    public static <T> T readObjects(Context mContext, Class<T> tClass) {
        Object sObj = null;
        File mSerFile = new File(mContext.getCacheDir().getAbsolutePath(), tClass.getSimpleName());
        // Expiry is measured from the file's modification time. For example, a file written 25
        // hours ago is 90,000,000 ms old, which is more than 86,400,000, so the method returns
        // null without opening the file.
        if (!mSerFile.exists() || System.currentTimeMillis() - mSerFile.lastModified() > CACHE_INVALID_TIME) {
            return null;
        }
        ObjectInputStream inputStream = null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(mSerFile);
            inputStream = new ObjectInputStream(input);
            sObj = inputStream.readObject();

        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null" before it is
            // logged.
            Log.e("supplier", String.valueOf(e.getMessage()));
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (input != null) input.close();
            } catch (Exception e) {
                Log.e("supplier", e.getMessage());
            }
        }

        return (T) sObj;
    }


    /**
     * Same as the read above, but the file name is the simple name, an underscore and the suffix.
     * For example, class Order with suffix "12" reads "Order_12", which matches what
     * saveObjects(context, order, "12") writes.
     */
    public static <T> T readObjects(Context mContext, Class<T> tClass, String suffix) {
        Object sObj = null;
        File mSerFile = new File(mContext.getCacheDir().getAbsolutePath(), tClass.getSimpleName() + "_" + suffix);
        if (!mSerFile.exists() || System.currentTimeMillis() - mSerFile.lastModified() > CACHE_INVALID_TIME) {
            return null;
        }
        ObjectInputStream inputStream = null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(mSerFile);
            inputStream = new ObjectInputStream(input);
            sObj = inputStream.readObject();

        } catch (Exception e) {
            Log.e("supplier", String.valueOf(e.getMessage()));
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (input != null) input.close();
            } catch (Exception e) {
                Log.e("supplier", e.getMessage());
            }
        }

        return (T) sObj;
    }


    /**
     * Returns false for a null context or object. The file name comes from the object's runtime
     * class, so a subclass instance is filed under the subclass name and must be read back with
     * that class. The object must be Serializable; otherwise writeObject throws, the error is
     * logged and false is returned. True means the object was written and flushed.
     */
    public static boolean saveObjects(Context mContext, Object object) {
        FileOutputStream output = null;
        ObjectOutputStream outputStream = null;
        boolean state = false;
        if (mContext == null || object == null) {
            return state;
        }
        try {
            File mSerFile = new File(mContext.getCacheDir().getAbsolutePath(), object.getClass().getSimpleName());
            // A write refreshes the modification time that readObjects checks, so each save starts
            // a new one-day lifetime.
            mSerFile.setLastModified(System.currentTimeMillis());
            output = new FileOutputStream(mSerFile);
            outputStream = new ObjectOutputStream(output);
            outputStream.writeObject(object);
            outputStream.flush();
            state = true;
        } catch (Exception e) {
            Log.e("supplier", e.getMessage());
        } finally {
            try {
                if (output != null) output.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                Log.e("supplier", e.getMessage());
            }
        }

        return state;
    }

    /**
     * Suffix variant of the save above; it writes the same "SimpleName_suffix" file name that the
     * suffixed readObjects expects.
     */
    public static boolean saveObjects(Context mContext, Object object, String suffix) {
        FileOutputStream output = null;
        ObjectOutputStream outputStream = null;
        boolean state = false;
        if (mContext == null || object == null) {
            return state;
        }

        try {
            File mSerFile = new File(mContext.getCacheDir().getAbsolutePath(), object.getClass().getSimpleName() + "_" + suffix);
            mSerFile.setLastModified(System.currentTimeMillis());
            output = new FileOutputStream(mSerFile);
            outputStream = new ObjectOutputStream(output);
            outputStream.writeObject(object);
            outputStream.flush();
            state = true;
        } catch (Exception e) {
            Log.e("supplier", e.getMessage());
        } finally {
            try {
                if (output != null) output.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                Log.e("supplier", e.getMessage());
            }
        }

        return state;
    }


    /**
     * Prefix added to the id before hashing in both getHxUserId methods.
     */
    private static final String HX_PRE = "SP_";

    public SharedPreferences get() {
        return mSharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * return the loginName of user
     */
    public String getLoginName() {
        return get().getString(SHARED_KEY_LOGIN_NAME, "");
    }

    /**
     * return the realName of user
     */
    public String getRealName() {
        return get().getString(SHARED_KEY_REAL_NAME, "");
    }

    /**
     * return the id of user, 0 if not stored
     */
    public Long getUserId() {
        return get().getLong("userId", 0);
    }

    /**
     * return false if not a login
     */
    public boolean isLogin() {
        // Only a non-empty yzm value counts as logged in. A missing key reads as null and an empty
        // string also fails the test.
        return !TextUtils.isEmpty(get().getString(SHARED_KEY_YZM, null));
    }

    /**
     * Reads the user's fields from the MapBean first, then stages every preference on the shared
     * editor and commits them in one write. A null user writes nothing and still returns true. A
     * null id or supplierId fails when putLong unboxes it; like any other exception here, the
     * stack trace is printed and the method returns false.
     */
    public boolean putUserInfo(MapBean user) {
        if (user != null) {
            try {
                String loginName = user.getString("loginName");
                Long userId = user.getLong("id");
                String realName = user.getString("realName");
                String yzm = user.getString("yzm");
                String loginDate = user.getString("loginDate");
                boolean isMaster = user.getBoolean("isMaster");
                String supplierName = user.getString("supplierName");
                String supplierShortName = user.getString("supplierShortName");
                Long supplierId = user.getLong("supplierId");
                // hornUsername is the only field read with an explicit null default, and a null
                // string is stored as-is.
                String hornUsername = user.getString("hornUsername", null);

                editor
                        .putString(SHARED_KEY_LOGIN_NAME, loginName)
                        .putString(SHARED_KEY_YZM, yzm)
                        .putString(SHARED_KEY_REAL_NAME, realName)
                        .putString(AppConstants.sessionCookieName, AppConstants.emptyValue)
                        .putBoolean("isMaster", isMaster)
                        .putString("loginDate", loginDate)
                        .putString("name", realName)
                        .putLong("userId", userId)
                        .putString("supplierName", supplierName)
                        .putString("supplierShortName", supplierShortName)
                        .putLong("supplierId", supplierId)
                        .putString("hornUsername", hornUsername)
                        .commit();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        return true;
    }

    /**
     * Removes only the keys that mark a session. Login name, real name and the supplier fields
     * stay stored, so getLoginName still returns the last user after isLogin turns false.
     */
    public void clearUserInfo() {
        editor
                .remove(SHARED_KEY_YZM)
                .remove("loginDate")
                .remove("userId")
                .commit();
    }

    /**
     * Derives an id as the lowercase 32-character MD5 hex of "SP_" plus the stored login name. It
     * returns null only when no login name was ever stored; an empty stored name still yields a
     * hash.
     */
    public String getHxUserId() {
        String id = get().getString(SHARED_KEY_LOGIN_NAME, null);
        if (id != null) {
            String username = HX_PRE + id;
            return DigestUtils.md5Hex(username);
        }
        return null;
    }

    /**
     * Applies the same hash to a given id, so calling it with the stored login name gives the same
     * value as getHxUserId().
     */
    public String getHxUserId(String uId) {
        if (uId != null) {
            String username = HX_PRE + uId;
            return DigestUtils.md5Hex(username);
        }
        return null;
    }

    /**
     * Returns exactly the value getHxUserId() produces, including null when no login name is
     * stored.
     */
    public String getHxPass() {
        return getHxUserId();
    }

    /**
     * Stores only the name, domain, path and value as separate strings, so expiry and other cookie
     * attributes are not kept. A null cookie throws NullPointerException.
     */
    public void putSession(Cookie session) {
        editor.putString(session_cookie_name, session.getName())
                .putString(session_cookie_domain, session.getDomain())
                .putString(session_cookie_path, session.getPath())
                .putString(session_cookie_value, session.getValue()).commit();
    }

    public void clearSession() {
        editor.remove(session_cookie_name).remove(session_cookie_value).remove(session_cookie_path).remove(session_cookie_domain).commit();
    }

    /**
     * Rebuilds a cookie only when both name and value are stored. Path and domain may come back
     * null and are set as-is; in every other case the result is null.
     */
    public Cookie loadSession() {
        BasicClientCookie session = null;
        if (mSharedPreferences != null) {
            String name = mSharedPreferences.getString(session_cookie_name, null);
            String value = mSharedPreferences.getString(session_cookie_value, null);
            String domain = mSharedPreferences.getString(session_cookie_domain, null);
            String path = mSharedPreferences.getString(session_cookie_path, null);
            if (name != null && value != null) {
                session = new BasicClientCookie(name, value);
                session.setPath(path);
                session.setDomain(domain);
            }
        }
        return session;
    }

    /**
     * This and the three other message switches below default to true until a value has been
     * stored.
     */
    public void setSettingMsgNotification(boolean paramBoolean) {
        this.editor.putBoolean(SHARED_KEY_SET_MSG_NOTIFICATION, paramBoolean).commit();
    }

    public boolean getSettingMsgNotification() {
        return this.mSharedPreferences.getBoolean(SHARED_KEY_SET_MSG_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean paramBoolean) {
        this.editor.putBoolean(SHARED_KEY_SET_MSG_SOUND, paramBoolean).commit();
    }

    public boolean getSettingMsgSound() {
        return this.mSharedPreferences.getBoolean(SHARED_KEY_SET_MSG_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean paramBoolean) {
        this.editor.putBoolean(SHARED_KEY_SET_MSG_VIBRATE, paramBoolean).commit();
    }

    public boolean getSettingMsgVibrate() {
        return this.mSharedPreferences.getBoolean(SHARED_KEY_SET_MSG_VIBRATE, true);
    }

    public void setSettingMsgSpeaker(boolean paramBoolean) {
        this.editor.putBoolean(SHARED_KEY_SET_MSG_SPEAKER, paramBoolean).commit();
    }

    public boolean getSettingMsgSpeaker() {
        return this.mSharedPreferences.getBoolean(SHARED_KEY_SET_MSG_SPEAKER, true);
    }

    private static final String file_name = "velrotia_supplier";
}
