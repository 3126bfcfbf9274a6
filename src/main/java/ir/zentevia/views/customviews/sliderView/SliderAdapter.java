/*
 * Base adapter for slider lists, whose view holders listen for clicks on their root view. A click
 * reports the item at the clicked position, together with that position, to the listener that
 * EsSliderView passes in through setOnItemClickListener.
 */
package ir.zentevia.views.customviews.sliderView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zentevia.views.customviews.EsAdapter;

public abstract class SliderAdapter<DataSetType> extends EsAdapter<SliderAdapter.SliderViewHolder, DataSetType> {

    public EsSliderView.OnSliderClickListener itemClickListener;


    public void setOnItemClickListener(EsSliderView.OnSliderClickListener listener) {
        itemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public class SliderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public SliderViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position is read when the click happens, not at bind time, so it reflects
                // later inserts and removals.
                int position = getAdapterPosition();
                itemClickListener.onItemClickListener(getDataSets().get(position), position);
            }
        }
    }


}
