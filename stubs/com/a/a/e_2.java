// Stand-in for the image loading library that the app names by this short name: with(...) gives a
// loader, load(url) a request whose placeholder, error image, fade and transformations are set
// by chained calls before into(imageView). The work is handed on to universal-image-loader.
package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.a.a.d.d.a.d;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class e_2 {
    private final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    public static e_2 a(Context context) {
        return new e_2(context);
    }

    public static e_2 a(Activity activity) {
        return new e_2(activity);
    }

    public static e_2 a(android.support.v4.app.Fragment fragment) {
        return new e_2(fragment.getContext());
    }

    public static e_2 b(Context context) {
        return new e_2(context);
    }

    /** A request for an image at a URL. */
    public Request a(String url) {
        return new Request(url);
    }

    /** A request for a local file or content URI. */
    public Request a(Uri uri) {
        return new Request(uri.toString());
    }

    public static class Request {
        private final String uri;
        private final DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565);
        private d[] transformations = new d[0];
        private boolean fade;
        private ImageView.ScaleType scaleType;

        Request(String uri) {
            this.uri = uri;
        }

        /** Crops the image to fill the view. */
        public Request a() {
            scaleType = ImageView.ScaleType.CENTER_CROP;
            return this;
        }

        /** Shows the whole image inside the view. */
        public Request c() {
            scaleType = ImageView.ScaleType.FIT_CENTER;
            return this;
        }

        /** Placeholder while loading. */
        public Request b(int drawableId) {
            options.showImageOnLoading(drawableId).showImageForEmptyUri(drawableId);
            return this;
        }

        /** Image shown when loading fails. */
        public Request c(int drawableId) {
            options.showImageOnFail(drawableId);
            return this;
        }

        /** Fades the image in. */
        public Request a(int animationId) {
            fade = true;
            return this;
        }

        public Request a(d[] transformations) {
            this.transformations = transformations;
            return this;
        }

        public void a(ImageView imageView) {
            if (scaleType != null) {
                imageView.setScaleType(scaleType);
            }
            final d[] applied = transformations;
            final BitmapDisplayer fadeIn = fade ? new FadeInBitmapDisplayer(300) : null;
            options.displayer(new BitmapDisplayer() {
                @Override
                public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
                    for (d transformation : applied) {
                        bitmap = transformation.a(bitmap, imageAware.getWidth(), imageAware.getHeight());
                    }
                    if (fadeIn != null) {
                        fadeIn.display(bitmap, imageAware, loadedFrom);
                    } else {
                        imageAware.setImageBitmap(bitmap);
                    }
                }
            });
            ImageLoader.getInstance().displayImage(uri, imageView, options.build());
        }
    }
}
