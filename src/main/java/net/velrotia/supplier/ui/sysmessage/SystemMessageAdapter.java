/*
 * Renders each Message of the list it is given as a system-message row with time, title and
 * description. The title comes from the "title" field of a custom message's JSON data, and the
 * description from its desc text with double quotes removed. Each row's content layout gets the
 * caller's click listener and a tag map holding the TIMMessage under "message", which is how
 * SystemMessageActivity finds the tapped message.
 */
package net.velrotia.supplier.ui.sysmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.imsdk.TIMMessage;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.chaim.util.TimeUtil;
import net.velrotia.supplier.R;

public class SystemMessageAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list object the activity fills. The adapter stores the reference, so edits made by
     * the caller show after notifyDataSetChanged.
     */
    private List<Message> listMessage;
    private Gson gson = new Gson();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM\u6708dd\u65e5");
    private ItemContentClickListener listener;

    public SystemMessageAdapter(Context context, List<Message> list, ItemContentClickListener listener) {
        listMessage = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listMessage.size();
    }

    @Override
    public Message getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // The holder is kept in the row view's tag, but its child views are looked up again on
        // every bind.
        if (view == null) {// 重用ViewHolder
            view = inflater.inflate(R.layout.item_sys_msg, parent, false);
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title = (TextView) view.findViewById(R.id.messageTitleText);
        holder.content = (TextView) view.findViewById(R.id.item_sys_msg_content);
        holder.contentLayout = (ViewGroup) view.findViewById(R.id.messageLayout);
        // With a null listener, the content area is set not clickable.
        if (listener != null) {
            holder.contentLayout.setOnClickListener(listener);
        } else {
            holder.contentLayout.setClickable(false);
        }
        holder.time = ((TextView) view.findViewById(R.id.item_sys_msg_time));
        holder.unRead = (ImageView) view.findViewById(R.id.unread_tip);

        TIMMessage message = getItem(position).getMessage();
        String peer = message.getSender();
        // The listed Message is converted again from its raw TIMMessage, and that result is what
        // gets parsed.
        Message chatMessage = MessageFactory.getMessage(message);

        holder.time.setText(TimeUtil.getTimeStr(message.timestamp()));

        JsonObject jsonObject = null;
        // Title and content are cleared first because recycled rows still show the previous item's
        // text. If parsing fails, they stay blank.
        holder.title.setText("");
        holder.content.setText("");
        try {
            String jsonStr;
            if (chatMessage instanceof CustomMessage) {
                jsonStr = ((CustomMessage) chatMessage).getData();
                jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
                holder.content.setText(((CustomMessage) chatMessage).getDesc().replaceAll("\"",""));
            }

            // For a non-custom message jsonObject is still null, and for data without a title get
            // returns null. Either way the exception is caught and the title stays empty. toString
            // keeps the JSON quotes, which replaceAll removes.
            String title = jsonObject.get("title").toString().replaceAll("\"","");
            holder.title.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("message", message);
        // The tag is set on every bind, so a recycled row always carries its current message.
        holder.contentLayout.setTag(map);
        return view;
    }

    public static class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;
        public ViewGroup contentLayout;
        public ImageView unRead;
    }

    /**
     * Only names the listener type the activity passes in; it adds no methods to
     * View.OnClickListener.
     */
    public interface ItemContentClickListener extends View.OnClickListener {
    }
}
