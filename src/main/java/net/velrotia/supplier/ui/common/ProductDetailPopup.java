/*
 * Attaches a drop-down shortcut menu to an anchor view on a product detail screen. show builds the
 * popup but does not display it. Instead it replaces the anchor's click listener, so each tap on
 * the anchor toggles the popup. Each menu entry starts MainActivity with a tab extra and finishes
 * the current activity.
 */
package net.velrotia.supplier.ui.common;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.MainActivity;

/**
 * 产品详情页右上角弹出菜单管理
 * 负责首页、消息等快捷入口
 */
public class ProductDetailPopup {

    private BaseActivity activity;
    private View anchorView;
    private PopupWindow popupWindow;
    private View noticeImage;

    /**
     * Private, so instances come only from show.
     */
    private ProductDetailPopup(BaseActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    private void showPopup() {
        View view = activity.getLayoutInflater().inflate(R.layout.layout_product_detail_pop, null);
        View mainBtn = view.findViewById(R.id.toHomeBtn);
        View messageBtn = view.findViewById(R.id.toMessageBtn);
        noticeImage = view.findViewById(R.id.noticeImg);

        // A background drawable together with outside touch lets taps outside the popup dismiss
        // it; the last constructor argument makes it focusable, so the popup takes input while
        // shown.
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.transparent));
        popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        mainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra names the target tab, with index 0 here and 1 for messages below; the
                // popup is dismissed before the activity finishes.
                UI.startActivity(MainActivity.class, "toMainFragment", 0);
                popupWindow.dismiss();
                activity.finish();
            }
        });

        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the notice marker before leaving for the message tab.
                noticeImage.setVisibility(View.INVISIBLE);
                UI.startActivity(MainActivity.class, "toMessageFragment", 1);
                popupWindow.dismiss();
                activity.finish();
            }
        });

        // Replaces any earlier listener on the anchor, so calling show again leaves the previous
        // popup unreachable from the anchor.
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(anchorView, 0, 0);
                }
            }
        });
    }

    public static void show(BaseActivity activity, View anchorView) {
        ProductDetailPopup popup = new ProductDetailPopup(activity, anchorView);
        popup.showPopup();
    }
}
