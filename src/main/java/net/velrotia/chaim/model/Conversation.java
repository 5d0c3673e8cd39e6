/*
 * Abstract base for conversation list entries. Subclasses supply the last message time, unread
 * count, summary, avatar, names, navigation and read marking, while this class fixes the ordering
 * and identity. Sorting with compareTo puts the newest last message first. equals and hashCode
 * treat two entries of the same class as one when identify and type match, so sets and maps
 * collapse duplicates.
 */
package net.velrotia.chaim.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;

/**
 * 会话界面实体类抽象基类，用于统一会话列表数据结构
 */
public abstract class Conversation implements Comparable {
    protected String identify;
    protected TIMConversationType type;
    protected String name;
    protected String nickName;
    protected String avatarHead;
    private String userStatus;

    public String getIdentify() {
        return identify;
    }

    public abstract long getLastMessageTime();

    public abstract long getUnreadNum();

    public abstract String getLastMessageSummary();

    public abstract int getAvatar();

    public abstract String getName();

    public abstract void setName(String remark);

    public abstract String getNickName();

    public abstract void setNickName(String remark);

    public abstract String getAvatarHead();

    public abstract void setAvatarHead(String avatarHead);

    public abstract void navToDetail(Context context);


    @Override
    public int compareTo(Object another) {
        // Any non-Conversation argument is rejected rather than ordered.
        if (!(another instanceof Conversation)) {
            throw new ClassCastException();
        }
        long anotherTime = ((Conversation)another).getLastMessageTime();
        // Sorts in descending time order: with this at 100 and another at 200, 200 - 100 > 0 gives
        // 1, so this entry sorts after the newer one.
        if (anotherTime - this.getLastMessageTime() > 0) {
            return 1;
        } else if (anotherTime - this.getLastMessageTime() < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries hash alike; identify
        // and type must be non-null.
        int result = identify.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        return identify.equals(conversation.identify) && type == conversation.type;
    }

    public abstract void readAllMessage();

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
