package net.velrotia.supplier.util;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import net.velrotia.supplier.bean.BannerNVO;
import net.velrotia.supplier.bean.GoodsListParcelable;
import net.velrotia.supplier.ui.merchandise.MerchandiseListActivity;

/**
 * Opens what a tapped banner or hot word leads to: the product list searched by its name.
 */
public class BannerSearchSkipUtil {

    /** source is the caller's questionType, handed on when present. */
    public static void bannerSkip(Context context, BannerNVO banner, Gson gson, String source) {
        Intent intent = new Intent(context, MerchandiseListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("goodsList", new GoodsListParcelable(null, null, null, banner.getName()));
        intent.putExtra("key", banner.getName());
        if (source != null) {
            intent.putExtra("questionType", source);
        }
        context.startActivity(intent);
    }
}
