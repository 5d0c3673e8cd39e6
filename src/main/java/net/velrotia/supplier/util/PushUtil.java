/*
 * Posts Android notifications for incoming instant messages from the Tencent IM SDK. A message
 * from a sender listed in BusinessTypeUtil.businessTypeMap gets its own notification with a fresh
 * id counted up from 341. Any other sender's message updates one summary notification under id 0,
 * which counts distinct senders and total messages. Sound and vibration follow the PreferenceUtil
 * switches, so PreferenceUtil.init and this class's init must both run before messages arrive. The
 * two cancel methods remove the posted notifications and reset the matching counters.
 */
package net.velrotia.supplier.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;

import java.util.HashSet;

import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.supplier.message.MessageType;

public class PushUtil{
    private static final String TAG = PushUtil.class.getSimpleName();
    /**
     * Lowest id used for per-message notifications; cancelNotificaton cancels from here up to, but
     * not including, notifyID.
     */
    private static final int FIRST_NOTIFY_ID = 341;
    /**
     * Next id for a per-message notification. It is also used as the PendingIntent request code,
     * so each notification keeps its own intent: the first gets 341, the next 342, and so on.
     */
    protected static int notifyID = FIRST_NOTIFY_ID;
    /**
     * Fixed id for the chat summary. Reusing it makes each new chat notification replace the
     * previous one, and FLAG_UPDATE_CURRENT updates the intent already held under request code 0.
     */
    protected static int notifyChatID = 0;
    private Context context;
    private static int pushNum = 0;
    /**
     * Format strings meaning "received %1$s system notices" and "%1$s contacts sent %2$s
     * messages"; the second is filled with the distinct-sender count and the message count.
     */
    private String comtextStr = "收到%1$s条系统通知";private String comtextChatStr = "%1$s个联系人发来%2$s条消息";
    private static PushUtil instance = new PushUtil();
    public static PushUtil getInstance(){
        return instance;
    }
    public PushUtil(){}

    private final int pushId = 1;
    /**
     * Sender ids seen since the last cancel. The set ignores duplicates, so fromUserChats.size()
     * is the number of distinct contacts shown in the summary.
     */
    protected HashSet<String> fromUsers = new HashSet();
    protected HashSet<String> fromUserChats = new HashSet();
    protected int notificationNum = 0;
    protected int notificationChatNum = 0;
    protected NotificationManager notificationManager= null;

