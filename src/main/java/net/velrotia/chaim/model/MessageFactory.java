package net.velrotia.chaim.model;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * Wraps an IM message in the Message kind of its first element; null for an empty or unknown one.
 */
public class MessageFactory {

    public static Message getMessage(TIMMessage message) {
        TIMElem elem = message.getElement(0);
        if (elem == null) {
            return null;
        }
        switch (elem.getType()) {
            case Text:
                return new TextMessage(message);
            case Custom:
                return new CustomMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case File:
                return new FileMessage(message);
            default:
                return null;
        }
    }
}
