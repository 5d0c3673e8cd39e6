/*
 * Supplies a fixed list of prebuilt FinanceListFragment pages to a ViewPager, titling each page
 * with the fragment's title field.
 */
package net.velrotia.supplier.ui.finance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import net.velrotia.supplier.contract.Listener;

public class FinancePagerAdapter extends FragmentPagerAdapter {
    private List<FinanceListFragment> fragments = null;

    private Listener pageListener = null;

    public FinancePagerAdapter(FragmentManager fm, List<FinanceListFragment> fragments, Listener pageListener) {
        super(fm);
        this.fragments = fragments;
        this.pageListener = pageListener;
    }

    public FinanceListFragment getFragment(int position){
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for this only when its fragment manager has no fragment yet
        // for the position.
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return fragments.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds since pages come from the FinanceListFragment list. A fragment restored
        // by the manager may be a different instance from the list entry.
        FinanceListFragment fragment = (FinanceListFragment) super.instantiateItem(container,
                position);

        return fragment;
    }
}
