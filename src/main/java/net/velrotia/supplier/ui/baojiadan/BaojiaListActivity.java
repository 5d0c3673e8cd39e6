/*
 * Shows quotations as four tabs in a ViewPager. Each tab holds a QuotationListFragment created for
 * one status filter, with an empty status for 全部. Fragments are stored in a map keyed by tab
 * title. The adapter's getItem and instantiateItem fill that map, and Otto StatusCode events look
 * fragments up in it to mark them for refresh. The activity registers on the bus at the end of
 * onCreate and unregisters in onDestroy. Header buttons open chat, the search-history page and the
 * create page.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.StatusCode;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.MainActivity;

/**
 * 报价单列表
 */
public class BaojiaListActivity extends BaseActivity {
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.fab_create)
    FloatingActionButton fabCreate;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.btn_chat)
    TextView btnChat;

    /**
     * Index-aligned with tabStatuses: position i shows tabTitles[i] and filters by tabStatuses[i].
     * The titles also serve as keys into fragments, so renaming one means changing the lookups in
     * onBaojiaRefreshEvent as well.
     */
    final String[] tabTitles = {"全部", "已创建", "已报价", "已作废"};
    final String[] tabStatuses = {"", "created", "quoted", "canceled"};
    /**
     * Filled lazily by BaojiaPagerAdapter.instantiateItem, one entry per tab title.
     */
    Map<String, QuotationListFragment> fragments = new HashMap<>();

    void setupViews() {
        // A limit of 4 covers every other page of the four tabs, so once the pager is populated
        // all four fragments stay instantiated and present in the map.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(new BaojiaPagerAdapter(getSupportFragmentManager()));
        screenWidth = UI.getScreenWidth();
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the tab labels
        // come from tabTitles.
        tablayout.setupWithViewPager(viewpager);

        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity with the extra "toMessageFragment" set to 1.
                UI.startActivity(MainActivity.class, "toMessageFragment", 1);
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(BaojiadanHistoryActivity.class);
            }
        });

        fabCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(CreateBaojiadanActivity.class);
            }
        });
    }

    private float screenWidth;

    /**
     * Value 1 refreshes 已创建 and 全部, 2 also refreshes 已报价, and 3 refreshes all four tabs. Other
     * values are ignored. A lookup only finds a fragment once the pager has instantiated that tab.
     */
    @Subscribe
    public void onBaojiaRefreshEvent(StatusCode event) {
        switch (event.value) {
            case 1:
                fragments.get("已创建").markForRefresh();
                fragments.get("全部").markForRefresh();
                break;
            case 2:
                fragments.get("全部").markForRefresh();
                fragments.get("已创建").markForRefresh();
                fragments.get("已报价").markForRefresh();
                break;
            case 3:
                fragments.get("全部").markForRefresh();
                fragments.get("已创建").markForRefresh();
                fragments.get("已报价").markForRefresh();
                fragments.get("已作废").markForRefresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baojia_list);
        ButterKnife.bind(this);
        setupViews();

        // The "pageIndex" extra picks the starting tab; when it is absent it defaults to 0, the 全部
        // tab.
        int pageIndex = getIntent().getIntExtra("pageIndex", 0);
        viewpager.setCurrentItem(pageIndex);
        // Registration comes after setupViews, so an event can only arrive once the pager and
        // adapter exist. It is balanced by the unregister in onDestroy.
        BusProvider2.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for a
     * position yet; instantiateItem runs every time a page is attached.
     */
    class BaojiaPagerAdapter extends FragmentPagerAdapter {

        public BaojiaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            String title = tabTitles[position];
            QuotationListFragment fragment;
            // Reuses the fragment already stored for this title instead of creating a second one
            // for the same tab.
            if (fragments.containsKey(title)) {
                fragment = fragments.get(title);
            } else {
                fragment = QuotationListFragment.newInstance(tabStatuses[position]);
                fragments.put(title, fragment);
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            QuotationListFragment fragment = (QuotationListFragment) super.instantiateItem(container, position);
            // Overwrites the map entry with the instance the FragmentManager actually returned.
            // After the activity is recreated, that can be a restored fragment rather than the one
            // getItem built, and refresh events must reach the visible one.
            fragments.put(tabTitles[position], fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
