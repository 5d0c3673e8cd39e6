/*
 * Robolectric tests for creating a quotation for a garage customer, and for the customer pickers
 * and customer creation it starts. Every test starts from a logged-in `CreateBaojiadanActivity`
 * whose qualities and customer-search replies are registered beforehand. `pickCustomer` and
 * `addProduct` drive the child screens and hand their results back, so tests can check totals,
 * validation toasts and the fields the create request sends. Child activities are run with
 * `runStarted` and their results returned with `handBack`.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.GarageUserListVO;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.supplier.ui.othertransorder.SelectGarageActivity;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.velrotia.supplier.ui.othertransorder.GarageAreas.*;
import static net.velrotia.testing.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a quotation for a garage customer, picked or newly created. */
@RunWith(RobolectricTestRunner.class)
public class CreateBaojiadanTest {
    @Rule public Backend backend = new Backend();

    /**
     * Two qualities, `original` and `brand`; the detail tests register this same reply.
     */
    static final String QUALITIES = "{\"success\":true,\"data\":[{\"name\":\"original\",\"text\":\"原厂件\"},{\"name\":\"brand\",\"text\":\"品牌件\"}]}";
    /**
     * A single customer, userId 70 at garage 7. Its name, phone and city make up the picked
     * customer's contact line.
     */
    static final String CUSTOMERS = "{\"success\":true,\"data\":{\"customers\":[{\"userId\":70,\"garageId\":7,\"garageName\":\"城东汽修\","
            + "\"userName\":\"王师傅\",\"telephone\":\"13800000001\",\"userType\":\"老板\",\"city\":\"北京\"}]}}";

    /**
     * Set up fresh before each test; a test may replace it with its own build.
     */
    CreateBaojiadanActivity activity;

    @Before
    public void open() {
        Backend.login();
        // Both replies are registered before the activity is built, so its first loads and any
        // later customer search find them.
        backend.put("/api/enquiry/qualities.jhtml", QUALITIES);
        backend.put("/api/supplier/customers/searchGarage.jhtml", CUSTOMERS);
        activity = Robolectric.buildActivity(CreateBaojiadanActivity.class).setup().get();
        Backend.settle();
    }

    void pickCustomer() {
        tap(activity, R.id.layout_select_customer);
        SelectQuoteCustomerActivity select = runStarted(activity, SelectQuoteCustomerActivity.class);
        ((EditText) select.findViewById(R.id.searchEdit)).setText("13800000001");
        Backend.settle();
        assertEquals("13800000001", backend.last("/customers/searchGarage.jhtml").field("telephone"));
        ((ListView) select.findViewById(R.id.xcr_listview)).performItemClick(null, 0, 0);
        // The picked row goes back to the create screen as the select screen's result.
        handBack(select, activity);
    }

