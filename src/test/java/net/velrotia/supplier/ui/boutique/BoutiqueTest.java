/*
 * Robolectric tests for the garage-client screens: the paged client list and its live search, one
 * client's detail, adding a client found by phone, and a client's notes. Replies are registered
 * per path on the `Backend` rule, and assertions read the recorded request fields, view texts,
 * toasts and the intents each screen starts. The `CLIENT` JSON is used both inside a list reply
 * and as the parsed list item that opens the detail screen.
 */
package net.velrotia.supplier.ui.boutique;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.BoutiqueListVO;
import net.velrotia.supplier.ui.saleorder.SaleOrderListActivity;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.velrotia.testing.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Garage clients: the paged list and its search, one client's detail, adding clients and notes. */
@RunWith(RobolectricTestRunner.class)
public class BoutiqueTest {
    @Rule public Backend backend = new Backend();

    /**
     * orderNum 12 and orderAmount 25000 show as "单数 12 | ¥ 2.5万", with 25000 ÷ 10000 = 2.5.
     * garageId 7 recurs as the client's id in later requests.
     */
    static final String CLIENT = "{\"clientId\":3,\"garageId\":7,\"garageName\":\"城东汽修\",\"businessManager\":\"赵经理\","
            + "\"businessManagerPhone\":\"13900000002\",\"cityName\":\"北京\",\"orderNum\":12,\"orderAmount\":25000}";

    @Before
    public void login() {
        Backend.login();
    }

