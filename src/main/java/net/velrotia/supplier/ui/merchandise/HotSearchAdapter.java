/*
 * Shows hot search terms in a RecyclerView as one header row at position 0 followed by one row per
 * BannerNVO. Adapter positions are shifted by one against the list, so position p shows
 * banners.get(p - 1). Tapping a term first records its name in SearchHistoryStore, then hands the
 * banner, a shared Gson and the source string to BannerSearchSkipUtil. View type 0 means header
 * and 1 means term, and getItemViewType and onCreateViewHolder must agree on these values.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.bean.BannerNVO;
import net.velrotia.supplier.util.BannerSearchSkipUtil;

public class HotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BannerNVO>  banners;
    private LayoutInflater  inflater;
    private static final Gson gson = new Gson();
    private Context            context;
    private String source;

    public HotSearchAdapter(Context c, List<BannerNVO> data,String sourceStr) {
        // The list is kept by reference, so later changes to it show up on the next bind.
        banners = data;
        inflater = LayoutInflater.from(c);
        context = c;
        source = sourceStr;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields a count of 1 and shows only
        // the header.
        return banners.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HotViewHolder) {
            // Subtract the header row: position 3 reads banners.get(2). Only term rows reach here,
            // so the index is never -1.
            final BannerNVO banner = banners.get(position - 1);
            ((HotViewHolder) viewHolder).hotText.setText(banner.getName());
            ((HotViewHolder) viewHolder).hotText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyword is saved before leaving the screen, so it is in history even if
                    // the jump opens another activity.
                    SearchHistoryStore.getInstance().addKeyword(banner.getName());
                    BannerSearchSkipUtil.bannerSkip(context, banner, gson,source);
                }
            });
        } else if (viewHolder instanceof HeaderViewHolder) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            v = inflater.inflate(R.layout.item_search_hot, parent, false);
            holder = new HotViewHolder(v);
            ((HotViewHolder) holder).hotText = (TextView) v.findViewById(R.id.hotText);
        } else if (viewType == 0) {
            v = inflater.inflate(R.layout.layout_search_hot_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else {
            // Any type other than 0 or 1 is a programming error and fails at once.
            throw new RuntimeException("there is no type that matches the type " + viewType
                + " + make sure your using types correctly");
        }
        return holder;
    }

    class HotViewHolder extends RecyclerView.ViewHolder {

        private TextView hotText;

        public HotViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
