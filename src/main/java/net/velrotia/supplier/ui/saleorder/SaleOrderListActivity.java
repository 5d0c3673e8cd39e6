/*
 * Shows shop sale orders in seven scrollable tabs, with one list fragment per order status. The
 * pager adapter builds each fragment from the parallel title and status arrays and passes this
 * activity's intent extras along. It keeps the fragments in a map keyed by tab title.
 */
package net.velrotia.supplier.ui.saleorder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;

public class SaleOrderListActivity extends BaseActivity {
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Titles double as fragmentCache keys, so they must stay distinct. Index i lines up with
     * tabStatuses[i].
     */
    final String[] tabTitles = {"全部", "待付款", "未发货", "已发货", "已完成", "已取消", "已拒收"};

    /**
     * Must have the same length as tabTitles. The first tab passes a null status to its fragment.
     */
    final String[] tabStatuses = {null, "unpaid", "confirmed", "shipped", "completed", "cancelled", "rejected"};

    Map<String, Fragment> fragmentCache = new HashMap<>();

    private void setupViewPager() {
        // With seven pages, a limit of 6 keeps every other page alive, so switching tabs does not
        // rebuild fragments.
        viewpager.setOffscreenPageLimit(6);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        SaleOrderPagerAdapter adapter = new SaleOrderPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_list);
        ButterKnife.bind(this);
        setTitle("商铺订单");
        setupViewPager();

    }

    class SaleOrderPagerAdapter extends FragmentPagerAdapter {

        public SaleOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            String tabKey = tabTitles[position];
            Fragment fragment;
            // A title seen before returns the same fragment instance instead of creating a new
            // one.
            if (fragmentCache.containsKey(tabKey)) {
                fragment = fragmentCache.get(tabKey);
            } else {
                fragment = SaleOrderListFragment.newInstance(tabStatuses[position], getIntent().getExtras());
                fragmentCache.put(tabKey, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
