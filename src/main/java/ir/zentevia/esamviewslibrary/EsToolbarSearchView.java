/*
 * Wraps an inflated search bar, made of an edit text and voice, clear and search buttons. User
 * actions go to a SearchListener and text edits go to a separate TextChangeListener. Typing swaps
 * the voice button for the clear and search buttons, and emptying the text swaps them back. A
 * search starts from either the keyboard's search action or the search button, and both ignore
 * empty text.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

public class EsToolbarSearchView extends FrameLayout {

    private EsImageView voiceButton, clearButton, searchButton;
    private EsEditText editText;

    private SearchListener searchListener;
    private EsEditText.TextChangeListener textChangeListener;


    public EsToolbarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.es_toolbar_search_view, this, true);
        voiceButton = view.findViewById(R.id.img_voice);
        clearButton = view.findViewById(R.id.img_clear);
        searchButton = view.findViewById(R.id.img_search);
        editText = view.findViewById(R.id.edt_search);

        editText.setOnTextChangeListener(this::onTextChanged);

        voiceButton.setOnClickListener(v -> {
        });

        clearButton.setOnClickListener(this::onClearClicked);

        editText.setOnEditorActionListener((v, actionId, event) -> false);
        editText.setOnEditorActionListener(this::onEditorAction);

        searchButton.setOnClickListener(this::onSearchClicked);

        voiceButton.setOnClickListener(this::onVoiceClicked);

        // The field takes focus as soon as the view is built.
        editText.requestFocus();

    }

    /**
     * Empty or null text only restores the voice button. The text change listener is not told, so
     * it never receives an empty string.
     */
    private void onTextChanged(String text) {
        if (text == null || text.isEmpty()) {
            setButtonsVisible(true);
            return;
        }
        setButtonsVisible(false);
        if (textChangeListener != null)
            textChangeListener.onTextChange(text);
    }

    /**
     * Empties the field, then reports the clear separately through onClearText.
     */
    private void onClearClicked(View view) {
        editText.setText("");
        if (searchListener != null)
            searchListener.onClearText();
    }

    /**
     * Returns true, consuming the action, only for IME_ACTION_SEARCH with a listener set and
     * non-empty text. Any other case returns false and leaves the action to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = v.getText().toString();
            if (searchListener == null || text.isEmpty())
                return false;

            searchListener.onSearchClicked(v.getText().toString());
            return true;
        }
        return false;
    }

    private void onSearchClicked(View view) {
        String text = editText.getText().toString();
        if (searchListener == null || text.isEmpty())
            return;

        searchListener.onSearchClicked(editText.getText().toString());
    }

    private void onVoiceClicked(View view) {
        if (searchListener == null)
            return;

        searchListener.onVoiceClicked();
    }

    /**
     * The voice button shows exactly when the clear and search buttons are hidden, and the other
     * way round.
     */
    private void setButtonsVisible(boolean visible) {
        voiceButton.setVisibility(visible ? VISIBLE : GONE);
        clearButton.setVisibility(visible ? GONE : VISIBLE);
        searchButton.setVisibility(visible ? GONE : VISIBLE);
    }

    public EsEditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getStringText();
    }

    public void setOnSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnTextChangeListener(EsEditText.TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public interface SearchListener {
        void onSearchClicked(String target);

        void onVoiceClicked();

        void onClearText();
    }
}
