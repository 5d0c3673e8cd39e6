/*
 * Tests the quick product form: fields are typed, brand and warranty come from picker screens
 * answered through pick, and submit posts the product as a JSON array in one form field. A success
 * dialog must be confirmed before the created product is handed back as the activity result.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.QuickCreateGoodsVO;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.velrotia.testing.Screens.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickCreateProductActivityTest {

    static final String CREATE = "/api/suppliers/products/quickCreateShopProduct.jhtml";

    @Rule
    public Backend backend = new Backend();

    private QuickCreateProductActivity activity;

    @Before
    public void open() {
        Backend.login();
        activity = Robolectric.buildActivity(QuickCreateProductActivity.class).setup().get();
    }

    /**
     * Clicks the row, takes the intent it started for a result and feeds back the given data with
     * RESULT_OK, as if the picker screen had answered.
     */
    private void pick(View row, Intent result) {
        row.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    @Test
    public void createdProductIsSentAndHandedBack() {
        backend.put(CREATE, "{\"success\":true,\"msg\":\"创建成功\",\"data\":[{\"productId\":502,\"productName\":\"前刹车片\"}]}");
        activity.etGoodsName.setText("前刹车片");
        pick(activity.rlBrandShow, new Intent().putExtra("brandId", 21).putExtra("brandName", "博世")
                .putExtra("quality", "brand").putExtra("qualityText", "品牌件"));
        pick(activity.rlWarrantyShow, new Intent().putExtra("warrantyId", "1").putExtra("afterSalesName", "一年"));
        activity.etProductNum.setText("5");
        activity.etFirstPriceXx.setText("240");
        // The quality field is filled from the brand result's qualityText, not typed.
        assertEquals("品牌件", activity.etGoodsQuality.getText().toString());

        activity.btnSubmit.performClick();
        Backend.settle();

        assertEquals("7", backend.last(CREATE).field("supplierUserId"));
        // productJson is a JSON array string holding one product; warrantyId goes in as the text 1
        // and reads back as the int 1, while supplyNum and price are kept as strings.
        JsonObject product = JsonParser.parseString(backend.last(CREATE).field("productJson")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("前刹车片", product.get("productName").getAsString());
        assertEquals(21, product.get("brandId").getAsInt());
        assertEquals("brand", product.get("quality").getAsString());
        assertEquals(1, product.get("warrantyId").getAsInt());
        assertEquals("5", product.get("supplyNum").getAsString());
        assertEquals("240", product.get("price").getAsString());

        // Confirming the success dialog is what sets the result carrying the created product, id
        // 502 from the answer's data.
        confirm();
        QuickCreateGoodsVO.DataBean created = (QuickCreateGoodsVO.DataBean) shadowOf(activity).getResultIntent().getSerializableExtra("product");
        assertEquals(502, created.getProductId());
    }

    @Test
    public void emptyNameIsRefused() {
        // Submitting an untouched form sets the name field's error and sends no create request.
        activity.btnSubmit.performClick();
        Backend.settle();

        assertEquals("商品名称不能为空", activity.etGoodsName.getError().toString());
        assertNull(backend.last(CREATE));
    }
}
