/*
 * Binds each topic's title into a text row and, on tap, starts TopicDetailActivity with the
 * topic's id as a string. The nested TextHolder wraps one TextView. It is the holder type that
 * both this adapter and RelatedVehicleAdapter create from VehicleYearAdapter.textRow.
 */
package net.velrotia.wenda.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.velrotia.wenda.TopicDetailActivity;
import net.velrotia.wenda.vo.QuestionListVO;

import java.util.List;

/** Related topics in a row; tapping one opens it. */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TextHolder> {

    private final Context context;
    private final List<QuestionListVO.Topics> topics;

    public TopicAdapter(Context context, List<QuestionListVO.Topics> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(VehicleYearAdapter.textRow(context, null, "", 12));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        final QuestionListVO.Topics topic = topics.get(position);
        holder.text.setText(topic.getTopicTitle());
        // The listener is set on every bind, so a recycled row opens the topic it now shows.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                // The id is sent as a String under the key "topticId" exactly as written; the
                // receiving screen must read that key as a String.
                intent.putExtra("topticId", String.valueOf(topic.getId()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /** A row holding one TextView; also used by RelatedVehicleAdapter. */
    public static class TextHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible, so both adapters bind straight into it.
         */
        final TextView text;

        TextHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
