/*
 * Hosts the withdrawal-record screen. It builds one list fragment per entry of the status string
 * array and pages them in a ViewPager with a tab strip wired to it. onCreate must load that array
 * before setupTabs runs, because setupTabs walks it to build the fragments. When a screen it
 * launched returns a result naming a status, the tab of the matching fragment is selected, and
 * that fragment is told which page and position to restore. The selected tab index is written to
 * saved state and read back under the key fragInx.
 */
package net.velrotia.supplier.ui.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.contract.Listener;
import net.velrotia.supplier.ui.BaseActivity;

public class WithdrawActivity extends BaseActivity implements Listener {
    private final static String TAG = WithdrawActivity.class.getSimpleName();
    /**
     * Index of the selected tab. It is set by the result handler, by saved state and by the launch
     * intent, and onNewIntent resets it to 0.
     */
    private int tabIndex = 0;
    private List<WithdrawListFragment> fragments = new ArrayList<>();
    private String[] statuses = null;
    /**
     * Second argument for each fragment, matched to statuses by position: the first status gets in
     * and the second gets complete. setupTabs reads this list with the same counter it uses for
     * statuses.
     */
    private List<String> tabTypes = Arrays.asList("in", "complete");

    @Bind(R.id.ac_pager)
    ViewPager viewPager;
    @Bind(R.id.ac_indicator)
    TabLayout indicator;

    private WithdrawPagerAdapter pagerAdapter;

    private void setupTabs() {
        int i = 0;
        for (String status : statuses) {
            fragments.add(WithdrawListFragment.newInstance(status, tabTypes.get(i)));
            i++;
        }

        pagerAdapter = new WithdrawPagerAdapter(getSupportFragmentManager(),
                fragments, this);
        viewPager.setAdapter(pagerAdapter);
        indicator.setupWithViewPager(viewPager);
        // Keeps up to three pages alive on each side of the current one, so with only a few tabs
        // no fragment view is torn down when the user swipes.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
    }


    public void back(View view) {
        finish();
    }

    /**
     * 设置返回到指定的fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getStringExtra("status") != null) {
            // Both values default to 1 when the returned intent lacks pageNum or position.
            int page = data.getIntExtra("pageNum", 1);
            int position = data.getIntExtra("position", 1);
            String status = data.getStringExtra("status");
            String currentDate = data.getStringExtra("currentDate");
            int index = 0;
            WithdrawListFragment fragment = null;
            // Takes the first fragment whose status equals the returned one. index counts the
            // fragments passed over, so it ends as that fragment's tab position; for example, a
            // match on the second fragment gives index 1.
            for (WithdrawListFragment f : fragments) {
                if (f.status.equals(status)) {
                    fragment = f;
                    break;
                }
                index++;
            }
            if (fragment != null) {
                tabIndex = index;
                viewPager.setCurrentItem(tabIndex);
                //恢复用户阅读到的页数
                fragment.restorePosition(page,position);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statuses = getResources().getStringArray(R.array.withdrawStatus);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        setTitle("提现记录");
        final String type = getIntent().getStringExtra("type");
        if (type != null) {
            tabIndex = getIntent().getIntExtra("type", 0);
        }
        setupTabs();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        tabIndex = 0;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("fragInx")) {
            tabIndex = savedInstanceState.getInt("fragInx",0);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // pageNum is always saved as 1, and only fragInx carries the current tab.
        outState.putInt("pageNum",1);
        outState.putInt("fragInx",tabIndex);
        super.onSaveInstanceState(outState);
    }

}
