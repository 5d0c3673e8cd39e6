/*
 * Drives the topic detail screen under Robolectric against a scripted backend. setUp logs in and
 * serves topic 12 with one related topic and one question. open() starts the activity for that
 * topic and settles the backend. Each test then reads the list, taps the follow button or taps
 * rows. The focus endpoint is scripted per test, either to succeed or to fail with status 500. The
 * tests check the request it received, the toast, and which follow button is visible.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {
    private static final String FOCUS = Wenda.API + "/topic/12/focus.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(Wenda.API + "/topic/12/detail.jhtml", "{\"success\":true,\"data\":{\"hasNext\":false,"
                + "\"topic\":{\"id\":12,\"topicTitle\":\"制动系统\",\"topicDescription\":\"刹车相关的问题\",\"topicFocus\":0},"
                + "\"relatedTopics\":[{\"id\":13,\"topicTitle\":\"轮胎\"}],\"questions\":[{\"id\":3,\"title\":\"刹车片异响怎么办\","
                + "\"bountyCoin\":0,\"anonymous\":0,\"agreeAgainstCount\":1,\"answerCount\":2,\"createDateMsg\":\"今天\","
                + "\"user\":{\"userName\":\"李四\"}}]}}");
    }

    private TopicDetailActivity open() {
        // The id is passed as the text "12" under the key topticId, matching the 12 in the detail
        // and focus URLs scripted for the backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topticId", "12");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // Settling after setup lets the detail response reach the screen before any test reads the
        // list or taps a button.
        Backend.settle();
        return activity;
    }

    @Test
    public void showsTheTopicAndItsQuestionsAndFollowsIt() {
        backend.put(FOCUS, "{\"success\":true}");
        TopicDetailActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.topicDetailList);
        // The list is laid out on a 4000-pixel-tall screen first, so the header and the question
        // row both exist as views to read.
        String shown = Wenda.rows(list);
        assertTrue(shown, shown.contains("制动系统") && shown.contains("刹车相关的问题") && shown.contains("刹车片异响怎么办"));

        activity.findViewById(R.id.followBtn).performClick();
        Backend.settle();
        // The follow request must carry userId 9. After it succeeds, the follow button is gone and
        // the cancel button is shown in its place.
        assertEquals("9", backend.last(FOCUS).field("userId"));
        assertEquals(View.GONE, activity.findViewById(R.id.followBtn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancelFollowBtn).getVisibility());
    }

    @Test
    public void keepsTheFollowButtonWhenTheServerRefuses() {
        // Both a 500 status and a body with success false are scripted. The server's msg must end
        // up in the toast, and the follow button must stay.
        backend.status(FOCUS, 500).put(FOCUS, "{\"success\":false,\"msg\":\"关注失败\"}");
        TopicDetailActivity activity = open();
        activity.findViewById(R.id.followBtn).performClick();
        Backend.settle();
        assertEquals("关注失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.followBtn).getVisibility());
    }

    /** A tap on the topic's header opens nothing; a tap on a question opens it. */
    @Test
    public void opensTheTappedQuestionAndNothingForTheHeader() {
        TopicDetailActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.topicDetailList);
        Wenda.rows(list);
        // Row 0 is the topic header, so tapping it starts nothing. Row 1 is the question with id
        // 3, which must arrive as an int extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent question = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(3, question.getIntExtra("questionId", 0));
    }
}
