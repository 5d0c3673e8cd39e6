/*
 * Tests the "my" tab of the home screen and provides helpers that open it for other tests in this
 * package. myCenter signs in, registers replies for the two home requests, builds MainActivity,
 * settles and taps the tab button. It returns the controller so that callers can also deliver new
 * intents, while openMyCenter returns just the activity. The tests check the user block and
 * deposit amounts and the screens the tab opens. They also drive an avatar change through the
 * picker dialog and the album result, then check the upload, the icon request and the stored
 * avatar.
 */
package net.velrotia.supplier.ui.mycenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.NewsListActivity;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCenterFragmentTest {
    /**
     * Endpoints used by the two avatar tests: the image upload, then the icon change that sends
     * the uploaded URL.
     */
    static final String UPLOAD = "/api/common/upload/uploadImage.jhtml";
    static final String ICON = "/api/supplier/user/modifyIcon.jhtml";

    @Rule
    public Backend backend = new Backend();

    /** The home screen of a signed-in user, on its "我的" tab. */
    static MainActivity openMyCenter(Backend backend) {
        return myCenter(backend).get();
    }

    static ActivityController<MainActivity> myCenter(Backend backend) {
        Backend.login();
        // The deposit amounts 5000 and 3000 in this reply are what the first test expects to see
        // as 5000.0 and 3000.0.
        backend.put("/api/supplier/anas/mainInfo.jhtml", "{\"success\":true,\"totalAmount\":10,\"shouldPayQaAmount\":5000,"
                + "\"actualPayQaAmount\":3000,\"userIcon\":\"\",\"unResolving\":{},\"todayBusiStat\":{},\"monthBusiStat\":{}}");
        backend.put("/api/common/platform/business/change.jhtml", "{\"success\":true,\"data\":{\"isShowNotice\":false}}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Settling before the tab tap lets both home replies be handled first.
        Backend.settle();
        Screens.tapAndSettle(main.get(), R.id.btn_my);
        return main;
    }

    @Test
    public void showsTheUserWithTheHomeAmountsAndOpensItsScreens() {
        MainActivity activity = openMyCenter(backend);

        String texts = Screens.texts(activity);
        // The expected block is a run of consecutive texts in screen order: name and shop, then
        // each amount before its label. The full text is the failure message, so a failure shows
        // what was on screen.
        assertTrue(texts, texts.contains("王五\n示例汽配\n5000.0\n应缴质保金\n3000.0\n实缴质保金\n"));

        Screens.tapAndSettle(activity, R.id.btn_setting);
        Screens.started(SettingActivity.class);
        Screens.tapAndSettle(activity, R.id.tv_my_xiuxiu_notice);
        Screens.started(NewsListActivity.class);
        Screens.tapAndSettle(activity, R.id.tv_my_cs_phone);
        Screens.started(XiuxiuKefuActivity.class);
    }

    @Test
    public void aPickedPictureIsUploadedOnceAndBecomesTheIcon() throws Exception {
        backend.put(UPLOAD, "{\"success\":true,\"data\":[{\"url\":\"http://127.0.0.1/img/7.jpg\"}]}");
        backend.put(ICON, "{\"success\":true}");
        MainActivity activity = openMyCenter(backend);
        pickFromAlbum(activity);

        // Counting upload requests checks that the picture is sent exactly once.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.endsWith(UPLOAD)).count());
        assertEquals("7", backend.last(ICON).field("supplierUserId"));
        assertEquals("http://127.0.0.1/img/7.jpg", backend.last(ICON).field("userIcon"));
        // On success the uploaded URL is also stored in the imAvatar preference.
        assertEquals("http://127.0.0.1/img/7.jpg", PreferenceUtils.getParam(activity, "imAvatar", ""));
    }

    @Test
    public void aRefusedIconChangeShowsTheServersMessageAndKeepsTheOldIcon() throws Exception {
        backend.put(UPLOAD, "{\"success\":true,\"data\":[{\"url\":\"http://127.0.0.1/img/8.jpg\"}]}");
        backend.put(ICON, "{\"success\":false,\"msg\":\"头像修改失败\"}");
        MainActivity activity = openMyCenter(backend);
        pickFromAlbum(activity);

        assertEquals("头像修改失败", ShadowToast.getTextOfLatestToast());
        // On refusal the preference must not hold the newly uploaded URL.
        assertNotEquals("http://127.0.0.1/img/8.jpg", PreferenceUtils.getParam(activity, "imAvatar", ""));
    }

    /** Taps the avatar, picks "相册" and hands a picture back as the album does. */
    private static void pickFromAlbum(MainActivity activity) throws Exception {
        // A three-byte temporary file gives the album result a real file URI to read.
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.ac_userinfo_img_head).performClick();
        // Item 0 of the dialog's list is the album choice. The list is located by searching the
        // dialog's view tree.
        shadowOf(listIn(ShadowDialog.getLatestDialog())).performItemClick(0);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Returning RESULT_OK with the file URI for the captured pick intent replays what the
        // album hands back.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Settling lets the upload and the icon request that follows it complete.
        Backend.settle();
    }

    private static ListView listIn(Dialog dialog) {
        return (ListView) find(dialog.getWindow().getDecorView(), ListView.class);
    }

    /**
     * Depth-first search that returns the first view matching the type, the root included,
     * visiting children in index order. It returns null when no view matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
