/*
 * Shows return orders as five tabbed lists, one list fragment per status filter, with a search
 * icon in the title bar that opens a separate search screen. onCreate inflates the layout, binds
 * the annotated views and then builds the pager and tabs. setupTabs reads the bound fields, so it
 * must run after ButterKnife.bind.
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

public class OrderReturnActivity extends BaseActivity {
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
     * Created in setupTabs, so it stays null until onCreate has run.
     */
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Matched to the fragments by index in setupTabs, so this order must follow the order of the
     * addFragment calls.
     */
    private String[] tabTitles = new String[]{"待审核", "已审核", "汽修站已确认", "已完成", "全部"};

    private void setupTabs() {
        // With five pages the farthest tab is four pages away, so a limit of 5 keeps every list
        // alive and loaded while switching tabs.
        viewpager.setOffscreenPageLimit(5);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        // The first argument picks the status filter for that list. The second is empty for every
        // tab.
        pagerAdapter.addFragment(OrderReturnListFragment.newInstance("waitAudit", ""), tabTitles[0]);
        pagerAdapter.addFragment(OrderReturnListFragment.newInstance("audited", ""), tabTitles[1]);
        pagerAdapter.addFragment(OrderReturnListFragment.newInstance("garageConfirmed", ""), tabTitles[2]);
        pagerAdapter.addFragment(OrderReturnListFragment.newInstance("completed", ""), tabTitles[3]);
        pagerAdapter.addFragment(OrderReturnListFragment.newInstance("all", ""), tabTitles[4]);
        viewpager.setAdapter(pagerAdapter);

        // This needs the adapter set first, because the tabs are built from the pager's pages.
        tablayout.setupWithViewPager(viewpager);
        // Fixed mode spreads all five tabs across the width instead of scrolling them.
        tablayout.setTabMode(TabLayout.MODE_FIXED);


        ivTitleSub.setVisibility(View.VISIBLE);
        ivTitleSub.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
        ivTitleSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(OrderReturnSearchActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return);
        ButterKnife.bind(this);
        setupTabs();
        setTitle("退货单");
    }
}
