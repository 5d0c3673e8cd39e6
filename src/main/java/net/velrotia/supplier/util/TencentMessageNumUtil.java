package net.velrotia.supplier.util;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

/**
 * Unread counts of the chat service: the business notices (conversations with the business
 * accounts of BusinessTransType) and the one-to-one chats.
 */
public class TencentMessageNumUtil {

    /** Unread business notices. */
    public static int getAllMessageNum() {
        return count(true);
    }

    /** Unread messages of one-to-one chats. */
    public static int getC2cMessageNum() {
        return count(false);
    }

    private static int count(boolean notices) {
        int sum = 0;
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            boolean notice = BusinessTransType.businessTransMap.containsKey(conversation.getPeer());
            if (conversation.getType() == TIMConversationType.C2C && notice == notices) {
                sum += new TIMConversationExt(conversation).getUnreadMessageNum();
            }
        }
        return sum;
    }
}
