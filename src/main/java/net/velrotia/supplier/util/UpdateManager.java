/*
 * Checks a version endpoint for a newer build of this app, asks the user through a dialog,
 * downloads the APK to external storage and hands it to the system installer. checkUpdate starts
 * the flow, and its result becomes a Message for the shared handler. The handler reports to the
 * IUpdate listener and opens either a forced or an optional dialog. The dialog buttons reuse a
 * cached APK when its version name and signature match. Otherwise they check storage permission on
 * a worker thread and call downLoadApk, which streams the file through getFileFromServer, verifies
 * its signer and installs it. The noticeDialog and progressDialog fields persist across calls and
 * are reused.
 */
package net.velrotia.supplier.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import net.velrotia.http.Logger;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.UpdateVO;
import net.velrotia.supplier.ui.SplashActivity;
import net.velrotia.supplier.view.UpdateProgressDialog;

/**
 * Runs one update flow per instance, using the given Activity for dialogs, package queries and
 * starting intents.
 */
public class UpdateManager {

    /**
     * Message codes for the handler start at 1, so a Message whose what keeps its default 0 means
     * there is nothing to report (see downLoadApk).
     */
    private final static int msg_what_update = 1;
    private final static int msg_what_check_update_error = 2;
    private final static int msg_what_check_no_update = 3;
    private final static int msg_what_down_error = 4;
    private final static int msg_what_cancel_update = 5;
    private final static int msg_what_exit = 6;

    private static final String TAG = UpdateManager.class.getSimpleName();
    /**
     * The same name serves as the download target and the cache lookup, so an APK downloaded
     * earlier is found by checkLocalDownloadApk on the next run; each download overwrites it.
     */
    private String save_file_name = "app_update.apk";

    private UpdateVO updateInfo = null;
    /**
     * Installed version code, read once in the constructor and compared with the server's
     * versionNum.
     */
    private int appVersion = 0;
    private UpdateProgressDialog progressDialog;
    /**
     * The last update dialog built; showUpdateDialog re-shows it instead of building a new one,
     * and isUpdateDialogShow and updateDialogDismiss act on it.
     */
    private Dialog noticeDialog;
    private Activity context;
    private IUpdate update;

    /**
     * The listener may be null; each handler branch checks it before calling.
     */
    public UpdateManager(Activity context, IUpdate update) {
        this.context = context;
        this.update = update;
        this.appVersion = VersionUtil.getVersionCode(context);
    }

    public interface IUpdate {
        void netWorkError();
        void updateError(String err);
        void noUpdate();
        void foundNewVersion(UpdateVO updateInfo);
        void updateCancel();
        void updateFinish();
        void exitApp();
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs UpdateManager. dispatchMessage runs handleMessage at once on the calling thread,
     * while sendMessage (used by downLoadApk) queues the message to that looper.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msg_what_update:
                    updateInfo = (UpdateVO)msg.obj;
                    if(null != update) {
                        update.foundNewVersion(updateInfo);
                    }

