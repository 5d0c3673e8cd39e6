/*
 * Base for the app's fragments: it shows an optional status-bar spacer on newer Android versions,
 * sets a title view, passes toasts to the current BaseActivity, and builds REST requests from a
 * URL, params and a method code. For pictures, openAlbum or openCamera starts an activity for a
 * result. onActivityResult then turns the returned Uri, or the remembered cameraFile, into a path.
 * Subclasses override onImagePicked to receive that path.
 */
package net.velrotia.supplier.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.util.RequestUtil;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On API 21 and up, a layout's status_bar_space view, if present, is made visible;
        // otherwise nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            View statusBarSpace = view.findViewById(R.id.status_bar_space);
            if (statusBarSpace != null) {
                statusBarSpace.setVisibility(View.VISIBLE);
            }
        }
    }

    // method: 1 = GET, 2 = POST form params, 3 = POST JSON body
    protected void request(String url, @Nullable Map<String, Object> params, int method,
            Class clazz, RestCallback restCallback) {

        // Any method code other than 1 is logged as POST.
        Logger.i("request", "url = [" + url + "], params = [" + params + "], method = [" + (method
                == 1 ? "GET" : "POST") + "]");

        RestRequest.Builder builder = new RestRequest.Builder<>();
        builder.method(method);
        if (method == 1) {
            // With params null the URL is used unchanged; otherwise RequestUtil.buildUrl merges
            // the params into it.
            builder.url(params == null ? url : RequestUtil.buildUrl(url, params));
        } else if (method == 2) {
            builder.url(url).params(params);
        } else if (method == 3) {
            builder.url(url).paramJSON(params);
        }
        // getContext() is null once the fragment is detached, so call this only while it is
        // attached.
        builder.clazz(clazz).setContext(getContext()).build().request(restCallback);
    }

    public void setTitle(String title) {
        if (getView() != null) {
            View tv = getView().findViewById(R.id.tv_title);
            // Nothing happens before the view exists, when the layout has no tv_title view, or for
            // a null title; tv_title must be a TextView for the cast to work.
            if (tv != null && title != null) {
                ((TextView) tv).setText(title);
            }
        }

    }

    public void showToast(String msg) {
        // Uses the application's current activity, not getActivity(); the message is dropped when
        // that activity is null or not a BaseActivity.
        Activity activity = SupplierApplication.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity)activity).showToast(msg);
        }
    }

    /**
     * Output file of the latest openCamera call, reported when a result arrives without a Uri.
     */
    private File cameraFile;

    /** Lets the user pick a picture; onImagePicked receives its path with requestCode. */
    protected void openAlbum(int requestCode) {
        getActivity().startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    /** Lets the user take a picture; onImagePicked receives its path with requestCode. */
    protected void openCamera(int requestCode) {
        cameraFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        getActivity().startActivityForResult(intent, requestCode);
    }

    protected void onImagePicked(String imagePath, int requestCode) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks end here without calling onImagePicked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A result with a Uri counts as a gallery pick even when cameraFile is still set from an
        // earlier capture.
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = uri.getPath();
            // If the query yields no cursor or no row, the Uri's own path from above is reported
            // instead of the DATA column.
            Cursor cursor = getContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
            onImagePicked(path, requestCode);
        } else if (cameraFile != null) {
            // A capture written to EXTRA_OUTPUT may return no Uri, so the file named in openCamera
            // is reported instead.
            onImagePicked(cameraFile.getAbsolutePath(), requestCode);
        }
    }
}
