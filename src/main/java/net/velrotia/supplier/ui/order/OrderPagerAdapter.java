/*
 * Feeds a ViewPager from a fixed list of OrderListFragment tabs, using each fragment's date field
 * as its page title. The list passed in is shared with the caller and is updated to hold the
 * instances actually attached.
 */
package net.velrotia.supplier.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import net.velrotia.supplier.contract.Listener;

/**
 * 订单列表的适配器，管理多个订单列表Fragment
 * 注意它不是一个Fragment
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {

    private List<OrderListFragment> fragments = null;

    private Listener listener = null;

    public OrderPagerAdapter(FragmentManager fm, List<OrderListFragment> fragments, Listener listener) {
        super(fm);
        this.fragments = fragments;
        this.listener = listener;
    }

    public OrderListFragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).date;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OrderListFragment fragment = (OrderListFragment) super.instantiateItem(container, position);
        // FragmentPagerAdapter may return a fragment the FragmentManager already holds instead of
        // the list entry; storing it back keeps getFragment pointing at the attached instance.
        fragments.set(position, fragment);
        return fragment;
    }
}
