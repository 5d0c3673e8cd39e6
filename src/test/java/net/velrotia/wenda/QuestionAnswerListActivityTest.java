/*
 * Checks that the comment list of answer 21 is loaded and shown, and that replying to a listed
 * comment posts it. setUp logs in and stores one comment by user 6 plus a success reply for the
 * comment endpoint. The test clicks the comment row, fills the popup that opens, and submits it.
 * It then checks the fields of the comment request and of the latest list request.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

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
public class QuestionAnswerListActivityTest {
    private static final String COMMENTS = Wenda.API + "/answer/21/comments.jhtml";
    private static final String COMMENT = Wenda.API + "/answer/21/comment.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // A single comment with id 1 by user 6; hasNext false marks it as the only page.
        backend.put(COMMENTS, "{\"success\":true,\"data\":{\"hasNext\":false,\"answerComments\":[{\"id\":1,\"content\":\"说得对\","
                + "\"modifyDateMsg\":\"刚刚\",\"user\":{\"userId\":6,\"userName\":\"赵六\"}}]}}");
        backend.put(COMMENT, "{\"success\":true}");
    }

    @Test
    public void listsAnAnswersCommentsAndRepliesToOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerListActivity.class).putExtra("answerId", "21");
        QuestionAnswerListActivity activity = Robolectric.buildActivity(QuestionAnswerListActivity.class, intent).setup().get();
        Backend.settle();
        ListView list = (ListView) activity.findViewById(R.id.questionAnswerList);
        String shown = Wenda.rows(list);
        assertTrue(shown, shown.contains("赵六") && shown.contains("说得对"));

        // Clicking the comment row opens a popup window, which the application shadow returns as
        // the latest one.
        list.performItemClick(list.getChildAt(0), 0, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.toAnswePopEditText)).setText("谢谢");
        popup.getContentView().findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        assertEquals("谢谢", backend.last(COMMENT).field("content"));
        // The reply is addressed to the author of the clicked comment, user 6.
        assertEquals("6", backend.last(COMMENT).field("toUserId"));
        // 9 is the logged-in user's id, matching the /user/9/info.jhtml path other tests stub for
        // that user.
        assertEquals("9", backend.last(COMMENT).field("userId"));
        // The most recent comment-list request asked for the first page.
        assertEquals("1", backend.last(COMMENTS).field("pageNo"));
    }
}
