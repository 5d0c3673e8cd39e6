/*
 * Drives the enquiry search form into the history screen and checks which criteria reach the paged
 * list request. The search helper fills the number, picks a status from the dialog and submits,
 * then builds the history screen from the intent the form started; both tests reuse it with
 * different list answers.
 */
package net.velrotia.supplier.ui.inquire;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.velrotia.supplier.ui.inquire.InquireListActivityTest.ONE;
import static net.velrotia.supplier.ui.inquire.InquireListActivityTest.PAGE;
import static net.velrotia.testing.Screens.json;
import static net.velrotia.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquireSearchActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Row 2 of the status dialog must map to unQuote. No dates are picked, so the intent carries
     * no date extras at all, which both tests rely on when they read the request.
     */
    private InquireSearchHistoryActivity search(String sn) {
        InquireSearchActivity form = Robolectric.buildActivity(InquireSearchActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.tv_search_sn)).setText(sn);
        form.findViewById(R.id.rl_search_status).performClick();
        Inquiries.dialog().getListView().performItemClick(null, 2, 2);
        Backend.settle();
        form.findViewById(R.id.btn_submit).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals("unQuote", next.getStringExtra("status"));
        assertFalse(next.hasExtra("beginDate"));
        assertFalse(next.hasExtra("endDate"));
        InquireSearchHistoryActivity history = Robolectric.buildActivity(InquireSearchHistoryActivity.class, next).setup().get();
        Backend.settle();
        return history;
    }

    @Test
    public void searchSendsOnlyTheCriteriaSet() {
        Backend.login();
        backend.put(PAGE, ONE);
        InquireSearchHistoryActivity history = search("XH001");

        JsonObject sent = json(backend.last(PAGE));
        assertEquals("XH001", sent.get("searchKey").getAsString());
        assertEquals("unQuote", sent.get("status").getAsString());
        // Unset dates still reach the request as empty startDate and endDate strings rather than
        // as missing fields.
        assertEquals("", sent.get("startDate").getAsString());
        assertEquals("", sent.get("endDate").getAsString());
        assertEquals("XH001", text(history.adapter.getView(0, null, history.listview), R.id.tv_order_number));
        // The result tip stays gone while rows exist; an empty enquiryList makes it visible, as
        // the next test shows.
        assertEquals(View.GONE, history.tvResultTip.getVisibility());
    }

    @Test
    public void noResultShowsTheTip() {
        Backend.login();
        backend.put(PAGE, "{\"success\":true,\"data\":{\"enquiryList\":[]}}");
        InquireSearchHistoryActivity history = search("XH404");

        assertEquals(0, history.adapter.getCount());
        assertEquals(View.VISIBLE, history.tvResultTip.getVisibility());
    }
}
