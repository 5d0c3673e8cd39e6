/*
 * Stand-in for the IM service's server side, which can't be had: in one process it holds each
 * user's conversations, the profiles and the reported push tokens, routes a message from its
 * sender's store to its receiver's, and hands it to the receiver when that user is signed in here.
 * Tests speak for the peers through send, read and putProfile; the start command's data folder (the
 * system property "data") may hold im/seed.json, profiles and messages that the server starts with:
 * {"profiles":[{"id","nickName","faceUrl","selfSignature"}],
 *  "messages":[{"from","to","text"} or {"from","to","data","desc"} for a custom message]}.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImServer {
    private static ImServer instance = new ImServer();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, Map<String, TIMConversation>> stores = new HashMap<>();
    private final Map<String, List<TIMOfflinePushToken>> tokens = new HashMap<>();

    private ImServer() {
        String data = System.getProperty("data");
        File seed = data == null ? null : new File(data, "im/seed.json");
        if (seed == null || !seed.isFile()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            Seed s = new Gson().fromJson(in, Seed.class);
            for (Map<String, String> p : s.profiles) {
                putProfile(p.get("id"), p.get("nickName"), p.get("faceUrl"), p.get("selfSignature"));
            }
            for (Map<String, String> m : s.messages) {
                TIMMessage msg = new TIMMessage();
                if (m.containsKey("text")) {
                    TIMTextElem e = new TIMTextElem();
                    e.setText(m.get("text"));
                    msg.addElement(e);
                } else {
                    TIMCustomElem e = new TIMCustomElem();
                    e.setData(m.get("data").getBytes(StandardCharsets.UTF_8));
                    e.setDesc(m.get("desc"));
                    msg.addElement(e);
                }
                send(m.get("from"), m.get("to"), msg);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Seed {
        List<Map<String, String>> profiles = new ArrayList<>();
        List<Map<String, String>> messages = new ArrayList<>();
    }

    public static ImServer get() {
        return instance;
    }

    /** Empties the server and signs the user out. */
    public static void reset() {
        instance = new ImServer();
        TIMManager.getInstance().reset();
    }

    /** Callbacks reach the app on its main thread, after the calling code has run. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public TIMUserProfile putProfile(String id, String nickName, String faceUrl, String selfSignature) {
        TIMUserProfile p = new TIMUserProfile(id);
        p.setNickName(nickName);
        p.setFaceUrl(faceUrl);
        p.setSelfSignature(selfSignature);
        profiles.put(id, p);
        return p;
    }

    public TIMUserProfile profile(String id) {
        TIMUserProfile p = profiles.get(id);
        return p != null ? p : new TIMUserProfile(id);
    }

    private Map<String, TIMConversation> store(String owner) {
        Map<String, TIMConversation> s = stores.get(owner);
        if (s == null) {
            s = new LinkedHashMap<>();
            stores.put(owner, s);
        }
        return s;
    }

    public TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> s = store(owner);
        TIMConversation c = s.get(type + "/" + peer);
        if (c == null) {
            c = new TIMConversation(owner, type, peer);
            s.put(type + "/" + peer, c);
        }
        return c;
    }

    /** The owner's conversations that hold a message or a draft. */
    public List<TIMConversation> conversations(String owner) {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation c : store(owner).values()) {
            if (!c.messages.isEmpty() || c.draft != null) {
                list.add(c);
            }
        }
        return list;
    }

    public boolean delete(String owner, TIMConversationType type, String peer) {
        return store(owner).remove(type + "/" + peer) != null;
    }

    /** Sends msg from one user to another: each keeps a copy, the receiver's one unread. */
    public TIMMessage send(String from, String to, TIMMessage msg) {
        msg.sender = from;
        msg.time = System.currentTimeMillis() / 1000;
        msg.status = TIMMessageStatus.SendSucc;
        msg.read = true;
        conversation(from, TIMConversationType.C2C, to).add(msg);
        if (!from.equals(to)) {
            TIMMessage copy = msg.copy();
            copy.read = false;
            conversation(to, TIMConversationType.C2C, from).add(copy);
            if (to.equals(TIMManager.getInstance().getLoginUser())) {
                TIMManager.getInstance().deliver(copy);
            }
        }
        return msg;
    }

    /** A user has read what the peer sent: the peer's store learns it, and a signed-in peer gets a receipt. */
    public void read(String reader, String peer) {
        TIMConversation mine = conversation(reader, TIMConversationType.C2C, peer);
        long last = 0;
        for (TIMMessage m : mine.messages) {
            m.read = true;
            last = Math.max(last, m.uniqueId);
        }
        final TIMConversation theirs = conversation(peer, TIMConversationType.C2C, reader);
        theirs.peerReadId = Math.max(theirs.peerReadId, last);
        final TIMUserConfig c = TIMManager.getInstance().config;
        if (peer.equals(TIMManager.getInstance().getLoginUser()) && c.readReceipt && c.receiptListener != null) {
            post(new Runnable() {
                public void run() {
                    c.receiptListener.onRecvReceipt(Collections.singletonList(new TIMMessageReceipt(theirs)));
                }
            });
        }
    }

    public List<TIMOfflinePushToken> pushTokens(String user) {
        List<TIMOfflinePushToken> l = tokens.get(user);
        if (l == null) {
            l = new ArrayList<>();
            tokens.put(user, l);
        }
        return l;
    }

    /** Up to count messages older than last (all when last is null), newest first. */
    public List<TIMMessage> history(TIMConversation c, int count, TIMMessage last) {
        int end = c.messages.size();
        if (last != null) {
            for (int i = 0; i < c.messages.size(); i++) {
                if (c.messages.get(i).uniqueId == last.uniqueId) {
                    end = i;
                }
            }
        }
        List<TIMMessage> list = new ArrayList<>();
        for (int i = end - 1; i >= 0 && list.size() < count; i--) {
            list.add(c.messages.get(i));
        }
        return list;
    }

    public long unread(TIMConversation c) {
        long n = 0;
        for (TIMMessage m : c.messages) {
            if (!isRead(m)) {
                n++;
            }
        }
        return n;
    }

    public boolean isRead(TIMMessage m) {
        return m.read || m.isSelf();
    }

    public boolean isPeerRead(TIMMessage m) {
        return m.isSelf() && m.conversation != null && m.uniqueId <= m.conversation.peerReadId;
    }

    public void setDraft(TIMConversation c, TIMMessage draft) {
        c.draft = draft;
    }

    public TIMMessage draft(TIMConversation c) {
        return c.draft;
    }

    /** Deletes the message from its owner's store. */
    public boolean remove(TIMMessage m) {
        m.status = TIMMessageStatus.HasDeleted;
        return m.conversation != null && m.conversation.messages.remove(m);
    }

    /** Revokes a sent message in both stores. */
    public boolean revoke(TIMMessage m) {
        if (!m.isSelf() || m.conversation == null) {
            return false;
        }
        for (TIMMessage other : conversation(m.conversation.peer, TIMConversationType.C2C, m.conversation.owner).messages) {
            if (other.uniqueId == m.uniqueId) {
                other.status = TIMMessageStatus.HasRevoked;
            }
        }
        m.status = TIMMessageStatus.HasRevoked;
        return true;
    }
}
