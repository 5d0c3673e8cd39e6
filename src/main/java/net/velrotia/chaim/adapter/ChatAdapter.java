/*
 * Renders Message objects as chat rows and hands the per-message layout to Message.showMessage,
 * together with a holder of all the row's subviews. Each row is inflated from the layout id given
 * to the constructor, and its subviews are looked up once and cached in a ChatViewHolder kept as
 * the view's tag. Two avatar URLs, set through addleftAvatar and addrightAvatar, are shared by all
 * rows: messages whose isSelf is true get the right avatar and the rest get the left one, loaded
 * through the shared ImageLoader instance.
 */
package net.velrotia.chaim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.velrotia.chaim.AppResources;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.util.ImageLoadHeadUtil;
import net.velrotia.chaim.viewfeatures.CircleImageView;

/**
 * 这是一个消息显示的adapter
 */
public class ChatAdapter extends ArrayAdapter<Message> {

	private final String TAG = "ChatAdapter";

	private int resourceId;
	/**
	 * view and viewHolder are instance fields reused by each getView call instead of locals, so
	 * between calls they hold only the row most recently bound.
	 */
	private View view;
	private ChatViewHolder viewHolder;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private String leftAvatar;
	private String rightAvatar;

	public ChatAdapter(Context context, int textViewResourceId, List<Message> objects) {
		super(context, textViewResourceId, objects);
		resourceId = textViewResourceId;
	}

	/**
	 * Stores the URL used for every message not sent by self and redraws the list so rows already
	 * on screen pick it up.
	 */
	public void addleftAvatar(String leftAvatar) {
		this.leftAvatar = leftAvatar;
		notifyDataSetChanged();
	}

	public void addrightAvatar(String rightAvatar) {
		this.rightAvatar = rightAvatar;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder as a tag, set in the branch below when that
		// row was first inflated.
		if (convertView != null) {
			view = convertView;
			viewHolder = (ChatViewHolder) view.getTag();
		} else {

			view = LayoutInflater.from(getContext()).inflate(resourceId, null);

			// init the ChatViewHolder
			viewHolder = new ChatViewHolder();

			viewHolder.leftMessageLayout = (RelativeLayout) view.findViewById(AppResources.Id.leftMessage);
			viewHolder.rightMessageLayout = (RelativeLayout) view.findViewById(AppResources.Id.rightMessage);
			viewHolder.leftPanel = (RelativeLayout) view.findViewById(AppResources.Id.leftPanel);
			viewHolder.rightPanel = (RelativeLayout) view.findViewById(AppResources.Id.rightPanel);
			viewHolder.sendingProgress = (ProgressBar) view.findViewById(AppResources.Id.sending);
			viewHolder.sendErrorIcon = (ImageView) view.findViewById(AppResources.Id.sendError);
			viewHolder.senderName = (TextView) view.findViewById(AppResources.Id.sender);
			viewHolder.rightDesc = (TextView) view.findViewById(AppResources.Id.rightDesc);
			viewHolder.systemMessage = (TextView) view.findViewById(AppResources.Id.systemMessage);
			viewHolder.messageUnReadView = (TextView) view.findViewById(AppResources.Id.messageUnRead);
			viewHolder.messageReadView = (TextView) view.findViewById(AppResources.Id.messageRead);
			viewHolder.leftAvatar = (CircleImageView) view.findViewById(AppResources.Id.leftAvatar);
			viewHolder.rightAvatar = (CircleImageView) view.findViewById(AppResources.Id.rightAvatar);
			view.setTag(viewHolder);
		}

		// For a position at or beyond the current item count, the row is returned without binding
		// any message.
		if(position < getCount()){
			Message item = getItem(position);
			item.showMessage(viewHolder,getContext());
			if(item.isSelf()){
				// A null or empty URL skips loading, leaving whatever image the avatar view
				// already shows.
				if(!TextUtils.isEmpty(rightAvatar)){
					imageLoader.displayImage(rightAvatar, viewHolder.rightAvatar, ImageLoadHeadUtil.options, null);
				}
			}else {
				if(!TextUtils.isEmpty(leftAvatar)){
					imageLoader.displayImage(leftAvatar, viewHolder.leftAvatar, ImageLoadHeadUtil.options, null);
				}
			}
		}
		return view;
	}

	/**
	 * the holder for holding the Views of a chat item
	 */
	public class ChatViewHolder {
		public RelativeLayout leftMessageLayout;
		public RelativeLayout rightMessageLayout;
		public TextView messageReadView;
		public TextView messageUnReadView;
		public RelativeLayout leftPanel;
		public RelativeLayout rightPanel;
		public ProgressBar sendingProgress;
		public ImageView sendErrorIcon;
		public TextView senderName;
		public TextView rightDesc;
		public TextView systemMessage;
		public CircleImageView leftAvatar;
		public CircleImageView rightAvatar;
	}
}
