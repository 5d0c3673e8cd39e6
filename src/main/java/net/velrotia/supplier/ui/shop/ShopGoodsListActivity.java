/*
 * Shows the shop's goods in two tabs, on sale and not on sale, each a ShopGoodsListFragment told
 * which by its isOnSale argument. The filter text opens FilterActivity with request code 1000, and
 * its result is passed to both fragments. A ProfileStub bus event only marks the goods as changed,
 * and the next onResume refreshes each list that exists. Leaving the screen resets the shared
 * InquiryFilter and unregisters from the bus.
 */
package net.velrotia.supplier.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ProfileStub;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.goods.FilterActivity;
import net.velrotia.supplier.ui.goods.InquiryFilter;

public class ShopGoodsListActivity extends BaseActivity {

    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    GoodsPagerAdapter pagerAdapter;

    /**
     * Kept so filter results and refreshes can reach the pages; each stays null until getItem
     * creates it or onCreate finds it restored.
     */
    ShopGoodsListFragment onSaleFragment;
    ShopGoodsListFragment offShelfFragment;

    /**
     * Set by bus events, then cleared and acted on in onResume.
     */
    private boolean goodsChanged;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the code the filter click uses; cancelled or other results are ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (onSaleFragment != null) {
                onSaleFragment.applyFilters(data);
            }
            if (offShelfFragment != null) {
                offShelfFragment.applyFilters(data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_list);
        ButterKnife.bind(this);
        // The fragment manager hands back restored fragments without calling getItem.
        if (savedInstanceState != null) {
            // Restored fragments are sorted by their isOnSale argument; instanceof is false for
            // null entries in the list.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof ShopGoodsListFragment) {
                    if (f.getArguments().getBoolean("isOnSale")) {
                        onSaleFragment = (ShopGoodsListFragment) f;
                    } else {
                        offShelfFragment = (ShopGoodsListFragment) f;
                    }
                }
            }
        }
        pagerAdapter = new GoodsPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewPager);

        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivityForResult(FilterActivity.class, 1000, "isShopGoods", true);
            }
        });
        // Registered for the whole life of the activity, so events can arrive while it is in the
        // background; the flag defers the reload to onResume.
        BusProvider2.getBus().register(this);
    }

    class GoodsPagerAdapter extends FragmentPagerAdapter {

        public GoodsPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Builds each page once and keeps the reference; positions other than 0 and 1 return
            // null.
            Fragment f = null;
            switch (position) {
                case 0:
                    if (onSaleFragment == null) {
                        onSaleFragment = new ShopGoodsListFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("isOnSale", true);
                        onSaleFragment.setArguments(args);
                    }
                    f = onSaleFragment;
                    break;
                case 1:
                    if (offShelfFragment == null) {
                        offShelfFragment = new ShopGoodsListFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("isOnSale", false);
                        offShelfFragment.setArguments(args);
                    }
                    f = offShelfFragment;
                    break;
            }
            return f;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels read by setupWithViewPager; other positions fall back to the default
            // title.
            switch (position) {
                case 0:
                    return "售卖中";
                case 1:
                    return "未上架";
            }
            return super.getPageTitle(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared InquiryFilter instance when this screen goes away.
        InquiryFilter.getInstance().reset();
        BusProvider2.getBus().unregister(this);
    }

    @Subscribe
    public void onGoodsEditRefresh(ProfileStub profileStub) {
        goodsChanged = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (goodsChanged) {
            // Cleared first, so several events before one resume cause a single refresh of each
            // created list.
            goodsChanged = false;
            if (onSaleFragment != null) {
                onSaleFragment.onRefresh();
            }
            if (offShelfFragment != null) {
                offShelfFragment.onRefresh();
            }
        }
    }
}
