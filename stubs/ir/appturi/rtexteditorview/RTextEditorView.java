// Replaces RTextEditorView ir.appturi.rtexteditorview.RTextEditorView (not served): a rich text editor that keeps its content as HTML, with colours, links, undo and redo.
package ir.appturi.rtexteditorview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

public class RTextEditorView extends AppCompatEditText {
    private final List<CharSequence> history = new ArrayList<>();
    private int historyIndex = 0;
    private boolean restoring = false;

    public RTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        history.add(new SpannableStringBuilder());
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { record(); }
        });
    }

    public String getHtml() {
        return HtmlCompat.toHtml(getEditableText(), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void setHtml(String html) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    public void setIncognitoModeEnabled(boolean enabled) {
        int ime = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING;
        int noSuggestions = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        setImeOptions(enabled ? getImeOptions() | ime : getImeOptions() & ~ime);
        setInputType(enabled ? getInputType() | noSuggestions : getInputType() & ~noSuggestions);
    }

    /**
     * Unlike TextView's setTextColor(int), which recolours all the text, this override colours
     * only the selected range, and does nothing when no range is selected.
     */
    @Override
    public void setTextColor(int color) {
        styleSelection(new ForegroundColorSpan(color));
    }

    public void setTextBackgroundColor(int color) {
        styleSelection(new BackgroundColorSpan(color));
    }

    public void insertLink(String text, String url) {
        Editable editable = getEditableText();
        int start = Math.max(getSelectionStart(), 0);
        editable.replace(start, Math.max(getSelectionEnd(), start), text);
        editable.setSpan(new URLSpan(url), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        record();
    }

    public void undo() {
        restore(historyIndex - 1);
    }

    public void redo() {
        restore(historyIndex + 1);
    }

    private void styleSelection(Object span) {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0 || start == end) return;
        getEditableText().setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        record();
    }

    private void record() {
        if (restoring) return;
        while (history.size() > historyIndex + 1) history.remove(history.size() - 1);
        history.add(new SpannableStringBuilder(getEditableText()));
        historyIndex = history.size() - 1;
    }

    private void restore(int index) {
        if (index < 0 || index >= history.size()) return;
        historyIndex = index;
        restoring = true;
        setText(new SpannableStringBuilder(history.get(index)));
        setSelection(length());
        restoring = false;
    }
}
