/*
 * Drives the good-at topics screen through a removal and an addition against stub answers for
 * list, remove, search and save. The removal is confirmed in a dialog and must reload the list.
 * The addition runs the add-topic screen for a result, searches as text is typed, and saves the
 * picked topic. Handing that result back to the first screen must send exactly one more request.
 */
package net.velrotia.wenda;

import android.app.Dialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineGoodAtActivityTest {
    /**
     * All four paths carry user 9, the same value as the userId extra the test passes.
     */
    private static final String LIST = Wenda.API + "/user/9/good_at.jhtml";
    private static final String REMOVE = Wenda.API + "/user/9/good_at/remove.jhtml";
    private static final String SEARCH = Wenda.API + "/user/9/good_at/search.jhtml";
    private static final String SAVE = Wenda.API + "/user/9/good_at/save.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(LIST, "{\"success\":true,\"data\":{\"isMine\":true,\"topics\":[{\"id\":12,\"topicTitle\":\"制动系统\","
                + "\"topicDescription\":\"刹车相关\"}]}}");
        backend.put(REMOVE, "{\"success\":true,\"msg\":\"已移除\"}");
        backend.put(SEARCH, "{\"success\":true,\"data\":{\"topics\":[{\"id\":13,\"topicTitle\":\"轮胎\",\"isGoodAt\":0}]}}");
        backend.put(SAVE, "{\"success\":true,\"msg\":\"已保存\"}");
    }

    @Test
    public void removesAndAddsGoodAtTopics() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineGoodAtActivity.class).putExtra("userId", "9");
        MineGoodAtActivity mine = Robolectric.buildActivity(MineGoodAtActivity.class, intent).setup().get();
        Backend.settle();
        ListView list = (ListView) mine.findViewById(R.id.mineGoodAtList);
        assertTrue(Wenda.rows(list).contains("制动系统"));

        // The first row's delete button opens a confirmation dialog. Wenda.tap clicks its button
        // by label, and the settle then waits for the removal and the reload it triggers.
        list.getChildAt(0).findViewById(R.id.deleteTopicBtn).performClick();
        Wenda.tap(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "确定移除");
        Backend.settle();
        // topicId 12 is the id of the only topic the list answer returned.
        assertEquals("userId=9&topicId=12", backend.last(REMOVE).query);
        // The newest recorded request is the list again, so the removal was followed by a reload.
        assertEquals(LIST, backend.requests().get(backend.requests().size() - 1).path);

        mine.findViewById(R.id.addTopicBtn).performClick();
        Intent add = shadowOf(mine).getNextStartedActivityForResult().intent;
        MineGoodAtAddTopicActivity adding = Robolectric.buildActivity(MineGoodAtAddTopicActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.tagsEditText)).append("轮胎");
        Backend.settle();
        assertEquals("轮胎", backend.last(SEARCH).field("topicTitle"));
        ListView found = (ListView) adding.findViewById(R.id.topicList);
        assertTrue(Wenda.rows(found).contains("轮胎"));
        found.getChildAt(0).findViewById(R.id.addTopicBtn).performClick();
        adding.findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        String sent = backend.last(SAVE).field("topics");
        // The topics field holds JSON in which the id is sent as the string "13", although the
        // search answer gave it as a number.
        assertTrue(sent, sent.contains("\"id\":\"13\",\"topicTitle\":\"轮胎\""));

        // The request count is taken before the result is handed back, so the assertion below sees
        // exactly one request caused by receiving the result.
        int asked = backend.requests().size();
        shadowOf(mine).receiveResult(add, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        Backend.settle();
        assertEquals(asked + 1, backend.requests().size());
    }
}
