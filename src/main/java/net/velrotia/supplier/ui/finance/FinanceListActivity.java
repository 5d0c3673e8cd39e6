/*
 * Lists finance records in three tabs (all, income, expense), each a FinanceListFragment inside a
 * ViewPager, and lets the user pick a date range from a dropdown. Two pieces of state are shared:
 * selectedIndex, the current tab, and currentDate, a date key defaulting to "all". Both are seeded
 * from intent extras in onCreate, saved and restored across recreation, and updated by activity
 * results and dropdown picks. Picking a range writes its key into every fragment and reloads the
 * visible one. A result carrying a "type" extra restores that fragment's page and list position.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.contract.Listener;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DisplayUtil;
import net.velrotia.supplier.util.FinanceListUtil;

public class FinanceListActivity extends BaseActivity implements Listener {

    @Bind(R.id.ac_finance_pager)
    ViewPager viewPager;
    @Bind(R.id.ac_finance_indicator)
    TabLayout indicator;
    @Bind(R.id.ac_finance_tv_date)
    TextView mDateTitle;
    @Bind(R.id.ac_finance_all_more) View popView;

    private FinancePagerAdapter pagerAdapter;

    /**
     * One map per dropdown entry, holding the display "title" and the "date" key it selects.
     */
    List<Map<String, ?>> dropdownItems = new LinkedList<>();

    private int selectedIndex = 0;

    /**
     * Parallel lists: the title at index i pairs with the key at index i. The in→1 and out→2
     * mapping in onCreate also depends on this order.
     */
    private List<String> typeTitles = Arrays.asList("全部", "收入", "支出");
    private List<String> typeKeys = Arrays.asList("all", "in", "out");
    private List<FinanceListFragment> fragments = new ArrayList<>();

    /**
     * Requires ButterKnife.bind and the final currentDate, since each fragment captures
     * currentDate when created.
     */
    private void setupTabs() {
        popView.setOnClickListener(new DropdownClickListener());
        int i = 0;
        for (String title : typeTitles) {
            FinanceListFragment fragment = new FinanceListFragment();
            fragment.title = title;
            fragment.type = typeKeys.get(i++);
            fragment.lastDate = currentDate;
            fragment.date = currentDate;
            fragments.add(fragment);
        }

        pagerAdapter = new FinancePagerAdapter(getSupportFragmentManager(), fragments, this);

        viewPager.setAdapter(pagerAdapter);
        indicator.setupWithViewPager(viewPager);
        // A limit of 2 keeps all three pages alive whichever one is shown, so no fragment is
        // destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(2);

        pagerAdapter.notifyDataSetChanged();
        // Opens the tab chosen from the intent's "type" extra.
        viewPager.setCurrentItem(selectedIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the tab and pushes currentDate into the newly shown fragment. Tabs
                // that were hidden when the date changed pick it up here.
                selectedIndex = position;
                if(fragments.get(position)!=null){
                    fragments.get(position).setDate(currentDate);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }



    public void back(View view) {
        finish();
    }

    /**
     * Date key shared by all tabs. "all" is the default range.
     */
    private String currentDate = "all";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without a "type" extra are passed straight on without touching any fragment.
        if (data == null || data.getStringExtra("type") == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        int pageNum = data.getIntExtra("pageNum", 1);
        int position = data.getIntExtra("position", 1);
        String targetType = data.getStringExtra("type");
        String date = data.getStringExtra("currentDate");
        FinanceListFragment targetFragment = null;
        int index = 0;
        // Linear search by type key. For "out" it stops at index 2. If nothing matches,
        // targetFragment stays null and no state changes.
        for (FinanceListFragment fragment : fragments) {
            if (fragment.type.equals(targetType)) {
                targetFragment = fragment;
                break;
            }
            index++;
        }

        int targetIndex = index;

        if(targetFragment != null){
            currentDate = date;
            selectedIndex = targetIndex;
            // Hands the returned page number, list position and date to the matching fragment.
            // currentDate and selectedIndex are updated to match it.
            targetFragment.restoreState(pageNum, position, date);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_list);
        ButterKnife.bind(this);


        // An explicit "date" extra replaces the "all" default before the fragments are built.
        if (getIntent().getStringExtra("date") != null)
            currentDate = getIntent().getStringExtra("date");

        // "in" selects tab 1 and "out" selects tab 2. Any other value selects tab 0. A missing
        // extra keeps the default of 0.
        if (getIntent().getStringExtra("type") != null) {
            String type = getIntent().getStringExtra("type");
            if ("in".equals(type)) {
                selectedIndex = 1;
            } else if ("out".equals(type)) {
                selectedIndex = 2;
            } else {
                selectedIndex = 0;
            }
        }

        // Built from FINANCE_LIST_PARAM_DATA, whose keys are date keys and whose values are
        // titles. It must be filled before the dropdown adapter is created.
        for (String key : FinanceListUtil.FINANCE_LIST_PARAM_DATA.keySet()) {
            Map<String, String> item = new HashMap<>();
            item.put("title", FinanceListUtil.FINANCE_LIST_PARAM_DATA.get(key));
            item.put("date", key);
            dropdownItems.add(item);
        }

        setupTabs();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only resets the tab index to the first tab. The new intent's extras are not read.
        selectedIndex = 0;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the tab and date keys written by onSaveInstanceState. A stored null date
        // becomes "all". The pager is then moved to the restored tab.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("fragInx"))
                selectedIndex = savedInstanceState.getInt("fragInx", 0);
            if (savedInstanceState.containsKey("date")) {
                currentDate = savedInstanceState.getString("date");
                if (currentDate == null) {
                    currentDate = "all";
                }
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
        viewPager.setCurrentItem(selectedIndex);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The title is looked up by date key, so a key absent from the map leaves the title null.
        mDateTitle.setText((FinanceListUtil.FINANCE_LIST_PARAM_DATA.get(currentDate)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Of these keys, only "fragInx" and "date" are read back in onRestoreInstanceState.
        // "financeType" receives the date key as well.
        outState.putInt("pageNum", 1);
        outState.putInt("fragInx", selectedIndex);
        outState.putString("date", currentDate);
        outState.putString("financeType", currentDate);

        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the popup lazily on the first tap, anchors it to popView once, and then toggles it
     * open or closed on each tap.
     */
    class DropdownClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (dropdownWindow == null) {
                dropdownWindow = new ListPopupWindow(FinanceListActivity.this);


                dropdownWindow.setAdapter(new SimpleAdapter(FinanceListActivity.this, dropdownItems,
                        R.layout.item_down_down,
                        new String[]{"title"}, new int[]{R.id.item_dd_title}));
                dropdownWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Updates the shared date and title, then writes the key into every
                        // fragment's date field. Only the visible fragment is told through
                        // setDate; the others get it when their page is selected.
                        Map<String, ?> item = dropdownItems.get(position);
                        currentDate = (String) item.get("date");
                        mDateTitle.setText((String) item.get("title"));
                        dropdownWindow.dismiss();
                        //更新所有fragment的date
                        for (FinanceListFragment fragment : fragments) {
                            fragment.date = currentDate;
                        }
                        FinanceListFragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
                        fragment.setDate(currentDate);
                    }
                });

                dropdownWindow.setModal(true);
                // 100 dp converted to pixels for the current screen density.
                dropdownWindow.setWidth(DisplayUtil.dip2px(FinanceListActivity.this, 100));
            }
            if(dropdownWindow.getAnchorView() == null){
                dropdownWindow.setAnchorView(popView);
            }
            if (dropdownWindow.isShowing()) {
                dropdownWindow.dismiss();
            } else {
                dropdownWindow.show();
            }
        }
    }

    /**
     * Created on first use by DropdownClickListener and reused afterwards.
     */
    private ListPopupWindow dropdownWindow;

}
