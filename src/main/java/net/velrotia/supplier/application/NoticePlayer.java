/*
 * Plays short voice alerts for incoming IM notices, one after another. onNewMessage reads
 * voiceType from a custom message's JSON, maps it together with the sender to a raw sound id and
 * queues it. playNextIfIdle starts playback only when nothing is playing, and each clip's
 * completion starts the next. The queue, the playing flag and the current player are shared
 * between these calls and the MediaPlayer callbacks.
 */
package net.velrotia.supplier.application;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMMessage;

import java.util.LinkedList;

import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.Message;
import net.velrotia.chaim.model.MessageFactory;
import net.velrotia.supplier.R;
import net.velrotia.supplier.message.MessageType;
import net.velrotia.supplier.util.BusinessTypeUtil;

public class NoticePlayer {
    private static final Gson gson = new Gson();
    private static final String enquiryType = MessageType.enquiry.name();
    private static final String bulkOrderType = MessageType.bulkorder.name();
    private static final String purchaseOrderType = MessageType.purchaseorder.name();
    private static final String quotationType = MessageType.quotation.name();

    private static NoticePlayer instance = new NoticePlayer();
    private MediaPlayer player;
    private LinkedList<Integer> voiceQueue = new LinkedList<>();
    private boolean playing = false;

    private NoticePlayer() {
    }

    public static NoticePlayer getInstance() {
        return instance;
    }

    /**
     * A sound already waiting is not queued again, so a burst of new enquiries queues the enquiry
     * clip only once.
     */
    private void enqueue(Integer i) {
        if (!voiceQueue.contains(i)) {
            voiceQueue.add(i);
        }
    }

    /**
     * Before any clip has played, the playing flag is not checked; after that, a clip starts only
     * when playing is false.
     */
    private void playNextIfIdle() {
        if (player != null) {
            if (!playing && voiceQueue.size() > 0) {
                playNext();
            }
        } else {
            if (voiceQueue.size() > 0) {
                playNext();
            }
        }
    }

    private void playNext() {
        playing = true;
        int voiceId = voiceQueue.removeFirst();
        try {
            // Uses the current activity as the context. A null result or a RuntimeException drops
            // this clip, because it has already been removed from the queue.
            player = MediaPlayer.create(SupplierApplication.getInstance().getCurrentActivity(), voiceId);
        } catch (RuntimeException e) {
            player = null;
        }
        if (player == null) {
            playing = false;
            return;
        }
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing playing before the call lets playNextIfIdle start the next queued clip.
                player.release();
                playing = false;
                playNextIfIdle();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer call the completion listener, which releases
                // the player and moves on.
                playing = false;
                return false;
            }
        });
    }

    public void onNewMessage(TIMMessage message) {
        String sender = message.getSender();
        MessageType messageType = BusinessTypeUtil.businessTypeMap.get(sender);
        Message msg = MessageFactory.getMessage(message);
        try {
            String voiceType = "";
            if (msg instanceof CustomMessage) {
                CustomMessage customMessage = ((CustomMessage) msg);
                // A missing params or voiceType throws; the catch below then also skips
                // playNextIfIdle for this message.
                JsonObject obj = new JsonParser().parse(customMessage.getData()).getAsJsonObject();
                voiceType = obj.get("params").getAsJsonObject().get("voiceType").getAsString();
            }
            if (!TextUtils.isEmpty(voiceType)) {
                // The sender is matched case-insensitively against MessageType names and voiceType
                // is matched exactly. For example, sender "Enquiry" with "enquiryClaimTimeout"
                // queues the timeout clip, and an unmatched pair queues nothing.
                if (sender.equalsIgnoreCase(bulkOrderType)
                        && voiceType.equals("newBulk")) {
                    enqueue(R.raw.new_bulk_voice);

                } else if (sender.equalsIgnoreCase(enquiryType)
                        && voiceType.equals("newEnquiry")) {
                    enqueue(R.raw.new_enquiry_voice);

                } else if (sender.equalsIgnoreCase(purchaseOrderType)
                        && voiceType.equals("newOrder")) {
                    enqueue(R.raw.new_order_voice);

                } else if (sender.equalsIgnoreCase(quotationType)
                        && voiceType.equals("confirmQuotation")) {
                    enqueue(R.raw.new_confirm_quotation);

                } else if (sender.equalsIgnoreCase(enquiryType)
                        && voiceType.equals("enquiryClaimTimeout")) {
                    enqueue(R.raw.enquiry_claim_timeout);

                }
            }
            // Runs even when nothing was queued, so a clip still waiting can start.
            playNextIfIdle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
