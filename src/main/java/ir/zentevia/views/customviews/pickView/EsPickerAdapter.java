/*
 * Renders a list of picker items where each row shows a title and, when selected, a background
 * tinted with the item's own active colour and white text. getViewType tags the first and last
 * positions so getLayout can give them their own layouts, and onBindViewHolder picks a matching
 * first, last or middle background shape for selected rows.
 */
package ir.zentevia.views.customviews.pickView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.zentevia.views.R;
import ir.zentevia.views.customviews.EsTextView;
import ir.zentevia.views.customviews.lazyLoadingAdapter.EsLazyLoadingAdapter2;

public class EsPickerAdapter extends EsLazyLoadingAdapter2<EsPickerModel> {

    @Override
    public boolean showLoading() {
        return false;
    }

    @Override
    public int getLayout(int viewType) {
        // The codes 1000 and 2000 come from getViewType for the first and last positions; any
        // other code, such as 2, gets the middle-row layout.
        if (viewType == 1000) {
            return R.layout.es_picker_first_item;
        } else if (viewType == 2000) {
            return R.layout.es_picker_last_item;
        } else {
            return R.layout.es_picker_item;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, EsPickerModel data, int viewType) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Drawable background;
        if (data.isSelected()) {
            background = ContextCompat.getDrawable(getContext(), R.drawable.es_picker_item_bg);
            // The last-position check comes first, so in a one-item list the single row gets the
            // last-item background even though getViewType gave it the first-item code.
            if (position == getDataSets().size() - 1) {
                background = ContextCompat.getDrawable(getContext(), R.drawable.es_picker_last_item_bg);
            } else if (position == 0) {
                background = ContextCompat.getDrawable(getContext(), R.drawable.es_picker_first_item_bg);
            }


            // Wrapping and mutating before tinting keeps the colour on this drawable alone, so
            // other rows loading the same resource are not recoloured.
            background = DrawableCompat.wrap(background);
            DrawableCompat.setTint(background.mutate(), ContextCompat.getColor(getContext(), data.getActiveColor()));
            viewHolder.container.setBackground(background);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            // Rows are recycled, so an unselected row must clear any tinted background and white
            // text left by a selected item bound earlier.
            viewHolder.container.setBackground(null);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        viewHolder.titleView.setText(data.getTitle());

    }

    @Override
    public int getViewType(int position) {
        // For a list of 5 items, position 0 gives 1000, position 4 gives 2000 and positions 1 to 3
        // give 2; with one item, position 0 gives 1000.
        if (position == 0)
            return 1000;
        else if (position == getDataSets().size() - 1) {
            return 2000;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    public final class ItemViewHolder extends EsViewHolder {
        public final EsTextView titleView;
        public final FrameLayout container;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.frmContainer);
            titleView = itemView.findViewById(R.id.txtTitle);
        }

    }

    /**
     * Applies the same wrap, mutate and tint steps as onBindViewHolder to any drawable and colour
     * resource.
     */
    public static Drawable getTintedDrawable(@NonNull Context context, @DrawableRes int drawableResId, @ColorRes int colorResId) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableResId));
        DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(context, colorResId));
        return drawable;
    }

}
