/*
 * Builds one centre-cropped ImageView per pager page, loading the banner's image URL through the
 * shared ImageLoader, and removes the view when the pager destroys the page. Every page position
 * passes through getRealPosition before it indexes hotInfos, so one mapping serves both the finite
 * count and the looping count, and setLoopEnabled switches between the two.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.velrotia.wenda.callback.IntCallback;
import net.velrotia.wenda.vo.QuestionBannerVO;

/**
 * The banner pages: one image a banner. With looping on, the pages repeat without end and a tap
 * reports the pager position, which the caller reduces to the banner's index.
 */
public class AutoScrollPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<QuestionBannerVO.HotInfo> hotInfos;
    private final IntCallback callback;
    private boolean loopEnabled;

    public AutoScrollPagerAdapter(Context context, List<QuestionBannerVO.HotInfo> hotInfos, IntCallback callback) {
        this.context = context;
        this.hotInfos = hotInfos;
        this.callback = callback;
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        // The pager is told the count changed because getCount depends on this flag.
        notifyDataSetChanged();
    }

    /** The banner index of a pager position. */
    public int getRealPosition(int position) {
        // Positions wrap modulo the banner count: with 5 banners, pager position 12 maps to 12 % 5
        // = 2. An empty list yields 0 without dividing by zero.
        return hotInfos.isEmpty() ? 0 : position % hotInfos.size();
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the pager seem endless while looping; otherwise there is
        // one page per banner.
        return loopEnabled ? Integer.MAX_VALUE : hotInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key that instantiateItem returns is the view itself, so identity is the test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(hotInfos.get(getRealPosition(position)).getImageUrl(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onResult(position);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
