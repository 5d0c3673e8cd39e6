/*
 * Shows the message history of one business-type C2C conversation, whose peer arrives as the
 * "userId" intent extra and is looked up in BusinessTypeUtil.businessTypeMap for the title.
 * Messages are requested LAST_MESSAGE_NUM at a time through getMessage. Pull-down restarts from
 * the newest through loadFirstMessage, and pull-up continues from lastFetchedMessage through
 * loadNextPage. isGetingMessage allows one fetch at a time, and fetchSeq makes callbacks of a
 * fetch superseded by loadFirstMessage return with no effect. showMessage appends usable messages
 * to messageList, which the adapter reads directly, and a tapped item's TIMMessage is turned into
 * an intent by MessageUtil.parseEMMessage.
 */
package net.velrotia.supplier.ui.sysmessage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.supplier.R;
import net.velrotia.supplier.message.MessageType;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.BusinessTypeUtil;
import net.velrotia.supplier.util.MessageUtil;

public class SystemMessageActivity extends BaseActivity {
    private TIMConversation conversation;
    private final int pageSize = 10;
    private String toUsername;
    private List<Message> messageList = new ArrayList<>();
    private PullToRefreshListView refreshListView;
    private ListView actualListView;
    private SystemMessageAdapter adapter;
    /**
     * Set while an SDK fetch is outstanding. getMessage ignores calls while it is true, and the
     * callbacks of the current fetch clear it.
     */
    private boolean isGetingMessage = false;
    /**
     * Incremented by loadFirstMessage so that results of an older fetch are ignored.
     */
    private int fetchSeq = 0;
    /**
     * Oldest message fetched so far, including ones not shown.
     */
    private TIMMessage lastFetchedMessage;
    /**
     * The message count passed with every SDK history request.
     */
    private final int LAST_MESSAGE_NUM = 20;
    private Handler handler = new Handler();
    private View failLayout;
    private TextView failTv;
    private MessageType businessType;

    /**
     * Must run after setContentView and before any getMessage, because the fetch callbacks use
     * failLayout and showMessage notifies adapter.
     */
    private void initView() {
        failLayout = findViewById(R.id.failLayout);
        failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the failure banner retries from the newest message.
                loadFirstMessage();
            }
        });
        failTv = (TextView) findViewById(R.id.promptText);

        refreshListView = (PullToRefreshListView) findViewById(R.id.messageRefreshList);
        // BOTH enables pull-down for reload and pull-up for the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(SystemMessageActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                loadFirstMessage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                SystemMessageActivity.this.loadNextPage();
            }
        });
        actualListView = this.refreshListView.getRefreshableView();
        registerForContextMenu(actualListView);

        // The adapter receives messageList itself, so showMessage and loadFirstMessage change what
        // is shown just by editing the list and notifying.
        adapter = new SystemMessageAdapter(this, messageList, new SystemMessageAdapter.ItemContentClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter tags each row's content layout with a map holding the TIMMessage
                // under "message". When parseEMMessage returns null, the tap does nothing.
                if (view.getTag() != null && view.getTag() instanceof Map<?, ?>) {
                    Map<String, Object> map = (Map<String, Object>) view.getTag();
                    TIMMessage message = (TIMMessage) map.get("message");
                    Intent intent = MessageUtil.parseEMMessage(SystemMessageActivity.this, message, false);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        });
        actualListView.setAdapter(adapter);
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.getTag() != null && view.getTag() instanceof Map<?, ?>) {
                    Map<String, Object> map = (Map<String, Object>) view.getTag();
                    TIMMessage message = (TIMMessage) map.get("message");
                    Intent intent = MessageUtil.parseEMMessage(SystemMessageActivity.this, message, false);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Clears the list and the paging anchor, and bumps fetchSeq so any pending callback is
     * discarded. It also clears isGetingMessage so the new fetch is not blocked by the old one.
     * Example: a page fetch started with seq 3 is pending; pull-down makes fetchSeq 4 and fetches
     * again, and when the seq 3 result arrives it returns early instead of appending older
     * messages to the new list.
     */
    private void loadFirstMessage() {
        messageList.clear();
        adapter.notifyDataSetChanged();
        lastFetchedMessage = null;
        fetchSeq++;
        isGetingMessage = false;
        getMessage(null);

        // The pull spinner is closed after a fixed 500 ms, whether or not the fetch has finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.onRefreshComplete();
            }
        }, 500);
    }

    /**
     * The oldest fetched message anchors the next page; with none fetched the anchor is null,
     * which fetches from the newest.
     */
    private void loadNextPage() {
        getMessage(lastFetchedMessage);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.onRefreshComplete();
                // Both pull directions are set again after each page load.
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }, 500);
    }

    /**
     * Captures the current fetchSeq so the callbacks can tell whether loadFirstMessage ran in the
     * meantime. A stale callback leaves isGetingMessage alone, because the newer fetch now owns
     * that flag.
     */
    public void getMessage(@Nullable TIMMessage lastMessage) {
        if (!isGetingMessage) {
            isGetingMessage = true;
            final int seq = fetchSeq;

            TIMConversationExt ext = new TIMConversationExt(conversation);
            ext.getMessage(LAST_MESSAGE_NUM, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    if (seq != fetchSeq) {
                        return;
                    }
                    isGetingMessage = false;
                    // The failure banner stays visible until a later successful fetch of the
                    // current sequence hides it.
                    failLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {
                    if (seq != fetchSeq) {
                        return;
                    }
                    isGetingMessage = false;
                    failLayout.setVisibility(View.GONE);
                    showMessage(timMessages);
                }
            });
        }
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        setTitle("系统消息");
        toUsername = getIntent().getStringExtra("userId");
        // The peer is always opened as a C2C conversation, and readMessages depends on this field
        // being set first.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUsername);
        readMessages();

        businessType = BusinessTypeUtil.businessTypeMap.get(toUsername);

        if (businessType == null) {
            finish();
        }

        initView();
        getMessage(null);


        if (businessType == null) {
            finish();
        } else {
            // The business type's text replaces the generic title set above.
            setTitle(businessType.getText());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void readMessages() {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        ext.setReadMessage(null, null);
    }

    /**
     * 刷新页面
     */

    public void showMessage(List<TIMMessage> messages) {
        // Appends in the order the SDK returns and records the last fetched message as the anchor
        // for loadNextPage. Skips messages MessageFactory cannot convert, deleted ones, and custom TYPING or
        // INVALID ones.
        for (int i = 0; i < messages.size(); i++) {
            Message message = MessageFactory.getMessage(messages.get(i));
            if (message == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }

            if (message instanceof net.velrotia.chaim.model.CustomMessage) {
                CustomMessage customMessage = (CustomMessage) message;
                if (customMessage.getType() == CustomMessage.Type.TYPING || customMessage.getType() == CustomMessage.Type.INVALID) {
                    continue;
                }
            }

            if (i != messages.size() - 1) {
                messageList.add(message);
            } else {
                messageList.add(message);
            }
        }
        // An empty batch leaves the anchor unchanged, so the next pull-up sends the same request
        // again.
        if (!messages.isEmpty()) {
            lastFetchedMessage = messages.get(messages.size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

}
