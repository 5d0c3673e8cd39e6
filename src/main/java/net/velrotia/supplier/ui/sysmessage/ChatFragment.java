/*
 * Shows one-to-one IM chats, leaving out system conversations and peers that have a business type,
 * and lets the user filter them by nickname or delete them. Loading starts from the IM SDK's local
 * conversation list, and each entry then gets asynchronous follow-ups: its newest message, which
 * updateMessage merges back and re-sorts; the peer's profile, for nickname and avatar; and an
 * online status from the server. These callbacks write into the conversationList field and then
 * notify the adapter. initUI needs the bound views, and refreshLogin does nothing until initUI has
 * created the adapter.
 */
package net.velrotia.supplier.ui.sysmessage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.chaim.model.Conversation;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.chaim.model.NomalConversation;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.ConversationChatListAdapter;
import net.velrotia.supplier.config.AppConstants;
import net.velrotia.supplier.message.MessageType;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.OrderStub;
import net.velrotia.supplier.model.VO.ChatUserStatusVO;
import net.velrotia.supplier.util.BusinessTransType;
import net.velrotia.supplier.util.BusinessTypeUtil;
import net.velrotia.supplier.util.PushUtil;

/**
 * 即时聊天
 */
public class ChatFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = ChatFragment.class.getSimpleName();
    private ConversationChatListAdapter adapter;
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.v_status_bar)
    View vStatusBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_message)
    ListView listView;
    /**
     * Rows the screen is built from; initUI replaces this first list, refreshLogin and onResume
     * swap in freshly built lists, and the asynchronous callbacks edit whichever list is current
     * in place.
     */
    private List<Conversation> conversationList = new LinkedList<>();
    /**
     * Search snapshot; it stays null until the first search and is replaced only when an edit
     * starts at index 0.
     */
    private List<Conversation> conversationTran;
    private boolean isOnSystemMessage = true;

    private String mParam1;
    private String mParam2;

    public ChatFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChatFragment.
     */
    public static ChatFragment newInstance(String param1, String param2) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chat2, container, false);

        // Must run before initUI, which uses listView and etSearch straight away.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private void initUI() {
        conversationList = new ArrayList<>();
        adapter = new ConversationChatListAdapter(getActivity(), 1, conversationList, onClickListener);
        listView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * 当搜索内容改变时触发该方法
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A snapshot of the full conversation list is taken when an edit begins at index 0, as
                // when the first character is typed. Later edits filter that snapshot, not the
                // already filtered rows.
                if (!TextUtils.isEmpty(s)) {
                    if (start == 0) {
                        conversationTran = new ArrayList<>(conversationList);
                    }
                    // An empty snapshot, for example when a search starts before any conversation
                    // has loaded, leaves the rows on screen untouched.
                    if (conversationTran == null || conversationTran.size() == 0) {
                        return;
                    } else {
                        // 修改筛选后的集合数据,然后直接刷新adapter就可以了
                        List<Conversation> conversations = new ArrayList<>();
                        // Example: the snapshot holds nicknames "abc" and "xbz"; typing "b" keeps
                        // both, and typing "c" to make "bc" starts at index 1, so the same
                        // snapshot is filtered again and only "abc" remains. The match is a
                        // case-sensitive substring test.
                        for (int i = 0; i < conversationTran.size(); i++) {
                            if (conversationTran.get(i).getNickName().contains(s)) {
                                conversations.add(conversationTran.get(i));
                            }
                        }
                        adapter.refreshData(conversations);
                    }
                } else {
                    // Clearing the box reloads everything; refreshLogin calls setText only when
                    // the box still holds text, so this path does not re-enter the watcher.
                    refreshLogin();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Row clicks delete. The clicked view's tag must hold the row position as an Integer, which is
     * looked up in the adapter.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // The item is read before deleteItem, since the position no longer refers to it after
            // the row is removed.
            Conversation conversation = adapter.getItem(position);
            // Deletes the C2C conversation with this name through the IM SDK, drops the row, then
            // posts a new OrderStub on BusProvider2's bus.
            TIMManagerExt.getInstance().deleteConversation(TIMConversationType.C2C, conversation.getName());
            adapter.deleteItem(position);
            OrderStub orderStub = new OrderStub();
            BusProvider2.getBus().post(orderStub);
        }
    };


    private void checkEmptyTip() {
        if (conversationList != null && conversationList.isEmpty()) {
        }
    }

    private int getHuihuaMessageCount() {
        loadConversationsWithRecentChatIm();
        return 0;
    }

    /**
     * Builds wrappers synchronously from the SDK's conversation list, keeping only non-System
     * conversations whose peer has no entry in businessTransMap, with null and empty both counting
     * as none. For each kept conversation it also starts an asynchronous fetch of its newest
     * message, and when that arrives updateMessage merges it into conversationList.
     */
    private List<Conversation> loadConversationsWithRecentChatIm() {
        List<Conversation> conversations = new LinkedList<>();
        List<TIMConversation> timConversations = TIMManagerExt.getInstance().getConversationList();
        List<TIMConversation> TIMConversationList = new ArrayList<>();
        for (final TIMConversation timConversation : timConversations) {
            if (timConversation.getType() != TIMConversationType.System && TextUtils.isEmpty(BusinessTransType.businessTransMap.get(timConversation.getPeer()))) {
                TIMConversationList.add(timConversation);
                TIMConversationExt timConversationExt = new TIMConversationExt(timConversation);
                // Fetches at most one message; only index 0 of the result is used.
                timConversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        if (timMessages.size() > 0) {
                            updateMessage(timMessages.get(0));
                        }
                    }
                });
            }
        }


        // Wrapping happens after the filter loop, so the returned order follows the SDK's list.
        for (TIMConversation timConversation : TIMConversationList) {
            NomalConversation baseConversation = new NomalConversation(timConversation);
            conversations.add(baseConversation);
        }
        return conversations;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.i("onHiddenChanged---" + hidden);
        // The chat notification is cleared on every visibility change, whether hiding or showing.
        PushUtil.getInstance().cancelNotificatonChat();
        // Only showing the fragment reloads the list.
        if (hidden == false) {
            refreshLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationList = setMessageList(loadConversationsWithRecentChatIm());
        adapter.refreshData(conversationList);
        // When the box held text, clearing it also fires the watcher with empty text, which calls
        // refreshLogin and reloads the list once more.
        etSearch.setText("");
    }

    /**
     * Redraws without reloading; it does nothing before initUI has created the adapter.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes one peer. If identify has no business type and matches a conversation's peer, that
     * conversation's newest message is fetched and merged through updateMessage, and the peer's
     * profile is fetched to update the nickname and avatar of the matching rows. A peer that
     * matches no conversation changes nothing.
     */
    public void refreshChat(String identify) {
        //判断是否为系统消息，不是系统消息则更新数据，是系统消息则不更新数据
        if ((MessageType) BusinessTypeUtil.businessTypeMap.get(identify) == null) {
            List<TIMConversation> timConversations = TIMManagerExt.getInstance().getConversationList();
            for (int i = 0; i < timConversations.size(); i++) {
                final TIMConversation timConversation = timConversations.get(i);
                if (timConversation.getPeer().equals(identify)) {
                    TIMConversationExt timConversationExt = new TIMConversationExt(timConversation);
                    timConversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(List<TIMMessage> timMessages) {
                            if (timMessages.size() > 0) {
                                updateMessage(timMessages.get(0));
                            }
                        }
                    });

                    List<String> identifies = new ArrayList<>();
                    identifies.add(identify);
                    TIMFriendshipManager.getInstance().getUsersProfile(identifies, new TIMValueCallBack<List<TIMUserProfile>>() {

                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                            for (TIMUserProfile userProfile : timUserProfiles) {
                                for (int i = 0; i < conversationList.size(); i++) {
                                    if (TextUtils.equals(userProfile.getIdentifier(), conversationList.get(i).getIdentify()) && getActivity() != null) {
                                        // Caches the profile under the identifier as the nickname
                                        // and face URL joined by a comma; the getActivity check
                                        // skips this, and the row update, once the fragment is
                                        // detached.
                                        PreferenceUtils.setParam(getActivity(), userProfile.getIdentifier(), userProfile.getNickName() + "," + userProfile.getFaceUrl());
                                        conversationList.get(i).setNickName(userProfile.getNickName());
                                        conversationList.get(i).setAvatarHead(userProfile.getFaceUrl());
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Full reload: rebuild the filtered list, show it, clear any search text, then request online
     * states for the new rows.
     */
    public void refreshLogin() {
        if (adapter != null) {
            conversationList = setMessageList(loadConversationsWithRecentChatIm());
            adapter.refreshData(conversationList);
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                etSearch.setText("");
            }
            refreshUserStatus(conversationList);
        }
    }

    /**
     * Sends every row identifier to the status endpoint in one JSON body under userList, then
     * copies each returned state onto each row whose identifier equals that entry's To_Account. An
     * empty list sends nothing. The callback updates the list passed in, which refreshLogin passes
     * as the field's current list.
     */
    public void refreshUserStatus(final List<Conversation> conversationList) {
        if (conversationList.size() == 0) {

        } else {
            final List<String> userList = new ArrayList<>();
            for (int i = 0; i < conversationList.size(); i++) {
                userList.add(conversationList.get(i).getIdentify());
            }
            Map<String, Object> map = new HashMap<>();
            map.put("userList", userList);
            RestRequest<ChatUserStatusVO> restRequest = new RestRequest.Builder<ChatUserStatusVO>()
                    .url("https://www.supplier.example/api/im/horn/app/user/status.jhtml")
                    .paramJSON(map)
                    .method(3)
                    .clazz(ChatUserStatusVO.class)
                    .flag(TAG)
                    .setContext(getActivity())
                    .build();
            restRequest.request(new RestCallback<ChatUserStatusVO>() {
                @Override
                public void onFailure(String reason) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish(Object... objects) {

                }

                @Override
                public void onSuccess(ChatUserStatusVO chatUserStatusVO) {
                    // Results that arrive after the fragment is detached are dropped before the
                    // adapter is touched.
                    if (ChatFragment.this.isAdded()) {
                        Logger.i(new Gson().toJson(chatUserStatusVO));

                        // Example: rows for ids a and b, with one returned entry for a with state
                        // s, give row a state s and leave b as it was; every row is compared with
                        // every entry.
                        for (int i = 0; i < conversationList.size(); i++) {
                            for (int j = 0; j < chatUserStatusVO.getData().size(); j++) {
                                if (TextUtils.equals(conversationList.get(i).getIdentify(), chatUserStatusVO.getData().get(j).getTo_Account())) {
                                    conversationList.get(i).setUserStatus(chatUserStatusVO.getData().get(j).getState());
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Merges a newest message into the list. If an equal conversation is already there, by
     * Conversation.equals, that instance is taken out and reused, so its nickname, avatar and
     * status stay; otherwise the fresh wrapper is used. The message becomes its last message, and
     * checkIsIm adds it back and re-sorts, so it moves to its sorted place. A null message only
     * redraws.
     */
    public void updateMessage(TIMMessage message) {
        if (message != null) {
            NomalConversation conversation = new NomalConversation(message.getConversation());
            Iterator<Conversation> iterator = conversationList.iterator();
            while (iterator.hasNext()) {
                Conversation item = iterator.next();
                if (conversation.equals(item)) {
                    conversation = (NomalConversation) item;
                    iterator.remove();
                    break;
                }
            }

            conversation.setLastMessage(MessageFactory.getMessage(message));
            checkIsIm(conversation);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps only the conversations whose name has no business type, returns them as a new list,
     * and requests profiles for those names.
     */
    private List<Conversation> setMessageList(List<Conversation> conversations) {
        List<Conversation> conversationList = new ArrayList<>();
        List<String> userList = new ArrayList<>();
        for (Conversation conversation : conversations) {
            String identifier = conversation.getName();
            MessageType businessType = (MessageType) BusinessTypeUtil.businessTypeMap.get(identifier);
            if (businessType == null) {
                conversationList.add(conversation);
                userList.add(identifier);
            }
        }
        TIMFriendshipManager.getInstance().getUsersProfile(userList, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                for (TIMUserProfile userProfile : timUserProfiles) {
                    // The callback updates ChatFragment.this.conversationList, not the local list;
                    // callers assign the returned list to that field, so once it is assigned the
                    // profiles land on the returned rows.
                    for (int i = 0; i < ChatFragment.this.conversationList.size(); i++) {
                        if (TextUtils.equals(userProfile.getIdentifier(), ChatFragment.this.conversationList.get(i).getIdentify()) && getActivity() != null) {
                            PreferenceUtils.setParam(getActivity(), userProfile.getIdentifier(), userProfile.getNickName() + "," + userProfile.getFaceUrl());
                            // When cookieLoaded is set, a non-empty nickname is shown as its first
                            // character plus three asterisks, so "abc" becomes "a***"; the
                            // preference cache above still stores the full nickname.
                            if (AppConstants.cookieLoaded && !TextUtils.isEmpty(userProfile.getNickName())) {
                                ChatFragment.this.conversationList.get(i).setNickName(userProfile.getNickName().substring(0, 1) + "***");
                            } else {
                                ChatFragment.this.conversationList.get(i).setNickName(userProfile.getNickName());
                            }
                            ChatFragment.this.conversationList.get(i).setAvatarHead(userProfile.getFaceUrl());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return conversationList;
    }

    /**
     * Adds the conversation only when its name has no business type, then sorts by Conversation's
     * natural order and redraws; the sort and the redraw happen even when nothing was added.
     */
    public void checkIsIm(NomalConversation baseConversation) {
        String identifier = baseConversation.getName();
        MessageType businessType = (MessageType) BusinessTypeUtil.businessTypeMap.get(identifier);
        if (businessType == null) {
            conversationList.add(baseConversation);
        }
        Collections.sort(conversationList);
        refresh();
    }
}
