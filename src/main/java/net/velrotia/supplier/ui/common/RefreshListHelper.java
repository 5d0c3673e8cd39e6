/*
 * Manages a list screen and an empty-state screen, each wrapped in its own SwipeRefreshLayout, and
 * switches between them with showList and showTip. The scroll listener does two jobs: it allows
 * pull-to-refresh only while the first row sits exactly at the top, and it fires load-more when
 * the last row becomes visible. The flags hasMore, loadingMore, reachedEnd and noMoreShown are
 * shared between that listener and setHasMore and hideLoading. A caller sets the listeners and,
 * after each page, calls setHasMore, hideLoading and stopRefreshing.
 */
package net.velrotia.supplier.ui.common;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;

/**
 * 下拉刷新+上拉加载列表辅助类
 * <p>
 * 封装了 SwipeRefreshLayout + ListView 的 loading/empty/scroll 状态，
 * 以及上拉加载更多的滚动监听逻辑。
 * <p>
 * 上拉加载触发条件：滚动到最后一个 item 时，若 {@link #setHasMore(boolean)} 为 true 则调用
 * {@link LoadMoreListener#onLoadMore()}。当 hasMore 为 false 且曾经触发过加载时，
 * 若列表多于 10 条则提示一次 "没有更多数据"。
 */
public class RefreshListHelper {

    /**
     * 上拉加载回调
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Used only by the Context constructor to inflate the layout; it stays null when the helper is
     * built from a rootView.
     */
    private Context context;
    private View rootView;
    private SwipeRefreshLayout swipeLayout;
    private SwipeRefreshLayout emptySwipeLayout;
    private ListView listView;
    private TextView tipText;
    private View loadingView;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;

    private boolean emptyShown;

    /**
     * Starts false, so both swipe layouts stay disabled until setOnRefreshListener sets it.
     */
    private boolean refreshEnabled;

    /**
     * Created with the looper of the thread that builds the helper; it is used only for the
     * delayed hide of loadingView.
     */
    private Handler handler = new Handler();

    /** 是否还有下一页（触发 onLoadMore 的条件） */
    private boolean hasMore;
    /** 上拉加载中标记，防止重复触发 */
    private boolean loadingMore;
    /** 已经触发过至少一次加载更多 */
    private boolean reachedEnd;
    /** 是否已提示过"没有更多数据" */
    private boolean noMoreShown;
    /** 最后一次显示加载态的时间，用于最短显示时长控制 */
    private long lastRefreshTime;

