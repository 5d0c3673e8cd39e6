/*
 * Checks the question detail screen, which loads question 3 with its answers sorted by votes.
 * setUp stores the shared QUESTION reply, and open() starts the screen and settles its first load;
 * both are also used by QuestionDetailEditTopicActivityTest. The tests cover showing the question,
 * following it, voting on an answer and opening a topic. They also cover a refused load and
 * refused re-sort that keep the UI usable. The last test switches to date order while a second
 * vote-sorted page is still loading and expects only the date results to be shown.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {
    private static final String DETAIL = Wenda.API + "/question/3/answers_by_vote.jhtml";
    /**
     * Shared reply: question 3 with one topic (id 12) and one answer (id 21, 3 agrees, 2
     * comments). The detail and answerContent fields hold JSON arrays encoded as strings, so the
     * quotes inside them are escaped twice.
     */
    static final String QUESTION = "{\"success\":true,\"data\":{\"hasNext\":false,\"permissions\":{\"questionEdit\":true},"
            + "\"question\":{\"id\":3,\"title\":\"刹车片异响怎么办\",\"bountyCoin\":0,\"anonymous\":0,\"isFocused\":0,\"voteValue\":0,"
            + "\"agreeCount\":1,\"againstCount\":0,\"focusCount\":2,\"viewCount\":10,\"answerCount\":1,\"createDateMsg\":\"今天\","
            + "\"user\":{\"userName\":\"李四\",\"groupName\":\"车主\",\"userId\":\"5\"},\"topics\":[{\"id\":12,\"topicTitle\":\"制动系统\"}],"
            + "\"detail\":\"[{\\\"type\\\":\\\"text\\\",\\\"content\\\":\\\"前轮踩刹车时响\\\"}]\"},"
            + "\"answers\":[{\"id\":21,\"agreeCount\":3,\"againstCount\":0,\"commentCount\":2,\"voteValue\":0,\"createDateMsg\":\"刚刚\","
            + "\"answerContent\":\"[{\\\"type\\\":\\\"text\\\",\\\"content\\\":\\\"换一副刹车片\\\"}]\",\"user\":{\"userName\":\"王师傅\",\"groupName\":\"技师\"}}]}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(DETAIL, QUESTION);
    }

    /**
     * Here questionId goes in as the int 3, while other screens in these tests receive ids as
     * strings.
     */
    static QuestionDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("questionId", 3);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void showsTheQuestionItsAnswersAndTopicsAndFollowsAndVotes() {
        backend.put(Wenda.API + "/question/3/focus.jhtml", "{\"success\":true}");
        backend.put(Wenda.API + "/answer/21/agree.jhtml", "{\"success\":true}");
        QuestionDetailActivity activity = open();
        // The first load already carries the logged-in user's id 9.
        assertEquals("9", backend.last(DETAIL).field("userId"));

        ListView list = (ListView) activity.findViewById(R.id.questionDetailList);
        String shown = Wenda.rows(list);
        // "1个回答" comes from answerCount 1 and "2条评论" from the answer's commentCount 2.
        assertTrue(shown, shown.contains("刹车片异响怎么办") && shown.contains("前轮踩刹车时响") && shown.contains("制动系统")
                && shown.contains("1个回答") && shown.contains("王师傅") && shown.contains("换一副刹车片") && shown.contains("2条评论"));

        activity.findViewById(R.id.followQuestionBtn).performClick();
        Backend.settle();
        assertEquals("9", backend.last("/question/3/focus.jhtml").field("userId"));
        // After the follow request succeeds, the button label switches to the unfollow text.
        assertEquals("取消关注", ((TextView) activity.findViewById(R.id.followText)).getText().toString());

        // Child 0 is the question header with the sort buttons, so the single answer is child 1.
        View answer = list.getChildAt(1);
        answer.findViewById(R.id.questionUpImg).performClick();
        Backend.settle();
        assertEquals("9", backend.last("/answer/21/agree.jhtml").field("userId"));
        // Rebuilds the rows so child 1 is read fresh after the vote; agreeCount 3 plus this agree
        // should show 4.
        Wenda.rows(list);
        assertEquals("4", ((TextView) list.getChildAt(1).findViewById(R.id.questionUpSizeText)).getText().toString());

        ViewGroup tags = (ViewGroup) activity.findViewById(R.id.topicFlowLayout);
        tags.getChildAt(0).performClick();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The extra key is spelled topticId, and the topic's numeric id 12 arrives as the string
        // "12".
        assertEquals("12", topic.getStringExtra("topticId"));
    }

    private static final String BY_DATE = Wenda.API + "/question/3/answers_by_date.jhtml";

    /** A refused load still shows the list, and a refused re-sort leaves both sort buttons usable. */
    @Test
    public void aRefusedLoadLeavesTheListAndTheSortButtonsUsable() {
        // A reply with success false on the very first load.
        backend.put(DETAIL, "{\"success\":false,\"msg\":\"问题不存在\"}");
        QuestionDetailActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.questionDetailList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Even on failure, the loading panel is hidden and the list is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLinearLayout).getVisibility());

        // The date-sort request is also refused, to check that both sort buttons come back usable
        // afterwards.
        backend.put(BY_DATE, "{\"success\":false,\"msg\":\"稍后再试\"}");
        Wenda.rows(list);
        View byDate = list.getChildAt(0).findViewById(R.id.answerByDateBtn);
        byDate.performClick();
        Backend.settle();
        // Switching sort order asks for page 1 of the date-sorted answers.
        assertEquals("1", backend.last(BY_DATE).field("pageNo"));
        assertTrue(byDate.isEnabled() && list.getChildAt(0).findViewById(R.id.answerByVoteBtn).isEnabled());
    }

    /** Sorting by date while the next page by votes is still loading shows the date order alone. */
    @Test
    public void aReSortWhileAPageLoadsShowsOnlyTheNewOrder() {
        // hasNext true makes the last list row a load-more item, which is clicked below.
        backend.put(DETAIL, QUESTION.replace("\"hasNext\":false", "\"hasNext\":true"));
        QuestionDetailActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.questionDetailList);
        Wenda.rows(list);
        // Page 2 by votes would bring 张师傅 and the date order brings 赵师傅, so the names show which
        // reply reached the screen; 王师傅 is from the first page.
        backend.put(DETAIL, QUESTION.replace("王师傅", "张师傅"));
        backend.put(BY_DATE, QUESTION.replace("王师傅", "赵师傅"));
        // The load-more click and the date-sort click happen before settling, so both requests are
        // outstanding at once.
        list.getChildAt(list.getChildCount() - 1).performClick();
        list.getChildAt(0).findViewById(R.id.answerByDateBtn).performClick();
        Backend.settle();
        // The page-2 vote request was really sent; the next assertion shows its answers were not
        // added to the date order.
        assertEquals("2", backend.last(DETAIL).field("pageNo"));
        String shown = Wenda.rows(list);
        assertTrue(shown, shown.contains("赵师傅") && !shown.contains("张师傅") && !shown.contains("王师傅"));
    }
}
