/*
 * Shows a paged history of coin changes for the current supplier user. onCreate shows the coin
 * count passed in the "coin" extra and sets up a RefreshListHelper, with this activity as its
 * load-more listener. It attaches XiuCheBiAdapter over the shared rows list and requests the first
 * page. Every loadCoinList call, at start or on load-more, requests the page in pageNumber and
 * advances it. A successful response is appended through handleCoinInfo, while a failed one moves
 * pageNumber back so the same page is asked for again.
 */
package net.velrotia.supplier.ui.finance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.CoinInfoListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class CoinDetailActivity extends BaseActivity implements RefreshListHelper.LoadMoreListener {
    ListView listView;
    RefreshListHelper listHelper;

    XiuCheBiAdapter xiuCheBiAdapter;
    /**
     * Shared by the request callback, which only appends, and the adapter, which reads it
     * directly; nothing here clears it.
     */
    List<CoinInfoListVO.DataBean.CoinDetailListBean.RowsBean> rows = new ArrayList<>();


    private void handleCoinInfo(CoinInfoListVO vo) {
        // The helper learns whether more pages exist before any rows are added.
        listHelper.setHasMore(vo.getData().isHasNext());
        CoinInfoListVO.DataBean.CoinDetailListBean coinDetailList = vo.getData().getCoinDetailList();

        // An empty or null page shows the no-data tip only when nothing was loaded before; a later
        // empty page leaves the current rows visible.
        if (coinDetailList.getRows() == null || coinDetailList.getRows().isEmpty()) {
            if (rows.isEmpty()) {
                listHelper.showTip("暂无数据");
            }
        } else {
            rows.addAll(coinDetailList.getRows());
            listHelper.showList();
        }
        // Runs on both branches so the list always reflects rows after a response.
        xiuCheBiAdapter.notifyDataSetChanged();
    }

    /**
     * Number of the next page to request, starting at 1.
     */
    int pageNumber = 1;

    private void loadCoinList() {
        // The post-increment sends the current number and advances it, so the first call asks for
        // page 1 and leaves 2 for the next.
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/suppliers/finances/coin/list.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId().longValue(),
                "pageNumber", pageNumber++);
        new RestRequest.Builder<CoinInfoListVO>().setContext(this).clazz(CoinInfoListVO.class)
                .url(url).flag(CoinDetailActivity.class.getSimpleName()).build().request(new LoadingRestCallback() {
            public void handleResult(CoinInfoListVO result) {
                if (result.isSuccess()) {
                    handleCoinInfo(result);
                } else {
                    showToast(result.getMsg());
                    // A rejected response undoes the increment: after page 3 was sent the counter
                    // reads 4, and it returns to 3.
                    pageNumber--;
                }
            }

            @Override
            public void onSuccess(Object result) {
                CoinInfoListVO vo = (CoinInfoListVO) result;
                handleResult(vo);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A transport failure rolls back the page counter the same way.
                pageNumber--;
            }

            @Override
            public void onStart() {
                // The parent's start behaviour runs only while no rows are loaded, that is on the
                // first request, not on later pages.
                if (rows.isEmpty()) {
                    super.onStart();
                }
            }

            @Override
            public void onFinish(Object... objects) {
                // The helper's loading state is cleared at the end of every request, whatever its
                // outcome.
                super.onFinish(objects);
                listHelper.hideLoading();
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadCoinList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_detail);

        setTitle("修车币明细");
        // A missing "coin" extra shows 0.
        int avaiCoin = getIntent().getIntExtra("coin", 0);
        ((TextView) findViewById(R.id.textCoinCount)).setText(String.valueOf(avaiCoin));

        // The helper wraps the list view in the layout; the adapter and the load-more listener are
        // attached to what it provides.
        listHelper = new RefreshListHelper(findViewById(R.id.layout_xcr_listview));
        listHelper.getRootView().setBackgroundColor(Color.WHITE);
        listHelper.setLoadMoreListener(this);
        listView = listHelper.getListView();
        xiuCheBiAdapter = new XiuCheBiAdapter();
        listView.setAdapter(xiuCheBiAdapter);
        loadCoinList();
    }

    /**
     * Inner class, so it reads the activity's rows and resources directly.
     */
    class XiuCheBiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its holder stored in the tag; a recycled row reuses the
            // holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(CoinDetailActivity.this).inflate(R.layout.item_xiuchecoin_view, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CoinInfoListVO.DataBean.CoinDetailListBean.RowsBean rowsBean = rows.get(position);
            holder.tvName.setText(rowsBean.getActionText());

            // "%+d" always prints a sign: 5 gives "+5个" and -3 gives "-3个". getCoinAmount must
            // return an integer type for %d. Zero prints "+0个" but falls to the red branch, since
            // only values above 0 are green.
            holder.tvCount.setText(String.format("%+d个", rowsBean.getCoinAmount()));
            if (rowsBean.getCoinAmount() > 0) {
                holder.tvCount.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
            } else {
                holder.tvCount.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            }
            // Both conversions read the same argument: tF gives the date as 2020-05-01 and tT the
            // time as 14:03:09. getBillDate must be a long, Date or Calendar.
            holder.tvDate.setText(String.format(Locale.CHINA, "%1$tF %1$tT", rowsBean.getBillDate()));
            holder.tvRemain.setText(String.format("余额：%d修车币", rowsBean.getBalance()));
            return convertView;
        }

        /**
         * Fields are package-visible so the ViewHolder binder can assign and clear them.
         */
        class ViewHolder {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_count)
            TextView tvCount;
            @Bind(R.id.tv_date)
            TextView tvDate;
            @Bind(R.id.tv_remain)
            TextView tvRemain;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
