/*
 * Shows the IM conversation list split into two tabs: notifications, whose conversation name is a
 * key of BusinessTypeUtil.businessTypeMap, and ordinary chats, whose name is not. Each full
 * refresh pulls all non-system conversations from the IM SDK, filters them for the active tab into
 * conversationList, and hands that list to the adapter. isOnSystemMessage records the active tab
 * and decides how later single-conversation updates are filtered. Every conversation also gets an
 * async fetch of its newest message, which arrives in updateMessage and is re-inserted through
 * checkIsIm, so the list is re-sorted and refreshed as results come in. The chat tab also fetches
 * user profiles to fill in nicknames and avatars.
 */
package net.velrotia.supplier.ui.sysmessage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.chaim.bus.BusHolder;
import net.velrotia.chaim.model.Conversation;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.chaim.model.NomalConversation;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.ConversationListAdapter;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.application.ImSessionManager;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.util.BusinessTypeUtil;
import net.velrotia.supplier.util.FastClickUtil;
import net.velrotia.supplier.view.TipRadioButton;

/** 首页消息fg类界面
 */
public class MessageFragment extends BaseFragment {
    private ListView listView;
    private ConversationListAdapter adapter;
    /**
     * The list most recently handed to the adapter. Tab switches, resumes and refreshLogin replace
     * it as a whole. checkIsIm and updateMessage change it in place before notifying the adapter.
     */
    private List<Conversation> conversationList = new LinkedList<Conversation>();
    RelativeLayout errorItem;
    TextView errorText;
    public static final String LOG_TAG = "messageFragment";
    private TipRadioButton btnMessage; // 消息
    private TipRadioButton btnNotification; // 通知
    RelativeLayout nullMsgItem; // 该界面没有消息时显示的提示文字
    TextView tvEmptyTip;
    public android.app.AlertDialog conflictDialog = null;
    /**
     * True while the notification tab is selected. It starts true to match the notification list
     * built in onViewCreated. checkIsIm, onResume and refreshLogin read it to choose the filter.
     */
    private boolean isOnSystemMessage = true; // 是否是通知消息
    /**
     * A tab switch rebuilds the list from the SDK instead of filtering the current one, because
     * conversationList only holds the previous tab's entries.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_message) {
                isOnSystemMessage = false;
                btnNotification.setChecked(false);
                btnMessage.setChecked(true);
                // setMessageList also starts the profile lookup that later fills nicknames and
                // avatars into this list in place.
                conversationList = setMessageList(loadConversationsWithRecentChatIm());
                adapter.refreshData(conversationList);
                Umeng.onEvent(getActivity(), "message_list_session");
            } else if (v.getId() == R.id.btn_notification) {
                isOnSystemMessage = true;
                btnNotification.setChecked(true);
                btnMessage.setChecked(false);
                conversationList = setNotificationList(loadConversationsWithRecentChatIm());
                adapter.refreshData(conversationList);
                Umeng.onEvent(getActivity(), "message_list_notice");
            }
            // This runs after either branch, so the empty-state text matches the tab that was just
            // checked.
            checkEmptyTip();
        }
    };

    // 当消息为空时，显示一个文字提示
    private void checkEmptyTip() {
        // A null list counts as empty. The hint text depends on which tab button is checked, so
        // the button state must be set before this is called.
        boolean isEmpty = conversationList == null || conversationList.isEmpty();
        nullMsgItem.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            if (btnNotification.isChecked()) {
                tvEmptyTip.setText("暂无通知消息");
            } else {
                tvEmptyTip.setText("暂无会话消息");
            }
        }
    }

    private int getHuihuaMessageCount() {
        loadConversationsWithRecentChatIm();
        int count = 0;
        return count;
    }

    // 获取最近会话列表
    private List<Conversation> loadConversationsWithRecentChatIm() {
        // This local list shadows the field. The method returns a new list and never edits the
        // displayed one directly.
        final List<Conversation> conversationList = new LinkedList<Conversation>();
        final List<TIMConversation> allConversations = TIMManagerExt.getInstance().getConversationList();

        List<TIMConversation> validConversations = new ArrayList<>();
        for (final TIMConversation conversation : allConversations) {
            // System-type conversations are dropped here, before any tab filtering.
            if (conversation.getType() != TIMConversationType.System){
                validConversations.add(conversation);

                //加载每个聊天对话的本地消息
                TIMConversationExt ext = new TIMConversationExt(conversation);
                // Asks for the single newest local message (count 1, null anchor). On success,
                // updateMessage merges it into whatever list is displayed at that moment, which
                // can be after this method has returned. Errors are ignored.
                ext.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        // An empty result means the conversation has no local messages, so nothing
                        // is merged.
                        if (timMessages.size()>0){
                            updateMessage(timMessages.get(0));
                        }
                    }
                });
            }
        }

        // Wrapping is done after the loop, so the returned order follows the SDK's conversation
        // order.
        for (TIMConversation conversation:validConversations){
            conversationList.add(new NomalConversation(conversation));
        }

        return conversationList;
    }

    /**
     * Keeps conversations whose name is not a business-type key and collects their names for one
     * batched profile request. The profile results are matched against the field conversationList,
     * not the returned huihua, so they update whichever list is displayed when they arrive.
     * Nickname and face URL are also cached in preferences as "nickname,faceUrl" under the
     * identifier.
     */
    private List<Conversation> setMessageList(List<Conversation> conversationList) {  // 将消息列表展开（非通知消息）
        List<Conversation> huihua = new ArrayList<Conversation>();
        final List<String> idList = new ArrayList<>();// 获取对方用户昵称

        for (Conversation conversation : conversationList) {//对所有Conversation，判断是否为业务消息，如果不是，加入huihua
            String username = conversation.getName();

            // The value from getName is sent as the profile id, while the results are matched on
            // getIdentify.
            if (BusinessTypeUtil.businessTypeMap.get(username) == null) {//不是制定的几种业务消息
                huihua.add(conversation);
                idList.add(username);
            }
        }

        TIMFriendshipManager.getInstance().getUsersProfile(idList, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                for (TIMUserProfile profile:timUserProfiles){
                    for (int i = 0; i < MessageFragment.this.conversationList.size(); i++) {
                        // The getActivity null check skips the update once the fragment has no
                        // activity, since the preference write needs a Context.
                        if (TextUtils.equals(profile.getIdentifier(),MessageFragment.this.conversationList.get(i).getIdentify()) && getActivity()!=null){
                            PreferenceUtils.setParam(getActivity(), profile.getIdentifier(), profile.getNickName() + "," + profile.getFaceUrl());
                            MessageFragment.this.conversationList.get(i).setNickName(profile.getNickName());
                            MessageFragment.this.conversationList.get(i).setAvatarHead(profile.getFaceUrl());
                            // The adapter is notified once per matching row, not once per batch.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return huihua;
    }

    /**
     * The inverse filter of setMessageList: it keeps only business-type conversations and starts
     * no profile lookup.
     */
    private List<Conversation> setNotificationList(List<Conversation> conversationList) { // 将消息列表展开（非会话消息）
        List<Conversation> notification = new ArrayList<>();

        for (Conversation conversation : conversationList) {//对所有Conversation，判断是否为业务消息，如果是，加入notification
            String username = conversation.getName();
            if (BusinessTypeUtil.businessTypeMap.get(username) != null) {//是制定的几种业务消息
                notification.add(conversation);
            }
        }
        return notification;
    }

    /**
     * Adds one conversation to the displayed list only if it belongs to the active tab, then sorts
     * by the Conversation natural ordering and refreshes. updateMessage has already removed any
     * old entry, so a conversation belonging to the other tab is simply not added.
     */
    public void checkIsIm(NomalConversation conversation) {
        if (isOnSystemMessage) {// 通知消息
            String username = conversation.getName();
            if (BusinessTypeUtil.businessTypeMap.get(username) != null) {//是制定的几种业务消息
                conversationList.add(conversation);
            }
        } else {// 会话消息
            String username = conversation.getName();
            if (BusinessTypeUtil.businessTypeMap.get(username) == null) {//不是制定的几种业务消息
                conversationList.add(conversation);
            }
        }
        Collections.sort(conversationList);    // 更新消息
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 注册
        BusHolder.getBus().register(this);
        return inflater.inflate(net.velrotia.supplier.R.layout.fragment_message, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除注册
        BusHolder.getBus().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until onViewCreated has run. Otherwise the active tab's list is rebuilt
        // from the SDK, not just redrawn.
        if (adapter != null) {
            if (isOnSystemMessage) {
                conversationList = setNotificationList(loadConversationsWithRecentChatIm()); // 显示通知消息
                adapter.refreshData(conversationList);
            } else {
                conversationList = setMessageList(loadConversationsWithRecentChatIm()); // 会话消息
                adapter.refreshData(conversationList);
            }
            checkEmptyTip();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorItem = (RelativeLayout) getView().findViewById(R.id.rl_error_item);
        errorText = (TextView) getView().findViewById(R.id.tv_connect_errormsg);
        nullMsgItem = (RelativeLayout) getView().findViewById(R.id.rl_nullmsg_item);
        tvEmptyTip = (TextView) nullMsgItem.findViewById(R.id.tv_size_msgnull);
        btnMessage = (TipRadioButton) getView().findViewById(R.id.btn_message);
        btnNotification = (TipRadioButton) getView().findViewById(R.id.btn_notification);
        btnMessage.setOnClickListener(clickListener);
        btnNotification.setOnClickListener(clickListener);
        // The first list is the notification tab, matching the starting value of
        // isOnSystemMessage. It is built before the adapter exists, which is why refresh, onResume
        // and refreshLogin check adapter for null.
        conversationList = setNotificationList(loadConversationsWithRecentChatIm());
        listView = (ListView) getView().findViewById(R.id.frag_message_list);
        adapter = new ConversationListAdapter(getActivity(), 1, conversationList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (FastClickUtil.isFastClick()) {
                    ConversationListAdapter.ViewHolder holder = (ConversationListAdapter.ViewHolder) view.getTag();
                    // The unread badge on the tapped row is cleared right away, before any list
                    // refresh.
                    if (holder.unreadView.getVisibility() == View.VISIBLE) {
                        holder.unreadView.setText("0");
                        holder.unreadView.setVisibility(View.INVISIBLE);
                    }
                    // Business-type names open SystemMessageActivity with the name as the "userId"
                    // extra, which that activity uses as its C2C peer and map key. Any other name
                    // opens a chat with that user.
                    String username = adapter.getItem(position).getName();
                    if (BusinessTypeUtil.businessTypeMap.get(username) != null) {//是制定的几种业务消息
                        Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
                        intent.putExtra("userId", username);
                        startActivity(intent);
                    } else {//不是制定的几种业务消息
                        MyChatActivity.startChat(getActivity(), username);
                    }
                }
            }
        });
    }

    //刷新当前页面
    public void refresh() {
        // Redraws without reloading from the SDK, so it only reflects in-place changes to
        // conversationList.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            checkEmptyTip();
        }
    }


    /**
     * For a new message from uuid, finds every SDK conversation whose peer equals uuid. It merges
     * that conversation's newest local message through updateMessage and refreshes that user's
     * profile in the displayed list. If no peer matches, nothing happens.
     */
    public void refreshChat(String uuid) {

        //根据uuid分发对应的新消息到相应的会话
        List<TIMConversation> allConversations = TIMManagerExt.getInstance().getConversationList();

        for (int i=0; i<allConversations.size();i++){
            TIMConversation conversation = allConversations.get(i);
            if (conversation.getPeer().equals(uuid)){
                //加载每个聊天对话的本地消息
                TIMConversationExt ext = new TIMConversationExt(conversation);
                // This is the same single-newest-message fetch used in
                // loadConversationsWithRecentChatIm.
                ext.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        if (timMessages.size()>0){
                            updateMessage(timMessages.get(0));
                        }
                    }
                });
                List<String> list = new ArrayList<>();
                list.add(uuid);
                // Unlike setMessageList, this profile lookup runs whichever tab is active. The
                // match loop scans the displayed list.
                TIMFriendshipManager.getInstance().getUsersProfile(list, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {

                        for (TIMUserProfile profile:timUserProfiles){
                            for (int j=0; j<conversationList.size();j++){
                                if (TextUtils.equals(profile.getIdentifier(),conversationList.get(j).getIdentify()) && getActivity()!=null){
                                    PreferenceUtils.setParam(getActivity(), profile.getIdentifier(), profile.getNickName()+","+profile.getFaceUrl());
                                    conversationList.get(j).setNickName(profile.getNickName());
                                    conversationList.get(j).setAvatarHead(profile.getFaceUrl());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Rebuilds the active tab's list from the SDK exactly as onResume does, and skips this when
     * adapter is still null.
     */
    public void refreshLogin() {
        if (adapter != null) {
            if (isOnSystemMessage) {
                conversationList = setNotificationList(loadConversationsWithRecentChatIm()); // 显示通知消息
                adapter.refreshData(conversationList);
            } else {
                conversationList = setMessageList(loadConversationsWithRecentChatIm()); // 会话消息
                adapter.refreshData(conversationList);
            }
            checkEmptyTip();
        }
    }

    public void setShowPage(String page) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the fragment becomes visible, and needs onViewCreated to have set
        // errorText and errorItem. For user types 0, 2 and 3, errorText shows the session
        // username. Type 1 hides the error row. Any other type changes neither view.
        if (isVisibleToUser) {
            switch (ImSessionManager.getInstance().getUserType()) {
                case 0:
                case 2:
                case 3:
                    errorText.setText(ImSessionManager.getInstance().getUsername());
                    break;
                case 1:
                    errorItem.setVisibility(View.GONE); //网络连接错误消息不显示
                    break;
                default:
                    break;
            }
            refresh();
        }
    }

    /**
     * Merges a newest message into the displayed list. If an equal entry is already listed, that
     * entry is reused, keeping its nickname and avatar, and removed; checkIsIm then re-adds it at
     * its sorted position without a duplicate. Only the first equal entry is removed. A null
     * message only notifies the adapter.
     */
    public void updateMessage(TIMMessage message) {

        if (message != null){
            NomalConversation conversation = new NomalConversation(message.getConversation());
            Iterator<Conversation> iterator = conversationList.iterator();
            while (iterator.hasNext()){
                Conversation next = iterator.next();
                if (conversation.equals(next)){
                    // Every list in this class is built from NomalConversation objects, so the
                    // cast matches what is stored.
                    conversation = (NomalConversation) next;
                    iterator.remove();
                    break;
                }
            }

            conversation.setLastMessage(MessageFactory.getMessage(message));
            checkIsIm(conversation);
        }else {
            adapter.notifyDataSetChanged();
        }
    }


}
