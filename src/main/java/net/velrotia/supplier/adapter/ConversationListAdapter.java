package net.velrotia.supplier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import net.velrotia.chaim.model.Conversation;
import net.velrotia.chaim.model.CustomExtVO;
import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.NomalConversation;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.chaim.util.TimeUtil;
import net.velrotia.supplier.R;
import net.velrotia.supplier.message.MessageType;
import net.velrotia.supplier.util.BusinessTypeUtil;

public class ConversationListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<Conversation> conversationList;

	/**
	 * The list is kept by reference; resourceId is not stored.
	 */
	public ConversationListAdapter(Context context, int resourceId, List<Conversation> objects) {
		conversationList = objects;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return conversationList.size();
	}

	@Override
	public Conversation getItem(int position) {
		return conversationList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	String getStrng(Context context, int resId) {
		return context.getResources().getString(resId);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_chat_history, parent, false);
			}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.unreadView = (TextView) convertView.findViewById(R.id.unread_msg_number);
			holder.messageView = (TextView) convertView.findViewById(R.id.message);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			// In this layout the avatar is a TextView that shows a letter over a coloured shape,
			// not an image.
			holder.avatarView = (TextView) convertView.findViewById(R.id.avatar);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.list_item_layout);
			convertView.setTag(holder);
		}
			// The item background is reset on every bind because rows are recycled.
			holder.itemLayout.setBackgroundResource(net.velrotia.supplier.R.drawable.mm_listitem);
			Conversation conversation = conversationList.get(position);
			String userName = conversation.getName();


			MessageType mt = BusinessTypeUtil.businessTypeMap.get(userName);
			if(mt!=null){
				// The shape cycles every four rows. For example, position 5 gives 5 % 4 = 1, which
				// selects the "two" shape. Positions are never negative, so one branch always
				// matches.
				if (position % 4 == 0) {
					// Context.getDrawable(int) needs API level 21 or higher.
					holder.avatarView.setBackground(context.getDrawable(R.drawable.shape_draw_message_system_one));
				} else if (position % 4 == 1) {
					holder.avatarView.setBackground(context.getDrawable(R.drawable.shape_draw_message_system_two));
				} else if (position % 4 == 2) {
					holder.avatarView.setBackground(context.getDrawable(R.drawable.shape_draw_message_system_three));
				} else if (position % 4 == 3) {
					holder.avatarView.setBackground(context.getDrawable(R.drawable.shape_draw_message_system_four));
				}
				// The emptiness check keeps charAt(0) from throwing. For example, "Order" shows
				// "O".
				if(!TextUtils.isEmpty(mt.getText())) {
					holder.avatarView.setText(String.valueOf(mt.getText().charAt(0)));
				}

				holder.nameView.setText(mt.getText());
                holder.messageView.setText(conversation.getLastMessageSummary());
                if(conversation instanceof NomalConversation){
                    Message lastMessage = ((NomalConversation) conversation).getLastMessage();

                    if(lastMessage instanceof CustomMessage){
                        // For a custom last message, its description replaces the summary with
                        // every double quote removed.
                        holder.messageView.setText(((CustomMessage) lastMessage).getDesc().replaceAll("\"",""));
                    }
                }
			} else {
				holder.avatarView.setText("");
				holder.avatarView.setBackground(null);
				// Only the nickname is used here, since the avatar view shows no image.
				if(!TextUtils.isEmpty(conversation.getAvatarHead())&&!TextUtils.isEmpty(conversation.getNickName())){
					holder.nameView.setText(conversation.getNickName());
				} else {
					String object = (String) PreferenceUtils.getParam(context, userName,"");
					if(!TextUtils.isEmpty(object)){
						// Everything before the first comma of the cached value is the nickname,
						// so the value must contain a comma.
						String nickName = object.substring(0,object.indexOf(","));
						object.replace(nickName+",","");
						if(!TextUtils.isEmpty(nickName)) {
							holder.nameView.setText(nickName);
						} else {
							holder.nameView.setText(conversation.getName());
						}

					} else {
						holder.nameView.setText(conversation.getName());
					}
				}

				// A non-empty summary wins. Otherwise only the "product" tag in the custom
				// message's ext JSON gets placeholder text.
				if(!TextUtils.isEmpty(conversation.getLastMessageSummary())) {
					holder.messageView.setText(conversation.getLastMessageSummary());
				} else {
					if(conversation instanceof  NomalConversation){
						Message lastMessage = ((NomalConversation) conversation).getLastMessage();

						if(lastMessage instanceof CustomMessage){
							if(!TextUtils.isEmpty(((CustomMessage) lastMessage).getExt())){
								Gson gson = new Gson();
								CustomExtVO vo = gson.fromJson(((CustomMessage) lastMessage).getExt(),CustomExtVO.class);
								if(TextUtils.equals(vo.getCustMsgTag(),"product")){
									holder.messageView.setText("[商品]");
								}
							}
						}
					}
				}
			}
			long unreadMsgCount = conversation.getUnreadNum();
			if (unreadMsgCount > 0) {
				holder.unreadView.setText(String.valueOf(unreadMsgCount));
				holder.unreadView.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the badge's space in the row.
				holder.unreadView.setVisibility(View.INVISIBLE);
			}
			holder.timeView.setText(TimeUtil.getTimeStr(conversation.getLastMessageTime()));

			return convertView;
	}

	public void refreshData(List<Conversation> conversationList){
		this.conversationList = conversationList;
		notifyDataSetChanged();
	}
	public static class ViewHolder {
		public TextView nameView;
		public TextView unreadView;
		public TextView messageView;
		public TextView timeView;
		public TextView avatarView;
		public RelativeLayout itemLayout;
	}
}
