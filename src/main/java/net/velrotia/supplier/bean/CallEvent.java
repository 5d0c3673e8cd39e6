package net.velrotia.supplier.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.velrotia.supplier.application.SupplierApplication;

/**
 * A phone call the user started, reported to the server by StatisticManager. Its non-final fields
 * are the request's form fields. An event that could not be sent is kept on the device until it is
 * sent.
 */
public class CallEvent {
    private static final String STORE = "call_events";
    private static final int TYPE_GARAGE = 1;
    private static final int TYPE_ADMIN = 2;
    private static final int TYPE_ADMIN_400 = 3;

    private int callType;
    private int targetId;
    private String phone;
    private String name;
    private int sourceId;
    private String garageName;
    private long callTime = System.currentTimeMillis();

    public static CallEvent createGarageEvent(int garageId, String phone, String name, int sourceId, String garageName) {
        CallEvent event = create(TYPE_GARAGE, garageId, phone, name);
        event.sourceId = sourceId;
        event.garageName = garageName;
        return event;
    }

    public static CallEvent createAdminEvent(int adminId, String phone, String name) {
        return create(TYPE_ADMIN, adminId, phone, name);
    }

    public static CallEvent createAdmin400Event(String phone) {
        return create(TYPE_ADMIN_400, 0, phone, null);
    }

    private static CallEvent create(int callType, int targetId, String phone, String name) {
        CallEvent event = new CallEvent();
        event.callType = callType;
        event.targetId = targetId;
        event.phone = phone;
        event.name = name;
        return event;
    }

    /**
     * The id of the kept copy; null while the event is not kept on the device.
     */
    public String getId() {
        return store().contains(key()) ? key() : null;
    }

    public void save() {
        store().edit().putString(key(), new Gson().toJson(this)).apply();
    }

    public void delete() {
        store().edit().remove(key()).apply();
    }

    private String key() {
        return String.valueOf(callTime) + phone;
    }

    private static SharedPreferences store() {
        return SupplierApplication.getInstance().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