    /**
     * Must run before PushNotify, which uses context and notificationManager without null checks.
     * Until it runs, both cancel methods do nothing.
     */
    public void init(Context context){
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * Picks a Chinese label by testing substrings in a fixed order, and the first match wins. For
     * example, a sender "admin_news" gets the admin label because "admin" is tested before "news".
     * If nothing matches, the generic conversation label is returned.
     */
    private String getNotifyText(String sender) {
        String notifyText = "";
        if(sender.contains("demandservice")){
            notifyText = "抢单消息";
        }else if(sender.contains("enquiry")){
            notifyText = "询货消息";
        }else if(sender.contains("system")) {
            notifyText = "系统消息";
        }else if(sender.contains("product")) {
            notifyText = "产品消息";
        }else if(sender.contains("purchaseorder")) {
            notifyText = "订单消息";
        }else if(sender.contains("saleorder")) {
            notifyText = "销售订单消息";
        }else if(sender.contains("logistics")) {
            notifyText = "物流消息";
        }else if(sender.contains("aftersale")) {
            notifyText = "售后消息";
        }else if(sender.contains("promotion")) {
            notifyText = "促销消息";
        }else if(sender.contains("notice")) {
            notifyText = "公告消息";
        }else if(sender.contains("finance")) {
            notifyText = "财务消息";
        }else if(sender.contains("admin")) {
            notifyText = "管理员";
        }else if(sender.contains("serviceorder")) {
            notifyText = "服务订单";
        }else if(sender.contains("ownerreservation")) {
            notifyText = "预约消息";
        }else if(sender.contains("givecoins")) {
            notifyText = "修车币赠送";
        }else if(sender.contains("im")) {
            notifyText = "车主会话";
        }else if(sender.contains("wenda")) {
            notifyText = "问答";
        }else if(sender.contains("news")) {
            notifyText = "修修资讯";
        }else if(sender.contains("stopmember")) {
            notifyText = "禁用账号";
        }else{
            notifyText = "会话消息";
        }
        return notifyText;
    }

    public static void resetPushNum(){
        pushNum = 0;
    }

    /**
     * 在通知栏显示收到的新消息
     */
    public void PushNotify(TIMMessage message) {
        // Handles only non-null group or one-to-one messages that are not the user's own and whose
        // receive option is not ReceiveNotNotify; all other messages are ignored.
        if (message != null
                && (message.getConversation().getType() == TIMConversationType.Group|| message.getConversation().getType() == TIMConversationType.C2C)
                && !message.isSelf()
                && message.getRecvFlag() != TIMGroupReceiveMessageOpt.ReceiveNotNotify
                ) {
            // A sender found in the business-type map gets an individual notification; any other
            // sender falls through to the chat summary branch.
            MessageType mt = BusinessTypeUtil.businessTypeMap.get(message.getSender());
            if(mt != null) {
                fromUsers.add(message.getSender());
                notificationNum++;
                String content = String.format(comtextStr, notificationNum);

                // Sound and vibration play only when FastClickUtil.isFastClick() returns true and
                // the matching setting is on. A null default notification sound makes the whole
                // method return, so no vibration and no notification follow.
                if (FastClickUtil.isFastClick()) {
                    if (PreferenceUtil.getInstance().getSettingMsgSound()) {
                        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        if (notificationSound == null) {
                            return;
                        }
                        Ringtone mRingtone = RingtoneManager.getRingtone(context, notificationSound);
                        mRingtone.play();
                    }
                    if (PreferenceUtil.getInstance().getSettingMsgVibrate()) {
                        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
                        vib.vibrate(100);
                    }
                }

                // The notification text is the CustomMessage description when one is present;
                // other message kinds leave it empty.
                Message chatMessage = MessageFactory.getMessage(message);

                String text = "";
                try {
                    if (chatMessage instanceof CustomMessage) {
                        if (!TextUtils.isEmpty(((CustomMessage) chatMessage).getDesc())) {
                            text = ((CustomMessage) chatMessage).getDesc();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The notification opens whatever intent MessageUtil.parseEMMessage builds for
                // this message.
                Intent notificationIntent = MessageUtil.parseEMMessage(context, message, true);

                // Post-increment, so this notification takes the current value and the next one
                // gets the value after it.
                int currentNotifyID = notifyID++;
                PendingIntent pendingIntent = PendingIntent.getActivity(context, currentNotifyID,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                String appName = (String) context.getPackageManager().getApplicationLabel(
                        context.getApplicationInfo());
                NotificationCompat.Builder builder = new NotificationCompat.Builder(
                        context).setSmallIcon(context.getApplicationInfo().icon)
                        .setWhen(System.currentTimeMillis()).setAutoCancel(true);
                // The title is the business type's text, and both the ticker and the body show the
                // description.
                builder.setContentTitle(mt.getText());
                builder.setTicker(text);
                builder.setContentText(text);
                builder.setContentIntent(pendingIntent);
                Notification notification = builder.build();
                notificationManager.notify(currentNotifyID, notification);
            }else{
                fromUserChats.add(message.getSender());
                notificationChatNum++;
                String content = String.format(comtextChatStr,fromUserChats.size(),notificationChatNum);
                Intent notificationIntent = null;
                try {
                    // MainActivity is loaded by name. If that fails, the error is printed and the
                    // intent stays null.
                    Class mainActivity = Class.forName("net.velrotia.supplier.ui.MainActivity");
                    notificationIntent = new Intent(context, mainActivity );
                    notificationIntent.putExtra("cart",104);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (FastClickUtil.isFastClick()) {
                    if (PreferenceUtil.getInstance().getSettingMsgSound()) {
                        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        if (notificationSound == null) {
                            return;
                        }
                        Ringtone mRingtone = RingtoneManager.getRingtone(context, notificationSound);
                        mRingtone.play();
                    }
                    if (PreferenceUtil.getInstance().getSettingMsgVibrate()) {
                        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
                        vib.vibrate(100);
                    }
                }
                // Request code 0 matches the fixed summary id, so every chat notification shares
                // and refreshes one PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,notifyChatID,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                String appName = (String) context.getPackageManager().getApplicationLabel(
                        context.getApplicationInfo());
                NotificationCompat.Builder builder = new NotificationCompat.Builder(
                        context).setSmallIcon(context.getApplicationInfo().icon)
                        .setWhen(System.currentTimeMillis()).setAutoCancel(true);
                builder.setContentTitle(appName);
                // The ticker reads "you have one" followed by the sender's label from
                // getNotifyText.
                builder.setTicker("您有一条"+getNotifyText(message.getSender()));
                builder.setContentText(content);
                builder.setContentIntent(pendingIntent);
                Notification notification = builder.build();
                // Posting under the same id replaces the earlier summary instead of adding a new
                // notification.
                notificationManager.notify(notifyChatID, notification);

            }
        }
    }

    /**
     * notifyID is not reset, so later notifications keep counting up, and each call walks the
     * whole range from 341 again.
     */
    public void cancelNotificaton(){
        if(notificationManager != null) {
            for (int i = FIRST_NOTIFY_ID; i < notifyID; i++) {
                notificationManager.cancel(i);
            }
            notificationNum = 0;
            fromUsers.clear();
        }
    }

    /**
     * Cancels every id from 0 to notifyID inclusive, which covers the summary id as well as the
     * per-message ids. It resets only the chat counters.
     */
    public void cancelNotificatonChat(){
        if(notificationManager != null) {
            for(int i = 0 ; i <= notifyID; i++){
                notificationManager.cancel(i);
            }
            notificationChatNum = 0;
            fromUserChats.clear();
        }
    }
    /**
     * Synchronized on the instance, so messages delivered through here post one at a time; direct
     * calls to PushNotify do not take this lock.
     */
    public synchronized void onNewMsg(TIMMessage message) {
        PushNotify(message);
    }
}
