package net.velrotia.supplier.config;

import net.velrotia.supplier.bean.BannerNVO;

/**
 * The banner last chosen, whose name the search screen starts with; null when none was.
 */
public class BannerHolder {
    public static BannerNVO banner;
}
