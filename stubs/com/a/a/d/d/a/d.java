// Stand-in for the image library's bitmap transformation base class (named by this short name):
// a transformation turns a loaded bitmap into the one shown, e.g. cropped to a circle.
package com.a.a.d.d.a;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class d {

    public d(Context context) {
    }

    /** Returns the bitmap to show for toTransform in a view of the given size. */
    public abstract Bitmap a(Bitmap toTransform, int outWidth, int outHeight);
}
