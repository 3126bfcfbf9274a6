/*
 * Search bar built from one inflated layout: a text field plus voice, clear and search buttons.
 * Typing toggles the buttons, with empty text showing only voice and any text showing clear and
 * search, and forwards each change to OnSearchTextChangeListener. Button presses and the
 * keyboard's search action go to OnSearchListener, which is read at event time, so it can be set
 * after construction.
 */
package ir.zentevia.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zentevia.views.R;

public class EsToolbarSearchView extends FrameLayout {

    public static final int DEFAULT_STATE = 0x0000;

    public EsEditText editText;
    public EsImageView clearButton;
    public EsImageView searchButton;
    public EsImageView voiceButton;

    public OnSearchListener searchListener;
    public OnSearchTextChangeListener searchTextChangeListener;

    public EsToolbarSearchView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public EsToolbarSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EsToolbarSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.es_toolbar_search_view, this, true);

        this.voiceButton    = view.findViewById(R.id.img_voice);
        this.clearButton    = view.findViewById(R.id.img_clear);
        this.searchButton   = view.findViewById(R.id.img_search);
        this.editText       = view.findViewById(R.id.edt_search);
        // Runs on each text change, and the visibility toggle happens even when no listener is
        // set.
        editText.setOnTextChangeListener(text -> {
            if (text.isEmpty()){
                setVoiceModeVisible(true);
            } else {
                setVoiceModeVisible(false);
            }
            if (searchTextChangeListener != null)
                searchTextChangeListener.onSearchTextChangeListener(text);
        });
        // placeholder listener, replaced below
        voiceButton.setOnClickListener(v -> {
        });
        // The listener hears onClearText before the field is emptied, so it can still read the old
        // text.
        clearButton.setOnClickListener(v -> {
            if (searchListener != null)
                searchListener.onClearText();
            setText("");
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return false;
            }  else {
                return false;
            }
        });
        // This assignment is the one in effect. The keyboard's search action forwards the current
        // text and returns true to consume the event, while other actions return false and keep
        // their default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchListener != null)
                    searchListener.onSearchClicked(editText.getStringText());
                return true;
            }  else {
                return false;
            }
        });
        searchButton.setOnClickListener(v -> {
            if (searchListener != null)
                searchListener.onSearchClicked(editText.getStringText());
        });
        // Replaces the empty click handler set earlier, so voice presses reach onVoiceClicked.
        voiceButton.setOnClickListener(v -> {
            if (searchListener != null)
                searchListener.onVoiceClicked();
        });

        // Focus is requested as soon as the view is built.
        editText.requestFocus();

    }

    /**
     * true shows only the voice button; false hides it and shows clear and search.
     */
    public final void setVoiceModeVisible(boolean mode) {
        this.voiceButton.setVisibility(mode ? View.VISIBLE : View.GONE);
        this.clearButton.setVisibility(mode ? View.GONE    : View.VISIBLE);
        this.searchButton.setVisibility(mode ? View.GONE   : View.VISIBLE);
    }

    public EsEditText getEditText() {
        return editText;
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Both setters write the same field, so whichever is called last wins.
     */
    public void setOnSearchTextChangeListener(OnSearchTextChangeListener listener) {
        this.searchTextChangeListener = listener;
    }

    public void setOnTextChangeListener(OnSearchTextChangeListener listener) {
        this.searchTextChangeListener = listener;
    }

    public String getText() {
        return editText.getStringText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * onSearchClicked receives the field's text from either the search button or the keyboard's
     * search action.
     */
    public interface OnSearchListener {
        void onSearchClicked(String searchText);
        void onVoiceClicked();
        void onClearText();
    }

    public interface OnSearchTextChangeListener {
        void onSearchTextChangeListener(String text);
    }
}
