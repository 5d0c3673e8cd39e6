/*
 * Builds the dropdown menu that opens under a given anchor view inside a BaseActivity. The
 * constructor inflates the menu layout, wires the home and message entries and makes each click on
 * the anchor toggle the popup. The home and message entries hand MainActivity to UI.startActivity
 * and then close both the popup and the activity. The delete entry does nothing until
 * setDeleteListener is called, and setDeleteVisible shows or hides it.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.MainActivity;

public class DetailPopupWindow {
    private PopupWindow popupWindow;
    private BaseActivity activity;
    /**
     * Read at click time through DetailPopupWindow.this, so a later setDeleteListener call
     * replaces the callback the delete button uses.
     */
    View.OnClickListener deleteListener;
    private View noticeView;
    private View deleteButton;
    private View anchorView;

    DetailPopupWindow(BaseActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        setupViews();
    }

    private void setupViews() {
        View view = activity.getLayoutInflater().inflate(R.layout.layout_baojia_detail_pop, null);
        deleteButton = view.findViewById(R.id.btn_delete);
        View toHome = (View) view.findViewById(R.id.toHomeBtn);
        View toMessage = (View) view.findViewById(R.id.toMessageBtn);
        noticeView = view.findViewById(R.id.noticeImg);
        // A background drawable is set so that, with setOutsideTouchable, a touch outside the
        // popup dismisses it.
        final Drawable bgDrawable = new ColorDrawable(activity.getResources().getColor(R.color.transparent));

        // The last argument makes the popup focusable, so it takes input and the back key closes
        // it.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(bgDrawable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        toHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the activity finishes so it is not left attached
                // to a closing window.
                UI.startActivity(MainActivity.class, "toMainFragment", 0);
                popupWindow.dismiss();
                activity.finish();

            }
        });
        toMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice badge is hidden before leaving, as the message screen is being
                // opened.
                noticeView.setVisibility(View.INVISIBLE);
                UI.startActivity(MainActivity.class, "toMessageFragment", 1);
                popupWindow.dismiss();
                activity.finish();
            }
        });
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The anchor acts as a toggle: a second tap closes the open popup instead of
                // showing it again.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(anchorView, 0, 0);
                }
            }
        });
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        // The listener passed in must be non-null; it runs first, then the popup closes if still
        // showing.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPopupWindow.this.deleteListener.onClick(v);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    public void setDeleteVisible(boolean deleteVisible) {
        // GONE rather than INVISIBLE, so the hidden button takes no space and the popup shrinks.
        deleteButton.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);
    }

}
