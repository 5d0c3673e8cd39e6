/*
 * Shows orders in three tabs, each an OrderNormalListFragment created with its own status key,
 * with a TabLayout tied to a ViewPager. onCreate inflates the layout and binds the views before
 * calling setupViewPager, which relies on those bound fields. A search icon in the title bar opens
 * the order search screen.
 */
package net.velrotia.supplier.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.FragmentTitlePagerAdapter;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;

public class OrderNormalActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;

    /**
     * These are the tab labels, in the same order as the fragments added in setupViewPager, so
     * index i names page i.
     */
    private String[] tabTitles = {"待发货", "已完成", "全部"};
    private FragmentTitlePagerAdapter pagerAdapter;

    private void setupViewPager() {
        // A limit of 2 keeps pages within two of the current one alive, which with three pages
        // keeps all of them, so switching tabs does not rebuild a list.
        viewpager.setOffscreenPageLimit(2);

        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(OrderNormalListFragment.newInstance("confirmed", ""), tabTitles[0]);
        pagerAdapter.addFragment(OrderNormalListFragment.newInstance("completed", ""), tabTitles[1]);
        pagerAdapter.addFragment(OrderNormalListFragment.newInstance("all", ""), tabTitles[2]);

        viewpager.setAdapter(pagerAdapter);
        // This creates one tab per adapter page and uses the titles passed to addFragment; fixed
        // mode spreads the three tabs across the full width.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);

        ivTitleSub.setVisibility(View.VISIBLE);
        ivTitleSub.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
        ivTitleSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(OrderNormalSearchActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_normal);
        ButterKnife.bind(this);

        setupViewPager();
        setTitle("订单");
    }


}
