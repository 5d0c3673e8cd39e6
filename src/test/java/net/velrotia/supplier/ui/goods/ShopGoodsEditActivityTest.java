/*
 * Robolectric tests for the shop goods edit screen, loaded from the same pre-edit fixture and save
 * stub as the goods edit tests. One test deletes the first image through its confirm dialog and
 * then checks the saved fields. The other test checks that the goods number is required.
 */
package net.velrotia.supplier.ui.goods;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import net.velrotia.stub.BackendStub;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ShopGoodsEditActivityTest {
    @Rule
    public Backend backend = new Backend();

    private ShopGoodsEditActivity activity;

    @Before
    public void setUp() {
        Backend.login();
        backend.put("/api/suppliers/products/preEdit.jhtml", GoodsEditActivityTest.PRE_EDIT);
        backend.put(GoodsEditActivityTest.UPDATE, "{\"success\":true,\"msg\":\"保存成功\"}");
        activity = Screens.open(ShopGoodsEditActivity.class, GoodsEditActivityTest.open(ShopGoodsEditActivity.class));
    }

    @Test
    public void dropsADeletedImageAndSavesTheShopProduct() {
        // Delete button 0 is visible because the fixture has an image in slot 0.
        assertEquals(View.VISIBLE, activity.deleteButtons[0].getVisibility());
        activity.deleteButtons[0].performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the deletion, and settling lets any follow-up request
        // finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        activity.etOemNum.setText("OEM-9");

        activity.btnCommit.performClick();
        Backend.settle();
        BackendStub.Recorded sent = backend.last(GoodsEditActivityTest.UPDATE);
        // After a.jpg is dropped, b.jpg moves up to index 0 and index 1 is absent. Images are
        // therefore renumbered rather than left with a gap.
        assertEquals("http://img/b.jpg", sent.field("productImages[0].source"));
        assertNull(sent.field("productImages[1].source"));
        assertEquals("thirdPart", sent.field("priceType"));
        assertEquals("SP-01", sent.field("spProductNo"));
        assertEquals("OEM-9", sent.field("oemInfo"));
        // Unlike on the goods edit screen, the untouched weight goes out as the fixture's 1250
        // with no conversion.
        assertEquals("1250", sent.field("weight"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesToSaveWithoutTheSupplierGoodsNumber() {
        // Clearing the goods number, which the fixture fills with SP-01, must block the save.
        activity.etSupplierGoodsSn.setText("");
        activity.btnCommit.performClick();
        Backend.settle();
        assertEquals("商品编号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(GoodsEditActivityTest.UPDATE));
    }
}
