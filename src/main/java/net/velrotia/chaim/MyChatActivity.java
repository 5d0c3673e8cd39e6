/*
 * Runs a one-to-one chat screen: it reads the peer id, conversation type and block flag from the
 * launching Intent, builds a ChatPresenter and a ChatAdapter over the shared messages list, and
 * serves as the ChatView that the presenter and input panel call back into. Incoming, sent and
 * history messages are wrapped by MessageFactory and put into messages before the adapter is
 * notified, so context-menu positions are indexes into that same list. Camera, pickers, image
 * preview and phrase editing return through onActivityResult by request code (100, 200, 300, 400,
 * 101), and an image always passes through the preview screen before sendImage. onCreate must run
 * first because every callback uses the presenter, adapter and views it sets up; onPause saves a
 * draft and marks the presenter paused, and onResume clears that flag.
 */
package net.velrotia.chaim;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.chaim.api.ApiUrls;
import net.velrotia.chaim.adapter.ChatAdapter;
import net.velrotia.chaim.presenter.ChatPresenter;
import net.velrotia.chaim.vo.ItemListVO;
import net.velrotia.chaim.event.RefreshEvent;
import net.velrotia.chaim.model.ChangyongyuModel;
import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.FileMessage;
import net.velrotia.chaim.model.ImageMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.chaim.model.TextMessage;
import net.velrotia.chaim.model.VoiceMessage;
import net.velrotia.chaim.ui.ChangyongyuEditActivity;
import net.velrotia.chaim.ui.ImagePreviewActivity;
import net.velrotia.chaim.util.FastClickUtil;
import net.velrotia.chaim.util.FileUtil;
import net.velrotia.chaim.util.GZipUtils;
import net.velrotia.chaim.util.Image;
import net.velrotia.chaim.util.MediaUtil;
import net.velrotia.chaim.util.RecorderUtil;
import net.velrotia.chaim.viewfeatures.ChatInput;
import net.velrotia.chaim.viewfeatures.ChatView;
import net.velrotia.chaim.viewfeatures.CommonPhrasesDialog;
import net.velrotia.chaim.viewfeatures.TemplateTitle;
import net.velrotia.chaim.viewfeatures.VoiceSendingView;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.RestRequestShenzhen;
import net.velrotia.http.logger.Logger;
import net.velrotia.http.vo.BaseShenzhenVO;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 聊天窗口
 */
public class MyChatActivity extends FragmentActivity implements ChatView {

    /**
     * Also passed as the flag of both REST requests built below.
     */
    private static final String TAG = MyChatActivity.class.getSimpleName();
    /**
     * Backing list shared with ChatAdapter: new messages are appended at the end and history is
     * inserted at index 0, so index 0 is the oldest loaded message and is the anchor passed to
     * loadMoreMessages.
     */
    private List<Message> messages = new ArrayList<>();
    private ChatAdapter adapter;
    private ChatInput chatInput;
    private VoiceSendingView voiceSendingView;
    private ListView listView;
    /**
     * Created in onCreate; its time interval is checked against 1 and 60 before a voice message is
     * sent.
     */
    private RecorderUtil recorder;
    /**
     * Read from the "identify" extra; used for the profile lookup, the status request and as the
     * fallback nickname.
     */
    private String peerIdentifier;
    private TIMConversationType conversationType;
    /**
     * Set by takePhoto only when a temp file was created, and read back when request code 100
     * returns.
     */
    private Uri cameraUri;
    private ChatPresenter chatPresenter;

    private String peerNickname;
    /**
     * Holds the profile's self-signature, which dialPhone uses as the phone number; it stays null
     * until the profile loads, and dialPhone shows a "still fetching" toast in that case.
     */
    private String peerSignature;
    /**
     * Set near the end of onCreate, before loadCommonPhrases sends it as TIM_Id.
     */
    private String loginUserId;
    private TemplateTitle titleBar;
    /**
     * From the "isBlockGarage" extra, false by default; when true the title is masked and
     * dialPhone does nothing.
     */
    private boolean blockGarage;

