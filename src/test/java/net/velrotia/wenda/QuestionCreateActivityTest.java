/*
 * Covers asking a question across two screens: QuestionCreateActivity collects title, body and
 * bounty, then starts QuestionCreateTopicActivity, which picks topics and posts the question.
 * setUp logs in and stores replies for the bounty ranges, a coin balance of 100, one hot topic and
 * the create endpoint. The tests check a full submission and three refusals. The refusals are a
 * title under ten characters, a bounty above the balance, and a submission with no topic. The last
 * test starts the topic screen on its own with an empty QuestionCreateUpdateVO under the
 * questionData extra.
 */
package net.velrotia.wenda;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.testing.Backend;
import net.velrotia.wenda.bean.QuestionCreateUpdateVO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionCreateActivityTest {
    private static final String CREATE = Wenda.API + "/question/create.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // One bounty range from 0 to 200 with two time options. The balance of 100 lies inside it,
        // so the 150 offer below is stopped by the balance rather than by the range.
        backend.put(Wenda.API + "/question/coin_bounty.jhtml", "{\"success\":true,\"data\":{\"coinBountySet\":["
                + "{\"coinScopeStart\":0,\"coinScopeEnd\":200,\"permissions\":\"3天内,7天内\"}]}}");
        backend.put(Wenda.API + "/user/9/info.jhtml", "{\"success\":true,\"data\":{\"user\":{\"coins\":\"100\"}}}");
        backend.put(Wenda.API + "/topic/hot.jhtml", "{\"success\":true,\"data\":{\"topics\":[{\"id\":12,\"topicTitle\":\"制动系统\"}]}}");
        backend.put(CREATE, "{\"success\":true,\"msg\":\"提问成功\"}");
    }

    private QuestionCreateActivity open() {
        // Settling right after setup answers the requests made at start-up, such as the bounty set
        // and the coin balance, before a test touches the screen.
        QuestionCreateActivity activity = Robolectric.buildActivity(QuestionCreateActivity.class).setup().get();
        Backend.settle();
        return activity;
    }

    /** Opens the bounty dialog, types the amount and confirms it. */
    private static void offer(QuestionCreateActivity activity, String coins) {
        activity.findViewById(R.id.createCionLayout).performClick();
        // The dialog's decor view is the root that holds the amount field and the confirm button.
        View dialog = ((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.createOfferNumEditText)).setText(coins);
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void asksAQuestionWithABountyAndATopic() {
        QuestionCreateActivity activity = open();
        ((EditText) activity.findViewById(R.id.questionTitleText)).setText("刹车片磨损后有异响怎么处理");
        ((EditText) activity.findViewById(R.id.questionContextText)).setText("前轮踩刹车时响");
        offer(activity, "30");
        assertEquals("30", ((TextView) activity.findViewById(R.id.createOfferNumText)).getText().toString());

        activity.findViewById(R.id.submitBtn).performClick();
        // Submitting a valid first screen posts nothing yet; it starts the topic screen, and that
        // intent is used to build it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionCreateTopicActivity.class.getName(), next.getComponent().getClassName());

        QuestionCreateTopicActivity topics = Robolectric.buildActivity(QuestionCreateTopicActivity.class, next).setup().get();
        Backend.settle();
        ListView hot = (ListView) topics.findViewById(R.id.hotTopicList);
        assertTrue(Wenda.rows(hot).contains("制动系统"));
        // The add button for the only hot topic is taken from child 1, so index 0 of this list is
        // not that topic's row.
        hot.getChildAt(1).findViewById(R.id.addTopicBtn).performClick();
        // Each chosen topic is written into the tag field followed by one space.
        assertEquals("制动系统 ", ((TextView) topics.findViewById(R.id.tagsEditText)).getText().toString());

        // The submit button lives in the list's last child, not in the activity layout.
        hot.getChildAt(hot.getChildCount() - 1).findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        String sent = backend.last(CREATE).body;
        // The topics travel as JSON inside the body, and the numeric id 12 from the server is sent
        // as the string "12".
        assertTrue(sent, sent.contains("刹车片磨损后有异响怎么处理") && sent.contains("前轮踩刹车时响")
                && sent.contains("\"topicTitle\":\"制动系统\"") && sent.contains("\"id\":\"12\""));
        // The bounty goes as its own multipart field bountyCoin with value 30.
        assertTrue(sent, sent.contains("name=\"bountyCoin\"") && sent.contains("\r\n\r\n30\r\n"));
    }

    @Test
    public void refusesATitleShorterThanTenCharacters() {
        QuestionCreateActivity activity = open();
        ((EditText) activity.findViewById(R.id.questionTitleText)).setText("刹车异响");
        activity.findViewById(R.id.submitBtn).performClick();
        // The title typed here has only 4 characters, so the screen shows this toast and starts
        // nothing.
        assertEquals("标题不足10个字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusesABountyAboveTheCoinBalance() {
        QuestionCreateActivity activity = open();
        offer(activity, "150");
        // 150 exceeds the balance of 100, so the toast states the cap and the shown amount stays
        // at its initial 0.
        assertEquals("修车币最大输入数量为100", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) activity.findViewById(R.id.createOfferNumText)).getText().toString());
    }

    @Test
    public void refusesAQuestionWithoutATopic() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionCreateTopicActivity.class)
                .putExtra("questionData", new QuestionCreateUpdateVO());
        QuestionCreateTopicActivity topics = Robolectric.buildActivity(QuestionCreateTopicActivity.class, intent).setup().get();
        Backend.settle();
        ListView hot = (ListView) topics.findViewById(R.id.hotTopicList);
        // Only called for its effect before the children are read; the listed text is not checked
        // here.
        Wenda.rows(hot);
        hot.getChildAt(hot.getChildCount() - 1).findViewById(R.id.submitBtn).performClick();
        assertEquals("请选择一个话题", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(CREATE));
    }
}
