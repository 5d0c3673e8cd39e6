package net.velrotia.supplier.ui.withdraw;

import android.support.v4.app.FragmentManager;

import java.util.List;

import net.velrotia.supplier.adapter.FragmentTitlePagerAdapter;
import net.velrotia.supplier.contract.Listener;

/**
 * Pager over the WithdrawListFragment tabs; each tab is titled with its status.
 */
public class WithdrawPagerAdapter extends FragmentTitlePagerAdapter {

    public WithdrawPagerAdapter(FragmentManager fm, List<WithdrawListFragment> fragments, Listener pageListener) {
        super(fm);
        for (WithdrawListFragment fragment : fragments) {
            addFragment(fragment, fragment.status);
        }
    }
}
