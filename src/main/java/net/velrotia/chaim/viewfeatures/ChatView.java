package net.velrotia.chaim.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * The chat screen as the presenter and the input panel drive it.
 */
public interface ChatView {
    void clearMessages();

    void onMessageError(int code, String desc, TIMMessage message);

    /** A null message only redraws and scrolls to the end. */
    void onNewMessage(TIMMessage message);

    void appendDraft(TIMMessageDraft draft);

    void refreshMessage(TIMMessageLocator locator);

    void showToast(String toastString);

    /** Older messages, newest first. */
    void addHistoryMessages(List<TIMMessage> messages);

    void pickImage();

    void takePhoto();

    void sendText();

    void pickFile();

    void startVoiceRecording();

    void finishVoiceRecording();

    void onC2CAction();

    void onInputEmpty();

    void refreshAdapter();

    void dialPhone();

    void sendTremble();

    void showCommonPhrases();
}
