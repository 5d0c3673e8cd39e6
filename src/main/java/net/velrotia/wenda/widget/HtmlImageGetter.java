/*
 * Gives Html.fromHtml images that fill in once they have loaded. getDrawable returns an empty
 * LevelListDrawable at once and starts an asynchronous load. When the bitmap arrives, it becomes
 * level 1 of that same drawable, the bounds are set, and the TextView's text is set again so it
 * lays out at the new size.
 */
package net.velrotia.wenda.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Loads the images of Html text through the image loader and redraws the TextView when each arrives. */
public class HtmlImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        // Zero bounds mean the image takes no space until it has loaded.
        drawable.setBounds(0, 0, 0, 0);
        // If the image loader was never initialised, the placeholder stays empty for good.
        if (!ImageLoader.getInstance().isInited()) return drawable;
        ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                if (bitmap == null) return;
                // The image shrinks to the view's width but never grows past its own. Before
                // layout the view's width is 0, so the bitmap's own width is used. Example: a
                // 1200x800 bitmap in a 600 px view gets width 600 and height 800*600/1200 = 400.
                int width = textView.getWidth() > 0 ? Math.min(bitmap.getWidth(), textView.getWidth()) : bitmap.getWidth();
                int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again makes the view lay out its image spans once more, so
                // it picks up the drawable's new bounds.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
