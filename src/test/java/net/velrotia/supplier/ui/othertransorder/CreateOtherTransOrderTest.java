/*
 * Drives the transport-order screens against canned replies. It covers creating an order, editing
 * one passed in as details, the collection toggle and submit refusals, the garage search, and the
 * garage creation screen. The Before method stubs supplier defaults, station and pay type lists,
 * and a save that always succeeds. Each test then checks the fields recorded for saveOrUpdate or
 * addMember, the toast, and how the screen finished or what result it returned.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.CreatGarageVO;
import net.velrotia.supplier.model.VO.OtherTransOrderDetailsVO;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import static net.velrotia.supplier.ui.othertransorder.GarageAreas.*;
import static net.velrotia.testing.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating and editing a transport order. */
@RunWith(RobolectricTestRunner.class)
public class CreateOtherTransOrderTest {
    /**
     * JUnit builds a new test instance per method, so every test starts with a fresh Backend.
     */
    @Rule public Backend backend = new Backend();

    @Before
    public void answers() {
        Backend.login();
        // The supplier info supplies the defaults: start station 1, logistics level normal and pay
        // type arrive. The create test later sends normal unchanged, while station and pay type
        // are changed through their dialogs.
        backend.put("/api/supplier/transportOrder/getSupplierInfo.jhtml", "{\"success\":true,\"data\":{\"startStation\":\"1\","
                + "\"startStationName\":\"北京站\",\"logisticsLevel\":\"normal\",\"logisticsLevelName\":\"普通快运\","
                + "\"payType\":\"arrive\",\"payTypeName\":\"到付\"}}");
        // There are two stations. Index 1 in the dialog picks the second one, whose id 2 is what
        // the save request must carry.
        backend.put("/api/supplier/transportOrder/listStartStation.jhtml",
                "{\"success\":true,\"data\":[{\"id\":\"1\",\"name\":\"北京站\"},{\"id\":\"2\",\"name\":\"天津站\"}]}");
        backend.put("/api/supplier/transportOrder/listPayType.jhtml",
                "{\"success\":true,\"data\":[{\"payType\":\"arrive\",\"name\":\"到付\"},{\"payType\":\"now\",\"name\":\"现付\"}]}");
        // The save always answers success, so a refusal in any test can only come from the
        // screen's own checks.
        backend.put("/api/supplier/transportOrder/saveOrUpdate.jhtml", "{\"success\":true}");
    }

