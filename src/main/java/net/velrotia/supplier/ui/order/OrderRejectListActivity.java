/*
 * Shows rejected orders as four tabs, each an OrderRejectListFragment created with a status key,
 * and offers a search button in the title bar. onCreate sets the layout and binds the views.
 * initViews then builds the pager adapter, links the tab strip to the pager and wires the search
 * icon to open OrderRejectSearchActivity.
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

public class OrderRejectListActivity extends BaseActivity {
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Tab labels by position; index i must match the i-th fragment added in initViews, because the
     * adapter pairs them in the order given.
     */
    private String[] tabTitles = {"待审核","待收货","已完成","全部"};

    private void initViews() {
        // A limit of 5 exceeds the four pages, so each tab's fragment stays alive once created
        // instead of being rebuilt when the user swipes.
        viewpager.setOffscreenPageLimit(5);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        // Status keys passed to the fragments, in tab order: waitAudit, confirmed, completed and
        // all.
        pagerAdapter.addFragment(OrderRejectListFragment.newInstance("waitAudit",""), tabTitles[0]);
        pagerAdapter.addFragment(OrderRejectListFragment.newInstance("confirmed",""), tabTitles[1]);
        pagerAdapter.addFragment(OrderRejectListFragment.newInstance("completed",""), tabTitles[2]);
        pagerAdapter.addFragment(OrderRejectListFragment.newInstance("all",""), tabTitles[3]);
        viewpager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are created from the adapter's four titles.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        ivTitleSub.setVisibility(View.VISIBLE);
        ivTitleSub.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
        ivTitleSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UI.startActivity(OrderRejectSearchActivity.class);
            }
        });
    }

    private void initExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reject_list);
        ButterKnife.bind(this);
        initViews();
        initExtras();
        setTitle("拒收单");
    }
}
