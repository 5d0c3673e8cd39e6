/*
 * Cuts the centred square out of the source bitmap and paints a circle filled from it onto a new
 * bitmap of that size.
 */
package net.velrotia.chaim.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.a.a.d.d.a.d;

/**
 * Crops an image to the largest centred circle, for avatars.
 */
public class GlideCircleTransform extends d {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    public Bitmap a(Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 300x200 source, size is 200 and the square starts at (50, 0).
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        // Pixels outside the circle stay transparent, as the new ARGB_8888 bitmap starts empty.
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }
}
