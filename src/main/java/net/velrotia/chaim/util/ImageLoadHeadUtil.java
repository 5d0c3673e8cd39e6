/*
 * One shared set of loader options for avatar images.
 */
package net.velrotia.chaim.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import net.velrotia.chaim.AppResources;

/**
 * How chat avatars are loaded.
 */
public class ImageLoadHeadUtil {
    /**
     * The launcher icon stands in while loading, on failure and for an empty uri; loaded avatars
     * are cached in memory and on disk.
     */
    public static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(AppResources.Drawable2.ic_launcher)
            .showImageOnFail(AppResources.Drawable2.ic_launcher)
            .showImageForEmptyUri(AppResources.Drawable2.ic_launcher)
            .cacheInMemory(true).cacheOnDisk(true).build();
}
