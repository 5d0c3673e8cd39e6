/*
 * Renders the chat conversation list. Each row shows name, avatar, online dot, last message,
 * unread count and time, plus a swipe menu with a delete button. Rows whose name maps to a
 * business message type get a fixed avatar and title. Other rows use the conversation's own
 * nickname and avatar, then a "nickname,url" string cached in preferences, then the raw name.
 * Tapping a row clears the badge, opens the chat, marks messages read and posts an OrderStub on
 * the event bus. The delete listener comes from the caller and reads the row position from the
 * button tag.
 */
package net.velrotia.supplier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.chaim.model.Conversation;
import net.velrotia.chaim.model.CustomExtVO;
import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.NomalConversation;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.chaim.util.TimeUtil;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.config.AppConstants;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.OrderStub;
import net.velrotia.supplier.message.MessageType;
import net.velrotia.supplier.util.BusinessTypeUtil;
import net.velrotia.supplier.util.FastClickUtil;
import net.velrotia.supplier.view.swipemenulib.SwipeMenuLayout;

public class ConversationChatListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<Conversation> conversationList;
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private View.OnClickListener onClickListener;
	/**
	 * Keeps the caller's list by reference, so deleteItem and getDatas act on that same list.
	 */
	public ConversationChatListAdapter(Context context, int resourceId, List<Conversation> objects, View.OnClickListener onClickListener) {

		conversationList = objects;
		inflater = LayoutInflater.from(context);
		this.context = context;
        this.onClickListener = onClickListener;
	}

	/**
	 * Removes by index from the shared list; a position outside 0..size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public void deleteItem(int pos) {
		this.conversationList.remove(pos);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return conversationList.size();
	}

	public List<Conversation> getDatas() {
		return conversationList;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_chat_im_history, parent, false);
		}
		// The holder is read from the tag even for a freshly inflated view and is built only when
		// the tag is empty.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.unreadView = (TextView) convertView.findViewById(R.id.unread_msg_number);
			holder.messageView = (TextView) convertView.findViewById(R.id.message);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.list_item_layout);
			holder.deleteButton = (Button) convertView.findViewById(R.id.btnDelete);
			holder.swipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.rootView);

			holder.statusView = (ImageView) convertView.findViewById(R.id.iv_user_status);

			convertView.setTag(holder);
		}
		// Rows are recycled, so a view left swiped open would otherwise show its delete button on
		// another conversation.
		holder.swipeMenuLayout.closeMenu();
		Conversation conversation = conversationList.get(position);
		String userName = conversation.getName();

		//判断用户是否在线
		if(!TextUtils.isEmpty(conversation.getUserStatus())){
			holder.statusView.setVisibility(View.VISIBLE);
			// Any non-empty status other than exactly "Offline" shows the online dot.
			if(TextUtils.equals("Offline",conversation.getUserStatus())) {
				holder.statusView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dian_lx));
			} else {
				holder.statusView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dian_zx));
			}
		} else {
			holder.statusView.setVisibility(View.GONE);
		}

		// A hit means the conversation name is a business channel, shown with a fixed avatar and
		// the type's title.
		MessageType mt = BusinessTypeUtil.businessTypeMap.get(userName);
		if(mt!=null){
			holder.avatarView.setImageResource(BusinessTypeUtil.businessAvatar.get(mt));
			holder.nameView.setText(mt.getText());
			holder.messageView.setText(conversation.getLastMessageSummary());
			if(conversation instanceof NomalConversation){
				Message lastMessage = ((NomalConversation) conversation).getLastMessage();

				if(lastMessage instanceof CustomMessage){
					// A custom last message replaces the summary with its description minus every
					// double quote, e.g. "\"Shipped\"" shows as Shipped.
					holder.messageView.setText(((CustomMessage) lastMessage).getDesc().replaceAll("\"",""));
				}
			}
		} else {
			// The conversation's own profile is used only when both avatar and nickname are
			// present.
			if(!TextUtils.isEmpty(conversation.getAvatarHead())&&!TextUtils.isEmpty(conversation.getNickName())){
				ImageLoader.getInstance().displayImage(conversation.getAvatarHead(),holder.avatarView,SupplierApplication.avatarImageOptions);
				holder.nameView.setText(conversation.getNickName());
			} else {
				// The cached value is expected as "nickname,url" under the user's name.
				String object = (String) PreferenceUtils.getParam(context, userName,"");
				if(!TextUtils.isEmpty(object)){

					// Splits at the first comma, e.g. "Ann,a/b.png" gives nickName "Ann" and url
					// "a/b.png".
					String nickName = object.substring(0,object.indexOf(","));
					String url = object.replace(nickName+",","");
					ImageLoader.getInstance().displayImage(url,holder.avatarView,SupplierApplication.avatarImageOptions );
					// A value starting with a comma yields an empty nickname, so the raw name is
					// shown instead.
					if(!TextUtils.isEmpty(nickName)) {
						holder.nameView.setText(nickName);
					} else {
						holder.nameView.setText(conversation.getName());
					}

				} else {
					holder.nameView.setText(conversation.getName());
				}
			}

			// With no summary, a custom message's ext JSON decides the text: tag "product" shows
			// [商品] and "tremble" shows [戳一下]. Other tags set no text.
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
							} else if(TextUtils.equals(vo.getCustMsgTag(),"tremble")){
								holder.messageView.setText("[戳一下]");
							}

						}
					}
				}
			}
		}
		long unreadMsgCount = conversation.getUnreadNum();
		// INVISIBLE keeps the badge's space in the layout, so row text does not shift when the
		// count drops to zero.
		if (unreadMsgCount > 0) {
			holder.unreadView.setText(String.valueOf(unreadMsgCount));
			holder.unreadView.setVisibility(View.VISIBLE);
		} else {
			holder.unreadView.setVisibility(View.INVISIBLE);
		}
		holder.timeView.setText(TimeUtil.getTimeStr(conversation.getLastMessageTime()));


		// The caller's shared delete listener reads this tag to learn which row was tapped.
		holder.deleteButton.setTag(position);

		holder.deleteButton.setOnClickListener(onClickListener);

		// The click handler gets this holder back through v.getTag to hide the badge of the row
		// that was tapped.
		holder.itemLayout.setTag(holder);
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The body runs only when FastClickUtil.isFastClick() returns true.
				if(FastClickUtil.isFastClick()){
					ViewHolder holder = (ViewHolder) v.getTag();
					if (holder.unreadView.getVisibility() == View.VISIBLE) {
						holder.unreadView.setText("0");
						holder.unreadView.setVisibility(View.INVISIBLE);
					}
					// Uses the position captured when the row was bound, so it must still be valid
					// in the list at click time.
					Conversation conversation = getItem(position);
					String targetUserName = conversation.getName();


					// AppConstants here is the one in net.velrotia.supplier.config, not
					// net.velrotia.supplier.AppConstants.
					MyChatActivity.startBlockGarageChat(ConversationChatListAdapter.this.context,
							targetUserName,
							AppConstants.cookieLoaded );

					((NomalConversation)conversation).readAllMessage();

					// Posted after the messages are marked read, so subscribers see the updated
					// unread state.
					BusProvider2.getBus().post(new OrderStub());
				}

			}
		});
		return convertView;
	}

	/**
	 * Swaps in a new list reference; later deleteItem calls remove from this new list.
	 */
	public void refreshData(List<Conversation> conversationList){
		this.conversationList = conversationList;
		notifyDataSetChanged();
	}
	/**
	 * Per-row view cache. The delete button and swipe layout are private because only this adapter
	 * binds them.
	 */
	public static class ViewHolder {
		public TextView nameView;
		public TextView unreadView;
		public TextView messageView;
		public TextView timeView;
		public ImageView avatarView;
		public RelativeLayout itemLayout;
		private Button deleteButton;
		private SwipeMenuLayout swipeMenuLayout;
		public ImageView statusView;
	}

}
