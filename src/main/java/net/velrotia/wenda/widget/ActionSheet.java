/*
 * Builds a dialog that sits at the bottom of the screen, entirely in code with no layout file. The
 * Builder collects a title, a message and two labelled buttons with their listeners. create() lays
 * these out as a white vertical column: first the text lines, then the caller's buttons, then a
 * fixed cancel button. It wires each button either to its listener or to dismissal, and stretches
 * the window to full width. ActionSheetBuilder is a thin item-style front end that maps its first
 * and second items onto the positive and negative slots.
 */
package net.velrotia.wenda.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog at the bottom of the screen: a title or message, up to two choices and a cancel button. */
public class ActionSheet extends Dialog {

    public ActionSheet(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, message, positive, negative;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public ActionSheet create() {
            final ActionSheet sheet = new ActionSheet(context);
            // Has to come before setContentView, because Android refuses window features requested
            // after content has been set.
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // The title comes first, then the message, each as centred padded text. A null or
            // empty entry is skipped, so a sheet with neither begins straight with the buttons.
            for (CharSequence text : new CharSequence[]{title, message}) {
                if (TextUtils.isEmpty(text)) continue;
                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(24, 24, 24, 24);
                root.addView(textView);
            }
            // The order of these calls is the order on screen: positive, then negative, then
            // cancel at the bottom.
            addButton(sheet, root, positive, DialogInterface.BUTTON_POSITIVE, positiveListener);
            addButton(sheet, root, negative, DialogInterface.BUTTON_NEGATIVE, negativeListener);
            // Cancel is always added and has no listener, so a tap on it only dismisses the sheet.
            addButton(sheet, root, "取消", DialogInterface.BUTTON_NEUTRAL, null);
            sheet.setContentView(root);
            // Pins the sheet to the bottom edge at full width, with its height wrapping the
            // content.
            sheet.getWindow().setGravity(Gravity.BOTTOM);
            sheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return sheet;
        }

        private void addButton(final ActionSheet sheet, LinearLayout root, CharSequence text, final int which,
                               final DialogInterface.OnClickListener listener) {
            // A slot whose text was never set, or was set to empty, adds no button.
            if (TextUtils.isEmpty(text)) return;
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener replaces dismissal instead of adding to it: the sheet stays open
                    // unless the listener dismisses it itself.
                    if (listener != null) listener.onClick(sheet, which);
                    else sheet.dismiss();
                }
            });
            root.addView(button);
        }
    }

    /** The photo-source form: two items, built with build(). */
    public static class ActionSheetBuilder extends Builder {

        public ActionSheetBuilder(Context context) {
            super(context);
        }

        /**
         * Uses the positive slot, so calling addItem again replaces the earlier text and listener
         * instead of adding a third button.
         */
        public ActionSheetBuilder addItem(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /**
         * Uses the negative slot, so this item appears below the first one and above cancel.
         */
        public ActionSheetBuilder addSecondItem(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        public ActionSheet build() {
            return create();
        }
    }
}
