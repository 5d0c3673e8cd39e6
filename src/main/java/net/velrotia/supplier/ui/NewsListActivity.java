/*
 * Shows a paged list of news articles. onCreate sets up the list and loads page 1, each load-more
 * asks for the next page, and bindArticles merges the reply into the articles list that
 * NewsListAdapter renders. pageNo is shared by the load-more listener, the request and its
 * callback: it is raised before a request and lowered again when a later page fails. Tapping a row
 * bumps its local read count and opens the article path in HtmlActivity.
 */
package net.velrotia.supplier.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.XiuxiuNewsListVO;
import net.velrotia.supplier.ui.common.RefreshListHelper;

public class NewsListActivity extends BaseActivity {
    NewsListAdapter adapter;

    ListView listView;

    RefreshListHelper listHelper;
    List<XiuxiuNewsListVO.DataBean.ArticlesBean> articles = new ArrayList<>();
    /**
     * Page currently requested; it starts at 1, and page 1 replaces the list instead of appending
     * to it.
     */
    int pageNo = 1;

    private void initViews(){
        listHelper = new RefreshListHelper(findViewById(R.id.layout_xcr_listview));
        listView = listHelper.getListView();

        adapter = new NewsListAdapter();
        listView.setAdapter(adapter);

        listHelper.setLoadMoreListener(new RefreshListHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before loading so the request asks for the next page; retryPage undoes
                // this on failure.
                pageNo ++;
                loadArticles();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The hit count is raised only in the local list, and notifyDataSetChanged redraws
                // the row with the new count before the article opens.
                articles.get(position).setHits(articles.get(position).getHits() + 1);
                adapter.notifyDataSetChanged();
                UI.startActivity(HtmlActivity.class, "url", articles.get(position).getPath());
            }
        });
    }

    private void bindArticles(XiuxiuNewsListVO vo) {
        listHelper.setHasMore(vo.getData().isHasNext());
        listHelper.hideLoading();

        // Page 1 replaces earlier rows; later pages append, so page 3 adds its articles after
        // those of pages 1 and 2.
        if (pageNo == 1) {
            articles.clear();
        }

        articles.addAll(vo.getData().getArticles());

        // The tip shows only when the reply is empty and no earlier rows remain; an empty later
        // page keeps the existing list visible.
        if (vo.getData().getArticles().isEmpty() && articles.isEmpty()) {
            listHelper.showTip("暂无资讯");
        } else {
            listHelper.showList();

        }
        adapter.notifyDataSetChanged();
    }

    private void loadArticles() {
        String url = String.format("https://www.parts-portal.example/api/cms/articles.jhtml?platform=supplier_app&category=information&pageNo=%d", pageNo);
        request(url, null, 1, XiuxiuNewsListVO.class, new LoadingRestCallback() {
            public void handleResponse(XiuxiuNewsListVO vo) {
                // A reply with isSuccess false is handled like a failure: the page number is
                // rolled back and the server message is shown.
                if (vo.isSuccess()) {
                    bindArticles(vo);
                } else {
                    retryPage();
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                retryPage();
                super.onFailure(msg);
            }

            // A later page that failed is asked for again by the next scroll to the bottom.
            void retryPage() {
                // pageNo stays at least 1: a failed page 3 sets it back to 2, while a failed page
                // 1 leaves it at 1.
                if (pageNo > 1) {
                    pageNo --;
                }
                listHelper.hideLoading();
            }

            @Override
            public void onSuccess(Object o) {
                // The raw result is cast to XiuxiuNewsListVO, the class passed to request.
                handleResponse((XiuxiuNewsListVO) o);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        setTitle("修修资讯");

        initViews();
        loadArticles();
    }

    class NewsListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the article; the click handler reads
            // articles directly.
            return i;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Rows are inflated only when no recycled view is offered; a recycled view reuses the
            // ViewHolder stored in its tag.
            if (v == null) {
                v = LayoutInflater.from(NewsListActivity.this).inflate(R.layout.item_xiuxiu_news, viewGroup, false);
                viewHolder = new ViewHolder(v);
                v.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) v.getTag();
            }

            XiuxiuNewsListVO.DataBean.ArticlesBean articlesBean = articles.get(i);
            viewHolder.articleTitleTextView.setText(articlesBean.getTitle());
            viewHolder.artcleContextTextView.setText(articlesBean.getAbstracts());
            // %tF prints the create date as year, month and day joined by dashes.
            viewHolder.articleDateTextView.setText(String.format("%tF", articlesBean.getCreateDate()));
            viewHolder.articleReadTextView.setText(String.format("阅读 %s", articlesBean.getHits()));

            String imageUrl = articlesBean.getCoverImage();
            // Rows without a cover URL skip the image call and show the default image.
            if(!TextUtils.isEmpty(imageUrl)){
                e_2.a(NewsListActivity.this)
                        .a(imageUrl)
                        .b(R.drawable.img_default_normal)
                        .a(android.R.anim.fade_in)
                        .a(viewHolder.articleImage);
            } else {
                viewHolder.articleImage.setImageResource(R.drawable.img_default_normal);
            }


            return v;
        }
        class ViewHolder {
            @Bind(R.id.articleImage)
            ImageView articleImage;
            @Bind(R.id.articleTitleTextView)
            TextView articleTitleTextView;
            @Bind(R.id.artcleContextTextView)
            TextView artcleContextTextView;
            @Bind(R.id.articleDateTextView)
            TextView articleDateTextView;
            @Bind(R.id.articleReadTextView)
            TextView articleReadTextView;

            ViewHolder(View v) {
                // Fills the annotated fields from the row view through the matching ViewBinder.
                ButterKnife.bind(this, v);
            }
        }
    }

}
