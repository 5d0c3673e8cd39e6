package net.velrotia.chaim.viewfeatures;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round avatar, drawn by the circleimageview library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
