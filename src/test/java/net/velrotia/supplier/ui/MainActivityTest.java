/*
 * Opens MainActivity for a signed-in supplier and checks three things: the home dashboard, the
 * chat account sign-in and the business-change notice. Before each test, signedIn serves the
 * dashboard numbers and a change answer with no notice. A test that needs something else re-puts
 * an endpoint before calling open, which creates the screen and lets its requests answer. The
 * dashboard test also checks that the goods entry opens GoodsListActivity and that the my tab
 * takes the selection from the main tab.
 */
package net.velrotia.supplier.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.goods.GoodsListActivity;
import net.velrotia.supplier.view.BussinessChangeShowDialog;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static net.velrotia.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MAIN_INFO = "/api/supplier/anas/mainInfo.jhtml";
    private static final String CHANGE = "/api/common/platform/business/change.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void signedIn() {
        Backend.login();
        // totalAmount 1234.5 must show as ¥1,234.50, with a group separator and two decimals.
        // frozenAmount 0 must appear in the bracketed hint, and unQuoteEnquiryNum 3 in the enquiry
        // counter.
        backend.put(MAIN_INFO, "{\"success\":true,\"totalAmount\":1234.5,\"frozenAmount\":0,\"todayOrderNum\":6,"
                + "\"todayEnquiryNum\":12,\"canoutAmount\":100,\"balance\":88,"
                + "\"unResolving\":{\"unQuoteEnquiryNum\":3,\"goNum\":2,\"returnOrderNum\":1,\"rejectOrderNum\":0},"
                + "\"todayBusiStat\":{\"totalAmount\":80},\"monthBusiStat\":{\"totalAmount\":900}}");
        backend.put(CHANGE, "{\"success\":true,\"data\":{\"isShowNotice\":false}}");
    }

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void theHomeShowsTheDashboardAndItsEntriesOpenTheirScreens() {
        MainActivity activity = open();

        // The query combines the supplier and user ids of the stored login with the package name
        // and the app version.
        assertEquals("supplierId=1001&packName=net.velrotia.supplier&version=1&supplierUserId=7", backend.last(MAIN_INFO).query);
        assertEquals("示例", text(activity, R.id.tv_title));
        assertEquals("¥1,234.50", text(activity, R.id.tv_totalAmount));
        assertEquals("（含冻结金额0）", text(activity, R.id.tv_frozen_amount));
        assertEquals("6", text(activity, R.id.tv_today_order));
        assertEquals("3", text(activity, R.id.tv_xunhuodan_num));

        activity.findViewById(R.id.rl_goods).performClick();
        assertEquals(GoodsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_my).performClick();
        assertTrue(activity.findViewById(R.id.btn_my).isSelected());
        assertFalse(activity.findViewById(R.id.btn_main).isSelected());
    }

    @Test
    public void theChatAccountIsLookedUpSignedAndLoggedIn() {
        // The IM account lookup answers with username im-7. The sign endpoint must then be called
        // with that username as userId, and its answer sig-7 kept in the tecentSign preference.
        backend.put("/api/horn/im/user/Supplier/supplier1.jhtml",
                "{\"success\":true,\"data\":{\"username\":\"im-7\",\"nickname\":\"示例汽配\",\"avatar\":\"\"}}");
        backend.put("/api/im/horn/user/sign.jhtml", "{\"success\":true,\"data\":\"sig-7\"}");

        MainActivity activity = open();

        assertEquals("im-7", backend.last("/api/im/horn/user/sign.jhtml").field("userId"));
        assertEquals("sig-7", PreferenceUtils.getParam(activity, "tecentSign", ""));
        // The IM SDK ends up logged in as the username from the lookup, not under the supplier's
        // own name.
        assertEquals("im-7", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void aBusinessChangeIsAnnouncedWithTheServicePhone() {
        // isShowNotice true with a servicePhone makes the screen show BussinessChangeShowDialog,
        // with the number in tv_phone.
        backend.put(CHANGE, "{\"success\":true,\"data\":{\"isShowNotice\":true,\"servicePhone\":\"4001234567\"}}");
        open();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BussinessChangeShowDialog);
        assertEquals("4001234567", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
    }
}
