/*
 * Reads package info from an APK file and starts the system installer on it.
 */
package net.velrotia.supplier.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * Reads a downloaded APK's package info and hands the APK to the system installer.
 */
public class ApkUtils {

    public static PackageInfo getPackageInfo(Context context, String apkPath) {
        // GET_ACTIVITIES adds the activities to the result; the package manager returns null when
        // the file cannot be parsed.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
