/*
 * Robolectric tests of the product search screen. Typing a term fetches suggested words from the
 * association-word endpoint, tapping a suggestion starts the merchandise list with that word, and
 * a later search screen shows the word in its history list. A second test checks that submitting
 * with nothing typed shows a prompt toast and starts no screen.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.bean.GoodsListParcelable;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void suggestsWordsSearchesAndKeepsTheTermInHistory() {
        Backend.login();
        backend.put("/api/products/associationWord.jhtml", "{\"success\":true,\"data\":{\"associationInfo\":[\"刹车片\",\"刹车盘\"]}}");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("刹车");
        // Setting the text sends the suggestion request, and settling lets its reply reach the
        // list before the assertions run.
        Backend.settle();
        assertEquals("刹车", backend.last("/associationWord.jhtml").field("keyWord"));
        ListView suggestions = search.findViewById(R.id.searchListView);
        // The list is measured and laid out by hand at 480 by 800 so that it creates row views
        // whose texts can be read.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        assertTrue(Screens.texts(suggestions).contains("刹车盘"));

        // Position 1 is the second word in the reply's array, which is why the intent extras and
        // the search key must both equal it.
        shadowOf(suggestions).performItemClick(1);
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(MerchandiseListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("刹车盘", list.getStringExtra("key"));
        assertEquals("刹车盘", ((GoodsListParcelable) list.getParcelableExtra("goodsList")).getSearchKey());

        // A fresh activity is built to show that the clicked word outlived the first instance and
        // that the history list is visible.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = again.findViewById(R.id.searchListHistoryView);
        assertEquals(View.VISIBLE, history.getVisibility());
        history.measure(0, 0);
        history.layout(0, 0, 480, 800);
        assertTrue(Screens.texts(history).contains("刹车盘"));
    }

    @Test
    public void refusesAnEmptySearch() {
        Backend.login();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.searchText).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
