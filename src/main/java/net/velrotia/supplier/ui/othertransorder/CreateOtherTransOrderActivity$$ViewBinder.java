/*
 * Looks up every view field of CreateOtherTransOrderActivity by its layout ID and assigns it,
 * checking that each view exists and has the declared type. bind walks the fields in a fixed order
 * through ButterKnife's Finder. For the seven views that also act as click targets, it adds a
 * debouncing listener that forwards the click to the activity's onViewClicked, which chooses the
 * action from the view's ID. unbind is the reverse step: it sets every field bind assigned back to
 * null.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * T is tied to the activity type so that bind can write the activity's package-private view fields
 * and call onViewClicked. The binder keeps no state of its own, so one instance can bind any
 * number of targets.
 */
public class CreateOtherTransOrderActivity$$ViewBinder<T extends CreateOtherTransOrderActivity>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * obj is the source that the finder searches. findRequiredView fails with the quoted
     * description when the ID is missing, and castView fails with the same text when the view has
     * another type. If either fails, binding stops part-way and the fields assigned before that
     * point stay set.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        target.btnBack = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'");
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.layoutTitle = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
        target.tvStartStation = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_start_station, "field 'tvStartStation'"), R.id.tv_start_station, "field 'tvStartStation'");
        target.ivStartStation = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_start_station, "field 'ivStartStation'"), R.id.iv_start_station, "field 'ivStartStation'");
        // A view that is both a field and a click target is looked up once into a local. The same
        // instance is then cast into the field and given the listener. The description names both
        // the field and the method, so the error text covers both uses.
        View view = (View)finder.findRequiredView(obj, R.id.layout_start_station, "field 'layoutStartStation' and method 'onViewClicked'");
        target.layoutStartStation = (LinearLayout)finder.castView(view, R.id.layout_start_station, "field 'layoutStartStation'");
        // The listener passes the clicked view to target.onViewClicked, which picks the action
        // from view.getId(); for this ID that is loadStartStations. The debouncing base class
        // drops a repeat click that arrives before the earlier one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        target.tvReceiverName = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_receiver_name, "field 'tvReceiverName'"), R.id.tv_receiver_name, "field 'tvReceiverName'");
        target.tvReceiverUser = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_receiver_user, "field 'tvReceiverUser'"), R.id.tv_receiver_user, "field 'tvReceiverUser'");
        target.layoutReceiverInfo = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.layout_receiver_info, "field 'layoutReceiverInfo'"), R.id.layout_receiver_info, "field 'layoutReceiverInfo'");
        View view1 = (View)finder.findRequiredView(obj, R.id.layout_receiver, "field 'layoutReceiver' and method 'onViewClicked'");
        target.layoutReceiver = (LinearLayout)finder.castView(view1, R.id.layout_receiver, "field 'layoutReceiver'");
        // Same forwarding; for this ID onViewClicked opens the receiver picker with request code
        // 101.
        view1.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        target.tvReceiverAddress = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_receiver_address, "field 'tvReceiverAddress'"), R.id.tv_receiver_address, "field 'tvReceiverAddress'");
        target.ivReceiverAdress = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_receiver_adress, "field 'ivReceiverAdress'"), R.id.iv_receiver_adress, "field 'ivReceiverAdress'");
        View view2 = (View)finder.findRequiredView(obj, R.id.layout_receiver_address, "field 'layoutReceiverAddress' and method 'onViewClicked'");
        target.layoutReceiverAddress = (LinearLayout)finder.castView(view2, R.id.layout_receiver_address, "field 'layoutReceiverAddress'");
        // For this ID onViewClicked calls loadReceivers, which needs a receiver to have been
        // chosen first.
        view2.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        View view3 = (View)finder.findRequiredView(obj, R.id.layout_add_goods, "field 'layoutAddGoods' and method 'onViewClicked'");
        target.layoutAddGoods = (LinearLayout)finder.castView(view3, R.id.layout_add_goods, "field 'layoutAddGoods'");
        // For this ID onViewClicked opens the goods picker with request code 103, and the result
        // appends a row.
        view3.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        target.tvTransLevel = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_trans_level, "field 'tvTransLevel'"), R.id.tv_trans_level, "field 'tvTransLevel'");
        View view4 = (View)finder.findRequiredView(obj, R.id.layout_trans_level, "field 'layoutTransLevel' and method 'onViewClicked'");
        target.layoutTransLevel = (LinearLayout)finder.castView(view4, R.id.layout_trans_level, "field 'layoutTransLevel'");
        // For this ID onViewClicked calls loadLogisticsLevels.
        view4.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        target.tvTransPayMethod = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_trans_pay_method, "field 'tvTransPayMethod'"), R.id.tv_trans_pay_method, "field 'tvTransPayMethod'");
        View view5 = (View)finder.findRequiredView(obj, R.id.layout_trans_pay_method, "field 'layoutTransPayMethod' and method 'onViewClicked'");
        target.layoutTransPayMethod = (LinearLayout)finder.castView(view5, R.id.layout_trans_pay_method, "field 'layoutTransPayMethod'");
        // For this ID onViewClicked calls loadPayTypes.
        view5.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        target.layoutTransPay = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.layout_trans_pay, "field 'layoutTransPay'"), R.id.layout_trans_pay, "field 'layoutTransPay'");
        // No listener is added to the toggle here; the activity attaches its own checked-change
        // listener in bindIsCollectionToggle.
        target.tbIsdaishou = (ToggleButton)finder.castView((View)finder.findRequiredView(obj, R.id.tb_isdaishou, "field 'tbIsdaishou'"), R.id.tb_isdaishou, "field 'tbIsdaishou'");
        target.etTransPay = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_trans_pay, "field 'etTransPay'"), R.id.et_trans_pay, "field 'etTransPay'");
        target.ivTransLevel = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.iv_trans_level, "field 'ivTransLevel'"), R.id.iv_trans_level, "field 'ivTransLevel'");
        target.rlSwitchNotification = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.rl_switch_notification, "field 'rlSwitchNotification'"), R.id.rl_switch_notification, "field 'rlSwitchNotification'");
        target.layoutTransIsdaishou = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.layout_trans_isdaishou, "field 'layoutTransIsdaishou'"), R.id.layout_trans_isdaishou, "field 'layoutTransIsdaishou'");
        View view6 = (View)finder.findRequiredView(obj, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button)finder.castView(view6, R.id.btn_submit, "field 'btnSubmit'");
        // For this ID onViewClicked calls submitOrder. The debouncing matters most here, because
        // each accepted click can send a save request.
        view6.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onViewClicked(view);
            }

        }
);
        target.layoutReceiverSelect = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.layout_receiver_select, "field 'layoutReceiverSelect'"), R.id.layout_receiver_select, "field 'layoutReceiverSelect'");
        target.etTransRemark = (EditText)finder.castView((View)finder.findRequiredView(obj, R.id.et_trans_remark, "field 'etTransRemark'"), R.id.et_trans_remark, "field 'etTransRemark'");
        // The lookup uses the layout ID lv_goods_recyler, not the field name, so a rename in the
        // layout has to be matched here.
        target.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(obj, R.id.lv_goods_recyler, "field 'recyclerView'"), R.id.lv_goods_recyler, "field 'recyclerView'");
        target.scrollCreatedTrans = (ScrollView)finder.castView((View)finder.findRequiredView(obj, R.id.scroll_created_trans, "field 'scrollCreatedTrans'"), R.id.scroll_created_trans, "field 'scrollCreatedTrans'");
    }

    /**
     * Nulls each field bind assigned, so the activity stops holding its views. The click listeners
     * set in bind stay on the views, and a later bind call would assign every field again.
     */
    public void unbind(T target)
    {
        target.btnBack = null;
        target.tvTitle = null;
        target.layoutTitle = null;
        target.tvStartStation = null;
        target.ivStartStation = null;
        target.layoutStartStation = null;
        target.tvReceiverName = null;
        target.tvReceiverUser = null;
        target.layoutReceiverInfo = null;
        target.layoutReceiver = null;
        target.tvReceiverAddress = null;
        target.ivReceiverAdress = null;
        target.layoutReceiverAddress = null;
        target.layoutAddGoods = null;
        target.tvTransLevel = null;
        target.layoutTransLevel = null;
        target.tvTransPayMethod = null;
        target.layoutTransPayMethod = null;
        target.layoutTransPay = null;
        target.tbIsdaishou = null;
        target.etTransPay = null;
        target.ivTransLevel = null;
        target.rlSwitchNotification = null;
        target.layoutTransIsdaishou = null;
        target.btnSubmit = null;
        target.layoutReceiverSelect = null;
        target.etTransRemark = null;
        target.recyclerView = null;
        target.scrollCreatedTrans = null;
    }
}
