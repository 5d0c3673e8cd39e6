/*
 * Tests question search across two screens. Typing into QuestionSearchActivity requests title
 * hints, and tapping the search text starts QuestionSearchResultActivity with the same keywords.
 * That screen loads page 1 of the results. setUp returns the same one-question payload for both
 * endpoints. A second test checks that a search of spaces only is refused.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import net.velrotia.testing.Backend;

import org.junit.Before;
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
public class QuestionSearchActivityTest {
    private static final String HINTS = Wenda.API + "/question/search_hint.jhtml";
    private static final String RESULTS = Wenda.API + "/question/search.jhtml";
    /**
     * One question with id 3. Its createDateMsg 今天 is shown with 提问 after it, as the result check
     * below expects.
     */
    private static final String FOUND = "{\"success\":true,\"data\":{\"hasNext\":false,\"questions\":[{\"id\":3,"
            + "\"title\":\"刹车片异响怎么办\",\"bountyCoin\":0,\"anonymous\":0,\"agreeAgainstCount\":5,\"answerCount\":2,"
            + "\"createDateMsg\":\"今天\",\"user\":{\"userName\":\"李四\"}}]}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // put returns the rule itself, so stubs can be chained.
        backend.put(HINTS, FOUND).put(RESULTS, FOUND);
    }

    @Test
    public void suggestsQuestionsWhileTypingAndOpensTheResults() {
        QuestionSearchActivity search = Robolectric.buildActivity(QuestionSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("刹车");
        Backend.settle();
        assertEquals("刹车", backend.last(HINTS).field("keywords"));
        assertTrue(Wenda.rows((ListView) search.findViewById(R.id.questionTitleList)).contains("刹车片异响怎么办"));

        search.findViewById(R.id.searchText).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(QuestionSearchResultActivity.class.getName(), open.getComponent().getClassName());

        QuestionSearchResultActivity results = Robolectric.buildActivity(QuestionSearchResultActivity.class, open).setup().get();
        Backend.settle();
        assertEquals("刹车", backend.last(RESULTS).field("keywords"));
        assertEquals("1", backend.last(RESULTS).field("pageNo"));
        String shown = Wenda.rows((ListView) results.findViewById(R.id.searchQuestionsList));
        // "今天提问" is createDateMsg followed by 提问.
        assertTrue(shown, shown.contains("刹车片异响怎么办") && shown.contains("李四") && shown.contains("今天提问"));
    }

    @Test
    public void refusesAnEmptySearch() {
        QuestionSearchActivity search = Robolectric.buildActivity(QuestionSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("  ");
        search.findViewById(R.id.searchText).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
