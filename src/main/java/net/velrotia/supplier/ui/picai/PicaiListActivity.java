/*
 * Shows two pages of PicaiListFragment under a sliding tab strip, one with the "current" status
 * argument and one with "history", and opens PicaiFilterActivity from the title-bar button. Both
 * fragments are kept in fields. After a restore, onCreate takes them back from the fragment
 * manager by their status argument before the adapter is set up; otherwise the adapter creates
 * them on first request. When the filter screen returns OK, its four extras go through
 * setPendingFilter to the fragment whose page is showing.
 */
package net.velrotia.supplier.ui.picai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.ui.BaseActivity;

public class PicaiListActivity extends BaseActivity {

    @Bind(R.id.tablayout) SlidingTabLayout tabLayout;
    @Bind(R.id.picai_pager)ViewPager mViewPager;
    @Bind(R.id.right_btn)TextView rightBtn;
    /**
     * These fields keep the fragments the adapter creates or the fragment manager restores, so
     * onActivityResult can pass a filter
     * to them.
     */
    PicaiListFragment currentFragment, historyFragment;
    PicaiPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picai_list);
        setTitle("批采列表");
        ButterKnife.bind(this);
        // After a restore, FragmentPagerAdapter finds its fragments by tag and does not call
        // getItem for them, so without this loop both fields would stay null and onActivityResult
        // would have no fragment to pass the filter to.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                // Fragments of another type or without arguments are skipped; the status string
                // decides which field a fragment fills, and any other status fills neither.
                if (f instanceof PicaiListFragment && f.getArguments() != null) {
                    String status = f.getArguments().getString("picaiStatus");
                    if ("current".equals(status)) {
                        currentFragment = (PicaiListFragment) f;
                    } else if ("history".equals(status)) {
                        historyFragment = (PicaiListFragment) f;
                    }
                }
            }
        }
        setupViews();
    }

    void setupViews() {
        rightBtn.setText("筛选");
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult checks for below.
                UI.startActivityForResult(PicaiFilterActivity.class, 1);
            }
        });
        pagerAdapter = new PicaiPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(mViewPager);
    }

    class PicaiPagerAdapter extends FragmentPagerAdapter {
        public PicaiPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            // Position 0 is the current page and position 1 the history page; getItem and
            // getPageTitle use the same mapping.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment=null;
            switch (position) {
                case 0:
                    // An existing field is reused, so the fragment that receives filters is the
                    // same instance the pager shows.
                    if(currentFragment == null)  {
                        currentFragment = new PicaiListFragment();
                        Bundle b = new Bundle();
                        b.putString("picaiStatus", "current");
                        currentFragment.setArguments(b);
                    }
                    fragment = currentFragment;
                    break;
                case 1:
                    if(historyFragment == null) {
                        historyFragment = new PicaiListFragment();
                        Bundle b = new Bundle();
                        b.putString("picaiStatus", "history");
                        historyFragment.setArguments(b);
                    }
                    fragment = historyFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 gets an empty title, which the count of two never
            // asks for.
            return position == 0 ? "进行中": position == 1 ? "已结束" : "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == RESULT_OK) {
            String productSearch = data.getStringExtra("productSearch");
            String quoteStatus = data.getStringExtra("quoteStatus");
            String categoryType = data.getStringExtra("categoryType");
            String categoryName = data.getStringExtra("categoryName");
            // Only the page showing when the result arrives gets the filter; for example, a result
            // while the second tab is selected reaches historyFragment, and the first page keeps
            // its own filter.
            if(mViewPager.getCurrentItem() == 0) {
                currentFragment.setPendingFilter(productSearch, quoteStatus, categoryType, categoryName);
            } else  {
                historyFragment.setPendingFilter(productSearch, quoteStatus, categoryType, categoryName);
            }
        }
    }
}
