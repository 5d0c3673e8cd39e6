/*
 * Sends call events to the server as form POST requests, or stores them locally when no network is
 * available. A single eagerly created instance registers itself on BusProvider2's bus and calls
 * checkUnsendEvent for each SupplyStub event, which NetworkStateChangeReceiver posts when a
 * connection comes up. Each send turns the event into a parameter map by reflection. On success
 * the event is deleted; on failure it is saved if it has no id yet.
 */
package net.velrotia.supplier.statistics;

import android.util.Log;

import com.squareup.otto.Subscribe;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.bean.CallEvent;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.SupplyStub;
import net.velrotia.supplier.util.NetworkUtils;

public class StatisticManager {
    /**
     * The instance is created when the class loads, so the bus registration in the constructor
     * happens on first use of StatisticManager.
     */
    private static StatisticManager instance = new StatisticManager();

    public static StatisticManager getInstance() {
        return instance;
    }

    private StatisticManager() {
        BusProvider2.getBus().register(this);
    }

    public void checkUnsendEvent() {

    }

    /**
     * Otto calls this for every SupplyStub posted on the bus the instance registered with.
     */
    @Subscribe
    public void onNetworkResume(SupplyStub supply) {
        checkUnsendEvent();
    }

    /**
     * 提交一个通话事件
     *
     * @param event
     */
    public void post(CallEvent event) {
        Log.i("devlog", "receice call event:" + event.toString());
        // Network availability is checked only once, here; a request that fails afterwards is
        // handled in onFailure.
        if (NetworkUtils.isNetworkAvailable()) {
            sendToServer(event);
        } else {
            event.save();
        }
    }

    /**
     * 发送事件到服务器
     *
     * @param event
     */
    private void sendToServer(final CallEvent event) {
        SupplierApplication application = SupplierApplication.getInstance();
        // With no application instance, the event is neither sent nor saved.
        if (application != null) {
            Map<String, Object> map = convertObject2Map(event);
            Log.d("devlog", map.toString());
            RestRequest request = new RestRequest.Builder()
                    .clazz(BaseVO.class)
                    .url("https://www.supplier-api.example/api/phoneLog/addLog.jhtml")
                    .params(map)
                    .setContext(application)
                    .method(2)
                    .build();

            request.request(new RestCallback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO baseVO) {
                    event.delete();
                    Log.i("devlog", "send event success, msg:" + baseVO.getMsg());
                }

                @Override
                public void onFailure(String msg) {
                    // A null id is taken to mean the event was never stored, so an event that was
                    // already saved is not saved again when it fails a second time.
                    if (event.getId() == null) {
                        event.save();
                        Log.e("devlog", "call event 发送失败，已保存本地数据库");
                    }
                    Log.e("devlog", "send event fail:" + event.toString());
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish(Object... args) {

                }
            });
        }
    }

    /**
     * Reads only the fields declared on the object's own class, not inherited ones. For example,
     * fields phone and duration become the keys "phone" and "duration" with their current values.
     */
    private Map<String, Object> convertObject2Map(Object object) {
        Class<?> clazz = object.getClass();
        Field[] fields = clazz.getDeclaredFields();
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            // setAccessible runs before the final check so that private fields can be read. Final
            // fields, such as constants, are left out.
            fields[i].setAccessible(true);
            if (Modifier.isFinal(fields[i].getModifiers())) {
                continue;
            }
            try {
                map.put(fields[i].getName(), fields[i].get(object));
            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped after its stack trace is printed, and the
                // rest of the map is still returned.
                e.printStackTrace();
            }
        }
        return map;
    }

}
