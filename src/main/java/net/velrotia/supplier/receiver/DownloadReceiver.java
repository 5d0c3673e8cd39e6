/*
 * Handles the download-complete broadcast. When the finished download's id equals
 * VersionUtil.updateReference, it looks that entry up in DownloadManager, reads its local file
 * path and hands the file to the package installer through an ACTION_VIEW intent.
 */
package net.velrotia.supplier.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import net.velrotia.supplier.util.VersionUtil;

// 下载完成接收器
public class DownloadReceiver extends BroadcastReceiver {

    private DownloadManager downloadManager;

    /**
     * Returns without doing anything when the file is null or missing. FLAG_ACTIVITY_NEW_TASK is
     * needed because a receiver's context is not an activity.
     */
    protected void installApk(Context context, File file) {
        if (file == null || !file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        // -1 is the fallback when the extra is absent, so such a broadcast matches only if
        // updateReference is also -1.
        long references = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if(VersionUtil.updateReference == references){
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(references);
            Cursor c = downloadManager.query(query);
            // The finally block closes the cursor whether or not a row was found.
            try {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                int newIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                String filename = c.getString(columnIndex);
                String uriString = c.getString(newIndex);
                Log.d("sampleapp",filename+" : "+uriString);
                // A null filename gives a null file, which installApk ignores.
                File apkFile = filename == null ? null : new File(filename);
                installApk(context,apkFile);
            }
            } finally {
                c.close();
            }
        }
    }
}
