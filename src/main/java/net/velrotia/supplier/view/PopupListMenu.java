/*
 * Shows a list of strings in a popup below an anchor view. The constructor builds the list and the
 * popup once, and show() and dismiss() only toggle that popup, so setAnchorView must be called
 * before show().
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;

/** 弹出 菜单列表 */
public class PopupListMenu {
    private List<String> items;
    Context context;
    private PopupWindow popupWindow;
    private View anchorView;
    private ListView listView;

    public PopupListMenu(Context context, List<String> items) {
        this.context = context;
        this.items = items;

        listView = (ListView) UI.inflateView(context, R.layout.popup_list_view);
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.popup_list_item, items));

        // The width is UI.getScreenWidth() divided by 2.5 and truncated, so 1080 gives 432; the
        // height follows the list content.
        popupWindow = new PopupWindow(listView, (int) (UI.getScreenWidth() / 2.5f), LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.abc_menu_dropdown_panel_holo_light));

    }

    /**
     * The isShowing check keeps a second call from showing the popup again.
     */
    public void show() {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView, 0, 0);
        }
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        // A null listener is ignored, so any earlier listener stays in place; item clicks do not
        // close the popup.
        if (listener != null)
            listView.setOnItemClickListener(listener);
    }

    public void dismiss() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

}
