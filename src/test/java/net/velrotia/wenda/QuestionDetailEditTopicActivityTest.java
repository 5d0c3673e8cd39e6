/*
 * Tests editing a question's topics. QuestionDetailActivityTest.open() loads question 3 with its
 * topic 制动系统, and menu item 3 starts QuestionDetailEditTopicActivity for a result. The first test
 * types a letter to search, adds the topic found, and submits both topics. It then hands the
 * editor's result back to the detail screen and expects one reload from page 1. The second test
 * deletes into the existing tag and expects submission to be refused.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailEditTopicActivityTest {
    private static final String DETAIL = Wenda.API + "/question/3/answers_by_vote.jhtml";
    private static final String SEARCH = Wenda.API + "/topic/search.jhtml";
    private static final String EDIT = Wenda.API + "/question/3/topics.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(DETAIL, QuestionDetailActivityTest.QUESTION);
        backend.put(SEARCH, "{\"success\":true,\"data\":{\"topics\":[{\"id\":13,\"topicTitle\":\"轮胎\"}]}}");
        backend.put(EDIT, "{\"success\":true,\"msg\":\"修改成功\"}");
    }

    @Test
    public void addsATopicFoundByTypingAndReloadsTheQuestion() {
        QuestionDetailActivity detail = QuestionDetailActivityTest.open();
        ((ListView) detail.findViewById(R.id.questionMenuList)).performItemClick(null, 3, 3);
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;

        QuestionDetailEditTopicActivity topics = Robolectric.buildActivity(QuestionDetailEditTopicActivity.class, edit).setup().get();
        EditText tags = (EditText) topics.findViewById(R.id.tagsEditText);
        // The editor starts with the question's current topic, followed by a space.
        assertEquals("制动系统 ", tags.getText().toString());
        // Appending a single character is enough to send a search with that fragment as
        // topicTitle.
        tags.append("轮");
        Backend.settle();
        assertEquals("轮", backend.last(SEARCH).field("topicTitle"));

        ListView found = (ListView) topics.findViewById(R.id.topicList);
        assertTrue(Wenda.rows(found).contains("轮胎"));
        // As on the create screen, the found topic's add button is in child 1.
        found.getChildAt(1).findViewById(R.id.addTopicBtn).performClick();
        assertEquals("制动系统 轮胎 ", tags.getText().toString());

        topics.findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        String sent = backend.last(EDIT).field("topics");
        // Both topics are posted as JSON in the topics field, ids as strings, the old one 12 and
        // the new one 13 with its title.
        assertTrue(sent, sent.contains("\"id\":\"12\"") && sent.contains("\"id\":\"13\",\"topicTitle\":\"轮胎\""));
        assertTrue(topics.isFinishing());

        // Counting requests before handing back the result shows that exactly one new request
        // follows it.
        int asked = backend.requests().size();
        shadowOf(detail).receiveResult(edit, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        Backend.settle();
        assertEquals(asked + 1, backend.requests().size());
        // That single request reloads the question from page 1.
        assertEquals("1", backend.last(DETAIL).field("pageNo"));
    }

    @Test
    public void deletingIntoATagRemovesTheTopic() {
        QuestionDetailActivity detail = QuestionDetailActivityTest.open();
        ((ListView) detail.findViewById(R.id.questionMenuList)).performItemClick(null, 3, 3);
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        QuestionDetailEditTopicActivity topics = Robolectric.buildActivity(QuestionDetailEditTopicActivity.class, edit).setup().get();
        EditText tags = (EditText) topics.findViewById(R.id.tagsEditText);
        // "制动系统 " is 5 characters; deleting the last two removes the space and part of the tag,
        // and the whole tag disappears, leaving an empty field.
        tags.getText().delete(tags.length() - 2, tags.length());
        assertEquals("", tags.getText().toString());

        topics.findViewById(R.id.submitBtn).performClick();
        // With no topic left, submitting shows this toast.
        assertEquals("请选择一个话题", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