    /**
     * 通过 Context 创建，自动 inflate xcr_listview 布局
     */
    public RefreshListHelper(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * 通过已有 rootView 创建
     *
     * @param rootView 调用方已 inflate 的列表布局
     */
    public RefreshListHelper(View rootView) {
        this.rootView = rootView;
        initViews();
    }

    /**
     * Each id below is used without a null check, so a caller-supplied rootView must contain all
     * of them. The inflate call passes a null parent, so the root's own layout params are not
     * applied.
     */
    private void initViews() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.xcr_listview, null);
        }

        // 正常状态下的下拉刷新
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.xcr_swipe_layout);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeLayout.setEnabled(refreshEnabled);

        // 空数据状态下的下拉刷新
        emptySwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.xcr_swipe_layout_empty);
        emptySwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        emptySwipeLayout.setEnabled(refreshEnabled);

        listView = (ListView) rootView.findViewById(R.id.xcr_listview);
        tipText = (TextView) rootView.findViewById(R.id.xcr_listview_tip_text);
        loadingView = rootView.findViewById(R.id.xcr_listview_loading);

        emptySwipeLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        // 滚动监听：控制下拉刷新在合适时机启用 + 触发上拉加载更多
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only disables refresh here and only on the list layout; enabling again waits for
                // a scroll state change.
                if (firstVisibleItem > 0 && refreshListener != null) {
                    swipeLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (refreshListener != null) {
                    // 滚动到顶部时才允许下拉刷新，避免与列表滚动冲突
                    boolean pageTop = listView.getFirstVisiblePosition() == 0;
                    // The first child's top must also be exactly 0, so a partly scrolled first row
                    // still blocks refresh. With no children, getChildAt(0) is null and refresh
                    // stays disabled.
                    boolean viewTop = listView.getChildAt(0) != null && listView.getChildAt(0).getTop() == 0;
                    if (pageTop && viewTop) {
                        swipeLayout.setEnabled(true);
                        emptySwipeLayout.setEnabled(true);
                    } else {
                        swipeLayout.setEnabled(false);
                        emptySwipeLayout.setEnabled(false);
                    }
                }

                if (loadMoreListener != null && !loadingMore) {
                    int lastVisiblePosition = absListView.getLastVisiblePosition();
                    // With 20 rows, the bottom is reached when the last visible position is 19. A
                    // list shorter than the screen meets this on any scroll state change.
                    if (lastVisiblePosition == absListView.getCount() - 1) {
                        // 还有下一页时，主动触发加载
                        if (hasMore) {
                            loadMoreListener.onLoadMore();
                            showLoading();
                            // loadingMore blocks repeat triggers until hideLoading clears it, and
                            // reachedEnd records that at least one page was requested.
                            loadingMore = true;
                            reachedEnd = true;
                        } else if (!noMoreShown && reachedEnd) {
                            // 没有下一页时，提示没有更多数据
                            noMoreShown = true;
                            // Needs an adapter already set on the list.
                            if (listView.getAdapter().getCount() > 10) {
                                UI.showToast("没有更多数据");
                            }
                        }
                    }
                }
            }
        });
    }

    private void showLoading() {
        // Cancels any pending delayed hide so it cannot hide this newly shown indicator.
        handler.removeCallbacksAndMessages(null);
        swipeLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        // Read by hideLoading to enforce the minimum display time.
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * 获取底层 ListView，用于绑定 Adapter、设置 item 点击等
     */
    public ListView getListView() {
        return listView;
    }

    /**
     * 设置下拉刷新监听器
     *
     * @param listener 刷新回调；为 null 时不做任何改变
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Only the list layout is enabled now; the empty layout picks up refreshEnabled the next
        // time showTip runs. Both layouts share the same listener.
        if (listener != null) {
            refreshListener = listener;
            refreshEnabled = true;
            swipeLayout.setEnabled(true);
            swipeLayout.setOnRefreshListener(refreshListener);
            emptySwipeLayout.setOnRefreshListener(refreshListener);
        }
    }

    /**
     * 显示空数据提示页，隐藏正常列表
     *
     * @param text 空数据提示文案
     */
    public void showTip(CharSequence text) {
        // While this is set, hideLoading does nothing, until showList clears it.
        emptyShown = true;
        swipeLayout.setVisibility(View.GONE);
        emptySwipeLayout.setVisibility(View.VISIBLE);
        emptySwipeLayout.setEnabled(refreshEnabled);
        loadingView.setVisibility(View.GONE);
        tipText.setText(text);
    }

    /**
     * 设置上拉加载更多监听器
     * <p>
     * 调用后滚动到列表底部时，若 {@link #setHasMore(boolean)} 为 true 会触发回调，
     * 同时自动显示底部 loading 动画。加载完成后需调用 {@link #hideLoading()} 隐藏。
     *
     * @param listener 回调；若为 null 则不生效
     */
    public void setLoadMoreListener(LoadMoreListener listener) {
        if (listener != null) {
            loadMoreListener = listener;
        }
    }

    /**
     * 设置是否还有下一页
     * <ul>
     *   <li>{@code true} — 滚动到底部时自动触发 {@link LoadMoreListener#onLoadMore()}</li>
     *   <li>{@code false} — 隐藏底部 loading</li>
     * </ul>
     *
     * @param hasMore true 表示还有下一页，false 表示已到底
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            hideLoading();
        }
    }

    /**
     * 获取根 View，调用方可据此查找其他控件
     *
     * @return xcr_listview 布局对应的根 View
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 显示正常列表状态，隐藏空数据提示页
     */
    public void showList() {
        emptyShown = false;
        // Restores refresh on the list layout, which the scroll listener may have disabled.
        swipeLayout.setEnabled(refreshEnabled);
        swipeLayout.setVisibility(View.VISIBLE);
        emptySwipeLayout.setVisibility(View.GONE);
    }

    /**
     * 停止双层下拉刷新动画
     * <p>
     * 调用后会同时停止正常列表和空列表的下拉刷新动画，
     * 适用数据加载完成或加载失败后调用。
     */
    public void stopRefreshing() {
        // Without a listener neither layout can start refreshing, so there is nothing to stop.
        if (refreshListener != null) {
            swipeLayout.setRefreshing(false);
            emptySwipeLayout.setRefreshing(false);
        }
    }

    /**
     * 隐藏底部加载更多指示器（最短显示时长保护）
     * <p>
     * 若距离上次显示加载态不足 350ms，会延迟隐藏，避免闪烁。
     * <p>
     * 注意：若当前处于空数据提示页状态（{@link #emptyShown} == true），此方法不做任何操作。
     */
    public void hideLoading() {
        // Returns before clearing loadingMore, so in the empty state a later load-more stays
        // blocked until showList runs and hideLoading is called again.
        if (emptyShown) {
            return;
        }
        loadingMore = false;
        swipeLayout.setVisibility(View.VISIBLE);

        // If the indicator appeared 100 ms ago, the hide is posted 250 ms later; after 400 ms it
        // hides at once. Either way it stays visible for at least 350 ms.
        long elapsed = System.currentTimeMillis() - lastRefreshTime;
        if (elapsed < 350) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                }
            }, 350 - elapsed);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }
}
