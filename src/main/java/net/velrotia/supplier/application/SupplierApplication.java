/*
 * Sets up the app once per process and then keeps UI pointed at the activity in front. onCreate
 * stores the instance, initializes the preferences and push helpers, builds two image display
 * option sets, and starts the image loader with the large set as its default. It then registers
 * lifecycle callbacks: each created or resumed activity becomes UI's current activity, and a
 * destroyed one is cleared only if it is still current. The supplier id is read from preferences
 * on each call. The update info lives only in memory for this run.
 */
package net.velrotia.supplier.application;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tencent.bugly.crashreport.inner.InnerAPI;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.UpdateVO;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.PushUtil;

/**
 * The application: sets up the preferences, the notices and the image loader, and keeps the
 * activity in front and the update info of this run.
 */
public class SupplierApplication extends Application {
    /**
     * Null until onCreate runs, so static callers must not read it earlier in process start-up.
     */
    public static SupplierApplication instance;

    /**
     * Both sets are built in onCreate. largeImageOptions also becomes the loader's default, so a
     * displayImage call without options uses it.
     */
    public static DisplayImageOptions largeImageOptions;
    public static DisplayImageOptions avatarImageOptions;

    private UpdateVO updateInfo;

    public static SupplierApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Screens read the app's context from the crash reporter.
        InnerAPI.context = this;
        // Must come before anything reads preferences, such as getSupplierId or the search
        // histories.
        PreferenceUtil.init(this);
        PushUtil.getInstance().init(this);
        // RGB_565 stores no alpha and uses half the memory per pixel of ARGB_8888, which suits
        // large opaque pictures.
        largeImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default_large)
                .showImageOnFail(R.drawable.img_default_large)
                .showImageForEmptyUri(R.drawable.img_default_large)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        avatarImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default_avatar)
                .showImageOnFail(R.drawable.img_default_avatar)
                .showImageForEmptyUri(R.drawable.img_default_avatar)
                .displayer(new RoundedBitmapDisplayer(1000))
                .cacheInMemory(true).cacheOnDisk(true).build();
        // The loader must be initialized before any displayImage call, such as the one in
        // GoodsDetailImageAdapter.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(largeImageOptions).build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                UI.enter(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume also calls enter, so returning to an earlier activity makes it current
                // again.
                UI.enter(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The check keeps a newer activity current. Example: A opens B and B resumes, so
                // current is B; when A is later destroyed, current stays B.
                if (UI.current() == activity) {
                    UI.enter(null);
                }
            }
        });
    }

    /** The activity in front, or null when none is. */
    public Activity getCurrentActivity() {
        return UI.current();
    }

    public long getSupplierId() {
        // Returns 0 when no supplier id has been stored.
        return PreferenceUtil.getInstance().get().getLong("supplierId", 0);
    }

    public UpdateVO getUpdateInfo() {
        // Null until setUpdateInfo is called, and lost when the process ends.
        return updateInfo;
    }

    public void setUpdateInfo(UpdateVO updateInfo) {
        this.updateInfo = updateInfo;
    }

    /** Signs the user out of the chat service. */
    public void logout2(TIMCallBack callback, String reason) {
        // The outcome is reported through callback.
        TIMManager.getInstance().logout(callback);
    }
}