                    String isForcedUpdate = updateInfo.getData().getForcedUpdate();
                    // A forced update is chosen only when the server sends exactly the string
                    // "true"; any other value, including null, falls through to the optional
                    // dialog, and the return skips showUpdateDialog.
                    if(null!=isForcedUpdate&&  "true".equals(isForcedUpdate)) {
                        showForceUpdateDialog(updateInfo);
                        return;
                    }
                    showUpdateDialog(updateInfo);
                    break;
                case msg_what_check_update_error:
                    String err = (String) msg.obj;
                    if(null != update) {
                        update.updateError(err);
                    }
                    break;
                case msg_what_check_no_update:
                    if(null != update) {
                        update.noUpdate();
                    }
                    break;
                case msg_what_down_error:
                    String downerr = (String)msg.obj;
                    if (null != update) {
                        update.updateError(downerr);
                    }
                    break;
                case msg_what_cancel_update:
                    if (null != update) {
                        update.updateCancel();
                    }
                    break;
                case msg_what_exit:
                    if (null != update) {
                        update.exitApp();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 检查本地缓存文件中是否有可用的新版本
     * @param updateVO  服务器更新信息
     */
    private boolean checkLocalDownloadApk(UpdateVO updateVO) {
        // Looks for the file a previous downLoadApk would have left behind.
        File apkFile = new File(Environment.getExternalStorageDirectory(), save_file_name);

        // 检查本地已存在的apk文件与服务端版本信息是否一致，如果一致则直接安装apk，否则去下载最新的apk
        if (apkFile.exists()) {
            PackageInfo localFileApkInfo = ApkUtils.getPackageInfo(context, apkFile.getAbsolutePath());
            // Install from cache only if the archive parses, its versionName equals the server's
            // exactly and it is signed like this app; returning true tells the dialog buttons to
            // skip the download. Example: server says 2.1 and the cached APK is 2.0, so this
            // returns false and a fresh download follows.
            if (localFileApkInfo != null && localFileApkInfo.versionName.equals(updateVO.getData().getVersionName())
                    && isSignedAsThisApp(apkFile)) {
                ApkUtils.installApk(context, apkFile);
                return true;
            }
        }
        return false;
    }

    /**
     * 校验apk文件的包名与签名是否与当前应用一致
     */
    private boolean isSignedAsThisApp(File apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Reject archives that can't be parsed, carry no signatures, or declare a package name
            // other than the running app's.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo appInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so the
            // signers must match the installed app's exactly, count included.
            return Arrays.equals(archiveInfo.signatures, appInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Chooses how to fetch the APK at url; forceUpdate only changes what happens when the user
     * refuses the permission.
     */
    private void checkPermiss(final String url, final boolean forceUpdate){

        // Runtime permissions exist from API 23; below that the manifest grant suffices and the
        // download starts at once.
        if(Build.VERSION.SDK_INT >= 23){
            int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(permissionCheck != PackageManager.PERMISSION_GRANTED){
                // Only SplashActivity can run the permission request here; its callback decides
                // between downloading and backing out.
                if (context instanceof SplashActivity)
                    ((SplashActivity)context).requestStoragePermission(new SplashActivity.PermissionCallback(){
                        @Override
                        public void agree() {
                           downLoadApk(url);
                        }

                        @Override
                        public void refrse() {
                            // Refusing a forced update closes the activity, because the forced
                            // dialog has no cancel button; refusing an optional one reports
                            // updateCancel to the listener and closes the notice dialog.
                            if (forceUpdate) {
                                context.finish();
                            } else {
                                Message message = handler.obtainMessage();
                                message.what = msg_what_cancel_update;
                                handler.dispatchMessage(message);
                                if (noticeDialog != null) {
                                    noticeDialog.dismiss();
                                }
                            }
                        }
                    });
                else{//other activity
                    // In any other activity without the permission, the URL is opened in an
                    // external viewer such as a browser instead of downloading in-app.
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                    updateDialogDismiss();
                }
            }else{
                downLoadApk(url);
            }
        }else {
            downLoadApk(url);
        }
    }

    /**
     * The dialog is non-cancelable and has only an update button, so back or a tap outside can't
     * close it.
     */
    private void showForceUpdateDialog(final UpdateVO updateInfo) {
        final String newVerName = "v" + updateInfo.getData().getVersionName();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        builder.setMessage("当前版本（" + newVerName + "）必须更新，否则无法正常使用！请点击更新。\n\n" + updateInfo.getData().getRemark());
        builder.setCancelable(false);
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A matching cached APK is installed straight away and nothing is downloaded.
                if (!checkLocalDownloadApk(updateInfo) ) {
                    final String url = updateInfo.getData().getDownUrl();
                    if (url!= null) {
                        new Thread(){
                            @Override
                            public void run() {
                                // Looper.prepare gives the worker thread its own message queue,
                                // which Android needs before dialogs or toasts are created on that
                                // thread, as checkPermiss and downLoadApk may do. Looper.loop then
                                // serves that queue and does not return until the looper is quit.
                                Looper.prepare();
                                Logger.i(url);
                                checkPermiss(url,true);
                                Looper.loop();
                            }
                        }.start();

                    } else {
                        // A missing download URL is reported to the listener as a check error.
                        Message msg = handler.obtainMessage();
                        msg.obj = "信息不足，无法下载";
                        msg.what = msg_what_check_update_error;
                        handler.dispatchMessage(msg);
                    }

                    dialog.dismiss();
                }
            }
        });

        noticeDialog = builder.create();
        noticeDialog.show();

    }

