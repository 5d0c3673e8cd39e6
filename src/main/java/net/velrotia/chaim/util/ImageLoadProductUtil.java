package net.velrotia.chaim.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * How product pictures in chat messages are loaded.
 */
public class ImageLoadProductUtil {
    public static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();
}
