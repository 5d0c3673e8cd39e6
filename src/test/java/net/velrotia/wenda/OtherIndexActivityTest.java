/*
 * Opens another user's profile and then that user's question list, both against stub answers. The
 * user id from the intent extra (5) is expected in each request's query, while the stubbed paths
 * carry 9. The test checks the profile texts, the launch of the questions screen from the profile,
 * the first-page request and that screen's title.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.widget.ListView;

import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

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
public class OtherIndexActivityTest {
    private static final String QUESTIONS = Wenda.API + "/user/9/questions.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // The counts come back as strings. The profile is expected to show them as given, for
        // example coins 120.
        backend.put(Wenda.API + "/user/9/index.jhtml", "{\"success\":true,\"data\":{\"user\":{\"userName\":\"王师傅\","
                + "\"groupName\":\"技师\",\"province\":\"广东\",\"city\":\"深圳\",\"reputation\":\"88\",\"coins\":\"120\","
                + "\"questionsNum\":\"6\",\"questionsFocusNum\":\"3\",\"topicsNum\":\"4\",\"goodAtTopicsNum\":\"2\",\"vehiclesNum\":\"1\"}}}");
        backend.put(QUESTIONS, "{\"success\":true,\"data\":{\"hasNext\":false,\"questions\":[{\"id\":3,\"title\":\"刹车片异响怎么办\","
                + "\"bountyCoin\":0,\"anonymous\":0,\"agreeAgainstCount\":1,\"answerCount\":2,\"createDateMsg\":\"今天\","
                + "\"user\":{\"userName\":\"王师傅\"}}]}}");
    }

    @Test
    public void showsAUsersProfileAndOpensTheirQuestions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherIndexActivity.class).putExtra("userId", "5");
        OtherIndexActivity profile = Robolectric.buildActivity(OtherIndexActivity.class, intent).setup().get();
        Backend.settle();
        String shown = Screens.texts(profile);
        // Province and city are expected on one line joined by two spaces.
        assertTrue(shown, shown.contains("王师傅") && shown.contains("技师") && shown.contains("广东  深圳") && shown.contains("120"));
        // The path holds 9 while the query carries userId=5 from the extra, so the viewed user
        // travels in the query.
        assertEquals("userId=5", backend.last("/user/9/index.jhtml").query);

        profile.findViewById(R.id.questionsLayout).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(MineQuestionsActivity.class.getName(), open.getComponent().getClassName());
        // The intent the profile started is used as is, so the userId it carries is what the
        // questions request must send.
        MineQuestionsActivity questions = Robolectric.buildActivity(MineQuestionsActivity.class, open).setup().get();
        Backend.settle();
        assertEquals("userId=5", backend.last(QUESTIONS).query);
        assertEquals("1", backend.last(QUESTIONS).field("pageNo"));
        // The title shown on the questions screen is asserted against the literal here, for
        // questions opened from another user's profile.
        assertEquals("TA的提问", ((android.widget.TextView) questions.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(Wenda.rows((ListView) questions.findViewById(R.id.mineQuestionsList)).contains("刹车片异响怎么办"));
    }
}