    @Test
    public void createsAnOrderForAGarageFoundByPhone() {
        // Garage member 7 carries receiver 5, and both ids must reach the save request once the
        // garage is chosen.
        backend.put("/api/supplier/transportOrder/listMembers.jhtml", "{\"success\":true,\"data\":[{\"memberId\":\"7\","
                + "\"memberName\":\"城东汽修\",\"name\":\"王师傅\",\"phone\":\"13800000001\",\"legalName\":\"王师傅\","
                + "\"legalPhone\":\"13800000001\",\"receiverId\":\"5\",\"receiverAddress\":\"建国路1号\"}]}");
        backend.put("/api/supplier/transportOrder/listExpressProduct.jhtml", "{\"success\":true,\"data\":[{\"name\":\"刹车片\"}]}");
        CreateOtherTransOrderActivity activity = Robolectric.buildActivity(CreateOtherTransOrderActivity.class).setup().get();
        Backend.settle();
        // The start station shown right after loading is the supplier info default.
        assertEquals("北京站", text(activity, R.id.tv_start_station));

        // The receiver: a garage found by its phone number.
        tap(activity, R.id.layout_receiver);
        SelectGarageActivity select = runStarted(activity, SelectGarageActivity.class);
        ((EditText) select.findViewById(R.id.searchEdit)).setText("13800000001");
        Backend.settle();
        // Typing the phone is enough to search: a listMembers request with that keyword is
        // recorded without tapping the search button.
        assertEquals("13800000001", backend.last("/transportOrder/listMembers.jhtml").field("keyword"));
        ListView garages = (ListView) select.findViewById(R.id.xcr_listview);
        garages.performItemClick(null, 0, 0);
        // Choosing the first garage and handing the result back fills in the receiver name on the
        // order screen.
        handBack(select, activity);
        assertEquals("城东汽修", text(activity, R.id.tv_receiver_name));

        // The goods, picked by name from the list.
        tap(activity, R.id.layout_add_goods);
        SelectGoodsActivity goods = runStarted(activity, SelectGoodsActivity.class);
        Backend.settle();
        ListView names = (ListView) goods.findViewById(R.id.xcr_listview);
        // The first product name is picked. No quantity is typed, yet the item is sent with
        // quantity 1.
        names.performItemClick(null, 0, 0);
        handBack(goods, activity);

        // Another start station from its dialog, and the freight paid now.
        tap(activity, R.id.layout_start_station);
        Backend.settle();
        // Index 1 is the second station, so startStationId 2 is sent. The same pick on the pay
        // type list below selects now.
        pickInDialog(R.id.dialog_lv, 1);
        assertEquals("天津站", text(activity, R.id.tv_start_station));
        tap(activity, R.id.layout_trans_pay_method);
        Backend.settle();
        pickInDialog(R.id.dialog_lv, 1);
        assertEquals("现付", text(activity, R.id.tv_trans_pay_method));

        ((EditText) activity.findViewById(R.id.et_trans_remark)).setText("轻放");
        tap(activity, R.id.btn_submit);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/transportOrder/saveOrUpdate.jhtml");
        assertEquals("7", sent.field("memberId"));
        assertEquals("5", sent.field("receiverId"));
        assertEquals("2", sent.field("startStationId"));
        assertEquals("now", sent.field("payType"));
        // The logistics level was never touched, so it is the normal default from the supplier
        // info.
        assertEquals("normal", sent.field("logisticsLevel"));
        assertEquals("轻放", sent.field("remark"));
        assertEquals("刹车片", sent.field("transportOrderItemList[0].expressProductName"));
        assertEquals("1", sent.field("transportOrderItemList[0].quantity"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editsAnOrderFromItsDetails() {
        // The details are parsed by Gson and passed as the transDetails extra. That puts the
        // screen into edit mode, which its title shows.
        OtherTransOrderDetailsVO.DataBean details = new Gson().fromJson("{\"id\":\"31\",\"sn\":\"YS001\",\"startStationId\":\"1\","
                + "\"startStationName\":\"北京站\",\"receiverId\":\"5\",\"receiverName\":\"城东汽修\",\"receiverConsignee\":\"王师傅\","
                + "\"memberId\":\"7\",\"freightPayType\":\"arrive\",\"freightPayTypeName\":\"到付\",\"totalAmount\":\"0\","
                + "\"itemList\":[{\"name\":\"前刹车片\",\"quantity\":2,\"remark\":\"纸箱\"},{\"name\":\"机滤\",\"quantity\":1}]}",
                OtherTransOrderDetailsVO.DataBean.class);
        Intent intent = new Intent().putExtra("transDetails", details);
        CreateOtherTransOrderActivity activity = Robolectric.buildActivity(CreateOtherTransOrderActivity.class, intent).setup().get();
        assertEquals("编辑运输单", text(activity, R.id.tv_title));

        // Submitting without changes must carry over the id, the SN and the items.
        tap(activity, R.id.btn_submit);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/transportOrder/saveOrUpdate.jhtml");
        assertEquals("31", sent.field("id"));
        assertEquals("YS001", sent.field("sn"));
        assertEquals("前刹车片", sent.field("transportOrderItemList[0].expressProductName"));
        assertEquals("2", sent.field("transportOrderItemList[0].quantity"));
        // Each item's remark is sent as pack. The second item has no remark, so its pack is an
        // empty string.
        assertEquals("纸箱", sent.field("transportOrderItemList[0].pack"));
        assertEquals("", sent.field("transportOrderItemList[1].pack"));
        // Editing toasts a different success text from creating.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningCollectionOffSendsNoCollectedAmount() {
        // The order starts with collection on and an amount of 200.
        OtherTransOrderDetailsVO.DataBean details = new Gson().fromJson("{\"id\":\"31\",\"receiverName\":\"城东汽修\",\"memberId\":\"7\","
                + "\"freightPayType\":\"arrive\",\"freightPayTypeName\":\"到付\",\"isCollection\":true,\"totalAmount\":\"200\","
                + "\"itemList\":[{\"name\":\"机滤\",\"quantity\":1}]}", OtherTransOrderDetailsVO.DataBean.class);
        CreateOtherTransOrderActivity activity = Robolectric.buildActivity(CreateOtherTransOrderActivity.class,
                new Intent().putExtra("transDetails", details)).setup().get();
        // Tapping the toggle turns collection off, so submit sends isCollection false and amount 0
        // rather than 200.
        tap(activity, R.id.tb_isdaishou);
        tap(activity, R.id.btn_submit);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/transportOrder/saveOrUpdate.jhtml");
        assertEquals("false", sent.field("isCollection"));
        assertEquals("0", sent.field("amount"));
    }

    @Test
    public void refusesAnOrderWithoutReceiverOrCollectedAmount() {
        CreateOtherTransOrderActivity activity = Robolectric.buildActivity(CreateOtherTransOrderActivity.class).setup().get();
        Backend.settle();
        tap(activity, R.id.btn_submit);
        Backend.settle();
        // With no receiver chosen, submit is refused first.
        assertEquals("请选择收货人", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.tv_receiver_name)).setText("城东汽修");
        // Setting the receiver label's text directly passes the receiver check. Turning collection
        // on with no amount then gives the next refusal.
        tap(activity, R.id.tb_isdaishou);
        tap(activity, R.id.btn_submit);
        Backend.settle();
        assertEquals("请填写代收金额", ShadowToast.getTextOfLatestToast());
        // Neither refusal ever reaches saveOrUpdate.
        assertEquals(null, backend.last("/transportOrder/saveOrUpdate.jhtml"));
    }

    @Test
    public void garageSearchRefusesAShortPhoneAndOffersToCreateOne() {
        // listMembers answers with an empty member list.
        backend.put("/api/supplier/transportOrder/listMembers.jhtml", "{\"success\":true,\"msg\":\"无结果\",\"data\":[]}");
        SelectGarageActivity select = Robolectric.buildActivity(SelectGarageActivity.class).setup().get();
        ((EditText) select.findViewById(R.id.searchEdit)).setText("138");
        tap(select, R.id.searchText);
        // A three-digit number is refused by a toast when search is tapped.
        assertEquals("手机号码长度不够", ShadowToast.getTextOfLatestToast());

        ((EditText) select.findViewById(R.id.searchEdit)).setText("13800000009");
        Backend.settle();
        // A full-length number triggers a search that finds nothing, and confirming the offered
        // dialog starts CreateGarageActivity for a result with the typed phone.
        tapDialog(POSITIVE);
        Intent next = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(CreateGarageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000009", next.getStringExtra("phoneNum"));
    }

    @Test
    public void createsAGarageInTheAreaPicked() {
        // AREAS answers the area list that pickArea chooses from.
        backend.put("/api/common/area/list.jhtml", AREAS);
        backend.put("/api/supplier/transportOrder/addMember.jhtml",
                "{\"success\":true,\"data\":{\"memberId\":\"8\",\"memberName\":\"城西汽修\"}}");
        Intent intent = new Intent().putExtra("phoneNum", "13800000009");
        CreateGarageActivity activity = Robolectric.buildActivity(CreateGarageActivity.class, intent).setup().get();
        Backend.settle();
        ((EditText) activity.findViewById(R.id.et_garage_name)).setText("城西汽修");
        ((EditText) activity.findViewById(R.id.et_username)).setText("张师傅");
        ((EditText) activity.findViewById(R.id.et_detail_address)).setText("海淀路2号");
        pickArea(activity);
        assertEquals("庚甲乙", text(activity, R.id.tv_address));

        tap(activity, R.id.btn_commit);
        Backend.settle();
        BackendStub.Recorded sent = backend.last("/transportOrder/addMember.jhtml");
        assertEquals("城西汽修", sent.field("shortName"));
        assertEquals("张师傅", sent.field("legalName"));
        // The username is the phone from the launching intent, not a typed field, and area.id 2
        // comes from the picked area.
        assertEquals("13800000009", sent.field("username"));
        assertEquals("2", sent.field("area.id"));
        assertEquals("海淀路2号", sent.field("address"));
        // The screen finishes with RESULT_OK, and the user extra carries member id 8 from the
        // addMember reply.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("8", ((CreatGarageVO.DataBean) shadowOf(activity).getResultIntent().getSerializableExtra("user")).getMemberId());
    }
}
