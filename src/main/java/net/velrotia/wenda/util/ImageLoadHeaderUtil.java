package net.velrotia.wenda.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Display options for users' head pictures: the same as for other pictures. */
public class ImageLoadHeaderUtil {

    public static final DisplayImageOptions options = ImageLoadUtil.options;
}
