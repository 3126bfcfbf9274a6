/*
 * Builds a composite view from a title bar, a "more" button and a RecyclerView, with the list
 * adapter supplied by subclasses through createAdapter and getAdapter. Each constructor ends in
 * initialize, which inflates the layout, applies any title and button text, then creates and
 * attaches the adapter. Because of this, createAdapter runs before the subclass's own field
 * initializers. One listener serves both kinds of click: this view reports "more" clicks with its
 * id, and the adapter reports item clicks with the item and its position. swapData hands new items
 * straight to the adapter.
 */
package ir.zentevia.views.customviews.sliderView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.zentevia.views.R;
import ir.zentevia.views.customviews.EsButton;
import ir.zentevia.views.customviews.EsTextView;
import ir.zentevia.views.utility.SpacesItemDecoration;

import java.util.List;

public abstract class EsSliderView<DataSetType> extends FrameLayout implements View.OnClickListener {
    public EsTextView titleView;
    public EsButton moreButton;
    public RecyclerView recyclerView;
    public ConstraintLayout titleLayout;
    public OnSliderClickListener sliderClickListener;
    public String title, moreText;
    /**
     * Holds the same id given to setId.
     */
    public int viewId;

    public EsSliderView(@NonNull Context context) {
        super(context);
        initialize();
    }

    public EsSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public EsSliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor reads the XML attributes, and the two-argument one delegates here;
        // the one-argument constructor leaves title and moreText null, so the title bar and button
        // text keep their layout defaults.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.EsSliderView);
        try {
            title = type.getString(R.styleable.EsSliderView_es_title);
            moreText = type.getString(R.styleable.EsSliderView_es_btnMoreText);

        } finally {
            type.recycle();
        }
        initialize();
    }

    /**
     * Runs only after the constructor has read title and moreText, so the XML values can be
     * applied here. createAdapter must come before getAdapter, since the RecyclerView is attached
     * to whatever getAdapter returns.
     */
    public void initialize() {
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.es_slider_view, this, true);
        recyclerView = rootView.findViewById(R.id.rcl_slider);
        titleLayout = rootView.findViewById(R.id.con_title);
        titleView = rootView.findViewById(R.id.txt_title);
        moreButton = rootView.findViewById(R.id.btn_more);
        setTitle(title);
        setBtnMoreText(moreText);
        createAdapter();
        recyclerView.setAdapter(getAdapter());
        // Spacing between items is the _3dp dimension converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen._3dp),false, 1));
        recyclerView.setHasFixedSize(true);
        moreButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    /**
     * The title text and the more button share this handler, and both report the slider's id. A
     * click does nothing when no listener is set or when the button is hidden with
     * setMoreVisible(false), even if the title was clicked.
     */
    @Override
    public void onClick(View view) {
        if (sliderClickListener != null && moreButton.getVisibility() == VISIBLE) {
            sliderClickListener.onMoreClickListener(getId());
        }
    }

    public void setBtnMoreText(@Nullable String text) {
        // A null or empty text is ignored, so the button keeps its current text.
        if (text != null && !text.isEmpty()) {
            moreButton.setText(text);
        }
    }

    public void setBtnMoreText(@StringRes int textResId) {
        moreButton.setText(getContext().getString(textResId));
    }

    /**
     * Calling this before the constructor has finished would reach getAdapter before createAdapter
     * has run.
     */
    public void setOnSliderClickListener(OnSliderClickListener listener) {
        sliderClickListener = listener;
        getAdapter().setOnItemClickListener(listener);
    }

    public void setTitle(@StringRes int titleResId) {
        setTitle(getContext().getString(titleResId));
    }

    public void setTitle(@Nullable String title) {
        // A null or empty title is ignored, so it never hides the title bar or clears the text and
        // stored title.
        if (title != null && !title.isEmpty()) {
            titleLayout.setVisibility(VISIBLE);
            titleView.setText(title);
            this.title = title;
        }

    }

    public abstract void createAdapter();

    public void swapData(DataSetType... dataSets) {
        getAdapter().swapData(dataSets);
    }

    public void swapData(List<DataSetType> dataSets) {
        getAdapter().swapData(dataSets);
    }

    public abstract SliderAdapter getAdapter();

    /**
     * A callback interface that will be invoked when use clicks buttons or view
     * in this view bar.
     */
    public interface OnSliderClickListener {


        /**
         * @param viewId the the id of ths slider
         */
        void onMoreClickListener(int viewId);

        /**
         * @param position the position of clicked item
         */
        void onItemClickListener(Object data, int position);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setMoreVisible(boolean visible) {
        // INVISIBLE keeps the button's space in the layout, and it also disables the onClick
        // callback for the title.
        moreButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * The id is kept in viewId and also passed to the superclass, so lookups by view id find this
     * view and getId returns it.
     */
    @Override
    public void setId(int id) {
        super.setId(id);
        viewId = id;
    }

    @Override
    public int getId() {
        return super.getId();
    }
}