    /**
     * 显示更新提示框
     */
    private void showUpdateDialog(final UpdateVO updateInfo) {
        // Once built, the dialog is reused as is, so a later call re-shows the text and buttons
        // bound to the first updateInfo.
        if (noticeDialog != null) {
            noticeDialog.show();
            return;
        }

        String newVerName = "V" + updateInfo.getData().getVersionName();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        builder.setCancelable(false);
        builder.setMessage("有最新的软件包" + newVerName + "，亲快下载吧~\n\n" + updateInfo.getData().getRemark());
        builder.setPositiveButton("下载", new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                if (!checkLocalDownloadApk(updateInfo)) {
                    final String url = updateInfo.getData().getDownUrl();
                    if (url != null) {
                        // The check runs on a worker thread because checkUploadFileIsExists does
                        // blocking network I/O, which Android forbids on the main thread.
                        new Thread() {
                            @Override
                            public void run() {
                                Looper.prepare();
                                // The flow goes on to the permission check only when the server
                                // reports a positive content length for the download URL;
                                // otherwise the listener gets an error.
                                if(checkUploadFileIsExists(url)){
                                    dialog.dismiss();
                                    checkPermiss(url,false);
                                }else{
                                    Message msg = handler.obtainMessage();
                                    msg.obj = "更新文件不存在，请稍后再试！";
                                    msg.what = msg_what_check_update_error;
                                    handler.dispatchMessage(msg);
                                }
                                Looper.loop();
                            }
                        }.start();

                    } else {
                        Message msg = handler.obtainMessage();
                        msg.obj = "信息不足，无法下载";
                        msg.what = msg_what_check_update_error;
                        handler.dispatchMessage(msg);
                    }
                    dialog.dismiss();
                }
            }
        });

