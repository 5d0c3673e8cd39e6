/*
 * Wraps an IM message whose first element is a file. One constructor wraps a received message; the
 * other builds an outgoing one from a local path. The row shows the summary and the file name, and
 * tapping the bubble copies the file through FileUtil.
 */
package net.velrotia.chaim.model;

import android.content.Context;
import android.widget.TextView;

import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;

import java.io.File;

import net.velrotia.chaim.adapter.ChatAdapter;
import net.velrotia.chaim.util.FileUtil;

public class FileMessage extends Message {

    public FileMessage(TIMMessage message) {
        this.message = message;
    }

    public FileMessage(String filePath) {
        message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(filePath);
        // The name is the path's last segment, so /sdcard/a/report.pdf is sent as report.pdf.
        elem.setFileName(new File(filePath).getName());
        message.addElement(elem);
    }

    protected TIMFileElem elem() {
        // Reads element 0 only. Both constructors and the subclasses put their element there.
        return (TIMFileElem) message.getElement(0);
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, final Context context) {
        clearView(viewHolder);
        // A revoked message keeps only the notice that checkRevoke set.
        if (checkRevoke(viewHolder)) {
            return;
        }
        TextView tv = new TextView(context);
        tv.setText(getSummary() + " " + elem().getFileName());
        getBubbleView(viewHolder).addView(tv);
        getBubbleView(viewHolder).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                save(context);
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return "[文件]";
    }

    /** Copies the file into the app's download folder. */
    @Override
    public void save(Context context) {
        FileUtil.copyToDownloads(context, elem().getPath(), elem().getFileName());
    }
}
