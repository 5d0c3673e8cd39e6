/*
 * Groups the resource values the chat code uses into nested classes by kind: view ids, layouts,
 * strings and one drawable. Chat code such as NomalConversation names a resource through these
 * groups, for example AppResources.Drawable2.ic_launcher, rather than through R.
 */
package net.velrotia.chaim;

import net.velrotia.supplier.R;

/**
 * How the chat module names the app's resources: each constant is the app's R value.
 */
public final class AppResources {
    /**
     * View ids of the chat screen and its message rows. Each constant holds the same int as the
     * R.id field of the same name, so looking a view up by either finds the same view.
     */
    public static final class Id {
        public static final int chat_title = R.id.chat_title;
        public static final int input_panel = R.id.input_panel;
        public static final int iv_product_img = R.id.iv_product_img;
        public static final int leftAvatar = R.id.leftAvatar;
        public static final int leftMessage = R.id.leftMessage;
        public static final int leftPanel = R.id.leftPanel;
        public static final int list = R.id.list;
        public static final int messageRead = R.id.messageRead;
        public static final int messageUnRead = R.id.messageUnRead;
        public static final int rightAvatar = R.id.rightAvatar;
        public static final int rightDesc = R.id.rightDesc;
        public static final int rightMessage = R.id.rightMessage;
        public static final int rightPanel = R.id.rightPanel;
        public static final int sendError = R.id.sendError;
        public static final int sender = R.id.sender;
        public static final int sending = R.id.sending;
        public static final int systemMessage = R.id.systemMessage;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_delete = R.id.tv_delete;
        public static final int tv_edit = R.id.tv_edit;
        public static final int tv_has_set_top = R.id.tv_has_set_top;
        public static final int tv_product_name = R.id.tv_product_name;
        public static final int tv_set_top = R.id.tv_set_top;
        public static final int voice_sending = R.id.voice_sending;
    }

    /**
     * Layout ids for the chat activity and its list rows, each equal to the R.layout value of the
     * same name.
     */
    public static final class Layout {
        public static final int activity_my_chat = R.layout.activity_my_chat;
        public static final int item_changyongyu_list = R.layout.item_changyongyu_list;
        public static final int item_message_chat = R.layout.item_message_chat;
        public static final int item_message_custom = R.layout.item_message_custom;
        public static final int item_message_custom_chuo = R.layout.item_message_custom_chuo;
    }

    /**
     * String ids the chat code shows, each equal to its R.string value. A nested class named
     * String would hide java.lang.String inside AppResources.
     */
    public static final class StringRes {
        public static final int chat_audio_too_long = R.string.chat_audio_too_long;
        public static final int chat_audio_too_short = R.string.chat_audio_too_short;
        public static final int chat_content_bad = R.string.chat_content_bad;
        public static final int chat_copy = R.string.chat_copy;
        public static final int chat_del = R.string.chat_del;
        public static final int chat_file_not_exist = R.string.chat_file_not_exist;
        public static final int chat_file_too_large = R.string.chat_file_too_large;
        public static final int chat_resend = R.string.chat_resend;
    }

    /**
     * Holds the launcher icon only; NomalConversation.getAvatar returns it for every conversation.
     */
    public static final class Drawable2 {
        public static final int ic_launcher = R.drawable.ic_launcher;
    }
}