        // Postpone closes the dialog and reports updateCancel to the listener.
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Message message = handler.obtainMessage();
                message.what = msg_what_cancel_update;
                handler.dispatchMessage(message);
            }
        });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Starts the whole flow by asking the version endpoint for the latest build of this package
     * and turning the reply into exactly one handler message or a netWorkError call.
     */
    public void checkUpdate() {

        String url = "https://www.supplier-updates.example/api/app/version/getLastedByPackName.jhtml?packName=" + "net.velrotia.supplier";
        RestRequest request = new RestRequest.Builder().clazz(UpdateVO.class).method(1).url(url).flag(TAG).setContext(context).build();
        request.request(new LoadingRestCallback<UpdateVO>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UpdateVO result) {
                Message msg = handler.obtainMessage();
                if (result != null && result.isSuccess()) {

                    String strVersionNum = result.getData().getVersionNum();
                    // A missing versionNum counts as version 1, so an installed version code of 1
                    // or more sees no update. Example: appVersion 5 and versionNum "7" give 7 > 5,
                    // so msg_what_update goes out with the result attached; versionNum "5" gives
                    // no update.
                    int newVerCode = 1;
                    if (null != strVersionNum) {
                        newVerCode = Integer.parseInt(strVersionNum);
                    }
                    if (newVerCode > appVersion) {
                        msg.obj = result;
                        msg.what = msg_what_update;
                    } else {
                        msg.what = msg_what_check_no_update;
                    }
                } else {
                    msg.obj = "更新数据有误，请检查！";
                    msg.what = msg_what_check_update_error;
                }
                // dispatchMessage runs the handler synchronously on whichever thread delivers
                // onSuccess.
                handler.dispatchMessage(msg);
            }

            @Override
            public void onFailure(String error) {
                // Transport failures go to netWorkError, not updateError.
                update.netWorkError();
            }

            @Override
            public void onFinish(Object... objects) {
            }
        });
    }



    /**
     * Returns true only when the connection opens within the 5-second connect timeout and the
     * server reports a content length above zero. An unknown length (-1), zero or any IOException
     * yields false.
     */
    public boolean checkUploadFileIsExists(String file){

        HttpURLConnection con = null;

        try {
            URL url = new URL(file);
            con =(HttpURLConnection) url.openConnection();
            con.setConnectTimeout(5000);

            // getContentLength sends the request implicitly, because it needs the response
            // headers.
            if(con.getContentLength()>0){
                return true;
            }
        } catch (IOException e) {
            // 无法连接时视为文件不存在
        }finally{
            // The connection is released on every path, including the early true return.
            if(con != null){
                try {
                    con.disconnect();
                } catch (Exception e) {
                    // ignore Exception
                }
            }
        }

        return false;
    }

    /**
     * 下载新版本
     *
     */
    protected void downLoadApk(final String url) {
        // Shows a progress dialog, then downloads, verifies and installs on a worker thread; every
        // outcome other than a started install is posted to the handler.
        Logger.i("downLoadApk--"+url);
        try{
            // The progress dialog is built once and reused by later downloads, so its style and
            // text are set only the first time.
            if (progressDialog == null) {
                progressDialog = new UpdateProgressDialog(context);
                progressDialog.setDisplayStyle(1);
                progressDialog.setMessage("正在下载更新");
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
            new Thread() {
                public void run() {
                    // An obtained Message starts with what == 0 and keeps it only on the success
                    // path.
                    Message msg = handler.obtainMessage();
                    boolean isDownload = true;
                    // Writing to external storage requires it to be mounted; otherwise the
                    // download is skipped and an error is reported.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        msg.what = msg_what_down_error;
                        msg.obj = "没有内存卡，无法更新！";
                        isDownload = false;
                    }
                    if (isDownload) {
                        try {
                            File file = getFileFromServer(url, progressDialog);
                            // The downloaded APK is installed only if it carries this app's
                            // package name and signatures. A mismatching file is deleted so
                            // checkLocalDownloadApk won't pick it up later. A null file means the
                            // server gave no usable content length.
                            if (file != null && isSignedAsThisApp(file)) {
                                installApk(file);
                            } else if (file != null) {
                                file.delete();
                                msg.what = msg_what_down_error;
                                msg.obj = "更新文件校验失败，请稍后再试！";
                            } else {
                                msg.what = msg_what_down_error;
                                msg.obj = "找不到更新文件，请稍后再试！";
                            }
                        } catch (Exception e) {
                            msg.what = msg_what_down_error;
                            msg.obj = "下载更新出错，请稍后再试！";
                            e.printStackTrace();
                        }
                    }
                    // Dismissal is posted to the UI thread because this worker thread may not
                    // touch views.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                    // Example: a started install leaves what at 0, so nothing is sent; a failed
                    // signature check sets msg_what_down_error (4), and the message is queued to
                    // the handler's looper.
                    if (msg.what > 0) {
                        handler.sendMessage(msg);
                    }
                }
            }.start();
        }catch(Exception e){
            // If building the dialog or starting the thread throws, the code falls back to opening
            // the URL in an external viewer.
            Log.e("supplier",e.getMessage());
            Toast.makeText(context, "下载出错，正在跳转至浏览器下载...", Toast.LENGTH_SHORT).show();
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        }
    }

    /**
     * 从服务器获取更新文件
     */
    public File getFileFromServer(String url, UpdateProgressDialog progress) throws Exception {
        // Streams url into save_file_name on external storage, overwriting any earlier copy, and
        // drives the progress dialog in bytes. Throws on any connection or I/O error, which the
        // caller turns into a download error.
        File file = null;
        URL polesURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) polesURL.openConnection();
        conn.setConnectTimeout(8000);
        // The reported length also serves as the progress maximum; a length of -1 (unknown) or 0
        // skips the download and returns null.
        if (conn.getContentLength() >= 1) {
            //将请求到的文件设置到进度条格式化对象
            progress.setMaxProgress(conn.getContentLength());
            InputStream is = conn.getInputStream();
            file = new File(Environment.getExternalStorageDirectory(), save_file_name);
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            // Reads in 10 KB chunks; total counts the bytes written so far and is what the
            // progress bar shows.
            byte[] buffer = new byte[10 * 1024];
            int len;
            int total = 0;
            long lastUpdate = System.currentTimeMillis();
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //避免频繁操作view
                if (System.currentTimeMillis() - lastUpdate > 100) {
                    // Progress is pushed only when more than 100 ms have passed since the last
                    // push, so fast reads don't flood the view.
                    progress.updateProgress(total);
                    lastUpdate = System.currentTimeMillis();
                }
            }
            // A final push makes the bar reach the full total even if the last chunk arrived
            // within 100 ms.
            progress.updateProgress(total);
            fos.close();
            bis.close();
            is.close();
        }
        return file;
    }

    /**
     * 安装新版本
     *
     */
    protected void installApk(File file) {
        // Does nothing for a null or missing file. The package-archive MIME type on a file Uri
        // lets the system installer take the intent, and FLAG_ACTIVITY_NEW_TASK starts it in its
        // own task.
        if (null != file && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String type = "application/vnd.android.package-archive";
            intent.setDataAndType(Uri.fromFile(file), type);
            context.startActivity(intent);
        }
    }

    /**
     * Returns false when no notice dialog has been built yet.
     */
    public boolean isUpdateDialogShow() {
        return noticeDialog != null ? noticeDialog.isShowing() : false;
    }

    public void updateDialogDismiss() {
        if (null != noticeDialog) {
            noticeDialog.dismiss();
        }
    }
}
