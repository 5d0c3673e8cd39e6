/*
 * selectImage stores the slot and opens the camera or the gallery, and the result comes back in
 * onActivityResult. There the image is written to a new JPEG in the cache directory, and only on
 * success does the forwarding chain start. Each default step calls the next and addImage does
 * nothing, so a subclass that overrides an earlier step without calling super cuts off the later
 * ones.
 */
package net.velrotia.supplier.ui.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.velrotia.supplier.ui.BaseActivity;

/**
 * A screen that picks images for numbered slots: selectImage asks for the camera or the album and
 * hands the picked image's file path, with its slot, to onImageSelected. The subclasses take it
 * under one of the names onImageSelected, compressAndShow, onImageChosen or addImage, which pass
 * it on to each other in that order.
 */
public abstract class UploadImageActivity extends BaseActivity {

    /**
     * The two codes differ, so onActivityResult can tell camera from album and ignore every other
     * result.
     */
    private static final int REQUEST_CAMERA = 0x7101;
    private static final int REQUEST_ALBUM = 0x7102;

    /**
     * Kept in a field because the slot must outlast the trip through the other app; a second
     * selectImage before the result replaces it.
     */
    private int slot;

    protected void selectImage(int slot) {
        this.slot = slot;
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera entry; any other choice opens the album.
                        if (which == 0) {
                            // Without EXTRA_OUTPUT the camera returns only a small thumbnail
                            // Bitmap under the extra "data", which onActivityResult reads.
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                        }
                    }
                })
                .show();
    }

    /**
     * Does the same as selectImage under another name.
     */
    protected void showImageChooseDialog(int slot) {
        selectImage(slot);
    }

    protected void onImageSelected(String path, int slot) {
        compressAndShow(path, slot);
    }

    protected void compressAndShow(String path, int slot) {
        onImageChosen(path, slot);
    }

    protected void onImageChosen(String path, int slot) {
        addImage(path, slot);
    }

    protected void addImage(String path, int slot) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the base class still sees every result, including the ones this class
        // ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled, unrelated or empty results end here, so no callback runs and the slot keeps
        // its value.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The current time in the name gives each pick its own file, so a later pick does not
        // overwrite an earlier one.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the output stream even when writing fails.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop; each pass
                    // copies up to 8192 bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing thumbnail extra or an unreadable URI, shows this
            // toast and skips the callback.
            showToast("图片读取失败");
            return;
        }
        // Reached only after the file is fully written and closed, so the receivers always get a
        // complete image path.
        onImageSelected(file.getPath(), slot);
    }
}
