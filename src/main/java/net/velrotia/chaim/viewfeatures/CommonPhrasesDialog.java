/*
 * Builds a scrolling list of phrase rows over an edit button, all in code. Each row stores its
 * phrase text as the view's tag, so the send listener gets the text by reading getTag() from the
 * view it is given. Both handlers dismiss the dialog first, then delegate.
 */
package net.velrotia.chaim.viewfeatures;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import net.velrotia.chaim.model.ChangyongyuModel;

/**
 * Lists the common phrases; tapping one hands its text (as the view's tag) to the send
 * listener, and the edit button opens the phrase editor. Either closes the dialog.
 */
public class CommonPhrasesDialog extends Dialog {

    public interface PhraseListener {
    }

    public CommonPhrasesDialog(Context context, List<ChangyongyuModel> phrases, PhraseListener listener,
                               final View.OnClickListener sendListener, final View.OnClickListener editListener) {
        super(context);
        setTitle("常用语");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // phrases must be non-null; an empty list leaves only the edit button.
        for (ChangyongyuModel phrase : phrases) {
            TextView tv = new TextView(context);
            tv.setText(phrase.getContent());
            tv.setTag(phrase.getContent());
            tv.setPadding(32, 24, 32, 24);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first, so the dialog is already closing when the listener runs,
                    // even if that listener fails.
                    dismiss();
                    sendListener.onClick(v);
                }
            });
            list.addView(tv);
        }
        // A ScrollView takes one child, hence the inner list layout that holds every row.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll);
        Button edit = new Button(context);
        edit.setText("编辑常用语");
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                editListener.onClick(v);
            }
        });
        root.addView(edit);
        setContentView(root);
    }
}
