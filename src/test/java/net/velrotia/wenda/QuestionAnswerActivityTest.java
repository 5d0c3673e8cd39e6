/*
 * Exercises the answer screen under Robolectric against the Backend test rule. setUp logs in and
 * stores a success reply for the answer endpoint, and open() starts the activity with question 3
 * and its title as extras. The main test types an answer, adds a photo through the album pick flow
 * and a product through a broadcast, then submits. It checks the multipart body that was sent and
 * the result the activity finishes with. The second test checks that an empty answer is refused
 * with a toast and that nothing is posted.
 */
package net.velrotia.wenda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerActivityTest {
    /**
     * Endpoint the answer is posted to. backend.last(ANSWER) returns null when no request reached
     * it, which refusesAnEmptyAnswer relies on.
     */
    private static final String ANSWER = Wenda.API + "/answer/create.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        backend.put(ANSWER, "{\"success\":true,\"msg\":\"回答成功\"}");
    }

    private QuestionAnswerActivity open() {
        // The id is passed as the string "3"; the submitted body must later contain a part whose
        // value is exactly 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerActivity.class)
                .putExtra("questionId", "3").putExtra("questionTitle", "刹车片异响怎么办");
        return Robolectric.buildActivity(QuestionAnswerActivity.class, intent).setup().get();
    }

    @Test
    public void answersWithAPhotoAndAProduct() throws Exception {
        QuestionAnswerActivity activity = open();
        assertTrue(((TextView) activity.findViewById(R.id.questionTitleText)).getText().toString().contains("刹车片异响怎么办"));
        ((EditText) activity.findViewById(R.id.questionAnswerText)).setText("换一副刹车片就好");

        // A photo picked from the album is compressed and added before the "+" cell.
        File photo = new File(activity.getCacheDir(), "pick.png");
        FileOutputStream out = new FileOutputStream(photo);
        // Writes a real 40×30 PNG to the cache dir so the activity has an actual image to read
        // from the file Uri handed back below.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        GridView photos = (GridView) activity.findViewById(R.id.uploadPhotoGridView);
        // Position 0 is clicked while no photo exists yet, so it is the "+" cell, which opens the
        // source dialog.
        photos.performItemClick(null, 0, 0);
        Wenda.tap(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "相册");
        // The pick intent is kept so receiveResult below can answer that same request with the
        // photo's Uri.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo does not appear at once, so this polls up to 200 times with 10 ms sleeps
        // (about 2 seconds), idling the main looper each round. It stops as soon as the grid holds
        // two cells: the photo plus the "+" cell.
        for (int i = 0; i < 200 && photos.getAdapter().getCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, photos.getAdapter().getCount());

        // The product search screen hands the chosen product back by broadcast.
        activity.findViewById(R.id.productLayout).performClick();
        // setPackage keeps the broadcast inside this app. The extras carry product id 77 and its
        // display name, as the search screen would send them.
        activity.sendBroadcast(new Intent("velrotia.xmall.wenda.create.product").setPackage(activity.getPackageName())
                .putExtra("productQuestionId", "77").putExtra("productQuestionName", "前刹车片"));
        // Idling the main looper delivers the broadcast to the activity's receiver before the
        // label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("前刹车片", ((TextView) activity.findViewById(R.id.productNameText)).getText().toString());

        activity.findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        String sent = backend.last(ANSWER).body;
        // Each "\r\n\r\nvalue\r\n" is a multipart part value: the product id is sent with an "@"
        // after it as "77@", the first image part is named images_0, and 3 is the question id.
        assertTrue(sent, sent.contains("换一副刹车片就好") && sent.contains("\r\n\r\n77@\r\n") && sent.contains("name=\"images_0\"")
                && sent.contains("\r\n\r\n3\r\n"));
        assertTrue(activity.isFinishing());
        // The caller learns of success through the boolean extra answerIsSuccess on the result
        // intent.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("answerIsSuccess", false));
    }

    @Test
    public void refusesAnEmptyAnswer() {
        QuestionAnswerActivity activity = open();
        activity.findViewById(R.id.submitBtn).performClick();
        // With the text field left empty, the click shows this toast instead of posting.
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last(ANSWER));
    }
}