    /**
     * Created while the activity is constructed on the main thread, so titleUpdater posted from
     * the profile callback runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Allows one retry of loadPeerProfile for the activity's whole life; nothing sets it back to
     * true.
     */
    private boolean profileRetryAllowed = true;
    /**
     * Looks the title view up again on each run and shows the peer nickname, masked for blocked
     * chats.
     */
    private Runnable titleUpdater = new Runnable() {
        @Override
        public void run() {
            TemplateTitle title = (TemplateTitle) findViewById(AppResources.Id.chat_title);
            if (blockGarage && !TextUtils.isEmpty(peerNickname)) {
                // Keeps only the first character, e.g. nickname "Alice" becomes "A***"; an empty
                // nickname skips masking and is set as is.
                String first = peerNickname.substring(0,1);
                title.setTitleText(first + "***");
            }else {
                title.setTitleText(peerNickname);
            }
        }
    };

    //常用语
    List<ChangyongyuModel> commonPhrases;
    /**
     * commonPhrases stays null until the first successful load, which showCommonPhrases checks;
     * commonPhraseTexts holds each phrase's content in the same order and is rebuilt on every
     * successful load.
     */
    List<String> commonPhraseTexts;
    /**
     * 打开与指定用户的单聊窗口
     */
    public static void startChat(Context activity, String id) {
        // The extra keys must match those read in onCreate; isBlockGarage is not set, so onCreate
        // reads it as false.
        Intent intent = new Intent(activity, MyChatActivity.class);
        intent.putExtra("identify", id);
        intent.putExtra("type", TIMConversationType.C2C);
        activity.startActivity(intent);
    }

    /**
     * 封店的聊天
     */
    public static void startBlockGarageChat(Context activity, String id, boolean isBlockGarage){
        // Same extras as startChat plus the block flag that onCreate reads into blockGarage.
        Intent intent = new Intent(activity, MyChatActivity.class);
        intent.putExtra("identify", id);
        intent.putExtra("type", TIMConversationType.C2C);
        intent.putExtra("isBlockGarage", isBlockGarage);
        activity.startActivity(intent);
    }

