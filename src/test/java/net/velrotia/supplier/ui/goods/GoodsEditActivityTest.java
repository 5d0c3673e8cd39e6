/*
 * Robolectric tests for the goods edit screen, run against a stubbed backend. setUp logs in and
 * registers canned JSON for the pre-edit load, the save and the three picker lists; each test then
 * opens the screen for supplier item 101. The tests fill fields and pickers, press commit and
 * settle the pending requests, then read the last recorded request to the update path. Other tests
 * in this package reuse this file's fixture, save path and intent helper, so changing any of them
 * changes those tests as well.
 */
package net.velrotia.supplier.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsEditActivityTest {
    /**
     * Pre-edit fixture, also loaded by ShopGoodsEditActivityTest. Its weight of 1250 is what this
     * screen shows as 1.25 and the shop screen sends back unchanged. Its two image sources let the
     * tests check image order and deletion.
     */
    static final String PRE_EDIT = "{\"success\":true,\"data\":{"
            + "\"productDetail\":{\"id\":501,\"name\":\"前刹车片\",\"pn\":\"BP-2231\",\"warranty\":\"一年\",\"warrantyId\":3,"
            + "\"innerCount\":4,\"innerUnit\":\"片\",\"saleUnit\":\"套\",\"weight\":1250,\"length\":20,\"width\":12,\"height\":6,"
            + "\"productCategoryId\":77,\"priceType\":\"thirdPart\",\"spProductNo\":\"SP-01\","
            + "\"productImageData\":[{\"source\":\"http://img/a.jpg\"},{\"source\":\"http://img/b.jpg\"}]},"
            + "\"salesDetail\":{\"supplyNum\":40,\"stockAlarmNum\":5},"
            + "\"attributeList\":[{\"attributeId\":12,\"attributeName\":\"材质\",\"attributeType\":\"combo\","
            + "\"attributeValue\":\"陶瓷\",\"attributeValueId\":7,\"isMustInput\":true}]}}";
    /**
     * Save path. Tests look it up with last() and expect null whenever validation should stop the
     * request.
     */
    static final String UPDATE = "/api/suppliers/products/updateProduct.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put("/api/suppliers/products/preEdit.jhtml", PRE_EDIT);
        backend.put(UPDATE, "{\"success\":true,\"msg\":\"保存成功\"}");
        // Unit list fixture. Row index 1 is the unit the main test picks, so reordering these rows
        // changes what it asserts.
        backend.put("/api/suppliers/products/unitList.jhtml",
                "{\"success\":true,\"data\":{\"productUnits\":[{\"ID\":\"1\",\"TEXT\":\"个\"},{\"ID\":\"3\",\"TEXT\":\"箱\"}]}}");
        backend.put("/api/suppliers/products/listWarranty.jhtml",
                "{\"success\":true,\"data\":{\"warrantyList\":[{\"id\":4,\"name\":\"两年\"}]}}");
        backend.put("/api/suppliers/products/findAttributeValues.jhtml",
                "{\"success\":true,\"data\":{\"attributeValueList\":[{\"id\":8,\"name\":\"半金属\"}]}}");
    }

    /**
     * Builds the intent that every goods screen test opens with. It carries supplierItemId as the
     * string 101, and the tests then expect that value to be echoed in the requests.
     */
    static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("supplierItemId", "101");
    }

    /**
     * Returns a picker callback that clicks the row at a zero-based adapter position, in the list
     * with listId inside whichever activity the picker was opened on.
     */
    static Screens.Picker row(final int listId, final int position) {
        return new Screens.Picker() {
            public void on(Activity picker) {
                shadowOf((ListView) picker.findViewById(listId)).performItemClick(position);
            }
        };
    }

    @Test
    public void editsTheGoodsThroughThePickersAndSavesThem() {
        GoodsEditActivity activity = Screens.open(GoodsEditActivity.class, open(GoodsEditActivity.class));
        // The id given in the intent must be forwarded to the pre-edit request.
        assertEquals("101", backend.last("/preEdit.jhtml").field("supplierItemId"));
        // The fixture weight of 1250 is shown as 1.25, that is, divided by 1000.
        assertEquals("1.25", activity.etWeight.getText().toString());

        // The 2.5 typed here must reach the server as 2500, the same factor of 1000 in reverse.
        activity.etWeight.setText("2.5");
        Screens.pick(activity, R.id.rl_sales, row(R.id.lv_unit, 1));
        Screens.pick(activity, R.id.rl_after_sales, row(R.id.lv_after_sales, 0));
        // Clicking the attribute row opens its value picker. pickStarted then chooses row 0 in
        // that already started screen, and that row's only value has id 8.
        shadowOf(activity.lvAttribute).performItemClick(0);
        Screens.pickStarted(activity, row(R.id.lv_attribute, 0));
        assertEquals("箱", activity.tvSalesUnitValue.getText().toString());
        assertEquals("两年", activity.tvAfterSalesValue.getText().toString());
        assertEquals("12", backend.last("/findAttributeValues.jhtml").field("attributeId"));

        activity.btnCommit.performClick();
        Backend.settle();
        BackendStub.Recorded sent = backend.last(UPDATE);
        assertEquals("POST", sent.method);
        // Each field is checked against where it came from: the weight from the edit, the unit and
        // warranty id 4 from the pickers, and innerUnit untouched from the fixture. The attribute
        // pair is keyed by attribute id 12, and the second image source stays at index 1.
        assertEquals("2500", sent.field("weight"));
        assertEquals("箱", sent.field("unit"));
        assertEquals("片", sent.field("innerUnit"));
        assertEquals("4", sent.field("warranty.id"));
        assertEquals("8", sent.field("attribute_12_id"));
        assertEquals("半金属", sent.field("attribute_12_name"));
        assertEquals("http://img/b.jpg", sent.field("productImages[1].source"));
        assertEquals("101", sent.field("supplierItemId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesToSaveWithoutAWeight() {
        GoodsEditActivity activity = Screens.open(GoodsEditActivity.class, open(GoodsEditActivity.class));
        ((EditText) activity.findViewById(R.id.et_weight)).setText("");

        activity.btnCommit.performClick();
        Backend.settle();
        assertEquals("毛重不能为空", ShadowToast.getTextOfLatestToast());
        // A null result shows that no update request was recorded at all.
        assertNull(backend.last(UPDATE));
    }

    @Test
    public void refusesAMalformedWeightAndKeepsEveryGram() {
        GoodsEditActivity activity = Screens.open(GoodsEditActivity.class, open(GoodsEditActivity.class));
        // A lone dot is not a number, so it must be refused with the format message rather than
        // sent.
        activity.etWeight.setText(".");
        activity.btnCommit.performClick();
        Backend.settle();
        assertEquals("毛重格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(UPDATE));

        // 1.001 times 1000 is exactly 1001. Expecting 1001 checks that no gram is lost to rounding
        // on the way.
        activity.etWeight.setText("1.001");
        activity.btnCommit.performClick();
        Backend.settle();
        assertEquals("1001", backend.last(UPDATE).field("weight"));
    }

    @Test
    public void showsTheServerMessageWhenSavingFails() {
        // Overrides setUp's success reply before the screen opens, so that the save fails with a
        // server message.
        backend.put(UPDATE, "{\"success\":false,\"msg\":\"商品已下架\"}");
        GoodsEditActivity activity = Screens.open(GoodsEditActivity.class, open(GoodsEditActivity.class));

        activity.btnCommit.performClick();
        Backend.settle();
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        // The warranty label still shows the fixture's value after the failure, so a failed save
        // must leave the form as it was.
        assertEquals("一年", ((TextView) activity.findViewById(R.id.tv_after_sales_value)).getText().toString());
    }
}