    @Test
    public void listsClientsAndSearchesThem() {
        backend.put("/api/suppliers/client/list.jhtml", "{\"success\":true,\"data\":{\"clientList\":[" + CLIENT + "]}}");
        BoutiqueListActivity activity = Robolectric.buildActivity(BoutiqueListActivity.class).setup().get();
        Backend.settle();
        // The first load asks for page 1.
        assertEquals("1", backend.last("/client/list.jhtml").field("pageNumber"));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals("城东汽修", text(row(list, 0), R.id.item_boutique_name));
        assertEquals("单数 12 | ¥ 2.5万", text(row(list, 0), R.id.item_count_and_money));

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("城东");
        Backend.settle();
        assertEquals("城东", backend.last("/client/list.jhtml").field("searchKey"));
        ListView found = (ListView) activity.findViewById(R.id.listview_search);
        assertEquals(View.VISIBLE, found.getVisibility());
        // The manager's name and phone are joined by a single space.
        assertEquals("赵经理 13900000002", text(row(found, 0), R.id.item_owner_name_and_phone));

        // Picking a search result opens that client's detail.
        found.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoutiqueDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsAClientWithContactsAndSetsItsInterestFreeTerm() {
        backend.put("/api/suppliers/client/3.jhtml", "{\"success\":true,\"data\":{\"garageId\":7,\"garageName\":\"城东汽修\","
                + "\"businessManagerName\":\"赵经理\",\"interestInfo\":\"不免息\",\"commentNum\":2,"
                + "\"userList\":[{\"name\":\"王师傅\",\"userType\":\"老板\",\"mobile\":\"13800000001\"}]}}");
        backend.put("/api/common/commission/interestFreeCombo.jhtml",
                "{\"success\":true,\"data\":{\"comboList\":[{\"text\":\"不免息\",\"value\":\"0\"},{\"text\":\"免息30天\",\"value\":\"30\"}]}}");
        backend.put("/api/suppliers/client/setInterestFree.jhtml", "{\"success\":true}");
        // The detail screen is opened with the list item parsed by Gson, the same form the list
        // screen passes.
        Intent intent = new Intent().putExtra("item", new Gson().fromJson(CLIENT, BoutiqueListVO.DataBean.ClientListBean.class));
        BoutiqueDetailActivity activity = Robolectric.buildActivity(BoutiqueDetailActivity.class, intent).setup().get();
        Backend.settle();
        // "共2条备注" comes from commentNum 2, and each contact row joins name, user type and mobile
        // with two spaces.
        assertEquals("共2条备注", text(activity, R.id.tv_comment_info));
        LinearLayout contacts = (LinearLayout) activity.findViewById(R.id.LayoutContainer);
        assertEquals("王师傅  老板  13800000001", text(contacts.getChildAt(0), R.id.item_text_name_phone));

        tap(activity, R.id.tv_free_interest);
        Backend.settle();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ListView terms = (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        // Row 1 of the term list is value 30; confirming sends that value as `interest` for garage
        // 7 and puts the row's text on the label.
        terms.performItemClick(row(terms, 1), 1, 1);
        dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("30", backend.last("/client/setInterestFree.jhtml").field("interest"));
        assertEquals("7", backend.last("/client/setInterestFree.jhtml").field("garageId"));
        assertEquals("免息30天", text(activity, R.id.tv_free_interest));

        tap(activity, R.id.btn_notes);
        Intent notes = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoutomerNotesListActivity.class.getName(), notes.getComponent().getClassName());
        // The notes screen receives garageId as an int extra.
        assertEquals(7, notes.getIntExtra("garageId", 0));

        tap(activity, R.id.btn_sale_order);
        // The sale-order list is built from the intent the button started; its order request
        // carries the garage id 7 as `memberId`.
        Robolectric.buildActivity(SaleOrderListActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        Backend.settle();
        assertEquals("7", backend.last("/shopOrderList.jhtml").field("memberId"));
    }

    @Test
    public void keepsAClientWhoseDetailFailedToLoad() {
        backend.put("/api/common/commission/interestFreeCombo.jhtml",
                "{\"success\":true,\"data\":{\"comboList\":[{\"text\":\"不免息\",\"value\":\"0\"}]}}");
        Intent intent = new Intent().putExtra("item", new Gson().fromJson(CLIENT, BoutiqueListVO.DataBean.ClientListBean.class));
        BoutiqueDetailActivity activity = Robolectric.buildActivity(BoutiqueDetailActivity.class, intent).setup().get();
        Backend.settle();
        tap(activity, R.id.iv_call_manager);
        tap(activity, R.id.tv_free_interest);
        Backend.settle();
        // Even after the call and interest controls are tapped, the name still comes from the list
        // item in the intent.
        assertEquals("城东汽修", text(activity, R.id.boutique_detail_name));
    }

    @Test
    public void addsAClientFoundByPhone() {
        backend.put("/api/supplier/customers/searchGarage.jhtml", "{\"success\":true,\"data\":{\"customers\":[{\"garageId\":7,"
                + "\"garageName\":\"城东汽修\",\"userName\":\"王师傅\",\"telephone\":\"13800000001\"}]}}");
        backend.put("/api/suppliers/client/addExist.jhtml", "{\"success\":true}");
        AddCustomerActivity activity = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("13800000001");
        tap(activity, R.id.searchText);
        Backend.settle();
        ListView list = (ListView) activity.findViewById(R.id.xcr_listview);
        assertEquals("城东汽修", text(row(list, 0), R.id.tv_garage_name));
        list.performItemClick(null, 0, 0);
        // Confirming adds the found client by its garageId 7, shows a toast and sets the result to
        // RESULT_OK.
        tapDialog(POSITIVE);
        Backend.settle();
        assertEquals("7", backend.last("/client/addExist.jhtml").field("garageId"));
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void offersToCreateAClientWhenThePhoneFindsNone() {
        backend.put("/api/supplier/customers/searchGarage.jhtml", "{\"success\":true,\"msg\":\"无结果\",\"data\":{\"customers\":[]}}");
        AddCustomerActivity activity = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("13800000009");
        tap(activity, R.id.searchText);
        Backend.settle();
        // The reply's `msg` is shown as a toast, and the dialog offers to create a client.
        assertEquals("无结果", ShadowToast.getTextOfLatestToast());
        tapDialog(POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The searched phone is passed on to the started screen as `phoneNum`.
        assertEquals("13800000009", next.getStringExtra("phoneNum"));
    }

    @Test
    public void listsTheClientsNotesAndAddsOne() {
        backend.put("/api/suppliers/client/comment/list.jhtml", "{\"success\":true,\"data\":{\"commentList\":["
                + "{\"content\":\"月底结账\",\"createDate\":1493600000000,\"commentUserName\":\"李报价\"}]}}");
        backend.put("/api/suppliers/client/comment/add.jhtml", "{\"success\":true}");
        // The garageId goes in as an int extra and is sent as the text field "7"; the same intent
        // later opens the add-note screen.
        Intent intent = new Intent().putExtra("garageId", 7);
        CoutomerNotesListActivity notes = Robolectric.buildActivity(CoutomerNotesListActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("7", backend.last("/comment/list.jhtml").field("garageId"));
        ListView list = (ListView) notes.findViewById(R.id.xcr_listview);
        assertEquals("月底结账", text(row(list, 0), R.id.tv_comment_content));

        AddNotesActivity add = Robolectric.buildActivity(AddNotesActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_content)).setText("下周回访");
        tap(add, R.id.btn_submit);
        Backend.settle();
        // Submitting sends the typed content with the garage id, then shows a toast and finishes
        // the screen.
        assertEquals("下周回访", backend.last("/comment/add.jhtml").field("content"));
        assertEquals("7", backend.last("/comment/add.jhtml").field("garageId"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }
}
