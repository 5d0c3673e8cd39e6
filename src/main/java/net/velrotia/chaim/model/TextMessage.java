/*
 * Wraps an IM message made of text elements. It is shown as one text view whose content is the
 * joined text.
 */
package net.velrotia.chaim.model;

import android.content.Context;
import android.widget.TextView;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

import net.velrotia.chaim.adapter.ChatAdapter;

public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(CharSequence s) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        // Only the characters are kept; toString drops any spans in s.
        elem.setText(s.toString());
        message.addElement(elem);
    }

    /** The text of the text elements, as a draft keeps them. */
    public static CharSequence getString(List<TIMElem> elems, Context context) {
        StringBuilder sb = new StringBuilder();
        for (TIMElem elem : elems) {
            // Non-text elements are skipped; an empty list yields an empty result.
            if (elem instanceof TIMTextElem) {
                sb.append(((TIMTextElem) elem).getText());
            }
        }
        return sb;
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        TextView tv = new TextView(context);
        // The summary doubles as the bubble text.
        tv.setText(getSummary());
        getBubbleView(viewHolder).addView(tv);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        StringBuilder sb = new StringBuilder();
        // Joins every text element in order and skips the others: "Hi", an image, then "there"
        // give "Hithere".
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMTextElem) {
                sb.append(((TIMTextElem) message.getElement(i)).getText());
            }
        }
        return sb.toString();
    }

    /**
     * A text message has no file, so there is nothing to save.
     */
    @Override
    public void save(Context context) {
    }
}
