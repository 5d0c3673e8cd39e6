/*
 * Shows income and expense records in two tabs, with a summary of totals that arrives over an Otto
 * event bus. onCreate binds the views, reads the "sn" extra and registers the activity on
 * BusProvider2's bus, then calls setupTabs. setupTabs gives every tab a CheckFinanceFragment
 * carrying its title, an "in" or "out" type and the sn, then wires the pager adapter to the
 * TabLayout. onCheckFinanceEvent fills the three totals whenever a PriceInfo is posted, and
 * registration lasts until onDestroy unregisters.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.Space;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.PriceInfo;
import net.velrotia.supplier.ui.BaseActivity;

public class CheckFinanceListActivity extends BaseActivity {
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.status_bar_space)
    Space statusBarSpace;
    @Bind(R.id.ac_checkaccount_indicator)
    TabLayout indicator;
    @Bind(R.id.ac_checkaccount_pager)
    ViewPager viewPager;
    @Bind(R.id.check_finance_cin)
    TextView checkFinanceCin;
    @Bind(R.id.check_finance_cout)
    TextView checkFinanceCout;
    @Bind(R.id.check_finance_amount)
    TextView checkFinanceAmount;
    private CheckFinancePagerAdapter pagerAdapter;
    /**
     * titles and tabTypes are parallel lists: index 0 pairs the first title with "in" and index 1
     * pairs the second with "out". tabTypes needs at least as many entries as titles.
     */
    private List<String> titles = Arrays.asList("收入", "支出");
    private List<String> tabTypes = Arrays.asList("in", "out");
    private List<CheckFinanceFragment> tabInfos = new ArrayList<>();
    private String sn;

    private void setupTabs() {
        int i = 0;
        for (String title : titles) {
            CheckFinanceFragment tabInfo = new CheckFinanceFragment();
            tabInfo.title = title;
            tabInfo.type = tabTypes.get(i++);
            // sn must already be read from the intent, which onCreate does before calling
            // setupTabs; a missing extra leaves it null in every fragment.
            tabInfo.sn = sn;
            tabInfos.add(tabInfo);
        }
        pagerAdapter = new CheckFinancePagerAdapter(getSupportFragmentManager(), tabInfos);
        viewPager.setAdapter(pagerAdapter);
        indicator.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onCheckFinanceEvent(PriceInfo priceInfo) {
        // PriceInfo fields are reused here: final price is shown as total income, base price as
        // total expense, and discount price as the amount received.
        checkFinanceCin.setText("总收入：" + priceInfo.getFinalPrice());
        checkFinanceCout.setText("总支出：" + priceInfo.getBasePrice());
        checkFinanceAmount.setText("到账金额：" + priceInfo.getDiscountPrice());
        // A received amount above zero turns green; zero or below turns red, so 0 shows in red.
        if (priceInfo.getDiscountPrice() > 0) {
            checkFinanceAmount.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
        } else {
            checkFinanceAmount.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_finance_list);
        ButterKnife.bind(this);
        sn = getIntent().getStringExtra("sn");
        // Registration must come before any event can be delivered; onDestroy removes it so the
        // bus stops calling into a destroyed activity.
        BusProvider2.getBus().register(this);
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }
}
