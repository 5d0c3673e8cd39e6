/*
 * Produces bitmaps for display. One method renders an arbitrary View offscreen through its drawing
 * cache; the other encodes text as a CODE_128 barcode sized to the screen width.
 */
package net.velrotia.supplier.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class ZxingUtils {

    public static Bitmap convertViewToBitmap(View targetView) {
        // 模拟设置组件的大小为预设大小(将未知尺寸的组件转变为已知尺寸的组件)
        // 设置组件布局(也就是组件的宽高)，这里的宽和高是根据控件在xml文件里对应的宽和高而决定的
        final int targetWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int targetHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs with size 0 let the view report the size it wants, which layout then
        // applies at origin 0,0.
        targetView.measure(targetWidthSpec, targetHeightSpec);

        // 大小(规定组件大小)
        targetView.layout(0, 0, targetView.getMeasuredWidth(),targetView.getMeasuredHeight());
        // The cache must be built before getDrawingCache can return its bitmap.
        targetView.buildDrawingCache();

        // 获取组件的缓存显示区域（需先设置才会有缓存）
        Bitmap bitmap = targetView.getDrawingCache();
        return bitmap;
    }

     public static Bitmap createOneDCode(Context mContext, String str) throws WriterException {
        Bitmap bitmap = null;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
         int widthPx = metrics.widthPixels;
         // Width is the screen width in pixels and height a quarter of it, e.g. 1080 px wide gives
         // a 1080 x 270 barcode. It is encoded at that size so no later scaling blurs the bars.
         int heightPx = widthPx / 4;
         //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
     BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.CODE_128, widthPx, heightPx);
         //二維矩陣轉為一維像素數組,也就是一直横着排了
         int[] pixels = new int[widthPx * heightPx];
         // Copies row by row into index y * widthPx + x, e.g. x 3, y 2 at width 1080 lands at
         // 2163. Unset modules keep the int default 0, which in ARGB_8888 is fully transparent,
         // and set ones become opaque black.
         for (int y = 0; y < heightPx; y++) {
             for (int x = 0; x < widthPx; x++) {
                 if (matrix.get(x, y)){
                     pixels[y * widthPx + x] = 0xff000000;
                }
         }
 }

        bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
       bitmap.setPixels(pixels, 0, widthPx, 0, 0, widthPx, heightPx);
        return bitmap;
 }
}