    /**
     * JSON passed as the data part of the CustomMessage built in sendTremble.
     */
    private String trembleMessageData = "{\"custMsgType\":\"CHAT_MSG\" ,\"custMsgTag\":\"tremble\"}";
    /**
     * HTML holding an inline base64 PNG image, passed as the CustomMessage description in
     * sendTremble.
     */
    private String emojiImageHtml = "<img src=\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAFgAAAAsCAMAAADW+I/RAAAC+lBMVEUAAABbLy9aLy5bLi5bLy9bLy9bLy9aLi9cLy9ZLi5aLi5aLi5dMTBbLi5aLi5bLy9WLi1bMjJLIihIHyZFHCRGHSVJLSpZLi5QJSk9FSBBGiQ8EyBHHCJEGyRMKipbLi9cLi1IHiZALClAFyJWKy1JICY+KitDKChDGiNTKCtVLCxQKixbLi5aLy9aLS1eMDE8FSBPJSlDGiM9LClUKStBLClRJipYLi1IKi5ZLS5bLy5aLS02ER1FGic5ER5DGyQ5LCgoBBdHHSVVKixALClXKy1LQkpQJSpsKUdSWF7/u31bLy//QVT/unz/0Ij/////1Iv/zYf/vH7/uHv/RFuJVkT/xYP/w4GHVET/1oz/wYD/Qlf/yYX/v39MIij/0or/y4b/xYL/vX7trXX/Q1lCGCKtdlaLWUb/2o7/2I16ST1WKyw7Eh//x4Pvr3bDiWH1QFOgalCFUkKPNDteMjFTKStILCpRJik+FiH/04r4t3rjo3DQlGeaZEyPXEdhNTJHGyM2EBz8+/vLwcH/4pPam2uzfVruPlGQYUuMX0mBT0F9Tj94RjxiOTpuQDhpOzVtMTRlNDJLGRn19PT/3I//yIT6u33zsXfqqXLgqHLnpnHhoW/XmGm+hF7/RVyveViocVRzTU2WYUvPPEq2OUS+N0S0N0NlPD2XND17MjdYLi5QLC5RHR0/DhMyBxH59/fUzs3Aurm7tbP8v3/ptnrTnWzLlGfCj2XIjGO7h2C5f1v8QFShcVP5QFPoPlGRX0mFWEapN0GeND50Rjt8RTRiLi5FFxdZFRcrAQw5Bge4rq2tpKL8xYP2xIP8woGTgH/xu33nq3PVoG3cnm3RPU+VZ07WO0yxOEO4NkOkNkBQQD6ENTpXNDdyMTVKHyY/IhxkFxttFRowCRpJEBHq7u3s6enc6ebn4+Oyqqj/7JjnsHeFdnTYpHDfnW2IaWn/R2L/R1+ES07YNUZrQ0NeQ0G2MD2GLTWXKDFHJSNTIyFcHBsgABOXAhBeAAOfu5SMAAAASnRSTlMAu3dE7qozzBCY3YkeZVUijgji2dXQp3Ls6OPZxrmeQgXz6ufi3NHCr6iEfmxqSBrz79vavLaxoJldUiz99fXy8O7s6uLTta6tdQ44gycAAAXuSURBVEjHtZZVUBtRFIZ3oxAKtAVK3d3d3Zslm2xCiJCEkBCIUby4tVC0WN2htJRCqbu7u7u7u3emdzc0BZoQmNJvMvtwH745+c+5Zy5ULWr1HdkP+g9Y9chOVw2Cah6SLFKd2giqedoHohxJdpOaFzfxQXmis3GNa1UzQcgSTTOkApbonGxoZ8gytnSEQoIRBKYjdBqpcrmdaoGIxRJtSNM7DbDcEARBKAiAhP8YUGU07y7kSFks1GNrbHwbkqVAEBiBYToDF1sjCFQpXcIWzOAxWWL1eu9YvapDV6gSyDCol0qhADGAAVWOI3IK5TGZLDf1+q2poXonW8gsNggBxZAH1dLV02s95DwmUHtq0Lne++MamQ3bDqEjDAoMG/x2kAUGxvM5wIyrFZh65saUuPbGhtexBjStV69eUxsa0T06qBqmgoBt6VTLzY7nEzUTbjFH8yKzgT04btaMTLZBioqKkOysm1lIbXBERwyQ8TxgyCI28YGoBJgNaq5Gru3eDWoWG3oo58v1oKBdu/y3eyUhnUDzQLAkULENRMycBWudOhAE3wuUCFjMUngekuARjeqvzJuy5vndwr1vvNzdvfyDO+JJGKDQGGAoaEaFvV2n/u2bNHZyqIvTpo2Dg6NDz4atGrRq1FP1PQBVMI1m9GzAxfSjr9js40eT3F0A7v4H8ShAtSBeOhW300i/uz9OHyvk+/D5QqEwUAjg831idi+JDgjI9Z7qF3VewWX+MUvUTxceyQPi+5f8CfHObEJMQIcNQ2dl8LbQTd2Rkpy8OybGB9j5hBdocWlkBMbxZTHLofE+8n4y+8ndg0GLcPH2rP6GiompgClECwlxh9i5W1OmbloQOUc5EaBUzpkzLzJy/vz54GD2LAWzIiLvI8tXs48d3rfMCxe73GwKJISP6BuehiHkBgGSbb4aTOLr5onjhuPrCz6eAjFIwYR41bTp7HUl/q4uRBYr6uHrjWpHIgOsICsSXJrxkLQZCeKyf5crdpsJJsEcnKmE+PCVAi+j2CTjb0dvkIeLOB6A8HCOiIN6RsyO4JoXbyPEd/atIMRe1/uYEXdrXfLtQPTihX5btmzxW5i7xEcbK7unPSU2Jw73WzVtNXvt/V1JLoQ4qI/ZizBhbNuGDRo6ODk2bBEvy9ifnp4WEyUwW7JHVMlyIM655O9OiAvbVb7XiY9TxiwOimGYSM4zGzKaWLJ8MnvtnaAVRPdc9xnFNjDAsDitKtQeFqORchUKMAzmkc87BMRTDl+57E6Ir7aFSiHuncnNaRXmkzBToZCKBQIx11zJbrNXTgPiQ0mLXAjxXqOYBv+Gag+Vp7du4Qk5JvGUcgVSc2IB9+CNyew1K5cFbSfEl3tV5b3WQ5WxJzUzWCfTbcJMSFlcgacv54CMjYv37iTEBbjYstm6XZgqLXlJ9OKJgr+9PAEWoVRuOFD84NH0Se9Ko1g6GqoSzcIWJ4g4onAx728vhu7O8EkWIjfeBp3+8PFqkjshblk1sU1YYgKLyZVKuRVjYGpOBPPPeftt3BP/88fRawX5/i5mxTQymYRjX+YoLhBTc1CJL1aufSyWfMamuOjZmTJd8Ne8Y6enXPvs5VJRbGLuaJAR5xbpyUJtZohwluCPVorOeKZVbRaHtKLW7tQ47+HjKbc/Fe5c5Orq+nrZcBOvASNl56724OwUfmCg9yyxwTkT43DWb04L3XNybqgjfqW66HJycoqzsgou5OfnXyicZCIJki2C0Ik1WobGmW4J4ajIw3BFxBOj/HJTtPt3nDl5Ud+kDjE6A7sO6hdcpCuehFMcDJnAHkEo1Apvp2GpajUmkcgxFIBpInIDtkVFoGd23NJ3LLMTnTt3dgbdce5iRzMlJiM4jHI30DokdfNcpXLe/MQFiYnnX85TKiduXKyN0/cFhioDxHQGeHqWW3SwShWCILoQGSA0NCQk9JYqzLE20FZPDNMoFd8utnDr+vXrj2rNGEPv3cG6o7NtV3uompCAGLIiQzUOIa55DK856L9AAzP8z/wCPamX6z3Z7lYAAAAASUVORK5CYII=\" />";

