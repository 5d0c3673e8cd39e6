/*
 * Drives the question list screen for one product against the stub backend. Backend.login stores
 * wendaId 9, and the list request is expected to send it as userId. The tests check that the first
 * page is requested, that tapping the last row appends the next page, that the floating button
 * opens question creation for the same product, and that a refused list shows the server's
 * message.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.widget.ListView;

import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AskAndAnswerActivityTest {
    /**
     * The goods id 55 in this path matches the goodsID extra that open() passes.
     */
    private static final String LIST = Wenda.API + "/goods/55/questions.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
    }

    private AskAndAnswerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskAndAnswerActivity.class)
                .putExtra("goodsID", "55").putExtra("productName", "前刹车片");
        AskAndAnswerActivity activity = Robolectric.buildActivity(AskAndAnswerActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void listsTheProductsQuestionsPageByPageAndAsksANewOne() {
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":true,\"questions\":[{\"id\":3,\"title\":\"刹车片多久换一次\","
                + "\"bountyCoin\":0,\"createDateMsg\":\"今天\",\"detail\":\"跑了三万公里\",\"user\":{\"userName\":\"李四\"}}]}}");
        AskAndAnswerActivity activity = open();

        // The "9" is the wendaId that Backend.login put in the default preferences, not anything
        // in the intent.
        assertEquals("9", backend.last(LIST).field("userId"));
        assertEquals("1", backend.last(LIST).field("pageNo"));

        // Tapping "load more" at the end of the list asks for the next page, which is appended.
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":false,\"questions\":[{\"id\":4,\"title\":\"机油用什么型号\","
                + "\"bountyCoin\":20,\"createDateMsg\":\"昨天\",\"detail\":\"\",\"user\":{\"userName\":\"赵六\"}}]}}");
        ListView list = (ListView) activity.findViewById(R.id.questionHotList);
        String shown = Wenda.rows(list);
        assertTrue(shown, shown.contains("刹车片多久换一次") && shown.contains("提问者：李四") && shown.contains("跑了三万公里"));
        // The last child of the list is taken to be the load-more row. The settle waits for the
        // page-2 request and its handling.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Backend.settle();
        assertEquals("2", backend.last(LIST).field("pageNo"));
        shown = Wenda.rows(list);
        // The first title still being present shows that page 2 was appended rather than swapped
        // in. The second title is expected on a new line after four U+3000 characters, and 20 is
        // its bountyCoin.
        assertTrue(shown, shown.contains("刹车片多久换一次") && shown.contains("\n\u3000\u3000\u3000\u3000机油用什么型号") && shown.contains("20"));

        activity.findViewById(R.id.questionFloating).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionCreateActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("55", ask.getStringExtra("goodsID"));
    }

    @Test
    public void showsTheServersMessageWhenTheListIsRefused() {
        // With success false, the msg field is what the screen shows as a toast.
        backend.put(LIST, "{\"success\":false,\"msg\":\"商品不存在\"}");
        open();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /** A question answered lately but without a hot answer shows its asker and detail. */
    @Test
    public void showsTheAskerOfAQuestionWithoutAHotAnswer() {
        // lastAnswer is present but no hot answer is given, and the row must still show the asker
        // and the detail.
        backend.put(LIST, "{\"success\":true,\"data\":{\"hasNext\":false,\"questions\":[{\"id\":3,\"title\":\"刹车片多久换一次\","
                + "\"bountyCoin\":0,\"createDateMsg\":\"今天\",\"detail\":\"跑了三万公里\",\"user\":{\"userName\":\"李四\"},"
                + "\"lastAnswer\":{\"userName\":\"王师傅\",\"createDateMsg\":\"刚刚\",\"answerContent\":\"该换了\"}}]}}");
        String shown = Wenda.rows((ListView) open().findViewById(R.id.questionHotList));
        assertTrue(shown, shown.contains("提问者：李四") && shown.contains("跑了三万公里"));
    }
}
