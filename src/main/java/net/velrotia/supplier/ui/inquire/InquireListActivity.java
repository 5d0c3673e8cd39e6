/*
 * Hosts the supplier's inquiry screen, which has a container that switches between an in-progress
 * fragment and a closed-inquiry list, plus a four-tab pager of filtered inquiry lists whose first
 * three tabs carry count badges. initViews builds the pager and tabs, gives each tab a view
 * holding a title and a badge, and adds the in-progress fragment. The two radio buttons then show
 * or hide the fragments. Event-bus subscriptions are registered in onCreate and dropped in
 * onDestroy. They update the badge counts and refresh or flag the fragments when an inquiry's sale
 * state changes.
 */
package net.velrotia.supplier.ui.inquire;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.FragmentTitlePagerAdapter;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.InquiryCountEvent;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.MainActivity;

public class InquireListActivity extends BaseActivity {

    @Bind(R.id.btn_inquiring)
    RadioButton btnInquiring;
    @Bind(R.id.btn_inquire_end)
    RadioButton btnInquireEnd;
    @Bind(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.btn_chat)
    TextView btnChat;

    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Assigned in setupTabBadges for tabs 0, 1 and 2; the fourth tab's badge is not kept, so no
     * count is shown on it.
     */
    private TextView unclaimedBadge;
    private TextView unquotedBadge;
    private TextView quotedBadge;

    /**
     * Indexed by tab position, so the order must match the addFragment calls below.
     */
    final String[] titles = new String[]{"未认领","未报价","已报价","全部"};
    private FragmentTitlePagerAdapter pagerAdapter;


    /**
     * inquiringFragment is added in initViews, while closedFragment stays null until
     * btn_inquire_end is first pressed.
     */
    InquiringPageFragment inquiringFragment;
    InquireListFragment closedFragment;

    Map<String,Fragment> fragments = new HashMap<>();

    private void initViews(){

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(InquireSearchActivity.class);
            }
        });

        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(MainActivity.class, "toMessageFragment", 1);
            }
        });

        // A limit of 4 with four pages keeps every tab's fragment alive while switching tabs.
        viewpager.setOffscreenPageLimit(4);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(InquireListFragment.newInstance("closed"),titles[0]);
        pagerAdapter.addFragment(InquireListFragment.newInstance("quoteNone"),titles[1]);
        pagerAdapter.addFragment(InquireListFragment.newInstance("quoted"),titles[2]);
        pagerAdapter.addFragment(InquireListFragment.newInstance("all"),titles[3]);
        viewpager.setAdapter(pagerAdapter);

        // setupWithViewPager creates the tabs from the adapter, so it has to come before
        // setupTabBadges, which reads each tab by index.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).select();
        setupTabBadges();
        inquiringFragment = new InquiringPageFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, inquiringFragment).commit();
    }


    // Gives every tab a custom view with a title and a badge
    private void setupTabBadges() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            // A view can have only one parent, so any earlier custom view is detached before the
            // new one replaces it.
            View oldView = tab.getCustomView();
            if (oldView != null) {
                ViewParent vp = oldView.getParent();
                if (vp != null) {
                    ((ViewGroup) vp).removeView(oldView);
                }
            }
            View v = LayoutInflater.from(this).inflate(R.layout.tab_layout_item, null);

            TextView textView = (TextView) v.findViewById(R.id.textview);
            textView.setText(titles[i]);
            if (i==0){
                unclaimedBadge = (TextView) v.findViewById(R.id.badgeview_target);
            }
            if (i==1){
                unquotedBadge = (TextView) v.findViewById(R.id.badgeview_target);
            }
            if (i==2){
                quotedBadge = (TextView) v.findViewById(R.id.badgeview_target);
            }
            tab.setCustomView(v);
        }
        // The custom views are set after tab 0 was selected, so the selected tab's new view is
        // marked selected by hand to match.
        tablayout.getTabAt(tablayout.getSelectedTabPosition()).getCustomView().setSelected(true);
    }


    @OnClick({R.id.btn_inquiring, R.id.btn_inquire_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_inquiring:
                // Pressing the in-progress button while its fragment is already visible does
                // nothing.
                if (!inquiringFragment.isVisible()){
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (closedFragment!=null && closedFragment.isVisible()){
                        transaction.hide(closedFragment);
                    }
                    transaction.show(inquiringFragment).commit();
                }

                break;
            case R.id.btn_inquire_end:
                // The closed list is created and added on the first press only; later presses
                // reuse it with hide and show, so its state is kept.
                if (closedFragment==null || !closedFragment.isVisible()){
                    if (closedFragment==null){
                        closedFragment = InquireListFragment.newInstance("closed");
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragmentContainer,closedFragment).hide(inquiringFragment).commit();
                    }
                    else {
                        getSupportFragmentManager().beginTransaction()
                                .hide(inquiringFragment).show(closedFragment).commit();
                    }

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_list);
        ButterKnife.bind(this);
        initViews();
        // Registering after initViews means the badge views exist before any count event is
        // delivered.
        BusProvider2.getBus().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }


    @Subscribe
    public void onInquiryNumEvent(InquiryCountEvent event) {
        int unclaimedNum = event.unclaimedCount;
        int unquotedNum = event.unquotedCount;
        int quotedNum = event.quotedCount;
        if (unclaimedNum>0){
            unclaimedBadge.setVisibility(View.VISIBLE);
            if (unclaimedNum<100)
                unclaimedBadge.setText(String.valueOf(unclaimedNum));
            else
                unclaimedBadge.setText("...");
        }
        else {
            unclaimedBadge.setVisibility(View.GONE);
        }


        if (unquotedNum>0){
            unquotedBadge.setVisibility(View.VISIBLE);
            if (unquotedNum<100)
                unquotedBadge.setText(String.valueOf(unquotedNum));
            else
                unquotedBadge.setText("...");
        }
        else {
            unquotedBadge.setVisibility(View.GONE);
        }


        if (quotedNum>0){
            quotedBadge.setVisibility(View.VISIBLE);
            if (quotedNum<100)
                quotedBadge.setText(String.valueOf(quotedNum));
            else
                quotedBadge.setText("...");
        }
        else {
            quotedBadge.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void updateStatus(net.velrotia.supplier.event.SaleState event){
        // A "bidding" change reloads the in-progress fragment at once, while a "closed" change
        // only marks the closed list for a later refresh. Other states are ignored, and so is
        // either state when its fragment does not exist yet.
        if (event.state.equals("bidding")){
            if (inquiringFragment!=null){
                inquiringFragment.refresh();
            }
        }
        else if (event.state.equals("closed")){
            if (closedFragment!=null){
                closedFragment.markPendingRefresh();
            }
        }
    }
}
