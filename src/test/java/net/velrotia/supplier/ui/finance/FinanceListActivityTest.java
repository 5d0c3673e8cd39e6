/*
 * Robolectric tests for the finance ledger, an entry's detail, and the money flow behind a
 * received sum. The ledger holds tab fragments (all, in, out) that each request the list with
 * their own type and a shared date filter. Choosing a date reloads the current tab, and switching
 * tabs later keeps that date. A detail opens from a row by its financeId, and tapping its receipt
 * number opens the flow screen, which pages by pageNumber until hasNext is false.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Intent;
import android.support.v7.widget.ListPopupWindow;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinanceListActivityTest {
    static final String LIST = "/api/suppliers/finances/list.jhtml";
    /**
     * Row 101 is an income with a future canoutDate. Row 102 is a withdrawal with canoutDate 0 and
     * no cinStatus. The list is expected to sign them "+320.0" and "-500.0".
     */
    static final String ROWS = "{\"success\":true,\"data\":{\"hasNext\":false,\"fcList\":[{\"financeId\":101,"
            + "\"subjectName\":\"订单收入\",\"amount\":320.0,\"fcDate\":1765843200000,\"canoutDate\":1766448000000,"
            + "\"cinStatus\":\"未到账\"},{\"financeId\":102,\"subjectName\":\"提现\",\"amount\":500.0,"
            + "\"fcDate\":1765756800000,\"canoutDate\":0}]}}";
    /**
     * extend turns on the can-out date row and the receipt number row. canoutDate comes as a
     * quoted millisecond string, unlike the numeric dates elsewhere.
     */
    static final String DETAIL = "{\"success\":true,\"data\":{\"subjectName\":\"订单收入\",\"cin\":320.0,\"cout\":0.0,"
            + "\"summary\":\"订单货款\",\"createDate\":1765843200000,\"tradeSn\":\"T001\",\"extend\":{\"isDisplayCanoutDate\":true,"
            + "\"canoutDate\":\"1766491200000\",\"isDisplayMoneyReceivedSn\":true,\"moneyReceivedSn\":\"MR001\",\"cinStatus\":\"未到账\"}}}";
    static final String FLOW = "/api/suppliers/finances/checkFinancePage.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * The reply must be registered before opening, because the ledger requests its rows as soon as
     * it opens.
     */
    private FinanceListActivity openLedger() {
        backend.put(LIST, ROWS);
        return Screens.open(FinanceListActivity.class);
    }

    @Test
    public void ledgerShowsTheAllTabAndReloadsForAChosenDate() {
        FinanceListActivity activity = openLedger();
        // Screens.sent picks the request whose type field matches. On open, at least the all and
        // in tabs each ask for page 1 with date "all".
        assertEquals("1", Screens.sent(backend, LIST, "type", "all").field("pageNumber"));
        assertEquals("all", Screens.sent(backend, LIST, "type", "in").field("date"));
        String texts = Screens.texts(activity);
        assertTrue(texts, texts.contains("订单收入") && texts.contains("+320.0") && texts.contains("-500.0") && texts.contains("全部"));

        Screens.tapAndSettle(activity, R.id.ac_finance_all_more);
        ListPopupWindow dropdown = ReflectionHelpers.getField(activity, "dropdownWindow");
        ListView choices = dropdown.getListView();
        // Index 2 of the date dropdown is expected to mean the last month. The reload for the
        // current all tab then sends date "month" and updates the date label.
        Screens.tapRow(choices, 2);
        Backend.settle();
        assertEquals("all", backend.last(LIST).field("type"));
        assertEquals("month", backend.last(LIST).field("date"));
        assertEquals("近一个月", ((TextView) activity.findViewById(R.id.ac_finance_tv_date)).getText().toString());

        // Moving to tab index 2 loads the out tab, which still carries the month filter chosen
        // above.
        activity.viewPager.setCurrentItem(2);
        Backend.settle();
        assertEquals("out", backend.last(LIST).field("type"));
        assertEquals("month", backend.last(LIST).field("date"));
    }

    @Test
    public void anEntryOpensItsDetailAndItsFlow() {
        FinanceListActivity activity = openLedger();
        // The detail path is built from the row's financeId, so row 0 (id 101) fetches 101.jhtml.
        backend.put("/api/suppliers/finances/101.jhtml", DETAIL);
        List<FinanceListFragment> tabs = ReflectionHelpers.getField(activity, "fragments");
        // Tab 0 of the fragments list is the all tab holding both rows.
        ListView rows = tabs.get(0).listView;
        Screens.tapRow(rows, 0);
        FinanceDetailActivity detail = Screens.follow(FinanceDetailActivity.class);
        String texts = Screens.texts(detail);
        // The detail shows cin as "+320.0", the summary, the can-out date converted from
        // extend.canoutDate, and the receipt number.
        assertTrue(texts, texts.contains("+320.0") && texts.contains("订单货款") && texts.contains("2025-12-23") && texts.contains("MR001"));

        backend.put(FLOW, "{\"success\":true,\"data\":{\"cinSum\":320.0,\"coutSum\":20.0,\"drawMoneyAmount\":300.0,"
                + "\"flowList\":[{\"businessSn\":\"SO001\",\"subjectName\":\"订单收入\",\"canoutDate\":1765843200000,\"cin\":320.0,\"inOutType\":1}]}}");
        // Tapping the receipt number opens the flow for that number. The assert below checks that
        // it is sent as sn "MR001".
        Screens.tapAndSettle(detail, R.id.text_moneyreceivedsn);
        CheckFinanceListActivity flow = Screens.follow(CheckFinanceListActivity.class);
        texts = Screens.texts(flow);
        // The header shows the income sum and the received amount (drawMoneyAmount 300.0), and
        // each flow row shows its businessSn.
        assertTrue(texts, texts.contains("总收入：320.0") && texts.contains("到账金额：300.0") && texts.contains("SO001"));
        assertEquals("MR001", Screens.sent(backend, FLOW, "type", "in").field("sn"));
    }

    /**
     * Builds one flow page with a single row. hasNext decides whether scrolling to the end fetches
     * another page.
     */
    private static String flowPage(boolean hasNext, String sn) {
        return "{\"success\":true,\"data\":{\"cinSum\":400.0,\"coutSum\":0.0,\"drawMoneyAmount\":400.0,\"hasNext\":" + hasNext
                + ",\"flowList\":[{\"businessSn\":\"" + sn + "\",\"canoutDate\":1765843200000,\"cin\":200.0,\"inOutType\":1}]}}";
    }

    @Test
    public void theFlowAsksForTheNextPageAtItsEnd() {
        backend.put(FLOW, flowPage(true, "SO001"));
        CheckFinanceListActivity flow = Screens.open(CheckFinanceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckFinanceListActivity.class).putExtra("sn", "MR001"));
        assertEquals("1", Screens.sent(backend, FLOW, "type", "in").field("pageNumber"));
        List<CheckFinanceFragment> tabs = ReflectionHelpers.getField(flow, "tabInfos");
        ListView rows = tabs.get(0).listView;
        // Measures and lays out the list so its rows exist before the idle scroll event is
        // delivered.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        // Must be registered before the scroll event, so the page-2 request gets the last page
        // (hasNext false) with a different row.
        backend.put(FLOW, flowPage(false, "SO002"));
        shadowOf(rows).getOnScrollListener().onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Backend.settle();
        assertEquals("2", Screens.sent(backend, FLOW, "type", "in").field("pageNumber"));
        // Two rows means page 2 was appended to page 1 rather than replacing it.
        assertEquals(2, rows.getAdapter().getCount());
    }

    @Test
    public void aWithdrawalWithoutAnIncomeShowsItsAmount() {
        FinanceListActivity activity = openLedger();
        // extend is empty, so neither the can-out date nor the receipt number applies. Only cout
        // is given, and it shows as "-500.0".
        backend.put("/api/suppliers/finances/102.jhtml", "{\"success\":true,\"data\":{\"subjectName\":\"提现\",\"cout\":500.0,"
                + "\"summary\":\"提现到银行卡\",\"createDate\":1765756800000,\"tradeSn\":\"T002\",\"extend\":{}}}");
        List<FinanceListFragment> tabs = ReflectionHelpers.getField(activity, "fragments");
        Screens.tapRow(tabs.get(0).listView, 1);
        String texts = Screens.texts(Screens.follow(FinanceDetailActivity.class));
        assertTrue(texts, texts.contains("-500.0") && texts.contains("提现到银行卡"));
    }
}
