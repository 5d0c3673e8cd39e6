/*
 * Two logout entry points that start MainActivity from the application's current activity, with an
 * "action" extra of "logout" or "logoutaccount" telling the two apart, and then post a
 * ShippingStub event on the BusProvider2 bus. Both rely on SupplierApplication.instance having a
 * current activity, which supplies the Intent context and calls startActivity.
 */
package net.velrotia.supplier.util;

import android.content.Intent;

import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ShippingStub;
import net.velrotia.supplier.ui.MainActivity;

public class LoginUtil {

    /**
     * 登出
     */
    public static void loginOut() {

        Intent intent = new Intent(SupplierApplication.instance.getCurrentActivity(), MainActivity.class);
        intent.putExtra("action", "logout");
        SupplierApplication.instance.getCurrentActivity().startActivity(intent);
        BusProvider2.getBus().post(new ShippingStub());
    }

    /**
     * 登出
     */
    public static void loginOutAccount() {
        Intent intent = new Intent(SupplierApplication.instance.getCurrentActivity(), MainActivity.class);
        intent.putExtra("action", "logoutaccount");
        SupplierApplication.instance.getCurrentActivity().startActivity(intent);
        BusProvider2.getBus().post(new ShippingStub());
    }
}
