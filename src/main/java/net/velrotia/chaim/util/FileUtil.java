package net.velrotia.chaim.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files picked, taken and saved by the chat screen.
 */
public class FileUtil {
    public enum FileType {
        IMG, AUDIO
    }

    /** A new empty file in the app's cache for a photo or a recording; null on failure. */
    public static File getTempFile(FileType type, Context context) {
        String ext = type == FileType.IMG ? ".jpg" : type == FileType.AUDIO ? ".mp4" : "";
        try {
            return File.createTempFile(type.name().toLowerCase(), ext, context.getExternalCacheDir() != null
                    ? context.getExternalCacheDir() : context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** The path of a picked file: a file uri's path, or the data column of a content uri. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** Copies a file into the app's download folder; returns the copy or null. */
    public static File copyToDownloads(Context context, String path, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null || path == null) {
            return null;
        }
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return target;
        } catch (IOException e) {
            return null;
        }
    }
}
