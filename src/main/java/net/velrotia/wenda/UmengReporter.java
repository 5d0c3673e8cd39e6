/*
 * Sends analytics events by reflection to a class looked up by name once, when this class
 * initialises. If that class is absent, sendEvent only logs an error.
 */
package net.velrotia.wenda;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UmengReporter {

    static Class<?> umengClass;
    static {
        try {
            // A missing class leaves umengClass null, which sendEvent checks on each call.
            umengClass = Class.forName("net.velrotia.supplier.application.Umeng");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void sendEvent(Context context,String eventId){
        if(umengClass==null){
            Log.e("UmengReporter","send event failed,because umeng instance is null, eventId ="+eventId);
        }else{
            try {
                Method method = umengClass.getDeclaredMethod("onEvent",Context.class,String.class);
                // The Class object is passed as the receiver; invoke ignores it for a static
                // onEvent. The three caught reflection exceptions are printed and swallowed.
                method.invoke(umengClass,context,eventId);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }
}
