/*
 * Robolectric tests for the enquiry list. Its inquiring fragment holds one tab per status, keyed
 * by tab title. Before each test the page endpoint answers every tab with the same single enquiry
 * and counts, and setup waits until the unclaimed tab has loaded that enquiry. Rows are built
 * straight from a tab's adapter, so they reflect the tab's current enquiries without any layout
 * pass.
 */
package net.velrotia.supplier.ui.inquire;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static net.velrotia.testing.Screens.json;
import static net.velrotia.testing.Screens.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InquireListActivityTest {

    static final String PAGE = "/api/supplier/enquiry/pageFront.jhtml";
    /**
     * The counts are chosen to hit three badge cases: 3 shows as a number, 150 as an ellipsis, and
     * 0 hides the badge. expireSeconds of 5400 is the countdown shown on the row.
     */
    static final String ONE = "{\"success\":true,\"data\":{\"enquiryCount\":{\"NotSeeCount\":3,\"notQuoteCount\":150,\"quotedCount\":0},"
            + "\"enquiryList\":[{\"id\":42,\"sn\":\"XH001\",\"type\":\"quickEnquiry\",\"statusName\":\"询价中\",\"itemCount\":2,"
            + "\"vehicleName\":\"朗逸\",\"garageName\":\"星光汽修\",\"contactUser\":\"李师傅\",\"notifyDate\":0,\"expireSeconds\":5400}]}}";

    @Rule
    public Backend backend = new Backend();

    private InquireListActivity activity;

    @Before
    public void open() {
        Backend.login();
        backend.put(PAGE, ONE);
        activity = Robolectric.buildActivity(InquireListActivity.class).setup().get();
        // Waits through Inquiries.settleLong until the unclaimed tab exists and holds exactly the
        // one fixture enquiry, rather than relying on a single settle.
        Inquiries.settleLong(() -> tab("未认领") != null && tab("未认领").enquiries.size() == 1);
    }

    private InquireListFragment tab(String title) {
        return activity.inquiringFragment.fragmentsByTitle.get(title);
    }

    private View row(InquireListFragment tab) {
        // Calls getView with no convert view, so a fresh row is inflated for item 0.
        return tab.adapter.getView(0, null, tab.listView);
    }

    private View badge(int tab) {
        TabLayout tabs = activity.inquiringFragment.tablayout;
        return tabs.getTabAt(tab).getCustomView().findViewById(R.id.badgeview_target);
    }

    @Test
    public void tabsLoadEnquiriesByStatusWithCountBadges() {
        View row = row(tab("未认领"));
        assertEquals("XH001", text(row, R.id.tv_order_number));
        assertEquals("[快速询货]朗逸", text(row, R.id.tv_goods_name));
        // 5400 seconds gives 5400 / 3600 = 1 hour with 1800 seconds left, and 1800 / 60 = 30
        // minutes. Each part is shown as two digits.
        assertEquals("01", text(row, R.id.item_hour));
        assertEquals("30", text(row, R.id.item_minute));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_claim).getVisibility());

        assertEquals("3", ((TextView) badge(0)).getText().toString());
        assertEquals("...", ((TextView) badge(1)).getText().toString());
        assertEquals(View.GONE, badge(2).getVisibility());

        Set<String> statuses = new HashSet<>();
        for (BackendStub.Recorded request : backend.requests()) {
            if (request.path.equals(PAGE)) {
                JsonElement status = json(request).get("status");
                // A request without a status field is counted as the all tab.
                statuses.add(status == null ? "all" : status.getAsString());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("unClaim", "unQuote", "quoted", "all")), statuses);
    }

    @Test
    public void aFirstPageWithoutDataEmptiesTheUnclaimedTab() {
        // A success reply with no data on a refresh must clear the tab rather than keep the old
        // enquiry.
        backend.put(PAGE, "{\"success\":true}");
        tab("未认领").onRefresh();
        Backend.settle();
        assertEquals(0, tab("未认领").enquiries.size());
    }

    @Test
    public void claimIsSentOnceByTheTabItCameFrom() {
        backend.put("/api/supplier/enquiry/42/claim.jhtml",
                "{\"success\":true,\"data\":{\"supplierUserId\":7,\"supplierUserName\":\"王五\"}}");
        row(tab("未认领")).findViewById(R.id.btn_claim).performClick();
        Backend.settle();

        // Counting every claim request checks that the click fired exactly one claim, even though
        // several tabs show the same enquiry.
        int claims = 0;
        for (BackendStub.Recorded request : backend.requests()) {
            if (request.path.equals("/api/supplier/enquiry/42/claim.jhtml")) {
                claims++;
            }
        }
        assertEquals(1, claims);
        View row = row(tab("未认领"));
        // The claimer's name from the reply replaces the claim button on the same row.
        assertEquals("认领人：王五", text(row, R.id.tv_baojia_name));
        assertEquals(View.GONE, row.findViewById(R.id.btn_claim).getVisibility());
    }
}
