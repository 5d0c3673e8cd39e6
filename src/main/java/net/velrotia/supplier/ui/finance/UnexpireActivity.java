/*
 * Lists unexpired finance records (name, income amount, subject, payout date) and loads them page
 * by page into a ListView managed by RefreshListHelper. onCreate wraps the included list layout in
 * the helper. initView then attaches the adapter and a load-more listener and requests the first
 * page. Each successful reply goes through showList, which appends rows, passes the has-next flag
 * to the helper and moves pageNumber forward. Tapping a row opens its detail screen with that
 * row's record.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.WeidaozhangVTwoVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;

public class UnexpireActivity extends BaseActivity {

    /**
     * Created in onCreate before initView runs; initView and showList both depend on it.
     */
    RefreshListHelper listLayout;
    WeiDaoZhangListAdapter adapter;
    ListView listView;
    /**
     * Only ever appended to and never cleared, so the list grows with each page loaded.
     */
    List<WeidaozhangVTwoVO.DataBean.ListBean> items = new ArrayList<>();

    /**
     * Page to request next; it starts at 1 and increases by one after every successful reply,
     * including an empty one.
     */
    int pageNumber = 1;


    void initView() {
        listView = listLayout.getListView();
        adapter = new WeiDaoZhangListAdapter();
        listView.setAdapter(adapter);
        listLayout.setLoadMoreListener(new RefreshListHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UI.startActivity(UnexpireDetailActivity.class,"item",items.get(position));
            }
        });
        loadData();
    }

    void showList(WeidaozhangVTwoVO response) {
        // The reply's hasNext value is handed to the helper as its has-more flag.
        listLayout.setHasMore(response.getData().isHasNext());
        if (response.getData().getList() != null) {
            items.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
        }
        // Example: if the first page returns 0 rows, items stays empty and the tip text is shown;
        // rows from this or an earlier page switch the helper back to the list.
        if (items.isEmpty()) {
            listLayout.showTip("暂无数据");
        } else {
            listLayout.showList();
        }
        // Advances even when the page was empty or its list was null.
        pageNumber++;
    }

    void loadData() {
        String userId = PreferenceUtil.getInstance().getUserId()+"";
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pageNumber", pageNumber);
        Logger.i(param.toString());
        new RestRequest.Builder<WeidaozhangVTwoVO>()
                .url("https://www.supplier-portal.example/api/suppliers/finances/unexpired/page.jhtml")
                .method(3)
                .paramJSON(param)
                .clazz(WeidaozhangVTwoVO.class)
                .setContext(this).build().request(new LoadingRestCallback() {
            // A reply whose success flag is false only shows its message; pageNumber stays the
            // same, so the next load-more asks for that page again.
            public void handleSuccess(WeidaozhangVTwoVO response) {
                if (response.isSuccess()) {
                    showList(response);
                } else {
                    showToast(response.getMsg());
                }
            }
            @Override
            public void onFailure(String message) {
                // Failures are left to LoadingRestCallback's default handling.
                super.onFailure(message);
            }
            @Override
            public void onSuccess(Object o) {
                handleSuccess((WeidaozhangVTwoVO) o);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unexpire);
        setTitle("未到账期金额明细");

        View layout = findViewById(R.id.layout_xcr_listview);
        listLayout = new RefreshListHelper(layout);
        initView();
    }

    class WeiDaoZhangListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new view gets a holder stored in its tag, and a reused view
            // reads that holder back instead of looking up its TextViews again.
            if (convertView == null) {
                convertView = LayoutInflater.from(UnexpireActivity.this).inflate(R.layout.item_weidaozhang_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            WeidaozhangVTwoVO.DataBean.ListBean item = items.get(position);
            holder.weidaozhangName.setText(item.getGarageName());
            // Only the income amount is shown, converted with String.valueOf and without the sign
            // logic used in RechageListAdapter.
            String cinAmount = String.valueOf(item.getCinAmount());
            holder.weidaozhangMoneny.setText(cinAmount);
            holder.weidaozhangDate.setText(item.getSubjectName());
            holder.weidaozhangDateDesc.setText(item.getCanoutDate());
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.weidaozhang_name)
            TextView weidaozhangName;
            @Bind(R.id.weidaozhang_moneny)
            TextView weidaozhangMoneny;
            @Bind(R.id.weidaozhang_date_desc)
            TextView weidaozhangDateDesc;
            @Bind(R.id.weidaozhang_date)
            TextView weidaozhangDate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
