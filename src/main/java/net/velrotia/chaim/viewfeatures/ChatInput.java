/*
 * Builds its own views in code: an input row of voice button, text field, send and more buttons,
 * and below it a hidden row of action buttons that the more button toggles. Every button forwards
 * to the ChatView set by setChatView, which must happen before the user can press anything, since
 * the handlers call it without a null check; only the text watcher checks.
 */
package net.velrotia.chaim.viewfeatures;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The chat screen's input panel: a text field with a send button, a hold-to-talk button and a
 * row of actions (picture, photo, file, phone, nudge, common phrases), each handed to the ChatView.
 */
public class ChatInput extends LinearLayout {
    public enum InputMode {
        MORE, NONE
    }

    private final EditText editText;
    private final Button sendButton;
    private final LinearLayout moreRow;
    private ChatView chatView;
    /**
     * Starts as NONE to match the action row being hidden.
     */
    private InputMode inputMode = InputMode.NONE;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        Button voice = new Button(context);
        voice.setText("按住说话");
        voice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    chatView.startVoiceRecording();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    chatView.finishVoiceRecording();
                }
                // Consuming the down event keeps the up or cancel of the same gesture coming to
                // this listener, so a started recording gets its finish call.
                return true;
            }
        });
        inputRow.addView(voice);
        editText = new EditText(context);
        editText.setHint("输入消息");
        // Width 0 with weight 1 lets the text field take whatever width the three buttons leave.
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        // Stays disabled while the field is empty; the watcher below keeps it in step with the
        // text.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.sendText();
            }
        });
        inputRow.addView(sendButton);
        Button more = new Button(context);
        more.setText("更多");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE);
            }
        });
        inputRow.addView(more);
        addView(inputRow);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButton.setEnabled(s.length() > 0);
                // Fires on each change that leaves the field empty, including setText(""); the
                // null check covers text set before a ChatView is attached.
                if (chatView != null && s.length() == 0) {
                    chatView.onInputEmpty();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        moreRow = new LinearLayout(context);
        moreRow.setVisibility(GONE);
        // Buttons appear left to right in the order they are added.
        addAction("图片", new Runnable() {
            public void run() {
                chatView.pickImage();
            }
        });
        addAction("拍照", new Runnable() {
            public void run() {
                chatView.takePhoto();
            }
        });
        addAction("文件", new Runnable() {
            public void run() {
                chatView.pickFile();
            }
        });
        addAction("电话", new Runnable() {
            public void run() {
                chatView.dialPhone();
            }
        });
        addAction("戳一下", new Runnable() {
            public void run() {
                chatView.sendTremble();
            }
        });
        addAction("常用语", new Runnable() {
            public void run() {
                chatView.showCommonPhrases();
            }
        });
        addView(moreRow);
    }

    /**
     * chatView is looked up inside each Runnable at tap time, not when the button is built, so
     * setChatView may come after construction.
     */
    private void addAction(String text, final Runnable action) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
        moreRow.addView(b);
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /** NONE folds the action row away. */
    public void setInputMode(InputMode mode) {
        // The more button's toggle reads this field, so it must change together with the row's
        // visibility.
        inputMode = mode;
        moreRow.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        // Setting text fires the watcher, so it updates the send button and, for empty text, calls
        // onInputEmpty.
        editText.setText(text);
    }
}
