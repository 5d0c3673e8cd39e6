/*
 * Drives the add-shop-product screen end to end against a stubbed backend. setUp registers replies
 * for the create, warranty, category tree and brand search endpoints and then opens the screen.
 * Each test fills the form, taps submit and reads back the recorded create request. Category and
 * brand come in through their picker screens, the warranty through the nested item picker or
 * applySelection, and the image through a faked album result. Refusal tests check the toast and
 * that no create request was recorded.
 */
package net.velrotia.supplier.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.Executor;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.goods.Screen;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddShopGoodsActivityTest {
    /**
     * Every test reads this endpoint back with backend.last; a null result means the form never
     * reached the network.
     */
    private static final String CREATE = "/api/suppliers/products/createShopProduct.jhtml";

    @Rule
    public Backend backend = new Backend();

    private AddShopGoodsActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        // The replies are registered before the screen opens, so any request it sends while
        // starting already has an answer.
        backend.put(CREATE, "{\"success\":true}");
        // Two warranty options with ids 3 and 4; a click on position 1 picks id 4 and its name.
        backend.put("/api/suppliers/products/listWarranty.jhtml",
                "{\"success\":true,\"data\":{\"warrantyList\":[{\"id\":3,\"name\":\"一年\"},{\"id\":4,\"name\":\"两年\"}]}}");
        backend.put("/api/suppliers/products/supplierCategoryTree.jhtml",
                "{\"success\":true,\"data\":[{\"id\":2,\"text\":\"滤清器\",\"treePath\":\",2,\",\"leaf\":true}]}");
        // The brand's simpleName is what the form later sends as brandName, while productFirmName
        // is what the first test expects to see on screen.
        backend.put("/api/common/product/brand/listCombo.jhtml", "{\"success\":true,\"data\":{\"brandList\":[{\"id\":21,"
                + "\"name\":\"博世(BOSCH)\",\"simpleName\":\"博世\",\"productFirmName\":\"博世汽车部件\"}]}}");
        activity = Screens.open(AddShopGoodsActivity.class, null);
    }

    /**
     * The stubbed tree has a single leaf, id 2, so clicking row 0 of the picker chooses it.
     */
    private void pickCategory() {
        Screens.pick(activity, R.id.layout_goods_category, new Screens.Picker() {
            public void on(Activity picker) {
                shadowOf((ListView) picker.findViewById(R.id.elv_category)).performItemClick(0);
            }
        });
    }

    /**
     * Sets only the free-text fields, so the tests differ only in which picked values are present.
     */
    private void fillRequiredTexts() {
        activity.etGoodsName.setText("雨刮片");
        activity.etSupplierGoodsSn.setText("SP-88");
        activity.etTijiLength.setText("60");
        activity.etTijiWidth.setText("5");
        activity.etTijiHeight.setText("3");
        activity.etWeight.setText("0.4");
        activity.etInnerCount.setText("2");
    }

    @Test
    public void addsAShopProductWithItsCategoryBrandAndWarranty() {
        pickCategory();
        Screens.pick(activity, R.id.layout_brand, new Screens.Picker() {
            public void on(Activity picker) {
                ((android.widget.EditText) picker.findViewById(R.id.searchEdit)).setText("博");
                // The list row is clicked only after settling, so it comes from the stubbed search
                // reply for the typed text.
                Backend.settle();
                shadowOf((ListView) picker.findViewById(R.id.lv_brand)).performItemClick(0);
            }
        });
        // The warranty row starts a nested SelectItemActivity that Robolectric does not launch by
        // itself, so the test builds it from the captured intent and clicks inside it.
        activity.layoutSanbao.performClick();
        Intent select = shadowOf(activity).getNextStartedActivity();
        AddShopGoodsActivity.SelectItemActivity picker =
                Robolectric.buildActivity(AddShopGoodsActivity.SelectItemActivity.class, select).setup().get();
        Backend.settle();
        // Position 1 is the second warranty, id 4, which must come out as threeGuaranteesId.
        shadowOf(picker.listview).performItemClick(1);
        fillRequiredTexts();

        activity.btnSubmit.performClick();
        Backend.settle();
        String body = backend.last(CREATE).body;
        // Traced from the stubs: category id 2 from the tree, brand id 21, and the simpleName as
        // brandName.
        assertEquals("2", Screen.part(body, "supplierItemCategoryId"));
        assertEquals("21", Screen.part(body, "brand.id"));
        assertEquals("博世", Screen.part(body, "brandName"));
        assertEquals("4", Screen.part(body, "threeGuaranteesId"));
        assertEquals("雨刮片", Screen.part(body, "name"));
        // No step of the test sets the unit or the supplier id; both are expected to be filled in
        // without user input.
        assertEquals("个", Screen.part(body, "unit"));
        assertEquals("1001", Screen.part(body, "supplierId"));
        String shown = Screens.texts(activity);
        assertTrue(shown, shown.contains("滤清器") && shown.contains("博世汽车部件") && shown.contains("两年"));
        // Success is reported in a dialog rather than a toast, so its text is read from the latest
        // dialog's view tree.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("新增商铺商品提交成功!"));
    }

    @Test
    public void refusesAProductWithoutCategory() {
        // No picker is used, so the category check fails and stops the submit.
        fillRequiredTexts();
        activity.btnSubmit.performClick();
        Backend.settle();
        assertEquals("商品分类不能为空", ShadowToast.getTextOfLatestToast());
        // A null last request shows the refusal happens before any network call.
        assertNull(backend.last(CREATE));
    }

    @Test
    public void refusesAProductWithoutWarranty() {
        // Setting the category and brand text views directly is enough to pass those checks, so
        // the warranty check is the one that fails; the toast is expected straight from the click,
        // with no settle.
        activity.tvGoodsCategory.setText("滤清器");
        activity.tvPinpai.setText("博世");
        fillRequiredTexts();
        activity.btnSubmit.performClick();
        assertEquals("请选择三包", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(CREATE));
    }

    @Test
    public void uploadsAPickedImageAndSendsItsAddress() {
        backend.put("/api/common/upload/uploadImage.jhtml", "{\"success\":true,\"data\":[{\"url\":\"http://img/up.jpg\"}]}");
        // Any AsyncTask the screen starts runs inline on the calling thread, so its work is done
        // before the next test line.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable command) {
                command.run();
            }
        });
        // A real 40x30 PNG is encoded so the content URI registered next yields decodable image
        // bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/9");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        pickCategory();
        activity.picViews[0].performClick();
        // Item 1 of the dialog's list must be the album choice, as the ACTION_PICK check below
        // confirms.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Hands the registered URI back as the album's RESULT_OK answer.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        Backend.settle();
        assertEquals("示例", Screen.part(backend.last("/uploadImage.jhtml").body, "watermark"));
        // Slot 0's delete button becomes visible once the slot holds an uploaded image.
        assertEquals(View.VISIBLE, activity.deleteButtons[0].getVisibility());

        activity.tvPinpai.setText("博世");
        // applySelection sets warranty id 3 directly, skipping the picker this test does not
        // exercise.
        activity.applySelection(AddShopGoodsActivity.SelectItemActivity.THREE_GUAR, "一年", 3);
        fillRequiredTexts();
        activity.btnSubmit.performClick();
        Backend.settle();
        // The URL from the upload reply is what the create body sends as the first product image's
        // source.
        assertEquals("http://img/up.jpg", Screen.part(backend.last(CREATE).body, "productImages[0].source"));
    }
}
