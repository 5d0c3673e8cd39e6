/*
 * Hosts four order-list tabs, one OrderListFragment per status, in a ViewPager linked to a
 * TabLayout. onCreate binds the views, reads an optional starting "date" filter from the Intent,
 * wires the filter button and builds the pages. The filter screen's result (request 1001) stores
 * the date range and applies it to the visible page, and selecting any page applies the stored
 * range to that page. A request 1003 result restores paging state on the fragment whose status
 * matches the returned one.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.contract.Listener;
import net.velrotia.supplier.ui.BaseActivity;

public class OrderActivity extends BaseActivity implements Listener {

    @Bind(R.id.ac_order_pager)
    ViewPager viewPager;

    @Bind(R.id.ac_order_indicator)
    TabLayout indicator;

    @Bind(R.id.right_btn)
    TextView rightBtn;

    private int selectedIndex = 0;
    /**
     * tabTitles and tabStatuses are parallel lists: index i of each describes the same tab, so
     * both must keep the same length and order. The first tab's status is the empty string.
     */
    private List<String> tabTitles = Arrays.asList("全部", "未确认", "未发货", "已完成");
    private List<String> tabStatuses = Arrays.asList("", "unconfirmed", "confirmed", "stockin");
    private OrderPagerAdapter pagerAdapter;

    private List<OrderListFragment> fragments = new ArrayList<>();

    private String filterDate = "all"; //default time
    private long startDate;
    private long endDate;

    /**
     * Needs viewPager and indicator already bound and filterDate already read from the Intent,
     * because each fragment copies filterDate when it is created.
     */
    private void initViewPager() {
        int index = 0;
        for (String tabTitle : tabTitles) {
            OrderListFragment fragment = new OrderListFragment();
            fragment.date = tabTitle;
            fragment.orderStatus = tabStatuses.get(index);
            fragment.currentDate = filterDate;

            fragments.add(fragment);
            index++;
        }

        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, this);
        viewPager.setAdapter(pagerAdapter);
        indicator.setupWithViewPager(viewPager);
        // There are four pages, so a limit of 3 keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(3);

        pagerAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-applies the stored filter each time a page is selected, so a filter chosen on
                // one tab also reaches tabs opened later.
                if (fragments.get(position) != null) {
                    fragments.get(position).filterOrders(filterDate, startDate, endDate);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                filterDate = data.getStringExtra("date");
                startDate = data.getLongExtra("startDate", 0L);
                endDate = data.getLongExtra("endDate", 0L);
                // Only the current page is filtered here; the other pages pick up the new values
                // in onPageSelected.
                OrderListFragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
                fragment.filterOrders(filterDate, startDate, endDate);
            }
        } else {
            if (requestCode == 1003 && data != null && data.getStringExtra("status") != null) {
                // If pageNum or position is missing from the result, 1 is used.
                int pageNum = data.getIntExtra("pageNum", 1);
                int position = data.getIntExtra("position", 1);
                String orderStatus = data.getStringExtra("status");
                String filterDate = data.getStringExtra("currentDate");
                OrderListFragment fragment = null;
                int index = 0;
                // Finds the first tab whose status equals the returned one and counts its index;
                // for example, "confirmed" matches index 2. With no match, fragment stays null and
                // nothing changes.
                for (OrderListFragment itemFragment : fragments) {
                    if (itemFragment.orderStatus.equals(orderStatus)) {
                        fragment = itemFragment;
                        break;
                    }
                    index++;
                }
                if (fragment != null) {
                    this.filterDate = filterDate;
                    selectedIndex = index;
                    fragment.restoreState(pageNum, position, filterDate);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        // The mall entry in MyCenterFragment passes "all". Without the extra, filterDate keeps its
        // "all" default.
        if (getIntent().getStringExtra("date") != null) {
            filterDate = getIntent().getStringExtra("date");
        }
        setTitle("订单");
        setRightBtnText("筛选");
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivityForResult(OrderFilterActivity.class, 1001);
            }
        });
        // Called last, once filterDate is settled, because the fragments copy it when they are
        // created.
        initViewPager();
    }
}
