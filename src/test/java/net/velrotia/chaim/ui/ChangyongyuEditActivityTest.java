/*
 * Drives the phrase-editing screen against a backend whose get, add and update endpoints all
 * answer with code 10001. setUp serves one stored phrase and opens the screen for user supplier1.
 * The first test checks three things: the phrase is listed; editing it sends an update with its
 * id, its new text and the user name, and sets RESULT_OK; a second save right after that goes to
 * add. The second test checks that an empty field is refused with a toast and sends no add
 * request.
 */
package net.velrotia.chaim.ui;

import android.content.Intent;
import android.widget.ListView;

import net.velrotia.chaim.ChatTesting;
import net.velrotia.supplier.R;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangyongyuEditActivityTest {
    private static final String GET = "/api/v1/getuser_custom_text";
    private static final String ADD = "/api/v1/adduser_custom_text";
    private static final String UPDATE = "/api/v1/updateuser_custom_text";

    @Rule
    public Backend backend = new Backend();

    private ChangyongyuEditActivity activity;

    @Before
    public void setUp() throws Exception {
        // ResultContent holds the list gzipped through ChatTesting.gzip, so the screen has to
        // unpack it before it can show the row with id 7.
        backend.put(GET, "{\"ResultCode\":\"10001\",\"ResultContent\":\""
                + ChatTesting.gzip("[{\"id\":\"7\",\"content\":\"有货\"}]") + "\"}");
        backend.put(ADD, "{\"ResultCode\":\"10001\"}");
        backend.put(UPDATE, "{\"ResultCode\":\"10001\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangyongyuEditActivity.class);
        intent.putExtra("mySelfUserName", "supplier1");
        // setup runs the activity through create, start and resume, and settle lets the initial
        // get request answer before any test reads the list.
        activity = Robolectric.buildActivity(ChangyongyuEditActivity.class, intent).setup().get();
        Backend.settle();
    }

    @Test
    public void listsEditsAndAddsPhrases() {
        assertTrue(ChatTesting.shown(activity).contains("有货"));
        ListView list = (ListView) activity.findViewById(R.id.lv_changyongyu);
        // Tapping the first row's edit control selects phrase 7, which makes the next save an
        // update rather than an add.
        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        activity.<android.widget.EditText>findViewById(R.id.et_changyongyu).setText("有货，当天发");
        activity.findViewById(R.id.btn_save_changyongyu).performClick();
        Backend.settle();
        String sent = backend.last(UPDATE).body;
        assertTrue(sent, sent.contains("\"id\":\"7\"") && sent.contains("有货，当天发") && sent.contains("supplier1"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The test expects this save, made right after the successful update, to reach the add
        // endpoint rather than update phrase 7 again.
        activity.<android.widget.EditText>findViewById(R.id.et_changyongyu).setText("包邮");
        activity.findViewById(R.id.btn_save_changyongyu).performClick();
        Backend.settle();
        assertTrue(backend.last(ADD).body.contains("包邮"));
    }

    @Test
    public void refusesAnEmptyPhrase() {
        // The text field is still blank here, so the save is refused on the device: a toast asks
        // for input and last(ADD) stays null.
        activity.findViewById(R.id.btn_save_changyongyu).performClick();
        Backend.settle();
        assertEquals("请输入常用语", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(ADD));
    }
}
