/*
 * Drives the ship-order detail screen against canned backend replies, covering label generation,
 * label submission, cancelling a label batch and the extra logistics dialog. setUp logs in,
 * answers INFO with ship order SH1 and opens the activity with that order. The order has three
 * items and one cancellable label batch, 77, so every test starts from that loaded state. Each
 * test stubs the later endpoints it needs before tapping. It then reads the recorded request
 * bodies back to check what the screen sent, and in what order.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: a ship order and its package labels. */
@RunWith(RobolectricTestRunner.class)
public class OrderNormalSendDetailActivityTest {
    /**
     * Each constant must match the path the activity posts to, because requests are looked up by
     * it. CANCEL takes a batch id, GENERATE asks for bar codes, SUBMIT sends the finished labels
     * and EXTRA sends the added logistics data.
     */
    static final String INFO = "/api/suppliers/orders/shipping/shipOrderInfo.jhtml";
    static final String CANCEL = "/api/suppliers/orders/shipping/shipOrder/cancel.jhtml";
    static final String GENERATE = "/api/suppliers/orders/shipping/genBarCodeInfo.jhtml";
    static final String SUBMIT = "/api/suppliers/orders/shipping/reGenBarCodeInfo.jhtml";
    static final String EXTRA = "/api/suppliers/orders/shipping/logistics/images.jhtml";

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own Backend and
     * its own stubbed replies.
     */
    @Rule
    public Backend backend = new Backend();

