package ir.zentevia.views.customviews.chipsList;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zentevia.views.R;
import ir.zentevia.views.utility.SpacesItemDecoration;

import java.util.List;

/**
 *  This is an abstract class used to make a list of chips view.you can set on click listener and also you can swap
 * items on it.
 * @param <DataSetType> data list items
 */
public abstract class EsChipsList<DataSetType> extends FrameLayout {

    //region child - members

    public RecyclerView recyclerView;
    /**
     * Read only in the two-argument constructor; the other constructors leave it 0.
     */
    public int itemMargin;

    //endregion

    //region child - constructors

    public EsChipsList(@NonNull Context context) {
        super(context);
        // Runs from every constructor, so subclasses must build their adapter in createAdapter
        // before getAdapter is used.
        initialize();
    }

    public EsChipsList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EsChipsList);
        try {
            // The fallback of 20 is in pixels, not dp.
            itemMargin = arr.getDimensionPixelOffset(R.styleable.EsChipsList_es_itemMargin, 20);
        } finally {
            arr.recycle();
        }
        initialize();
    }

    public EsChipsList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    //endregion

    //region child - init

    public void initialize() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.es_chips_list, this, true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        // Must come before setAdapter, since getAdapter is expected to return what createAdapter
        // built.
        createAdapter();
        recyclerView = contentView.findViewById(R.id.recycler_chips);
        recyclerView.setAdapter(this.getAdapter());
        recyclerView.setHasFixedSize(hasFixedSize());
        // Spacing uses itemMargin as read so far; with the one- and three-argument constructors it
        // is 0.
        recyclerView.addItemDecoration(new SpacesItemDecoration(itemMargin, false, 1));
        recyclerView.setLayoutManager(mLayoutManager);
    }

    //endregion

    //region child - abstract and overridable methods

    public abstract void createAdapter();

    public abstract ChipsListAdapter getAdapter();

    public boolean hasFixedSize() {
        return true;
    }

    //endregion

    //region child - public methods

    public void setOnItemClickListener(ChipsListAdapter.OnItemClickListener listener) {
        // Delegates to the adapter, so it works only after initialize has created it.
        getAdapter().setOnClickListener(listener);
    }

    public void swapData(List<DataSetType> data) {
        getAdapter().swapData(data);
    }

    //endregion
}
