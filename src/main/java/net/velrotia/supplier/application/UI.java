/*
 * Keeps one static current activity, set by SupplierApplication's lifecycle callbacks, and at most
 * one wait box. Most helpers act through context(), which falls back to the application when no
 * activity is current. startActivity and startActivityForResult turn their varargs into a Bundle,
 * choosing each put method by the value's runtime type. startActivityForResult, showWaitBox and
 * showListDialog work directly on the current activity. startActivityForResult and showListDialog
 * dereference it without a check, so they need an activity in front.
 */
package net.velrotia.supplier.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.ui.common.ImagePagerActivity;
import net.velrotia.supplier.view.WaitBox;

/**
 * The screen-level helpers that the app's screens call on the activity in front: starting
 * activities with extras given as key-value pairs, toasts, the wait box, the image viewer and
 * small dialogs.
 */
public final class UI {
    /**
     * Cleared to null only when the current activity itself is destroyed. Pausing or stopping
     * leaves it set.
     */
    private static Activity current;
    /**
     * showWaitBox replaces any earlier box, so only one is ever tracked.
     */
    private static WaitBox waitBox;

    private UI() {
    }

    /** The activity that is created or resumed last is the one the helpers act on. */
    public static void enter(Activity activity) {
        current = activity;
    }

    static Activity current() {
        return current;
    }

    private static Context context() {
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, which
        // startActivity adds when current is null.
        return current != null ? current : SupplierApplication.getInstance();
    }

    /** extras: key, value, key, value, ... */
    public static void startActivity(Class<?> cls, Object... extras) {
        Intent intent = intent(cls, extras);
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context().startActivity(intent);
    }

    public static void startActivityForResult(Class<?> cls, int requestCode, Object... extras) {
        // The result comes back to the current activity's onActivityResult.
        current.startActivityForResult(intent(cls, extras), requestCode);
    }

    private static Intent intent(Class<?> cls, Object... extras) {
        Intent intent = new Intent(context(), cls);
        Bundle bundle = new Bundle();
        // Pairs are read two at a time, and a trailing key with no value is dropped. Example:
        // ("id", 5, "name") puts only id=5, because at i=2 the test 3 < 3 fails.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            String key = String.valueOf(extras[i]);
            Object value = extras[i + 1];
            // The order of these checks matters. String comes before Serializable, so strings use
            // putString, and Parcelable is checked before Serializable. Null values are skipped.
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value != null) {
                // Any other object, such as a StringBuilder, is stored as its toString text.
                bundle.putString(key, value.toString());
            }
        }
        return intent.putExtras(bundle);
    }

    public static void showToast(String msg) {
        Toast.makeText(context(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Covers the activity in front with a wait box showing msg until removeWaitBox. */
    public static void showWaitBox(String msg) {
        // Removing first keeps repeated calls from stacking boxes.
        removeWaitBox();
        if (current == null) {
            return;
        }
        waitBox = new WaitBox(current);
        waitBox.setMessage(msg);
        waitBox.setIsTransparent(true);
        // The box is added to android.R.id.content at full size, so it covers the whole layout.
        waitBox.showProgress();
        ((ViewGroup) current.findViewById(android.R.id.content)).addView(waitBox,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void removeWaitBox() {
        // getParent is null if the box was never attached or was already removed.
        if (waitBox != null && waitBox.getParent() != null) {
            ((ViewGroup) waitBox.getParent()).removeView(waitBox);
        }
        waitBox = null;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel. Example: 10 dp at density 2.625 gives 26.25 +
        // 0.5 = 26.75, which truncates to 26.
        return (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard() {
        // Does nothing when no view has focus.
        if (current != null && current.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) current.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(current.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static View inflateView(Context context, int layoutId) {
        // With a null root, the layout_ attributes on the layout's root view are not applied.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static void showBigImage(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        showBigImages(urls);
    }

    public static void showBigImageWithAnim(String url, View view) {
        showBigImage(url);
    }

    public static void showBigImageWithAnim(Activity activity, String url, View view) {
        showBigImage(url);
    }

    /** Opens the image viewer on the first of urls. */
    public static void showBigImages(List<String> urls) {
        Intent intent = new Intent(context(), ImagePagerActivity.class);
        // The URLs are copied into a CharSequence list because this extra type only takes
        // ArrayList<CharSequence>.
        intent.putCharSequenceArrayListExtra("image_urls", new ArrayList<CharSequence>(urls));
        intent.putExtra("image_index", 0);
        context().startActivity(intent);
    }

    /** A dialog listing items; a tap calls listener with the item's position and closes it. */
    public static void showListDialog(List<String> items, final AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(current);
        listView.setAdapter(new ArrayAdapter<>(current, android.R.layout.simple_list_item_1, items));
        // current must be non-null here.
        final AlertDialog dialog = new AlertDialog.Builder(current).setView(listView).create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before listener runs, so it is already closing when
                // listener opens anything else.
                dialog.dismiss();
                listener.onItemClick(parent, view, position, id);
            }
        });
        dialog.show();
    }
}
