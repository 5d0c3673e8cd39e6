/*
 * Drives the paged article list of NewsListActivity. Each page is fetched with pageNo in the
 * query, and an idle scroll state at the end of the list asks for the next page. page builds an
 * answer from the given titles and hasNext flag, laidOut gives the ListView a size so its rows
 * exist, and scrollToEnd fires the idle scroll callback. The tests cover paging, opening an
 * article in HtmlActivity with its hit count raised by one, retrying a refused page, the
 * empty-list tip and a refused first page.
 */
package net.velrotia.supplier.ui;

import android.widget.AbsListView;
import android.widget.ListView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    static final String ARTICLES = "/api/cms/articles.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * Each title becomes an article with abstract 摘要 plus its index, 12 hits and a path ending in
     * the title. Passing no titles gives an empty articles array.
     */
    private static String page(boolean hasNext, String... titles) {
        StringBuilder articles = new StringBuilder();
        for (int i = 0; i < titles.length; i++) {
            articles.append(i == 0 ? "" : ",").append("{\"title\":\"").append(titles[i]).append("\",\"abstracts\":\"摘要")
                    .append(i).append("\",\"createDate\":1765886400000,\"hits\":12,\"path\":\"http://127.0.0.1/a/")
                    .append(titles[i]).append(".html\"}");
        }
        return "{\"success\":true,\"data\":{\"hasNext\":" + hasNext + ",\"articles\":[" + articles + "]}}";
    }

    /**
     * measure and a 480 by 1600 layout give the list a frame, so its rows are built before they
     * are read or clicked.
     */
    private static ListView laidOut(NewsListActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.xcr_listview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** Scrolls the list to its end, as a person does to see more. */
    private static void scrollToEnd(NewsListActivity activity) {
        ListView list = laidOut(activity);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Backend.settle();
    }

    @Test
    public void showsTheArticlesPageByPageAndOpensOne() {
        backend.put(ARTICLES, page(true, "刹车片选购"));
        NewsListActivity activity = Screens.open(NewsListActivity.class);
        assertEquals("platform=supplier_app&category=information&pageNo=1", backend.last(ARTICLES).query);
        assertTrue(Screens.texts(activity).contains("刹车片选购\n摘要0\n2025-12-16\n阅读 12\n"));

        scrollToEnd(activity);
        // The first page had hasNext set, so the scroll asks for page 2. That answer is still
        // served unchanged and also has hasNext, so the following scroll asks for page 3.
        assertTrue(backend.last(ARTICLES).query.endsWith("pageNo=2"));
        backend.put(ARTICLES, page(false, "机油更换"));
        scrollToEnd(activity);
        assertTrue(backend.requests().toString(), backend.last(ARTICLES).query.endsWith("pageNo=3"));
        String texts = Screens.texts(activity);
        assertTrue(texts, texts.contains("刹车片选购") && texts.contains("机油更换"));

        // Clicking the first row opens its path in HtmlActivity, and the row should then show 13,
        // one more than the 12 served. laidOut runs again so the row is rebuilt with the new
        // count.
        shadowOf(laidOut(activity)).performItemClick(0);
        assertEquals("http://127.0.0.1/a/刹车片选购.html", Screens.started(HtmlActivity.class).getStringExtra("url"));
        laidOut(activity);
        assertTrue(Screens.texts(activity).contains("阅读 13"));
    }

    @Test
    public void aRefusedNextPageIsAskedForAgainOnTheNextScroll() {
        backend.put(ARTICLES, page(true, "刹车片选购"));
        NewsListActivity activity = Screens.open(NewsListActivity.class);
        // The refused page shows the server's msg as a toast. The next scroll must ask for
        // pageNo=2 again, which shows that a failure does not advance the page number.
        backend.put(ARTICLES, "{\"success\":false,\"msg\":\"资讯服务维护中\"}");
        scrollToEnd(activity);
        assertEquals("资讯服务维护中", ShadowToast.getTextOfLatestToast());

        backend.put(ARTICLES, page(false, "机油更换"));
        scrollToEnd(activity);
        assertTrue(backend.last(ARTICLES).query.endsWith("pageNo=2"));
        String texts = Screens.texts(activity);
        assertTrue(texts, texts.contains("刹车片选购") && texts.contains("机油更换"));
    }

    @Test
    public void noArticlesShowTheTipAndARefusalShowsTheServersMessage() {
        // page(false) with no titles gives an empty list, for which the screen shows its no-news
        // tip.
        backend.put(ARTICLES, page(false));
        NewsListActivity activity = Screens.open(NewsListActivity.class);
        assertTrue(Screens.texts(activity).contains("暂无资讯"));

        backend.put(ARTICLES, "{\"success\":false,\"msg\":\"资讯服务维护中\"}");
        Screens.open(NewsListActivity.class);
        assertEquals("资讯服务维护中", ShadowToast.getTextOfLatestToast());
    }
}