    /** The product picker answers with one product; its row is the last of the items. */
    View addProduct(String price) {
        tap(activity, R.id.btn_add_item);
        SelectQuoteProductVO.DataBean product = new SelectQuoteProductVO.DataBean();
        // The product comes with price 0, so the row's price comes only from the text typed into
        // `et_price`.
        product.setId(11);
        product.setProductName("前刹车片");
        product.setPrice(0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("product", product));
        LinearLayout items = (LinearLayout) activity.findViewById(R.id.items_container);
        // A new product row is appended, so the last child is the row just added.
        View row = items.getChildAt(items.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.et_price)).setText(price);
        return row;
    }

    @Test
    public void sendsAQuotationWithItsItemsToThePickedCustomer() {
        backend.put("/api/supplier/quotation/create.jhtml", "{\"success\":true,\"msg\":\"已发送\"}");
        pickCustomer();
        assertEquals("城东汽修", text(activity, R.id.tv_garage_name));
        assertEquals("王师傅 13800000001 北京", text(activity, R.id.tv_username_and_phone));

        // Trace: price 180 with quantity raised to 2 by one tap gives ¥360.00 and "1项2个配件".
        View row = addProduct("180");
        tap(row, R.id.btn_count_add);
        assertEquals("¥360.00", text(activity, R.id.tv_total_amount));
        assertEquals("1项2个配件", text(activity, R.id.tv_total_items_count));
        ((EditText) activity.findViewById(R.id.et_quote_valid_days)).setText("3");
        tap(activity, R.id.btn_send);
        Backend.settle();

        BackendStub.Recorded sent = backend.last("/quotation/create.jhtml");
        // garageUserId is the customer's userId, 70. Sending sets `quoteAfter` true, and a picked
        // customer gives `orderForGarage` false.
        assertEquals("70", sent.field("garageUserId"));
        assertEquals("true", sent.field("quoteAfter"));
        assertEquals("false", sent.field("orderForGarage"));
        assertEquals("3", sent.field("validDays"));
        // The whole item list is the failure message. The price is serialized as a decimal, 180.0,
        // and the quantity as an integer.
        assertTrue(sent.field("itemList"), sent.field("itemList").contains("\"quotationPrice\":180.0"));
        assertTrue(sent.field("itemList").contains("\"quantity\":2"));
        assertEquals("提交成功", dialogTitle());
        // Confirming the success dialog finishes the create screen.
        tapDialog(POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createsAGarageCustomerWhenThePhoneFindsNone() {
        backend.put("/api/supplier/customers/searchGarage.jhtml", "{\"success\":true,\"msg\":\"无结果\",\"data\":{\"customers\":[]}}");
        backend.put("/api/common/area/list.jhtml", AREAS);
        backend.put("/api/suppliers/client/add.jhtml", "{\"success\":true,\"data\":{\"userId\":71}}");
        tap(activity, R.id.layout_select_customer);
        SelectQuoteCustomerActivity select = runStarted(activity, SelectQuoteCustomerActivity.class);
        ((EditText) select.findViewById(R.id.searchEdit)).setText("13800000009");
        Backend.settle();
        // An empty customer list brings up a dialog, and confirming it opens the customer-creation
        // screen.
        tapDialog(POSITIVE);

        CreateGarageCustomerActivity create = runStarted(select, CreateGarageCustomerActivity.class);
        Backend.settle();
        // The searched phone arrives prefilled in the creation form.
        assertEquals("13800000009", text(create, R.id.et_phone_number));
        ((EditText) create.findViewById(R.id.et_garage_name)).setText("城西汽修");
        ((EditText) create.findViewById(R.id.et_username)).setText("张师傅");
        ((EditText) create.findViewById(R.id.et_detail_address)).setText("海淀路2号");
        // Picks from the AREAS reply; the test expects area id 2 in the request.
        pickArea(create);
        tap(create, R.id.btn_commit);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/client/add.jhtml");
        assertEquals("城西汽修", sent.field("garageName"));
        assertEquals("13800000009", sent.field("mobileNo"));
        assertEquals("2", sent.field("areaId"));

        // The new customer's userId 71, from the add reply, travels back through the select screen
        // to the create screen.
        handBack(create, select);
        handBack(select, activity);
        assertEquals("城西汽修", text(activity, R.id.tv_garage_name));
        backend.put("/api/supplier/quotation/create.jhtml", "{\"success\":true}");
        addProduct("50");
        ((EditText) activity.findViewById(R.id.et_quote_valid_days)).setText("3");
        tap(activity, R.id.btn_save);
        Backend.settle();
        assertEquals("71", backend.last("/quotation/create.jhtml").field("garageUserId"));
        // Saving for a newly created customer sets `orderForGarage` true and `quoteAfter` false,
        // unlike sending for a picked one.
        assertEquals("true", backend.last("/quotation/create.jhtml").field("orderForGarage"));
        assertEquals("false", backend.last("/quotation/create.jhtml").field("quoteAfter"));
    }

    @Test
    public void refusesAQuotationWithoutCustomerItemsOrPrice() {
        // The checks run in order: customer first, then at least one item, then a price above 0.
        // Each tap below clears one check and meets the next.
        tap(activity, R.id.btn_send);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        pickCustomer();
        tap(activity, R.id.btn_send);
        assertEquals("请添加报价的配件", ShadowToast.getTextOfLatestToast());
        addProduct("0");
        tap(activity, R.id.btn_send);
        assertEquals("价格必须大于0", ShadowToast.getTextOfLatestToast());
        // None of the refused sends reaches the backend.
        assertEquals(null, backend.last("/quotation/create.jhtml"));
    }

    @Test
    public void showsTheServerMessageWhenCreatingFails() {
        backend.put("/api/supplier/quotation/create.jhtml", "{\"success\":false,\"msg\":\"客户已停用\"}");
        pickCustomer();
        addProduct("10");
        ((EditText) activity.findViewById(R.id.et_quote_valid_days)).setText("3");
        tap(activity, R.id.btn_send);
        Backend.settle();
        // A reply with `success` false gives a failure title, and dismissing it leaves the screen
        // open.
        assertEquals("提交失败", dialogTitle());
        tapDialog(POSITIVE);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void customerSearchRefusesAShortPhone() {
        SelectQuoteCustomerActivity select = Robolectric.buildActivity(SelectQuoteCustomerActivity.class).setup().get();
        ((EditText) select.findViewById(R.id.searchEdit)).setText("1380");
        tap(select, R.id.searchText);
        assertEquals("手机号码长度不够", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.last("/customers/searchGarage.jhtml"));
    }

    @Test
    public void clearedCustomerHistoryStaysClearedWhenTheBoxIsEmptiedAgain() {
        SelectGarageActivity garages = Robolectric.buildActivity(SelectGarageActivity.class).setup().get();
        ((EditText) garages.findViewById(R.id.searchEdit)).setText("13800000001");
        Backend.settle();
        SelectQuoteCustomerActivity select = Robolectric.buildActivity(SelectQuoteCustomerActivity.class).setup().get();
        EditText box = (EditText) select.findViewById(R.id.searchEdit);
        ListView history = (ListView) select.findViewById(R.id.listview_history);
        box.setText("1");
        // Emptying the box shows the history list.
        box.setText("");
        assertEquals("13800000001", history.getAdapter().getItem(0));

        tap(select, R.id.btn_clear_history);
        box.setText("1");
        box.setText("");
        // After clearing, emptying the box again must not bring the old entries back.
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void savesNothingWhenTheQualitiesFailedToLoad() {
        // The qualities load fails here; the test then expects no create request even after a
        // customer is picked.
        backend.put("/api/enquiry/qualities.jhtml", "{\"success\":false,\"msg\":\"品质加载失败\"}");
        activity = Robolectric.buildActivity(CreateBaojiadanActivity.class).setup().get();
        Backend.settle();
        pickCustomer();
        tap(activity, R.id.btn_save);
        Backend.settle();
        assertNull(backend.last("/quotation/create.jhtml"));
    }
}
