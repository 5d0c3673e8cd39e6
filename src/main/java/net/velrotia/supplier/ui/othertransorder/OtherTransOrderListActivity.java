/*
 * Hosts the transport order list fragment in other_trans_order_fl under a list title, with a
 * right-hand button labelled for creating a new order. initViews sets the title and button text,
 * then reuses any fragment already in the container and adds a new one only when there is none.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

public class OtherTransOrderListActivity extends BaseActivity {

    private TextView rightButton;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private OtherTransOrderListFragment listFragment;

    private void initViews() {
        setTitle("运输单列表");
        setRightBtnText("新建");
        rightButton = (TextView)findViewById(R.id.right_btn);

        fragmentManager = getSupportFragmentManager();
        listFragment = (OtherTransOrderListFragment) fragmentManager.findFragmentById(R.id.other_trans_order_fl);
        if (listFragment == null) {
        transaction = fragmentManager.beginTransaction();
        listFragment = new OtherTransOrderListFragment();
        // The fragment is placed in other_trans_order_fl unless one is already restored there.
        transaction.add(R.id.other_trans_order_fl, listFragment);

        transaction.commit();
        }
    }

    /**
     * Exposes the right-hand button so other code can attach a handler; this class sets none.
     */
    public TextView getRightButton() {
        return rightButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_trans_order_list);
        initViews();
    }
}
