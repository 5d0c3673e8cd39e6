/*
 * Starts the camera or the gallery with fixed request codes; the caller's onActivityResult picks
 * up the result. compressImage with a Uri copies the picked image to a temporary file in the app's
 * files dir, compresses that copy by path, and deletes it. The path version reads the image's
 * size, decodes it at a power-of-two sample, scales it down to fit and writes a JPEG beside the
 * source.
 */
package net.velrotia.wenda.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks photos (camera: request 1000, album: request 1001) and compresses them to a JPEG file
 * no larger than the given bounds, returning the new file's path (null when it can't be read).
 */
public class Image {

    /** Starts the camera writing to a new file and returns that file's path. */
    public static String goToCamera(Activity activity) {
        File file = newFile(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, 1000);
        // The caller must keep this path, because the camera writes its photo there.
        return file.getAbsolutePath();
    }

    public static void goToAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1001);
    }

    /** Compresses the image that a content or file Uri names. */
    public static String compressImage(Context context, String uri, float width, float height) {
        try {
            Uri u = Uri.parse(uri);
            File src = newFile(context);
            // A file scheme, or no scheme, is read straight from the path; any other scheme, such
            // as content, goes through the ContentResolver.
            InputStream in = "file".equals(u.getScheme()) || u.getScheme() == null
                    ? new java.io.FileInputStream(u.getPath()) : context.getContentResolver().openInputStream(u);
            try {
                OutputStream out = new FileOutputStream(src);
                try {
                    byte[] buf = new byte[8192];
                    // Copies 8 KB at a time until read returns 0 or -1.
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            String path = compressImage(src.getAbsolutePath(), width, height);
            // The copy is deleted whether or not compression succeeded; the returned path names a
            // different file.
            src.delete();
            return path;
        } catch (Exception e) {
            // Any failure to open, copy or compress yields null.
            return null;
        }
    }

    /** Compresses the image file at path to fit width by height, keeping its aspect ratio. */
    public static String compressImage(String path, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable file reports non-positive bounds, so it gives null.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;
        // The minimum with 1 never enlarges. In the example, min(800/1000, 800/750) = 0.8 gives
        // 800×600.
        float scale = Math.min(1f, Math.min(width / bitmap.getWidth(), height / bitmap.getHeight()));
        if (scale < 1f) {
            // Math.max keeps each side at least 1 pixel.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        // The file goes in the source's directory, named from the current time in milliseconds.
        File file = new File(new File(path).getParentFile(), "c" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            // JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static File newFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        if (dir == null) dir = context.getFilesDir();
        // Names come from System.nanoTime, so separate calls get separate files.
        return new File(dir, "p" + System.nanoTime() + ".jpg");
    }
}