    private OrderNormalSendDetailActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        // The order totals three items, which is the ceiling the package count is checked against.
        // Its only label group carries batch 77, the id the delete test expects to be cancelled.
        backend.put(INFO, "{\"success\":true,\"data\":{\"shipOrderInfo\":{\"sn\":\"SH1\",\"createDate\":1700000000000,"
                + "\"logisticsFirmName\":\"顺丰\",\"logisticsNo\":\"SF1\",\"packageNum\":1,\"totalPrdNum\":3,\"isCanRePrint\":1,"
                + "\"orderItemIds\":\"11\",\"labelGroupList\":[{\"batchId\":77,\"isCanCancel\":true,\"labelSize\":1,"
                + "\"printTime\":\"2026-12-01 10:00\",\"spoPrintLabels\":[{\"sn\":\"L1\",\"barSeq\":\"1-1\",\"labelPrdnum\":3}]}]}}}");
        // The shipOrderSn extra is what the first INFO request is expected to carry as its
        // shipOrderSn field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNormalSendDetailActivity.class)
                .putExtra("shipOrderSn", "SH1").putExtra("supplierOrderId", "31");
        // setup() takes the activity through create, start and resume, so the INFO load has
        // already been started when settle runs and before any test reads the screen.
        activity = Robolectric.buildActivity(OrderNormalSendDetailActivity.class, intent).setup().get();
        Backend.settle();
    }

    @Test
    public void splitsTheItemsIntoLabelsAndSubmitsThem() {
        assertEquals("SH1", backend.last(INFO).field("shipOrderSn"));
        String shown = Screens.texts(activity);
        // The firm name, the label SN and the print time all come from the INFO reply, so the
        // loaded group is drawn on screen.
        assertTrue(shown, shown.contains("顺丰") && shown.contains("L1") && shown.contains("2026-12-01 10:00"));

        // The generated batch is 78, different from the loaded 77, so later checks can tell which
        // batch the submit used.
        backend.put(GENERATE, "{\"success\":true,\"data\":{\"labelInfo\":{\"batchId\":\"78\",\"barCodeSize\":2,"
                + "\"barCodeArray\":[\"B1\",\"B2\"]}}}");
        ((EditText) activity.findViewById(R.id.et_count)).setText("2");
        Screens.tap(activity.findViewById(R.id.tv_create_label));
        Backend.settle();
        // Asking for 2 packages sends barSize 2, and the reply's two bar codes become two label
        // rows.
        assertEquals("2", Screens.json(backend.last(GENERATE)).get("barSize").getAsString());
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.ll_label_item);
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_count)).setText("2");
        // With the second row set to 2 items, the total shown is 3, equal to the order's three
        // items.
        assertEquals("3", ((android.widget.TextView) activity.findViewById(R.id.tv_total_size)).getText().toString());

        backend.put(SUBMIT, "{\"success\":true}");
        Screens.tap(activity.findViewById(R.id.tv_send_goods));
        Backend.settle();
        JsonObject sent = Screens.json(backend.last(SUBMIT));
        // Submit carries batch 78 from the GENERATE reply, not the loaded 77. The second of its
        // two labels is B2, with seq 2-2 and the 2 items typed into its row.
        assertEquals("78", sent.get("batchId").getAsString());
        JsonArray labels = sent.getAsJsonArray("barCodeList");
        assertEquals(2, labels.size());
        assertEquals("B2", labels.get(1).getAsJsonObject().get("sn").getAsString());
        assertEquals("2-2", labels.get(1).getAsJsonObject().get("seq").getAsString());
        assertEquals("2", labels.get(1).getAsJsonObject().get("prdNum").getAsString());
        // A successful submit closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void labelsMustBeMadeAndCountedBeforeSubmitting() {
        // Submitting before any label has been generated is refused with a toast.
        Screens.tap(activity.findViewById(R.id.tv_send_goods));
        assertEquals("请生成包裹标签", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_count)).setText("4");
        Screens.tap(activity.findViewById(R.id.tv_create_label));
        // Four packages is more than the order's three items, so generation is refused by a toast
        // and GENERATE is never requested.
        assertEquals("包裹数不能大于商品数量", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.last(GENERATE));
    }

    @Test
    public void cancelsALabelBatchAndReloads() {
        backend.put(CANCEL, "{\"success\":true}");
        // Counting the requests before the tap lets the test check that the tap adds exactly two:
        // the cancel first, then a fresh INFO load as the last one.
        int loads = backend.requests().size();
        Screens.tap(activity.findViewById(R.id.tv_delete));
        Backend.settle();
        assertEquals("77", backend.last(CANCEL).field("batchId"));
        assertEquals(loads + 2, backend.requests().size());
        assertTrue(backend.last(INFO) == backend.requests().get(loads + 1));
    }

    @Test
    public void eachDeleteCancelsItsOwnGroupAndNewLabelsKeepTheirBatch() {
        // This reply only answers the reloads that follow a cancel, because setUp already loaded
        // the one-group order. It brings back two cancellable groups, 77 and 79, with no labels.
        backend.put(INFO, "{\"success\":true,\"data\":{\"shipOrderInfo\":{\"sn\":\"SH1\",\"createDate\":1700000000000,"
                + "\"totalPrdNum\":3,\"isCanRePrint\":1,\"labelGroupList\":[{\"batchId\":77,\"isCanCancel\":true,\"spoPrintLabels\":[]},"
                + "{\"batchId\":79,\"isCanCancel\":true,\"spoPrintLabels\":[]}]}}}");
        backend.put(GENERATE, "{\"success\":true,\"data\":{\"labelInfo\":{\"batchId\":\"78\",\"barCodeSize\":1,\"barCodeArray\":[\"B1\"]}}}");
        backend.put(CANCEL, "{\"success\":true}");
        backend.put(SUBMIT, "{\"success\":true}");
        ((EditText) activity.findViewById(R.id.et_count)).setText("1");
        // Batch 78 is generated before any reload, so the test can check that it survives the
        // reloads the cancels trigger.
        Screens.tap(activity.findViewById(R.id.tv_create_label));
        Backend.settle();
        Screens.tap(activity.findViewById(R.id.tv_delete));
        Backend.settle();
        ViewGroup history = (ViewGroup) activity.findViewById(R.id.ll_history_show);
        // The delete in the first history row must cancel that row's own group, 77, rather than
        // another group's id.
        Screens.tap(history.getChildAt(0).findViewById(R.id.tv_delete));
        Backend.settle();
        assertEquals("77", backend.last(CANCEL).field("batchId"));

        Screens.tap(activity.findViewById(R.id.tv_send_goods));
        Backend.settle();
        // After generating, cancelling and reloading, submit still sends batch 78 from GENERATE.
        assertEquals("78", Screens.json(backend.last(SUBMIT)).get("batchId").getAsString());
    }

    @Test
    public void addsLogisticsDataAfterShipping() {
        // The dialog is taken as the latest one shown. Confirming it with nothing filled in is
        // refused by a toast before EXTRA is even stubbed.
        Screens.tap(activity.findViewById(R.id.tv_supply_logic_info));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(R.id.tv_confire));
        assertEquals("请加入补充数据", ShadowToast.getTextOfLatestToast());

        backend.put(EXTRA, "{\"success\":true}");
        ((EditText) dialog.findViewById(R.id.et_piaohao)).setText("SF9");
        Screens.tap(dialog.findViewById(R.id.tv_confire));
        Backend.settle();
        JsonObject sent = Screens.json(backend.last(EXTRA));
        // The request pairs the ship order SN from the launching intent with the typed logistics
        // number, and success dismisses the dialog.
        assertEquals("SH1", sent.get("shipOrderSn").getAsString());
        assertEquals("SF9", sent.get("logisticsNo").getAsString());
        assertTrue(!dialog.isShowing());
    }
}
