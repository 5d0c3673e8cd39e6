/*
 * Feeds a fixed list of prebuilt CheckFinanceFragment instances to a ViewPager, using each
 * fragment's title field as its page title.
 */
package net.velrotia.supplier.ui.finance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CheckFinancePagerAdapter extends FragmentPagerAdapter {
    private List<CheckFinanceFragment> fragments = null;

    public CheckFinancePagerAdapter(FragmentManager fm, List<CheckFinanceFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public CheckFinanceFragment getFragment(int position){
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its fragment manager holds no fragment for the
        // position yet, so the list instance is used the first time a page is created.
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return fragments.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because pages are created from the CheckFinanceFragment list.
        CheckFinanceFragment fragment = (CheckFinanceFragment) super.instantiateItem(container,
                position);

        return fragment;
    }
}
