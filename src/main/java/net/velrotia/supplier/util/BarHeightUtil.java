package net.velrotia.supplier.util;

import android.content.Context;

/**
 * The height of the system status bar, for the space that screens leave under it.
 */
public class BarHeightUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
