/*
 * Hosts four inquiry list pages in a tabbed pager and shows count badges on the first three tabs.
 * After the view is bound, onViewCreated registers on the event bus and builds one list fragment
 * per status key, caches them by title, and gives the pager an adapter that serves pages from that
 * cache. Custom tab views with badge text fields are then swapped in. Count events update those
 * badges until onDestroyView unbinds the views and unregisters from the bus.
 */
package net.velrotia.supplier.ui.inquire;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.InquiryCountEvent;
import net.velrotia.supplier.ui.BaseFragment;

public class InquiringPageFragment extends BaseFragment {
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * These keys are indexed in step with titles: the page at index i shows titles[i] and lists
     * inquiries for statusKeys[i].
     */
    final String[] statusKeys = new String[]{
            "closed",
            "quoteNone",
            "quoted",
            "all",
    };
    final String[] titles = new String[]{
            "未认领",
            "未报价",
            "已报价",
            "全部"
    };
    /**
     * Keyed by tab title; setupViewPager fills it and PageAdapter.getItem reads it back.
     */
    Map<String, InquireListFragment> fragmentsByTitle = new HashMap<String, InquireListFragment>();


    /**
     * Set only in setupTabBadges, for tabs 0 to 2; the last tab has no badge field, and these stay
     * null until that method runs.
     */
    private TextView unclaimedBadge;
    private TextView unquotedBadge;
    private TextView quotedBadge;

    public void refresh() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiring_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in onViewCreated, so count events stop
        // arriving once the badge views are gone.
        ButterKnife.unbind(this);
        BusProvider2.getBus().unregister(this);
    }

    private void setupViewPager() {
        for (int i = 0; i < titles.length; i++) {
            fragmentsByTitle.put(titles[i], InquireListFragment.newInstance(statusKeys[i]));
        }
        // markPendingRefresh is called on all four cached pages before the pager is attached.
        fragmentsByTitle.get(titles[0]).markPendingRefresh();
        fragmentsByTitle.get(titles[1]).markPendingRefresh();
        fragmentsByTitle.get(titles[2]).markPendingRefresh();
        fragmentsByTitle.get(titles[3]).markPendingRefresh();
        // With four pages, a limit of 3 keeps every page alive whichever tab is selected.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new PageAdapter(getChildFragmentManager()));
        // This call creates the tabs from getPageTitle, so setupTabBadges must run after it.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).select(); // 默认选中第一页
        setupTabBadges();
    }

    /**
     * Each count maps to its badge the same way: 0 or less hides it, 1 to 99 shows the number, and
     * 100 or more shows "..."; for example, unquotedCount 7 shows "7" and 150 shows "...".
     */
    @Subscribe
    public void onInquiryNumEvent(InquiryCountEvent event) {
        if (event.unclaimedCount > 0) {
            unclaimedBadge.setVisibility(View.VISIBLE);
            if (event.unclaimedCount < 100) {
                unclaimedBadge.setText(String.valueOf(event.unclaimedCount));
            } else {
                unclaimedBadge.setText("...");
            }
        } else {
            unclaimedBadge.setVisibility(View.GONE);
        }

        if (event.unquotedCount > 0) {
            unquotedBadge.setVisibility(View.VISIBLE);
            if (event.unquotedCount < 100) {
                unquotedBadge.setText(String.valueOf(event.unquotedCount));
            } else {
                unquotedBadge.setText("...");
            }
        } else {
            unquotedBadge.setVisibility(View.GONE);
        }

        if (event.quotedCount > 0) {
            quotedBadge.setVisibility(View.VISIBLE);
            if (event.quotedCount < 100) {
                quotedBadge.setText(String.valueOf(event.quotedCount));
            } else {
                quotedBadge.setText("...");
            }
        } else {
            quotedBadge.setVisibility(View.GONE);
        }
    }

    private void setupTabBadges() {
        // size() is 4 here, one entry per tab; any custom view a tab already has is detached from
        // its parent before a fresh one is inflated.
        for (int i = 0; i < fragmentsByTitle.size(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            View badgeView = tab.getCustomView();
            if (badgeView != null) {
                ViewParent tabView = badgeView.getParent();
                if (tabView != null) {
                    ((ViewGroup) tabView).removeView(badgeView);
                }
            }

            View tabView;
            // Inflated with no parent; setCustomView then attaches it to the tab.
            tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_layout_item, null);
            TextView tabText = (TextView) tabView.findViewById(R.id.textview);
            tabText.setText(titles[i]);
            if (i == 0) {
                unclaimedBadge = (TextView) tabView.findViewById(R.id.badgeview_target);
            }
            if (i == 1) {
                unquotedBadge = (TextView) tabView.findViewById(R.id.badgeview_target);
            }
            if (i == 2) {
                quotedBadge = (TextView) tabView.findViewById(R.id.badgeview_target);
            }

            tab.setCustomView(tabView);
        }

        // Marks the selected tab's custom view as selected so that its selected-state styling
        // shows from the start.
        tablayout.getTabAt(tablayout.getSelectedTabPosition()).getCustomView().setSelected(true); // 默认选中第一页
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BusProvider2.getBus().register(this);
        setupViewPager();
    }


    /**
     * FragmentPagerAdapter calls getItem only when its fragment manager has no fragment for a
     * position. The cache makes that call return the instance built in setupViewPager, and a
     * missing title gets a new fragment stored under it.
     */
    class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int i) {
            String title = titles[i];
            InquireListFragment fragment;
            if (fragmentsByTitle.containsKey(title)) {
                fragment = fragmentsByTitle.get(title);
            } else {
                fragment = InquireListFragment.newInstance(statusKeys[i]);
                fragmentsByTitle.put(title, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
