/*
 * Checks the invite screen for question 3. It lists the users who can be invited, shows the
 * remaining-invite count, and sends an invite for the first user. The test then expects the user
 * list to be requested again after that invite.
 */
package net.velrotia.wenda;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailInviteActivityTest {
    private static final String USERS = Wenda.API + "/question/3/invite_users.jhtml";
    private static final String INVITE = Wenda.API + "/question/3/invite.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // Two candidates; the second has an empty goodAtTopicsMsg.
        backend.put(USERS, "{\"success\":true,\"data\":{\"users\":[{\"userId\":\"6\",\"userName\":\"赵六\",\"groupName\":\"技师\","
                + "\"goodAtTopicsMsg\":\"擅长制动系统\",\"isInitedAnswer\":0},{\"userId\":\"7\",\"userName\":\"钱七\",\"groupName\":\"车主\","
                + "\"goodAtTopicsMsg\":\"\",\"isInitedAnswer\":0}]}}");
        backend.put(INVITE, "{\"success\":true}");
    }

    @Test
    public void invitesAUserToAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailInviteActivity.class).putExtra("questionId", "3");
        QuestionDetailInviteActivity activity = Robolectric.buildActivity(QuestionDetailInviteActivity.class, intent).setup().get();
        Backend.settle();
        ListView list = (ListView) activity.findViewById(R.id.questionInviteList);
        String shown = Wenda.rows(list);
        // Each row joins the user's name and group with two spaces.
        assertTrue(shown, shown.contains("赵六  技师") && shown.contains("擅长制动系统") && shown.contains("钱七"));
        // Before any invite the remaining-invite text reads 2.
        assertEquals("2", ((TextView) activity.findViewById(R.id.overplusInviteText)).getText().toString());

        list.getChildAt(0).findViewById(R.id.addInviteBtn).performClick();
        Backend.settle();
        // The invitee travels in the query string, while the inviting user's id 9 is sent as a
        // field.
        assertEquals("userId=6", backend.last(INVITE).query);
        assertEquals("9", backend.last(INVITE).field("userId"));
        // The last recorded request is the user list again, so the list reloads after the invite.
        assertEquals(USERS, backend.requests().get(backend.requests().size() - 1).path);
    }
}