    /**
     * 发送图片消息，isOriginal表示origin是否为原图路径，如果不是原图先进行压缩，再发送
     */
    private void sendImage(String origin, final boolean isOriginal) {
        // A non-original image is compressed on an IO thread to bounds of 900 by 1200, and the
        // resulting path is sent on the main thread; an original image is sent at once with
        // isOriginal true.
        if (!isOriginal){
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String compressed = Image.compressImage(origin, 900.0F, 1200.0F);
                    subscriber.onNext(compressed);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    // Built with false because the path now points to the compressed copy.
                    Message message = new ImageMessage(s, false);
                    chatPresenter.sendImageMessage(message.getMessage());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // An error raised while compressing is reported here on the main thread as a
                    // toast, and nothing is sent.
                    Toast.makeText(MyChatActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Message message = new ImageMessage(origin, isOriginal);
            chatPresenter.sendImageMessage(message.getMessage());
        }
    }

    /**
     * 打开预览页面
     */
    private void openImagePreview(String path){
        // A null path is ignored and no preview opens.
        if (path == null) return;
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        // Request code 400 brings the preview's "path" and "isOri" extras back to
        // onActivityResult.
        startActivityForResult(intent, 400);
    }
    /**
     * 发送文件
     */
    private void sendFile(String path) {
        // A null path from the file picker ends here without a message.
        if (path == null) return;
        File file = new File(path);
        if (!file.exists()){
            Toast.makeText(this, getString(AppResources.StringRes.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        // 10*1024*1024 is 10,485,760 bytes; a file of exactly that size still passes.
        if (file.length() > 10*1024*1024){
            Toast.makeText(this, getString(AppResources.StringRes.chat_file_too_large), Toast.LENGTH_SHORT).show();
            return;
        }
        FileMessage fileMessage = new FileMessage(path);
        chatPresenter.sendMessage(fileMessage.getMessage());
    }

    /**
     * 获取对方Profile，失败时重试一次
     */
    private void loadPeerProfile() {
        // The profile call takes a list of ids, so the single peer id is wrapped in one.
        List<String> list = new ArrayList<>();
        list.add(peerIdentifier);
        TIMFriendshipManager.getInstance().getUsersProfile(list, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // The first failure clears the flag and calls again; a second failure ends
                // silently because the flag is never set back.
                if (profileRetryAllowed) {
                    profileRetryAllowed = false;
                    loadPeerProfile();
                }
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                {
                    // Each returned profile overwrites nickname, left avatar and signature; an
                    // empty nickname falls back to the peer id.
                    for (TIMUserProfile profile : timUserProfiles) {
                        if (!TextUtils.isEmpty(profile.getNickName())) {
                            peerNickname = profile.getNickName();
                        } else {
                            peerNickname = peerIdentifier;
                        }
                        // Posting with delay 0 runs titleUpdater on the handler's main thread as
                        // soon as its queue reaches it.
                        handler.postDelayed(titleUpdater, 0);
                        // The peer's face URL is given to the adapter for the left-side avatar.
                        adapter.addleftAvatar(profile.getFaceUrl());
                        peerSignature = profile.getSelfSignature();
                    }
                }
            }
        });
    }

    @Override
    public void clearMessages() {
        // Empties the shared list without notifying the adapter.
        messages.clear();
    }

    @Override
    public void onMessageError(int code, String desc, TIMMessage message) {
        // Matches the failed message to list entries by unique id, since the SDK message is not
        // the wrapper stored in messages.
        long clientId = message.getMsgUniqueId();
        for (Message msg : messages){
            if (msg.getMessage().getMsgUniqueId() == clientId){
                switch (code){
                    // Only this code changes the entry's description; any other code leaves it as
                    // is and only the final refresh runs.
                    case 80001:
                        //发送内容包含敏感词
                        msg.setDesc(getString(AppResources.StringRes.chat_content_bad));
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        // A null message only refreshes the list and jumps to the last row, adding nothing.
        if (message == null){
            adapter.notifyDataSetChanged();
            listView.setSelection(adapter.getCount() - 1);
            return;
        }
        // When MessageFactory returns null the message is dropped and the list is not refreshed.
        Message mMessage = MessageFactory.getMessage(message);
        if (mMessage != null){
            // Both branches do the same steps: setHasTime gets the SDK message of the current last
            // entry, or null when the list is empty, and then the list scrolls to the new last
            // row.
            if (mMessage instanceof CustomMessage){
                if (messages.size() == 0){
                    mMessage.setHasTime(null);
                }else{
                    mMessage.setHasTime(messages.get(messages.size() - 1).getMessage());
                }
                messages.add(mMessage);
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
            }else{
                if (messages.size() == 0){
                    mMessage.setHasTime(null);

                }else {
                    mMessage.setHasTime(messages.get(messages.size() - 1).getMessage());
                }
                messages.add(mMessage);
                adapter.notifyDataSetChanged();

                listView.setSelection(adapter.getCount() - 1);
            }
        }
    }

    @Override
    public void appendDraft(TIMMessageDraft draft) {
        // Appends the draft's text to what is already typed rather than replacing it.
        chatInput.getText().append(TextMessage.getString(draft.getElems(), this));
    }

    @Override
    public void refreshMessage(TIMMessageLocator locator) {
        // The entries already reference the updated message, so a match only needs a redraw; the
        // adapter is notified once per matching entry.
        for (Message message : messages){
            TIMMessageExt ext = new TIMMessageExt(message.getMessage());
            if (!ext.checkEquals(locator)) continue;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String toastString) {
        Toast.makeText(MyChatActivity.this, toastString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addHistoryMessages(List<TIMMessage> timMessages) {
        int added = 0;//记录实际添加的数量，用来定位选中位置
        // Inserting each kept entry at index 0 reverses the batch, e.g. a batch [c, b, a] makes
        // the list start [a, b, c, ...], so the batch's last element ends on top.
        for (int i = 0; i < timMessages.size(); ++i){
            Message message = MessageFactory.getMessage(timMessages.get(i));
            // Deleted messages and those MessageFactory cannot wrap are skipped and not counted.
            if (message == null || timMessages.get(i).status() == TIMMessageStatus.HasDeleted){
                continue;
            }
            if (message instanceof CustomMessage){
                // Typing and invalid custom messages are skipped and not counted either.
                if (((CustomMessage) message).getType() == CustomMessage.Type.TYPING){
                    continue;
                }else if (((CustomMessage) message).getType() == CustomMessage.Type.INVALID){
                    continue;
                }
            }
            ++added;
            // Each entry compares its time with the next batch element, even when that element is
            // skipped; the batch's last element gets null.
            if (i != timMessages.size() - 1){
                message.setHasTime(timMessages.get(i + 1));
                messages.add(0, message);
            }else{
                message.setHasTime(null);
                messages.add(0, message);
            }
        }
        adapter.notifyDataSetChanged();
        // Selecting the count of added rows keeps the old first row in view, e.g. with 5 rows
        // added it is now at index 5.
        listView.setSelection(added);
    }

    @Override
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 200 comes back to onActivityResult, which resolves the file path and opens
        // the preview.
        startActivityForResult(intent, 200);
    }

    @Override
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Runs only when some app can handle the capture intent; otherwise the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null){
            File file = FileUtil.getTempFile(FileUtil.FileType.IMG, MyChatActivity.this);
            if (file != null){
                // When no temp file can be made, cameraUri keeps its previous value.
                cameraUri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Request code 100 opens the preview from cameraUri when the capture returns
            // RESULT_OK.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void sendText() {
        // Sends the current input as one text message, then clears the input.
        Message message = new TextMessage(chatInput.getText());
        chatPresenter.sendMessage(message.getMessage());
        chatInput.setText("");
    }

    @Override
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // Request code 300 sends the chosen file directly, with no preview step.
        startActivityForResult(intent, 300);
    }

    @Override
    public void startVoiceRecording() {
        // The recording overlay shows only between start and finish.
        voiceSendingView.setVisibility(View.VISIBLE);
        voiceSendingView.onRecordingStarted();
        recorder.startRecording();
    }

    @Override
    public void finishVoiceRecording() {
        voiceSendingView.onRecordingFinished();
        voiceSendingView.setVisibility(View.GONE);
        recorder.stopRecording();
        // Recordings with an interval below 1 or above 60 are rejected with a toast, e.g. an
        // interval of 0 reports too short; only intervals from 1 to 60 are sent.
        if (recorder.getTimeInterval() < 1){
            Toast.makeText(MyChatActivity.this, getResources().getString(AppResources.StringRes.chat_audio_too_short), Toast.LENGTH_SHORT).show();
            return;
        }
        if(recorder.getTimeInterval()>60){
            Toast.makeText(MyChatActivity.this, getResources().getString(AppResources.StringRes.chat_audio_too_long), Toast.LENGTH_SHORT).show();
            return;
        }
        Message message = new VoiceMessage(recorder.getTimeInterval(), recorder.getFilePath());
        chatPresenter.sendMessage(message.getMessage());
    }

    @Override
    public void onC2CAction() {
        if (conversationType == TIMConversationType.C2C) {
        }
    }

    @Override
    public void onInputEmpty() {
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dialPhone() {
        // Blocked chats never open the dialer.
        if (blockGarage){
            return;
        }
        if (!TextUtils.isEmpty(peerSignature)){
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+peerSignature)));
        }else {
            Toast.makeText(this,"手机号码获取中，请稍后再试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendTremble() {
        // Sends only when FastClickUtil.isFastClick() returns true; otherwise the tap is ignored.
        if (FastClickUtil.isFastClick()){
            // Empty text, the HTML image as description and the JSON tag as data.
            Message message = new CustomMessage("", emojiImageHtml, trembleMessageData);
            chatPresenter.sendMessage(message.getMessage());
        }
    }

    @Override
    public void showCommonPhrases() {
        // The list is null until loadCommonPhrases gets result code 10001.
        if (commonPhrases == null){
            Toast.makeText(this,"常用语正在获取中，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog receives the phrases, an empty PhraseListener, a send listener and an edit
        // listener, in that order.
        new CommonPhrasesDialog(this, commonPhrases, new CommonPhrasesDialog.PhraseListener() {
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped view's tag must be a non-empty String holding the phrase text;
                // anything else is ignored.
                if (view.getTag() == null || !(view.getTag() instanceof String)
                        || TextUtils.isEmpty((String )view.getTag())){
                    return;
                }
                Message message = new TextMessage((String )view.getTag());
                chatPresenter.sendMessage(message.getMessage());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyChatActivity.this, ChangyongyuEditActivity.class);
                intent.putExtra("mySelfUserName",loginUserId);
                // Request code 101 reloads the phrases when the edit screen returns RESULT_OK.
                startActivityForResult(intent, 101);
            }
        }).show();
    }

    /**
     * Posts the login id to the custom-text URL; only result code "10001" replaces the phrase
     * lists, any other code keeps the old ones, and a failure shows its message as a toast.
     */
    public void loadCommonPhrases() {
        String url = ApiUrls.userCustomTextGetUrl;
        Map<String, String> mjson = new HashMap<>();
        mjson.put("TIM_Id", loginUserId);
        Logger.i(mjson.toString());
        new RestRequestShenzhen.Builder<BaseShenzhenVO>()
                .url(url)
                .method(3)
                .clazz(BaseShenzhenVO.class)
                .paramJSON(mjson).flag(TAG).setContext(this).build()
                .request(new RestCallback<BaseShenzhenVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseShenzhenVO response) {
                if (TextUtils.equals(response.getResultCode(), "10001")) {
                    // The result content is compressed; it is unzipped to a JSON string before
                    // Gson parses it.
                    String datastring = GZipUtils.unzipString(response.getResultContent());
                    // The anonymous TypeToken subclass keeps the generic type
                    // List<ChangyongyuModel> for Gson.
                    commonPhrases = new Gson().fromJson(datastring, new TypeToken<List<ChangyongyuModel>>() {
                    }.getType());
                    commonPhraseTexts = new ArrayList<>();
                    for (int i=0; i<commonPhrases.size(); i++) {
                        commonPhraseTexts.add(commonPhrases.get(i).getContent());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(MyChatActivity.this, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinish(Object... results) {

            }
        });
    }
    /**
     * 加载对方状态，状态为"Offline"时显示离线，否则显示在线
     */
    public void loadUserStatus() {
        // The status request takes a "userList" array holding only the peer id.
        List<String> list = new ArrayList<>();
        list.add(peerIdentifier);
        Map<String, Object> requestContent = new HashMap<>();
        requestContent.put("userList", list);
        new RestRequest.Builder<ItemListVO>()
                .url(ApiUrls.userStatusUrl).paramJSON(requestContent)
                .method(3)
                .clazz(ItemListVO.class).flag(TAG).setContext(this).build()
                .request(new RestCallback<ItemListVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ItemListVO response) {
                // Only the first item is used, and only when its name equals the peer id; an
                // empty, failed or mismatched reply leaves the title status unchanged.
                if (response.isSuccess() && response.getItems()!=null && response.getItems().size()!= 0 && TextUtils.equals(((ItemListVO.Item) response.getItems().get(0)).getName(), peerIdentifier)){
                    // Only the exact value "Offline" shows offline; any other value, null
                    // included, shows online.
                    if (TextUtils.equals(((ItemListVO.Item) response.getItems().get(0)).getValue(), "Offline")){
                        titleBar.setStatus(false);
                    }else {
                        titleBar.setStatus(true);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish(Object... results) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code set when each screen was started: 100 camera, 200 image
        // picker, 300 file picker, 400 preview, 101 phrase editing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (cameraUri != null) {
                    // cameraUri was made from a file, so getPath gives that file's path for the
                    // preview.
                    openImagePreview(cameraUri.getPath());
                }

            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK){
                if (data != null){
                    // The picker returns a content Uri, which FileUtil turns into a file path
                    // before the preview opens.
                    openImagePreview(FileUtil.getFilePath(this, data.getData()));
                }
            }
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                sendFile(FileUtil.getFilePath(this, data.getData()));
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK){
                // Missing "isOri" means false, so the image is compressed before sending.
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file = new File(path);
                if (file.exists()){
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds only the image size is read and no bitmap is kept.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    // Reported as missing only when the file is empty and outWidth is still 0;
                    // otherwise it goes on to the size check.
                    if (file.length() == 0 && options.outWidth == 0){
                        Toast.makeText(this, getString(AppResources.StringRes.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    }else{
                        // Same 10,485,760-byte limit as sendFile.
                        if (file.length() > 10 * 1024 * 1024){
                            Toast.makeText(this, getString(AppResources.StringRes.chat_file_too_large), Toast.LENGTH_SHORT).show();
                        }else{
                            sendImage(path, isOri);
                        }
                    }
                }else {
                    Toast.makeText(this, getString(AppResources.StringRes.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                loadCommonPhrases();
            }
        }

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // info.position indexes messages directly because the adapter is built over that list.
        Message message = messages.get(info.position);
        switch (item.getItemId()){
            case 1:
                //删除
                message.remove();
                // The message is removed through its own remove() first, then its row at the same
                // index.
                messages.remove(info.position);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                //重发
                messages.remove(message);
                // The failed entry is taken out first, then the same SDK message is sent again.
                chatPresenter.sendMessage(message.getMessage());
                break;
            case 3:
                //复制
                String text = "";
                // Joins the text of every text element and skips the rest, e.g. elements "Hi " and
                // "there" copy "Hi there"; when no text is found nothing is copied and no toast
                // shows.
                for (int i = 0; i < message.getMessage().getElementCount(); ++i){
                    TIMElem elem = message.getMessage().getElement(i);
                    if (elem instanceof TIMTextElem){
                        text += ((TIMTextElem) elem).getText();
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    manager.setText(text);
                    Toast.makeText(MyChatActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // Revoking goes through the presenter with the entry's SDK message.
                chatPresenter.revokeMessage(message.getMessage());
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: extras before the presenter, the adapter before the list, and
        // loginUserId before loadCommonPhrases.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_my_chat);
        recorder = new RecorderUtil(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        peerIdentifier = getIntent().getStringExtra("identify");
        blockGarage = getIntent().getBooleanExtra("isBlockGarage", false);
        conversationType = (TIMConversationType)getIntent().getSerializableExtra("type");
        //获取presenter
        chatPresenter = new ChatPresenter(this, peerIdentifier, conversationType);
        //初始化InputPanel
        chatInput = (ChatInput) findViewById(AppResources.Id.input_panel);
        // Lets the input panel call this activity's ChatView methods.
        chatInput.setChatView(this);

        // The adapter shares the messages list, so changes to it show after notifyDataSetChanged.
        adapter = new ChatAdapter(this, AppResources.Layout.item_message_chat, messages);
        //加载titlebar
        titleBar = (TemplateTitle) findViewById(AppResources.Id.chat_title);
        listView = (ListView) findViewById(AppResources.Id.list);
        listView.setAdapter(adapter);
        // Normal transcript mode scrolls to the bottom on data changes only when the last row is
        // already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Touching the list collapses the input panel; returning false leaves
                        // scrolling and long-press to the list.
                        chatInput.setInputMode(ChatInput.InputMode.NONE);
                        break;
                }
                return false;
            }
        });
        // Loads older messages when scrolling stops with the first row at the top, anchored on the
        // oldest loaded message, or null when the list is empty.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem;
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == SCROLL_STATE_IDLE){
                    if (firstVisibleItem == 0){
                        chatPresenter.loadMoreMessages(messages.size() > 0 ? messages.get(0).getMessage() : null);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                firstVisibleItem = i;
            }
        });
        registerForContextMenu(listView);
        //初始化左边的头像
        switch (conversationType) {
            case C2C:
                java.util.ArrayList<String> peers = new java.util.ArrayList<String>();
                peers.add(peerIdentifier);

                // Only C2C conversations fetch the peer profile.
                loadPeerProfile();//联网取好友profile
                break;
        }
        //初始化右边的头像
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                // Your own face URL is given to the adapter for the right-side avatar; errors are
                // ignored.
                adapter.addrightAvatar(timUserProfile.getFaceUrl());
            }
        });
        voiceSendingView = (VoiceSendingView) findViewById(AppResources.Id.voice_sending);
        // Started only after the views and adapter exist, since the presenter calls back into
        // them.
        chatPresenter.start();
        // Must be set before loadCommonPhrases, which sends it as TIM_Id.
        loginUserId = TIMManager.getInstance().getLoginUser();
        loadCommonPhrases();
        loadUserStatus();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // Builds the menu for the long-pressed row; the item ids 1 to 3 are the ones
        // onContextItemSelected switches on.
        Message message = messages.get(info.position);
        menu.add(0, 1, 0, getString(AppResources.StringRes.chat_del));

        if (message.isSendFail()){//发送失败，允许重发
            menu.add(0, 2, 0, getString(AppResources.StringRes.chat_resend));
        }
        // Copy is offered only for text messages.
        if (message instanceof TextMessage){
            menu.add(0, 3, 0, getString(AppResources.StringRes.chat_copy));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter after the activity is torn down.
        chatPresenter.stop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //输入框有内容时保存为草稿
        if (chatInput.getText().length() > 0){
            // A non-empty input is saved as a draft; an empty one saves null.
            Message message = new TextMessage(chatInput.getText());
            chatPresenter.saveDraft(message.getMessage());
        }else{
            chatPresenter.saveDraft(null);
        }
        // Fires the shared RefreshEvent before messages are marked read.
        RefreshEvent.getInstance().onRefresh();
        chatPresenter.readMessages();
        //关闭声音播放
        MediaUtil.getInstance().stop();
        // The presenter's paused flag stays true until onResume clears it.
        chatPresenter.paused = true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages are marked read both on resume and on pause.
        chatPresenter.readMessages();
        chatPresenter.paused = false;

    }
}
