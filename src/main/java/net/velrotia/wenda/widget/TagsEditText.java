package net.velrotia.wenda.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText whose text is a row of finished tags followed by what is being typed. A tag is
 * finished by a newline, or by a space while tags may not hold spaces; setText adds one finished
 * tag. Deleting into a tag removes it. The listener hears each change of the tags (and may drop
 * the last one from the list it is handed) and every change of the text.
 */
public class TagsEditText extends AppCompatEditText {

    public interface TagsListener {
        void onTagsEmpty();

        void onTagsUpdated(List<String> tags);

        void onTagInputChanged(String input);
    }

    public static class Tag {
        private final String text;

        Tag(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /** Whether the tag is finished; the tags the widget reports always are. */
        public boolean isSelected() {
            return true;
        }
    }

    private final List<Tag> tags = new ArrayList<>();
    private TagsListener listener;
    private boolean tagsWithSpaces;
    private boolean updating;

    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updating) onTyped(s.toString());
            }
        });
    }

    public void setTagsListener(TagsListener listener) {
        this.listener = listener;
    }

    public void setTagsWithSpacesEnabled(boolean enabled) {
        tagsWithSpaces = enabled;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(String... texts) {
        tags.clear();
        for (String text : texts) tags.add(new Tag(text));
        show("");
    }

    /** Adds text as a finished tag (plain EditText behaviour while the view is being built). */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (tags == null || updating) {
            super.setText(text, type);
            return;
        }
        List<String> texts = texts();
        if (!TextUtils.isEmpty(text)) texts.add(text.toString());
        update(texts, "");
    }

    private void onTyped(String text) {
        String prefix = prefix(tags.size());
        if (!text.startsWith(prefix)) {
            int kept = 0;
            while (kept < tags.size() && text.startsWith(prefix(kept + 1))) kept++;
            update(texts().subList(0, kept), "");
            return;
        }
        String typed = text.substring(prefix.length());
        boolean finished = typed.endsWith("\n") || (!tagsWithSpaces && typed.endsWith(" "));
        if (finished && !TextUtils.isEmpty(typed.trim())) {
            List<String> texts = texts();
            texts.add(typed.trim());
            update(texts, "");
        } else if (listener != null) {
            listener.onTagInputChanged(text);
        }
    }

    /** Hands the new tags to the listener, keeps what it leaves, and shows them. */
    private void update(List<String> texts, String typed) {
        texts = new ArrayList<>(texts);
        if (listener != null) listener.onTagsUpdated(texts);
        tags.clear();
        for (String text : texts) tags.add(new Tag(text));
        show(typed);
        if (listener != null) {
            if (tags.isEmpty()) listener.onTagsEmpty();
            listener.onTagInputChanged(getText().toString());
        }
    }

    private void show(String typed) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Tag tag : tags) {
            int start = text.length();
            text.append(tag.getText());
            text.setSpan(new BackgroundColorSpan(Color.parseColor("#FFD8E6F5")), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(" ");
        }
        text.append(typed);
        updating = true;
        super.setText(text, BufferType.EDITABLE);
        setSelection(text.length());
        updating = false;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Tag tag : tags) texts.add(tag.getText());
        return texts;
    }

    private String prefix(int count) {
        return count == 0 ? "" : TextUtils.join(" ", texts().subList(0, count)) + " ";
    }
}
