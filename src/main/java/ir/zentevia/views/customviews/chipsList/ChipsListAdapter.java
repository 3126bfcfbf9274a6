/*
 * Abstract RecyclerView adapter base whose view holders send each row click to one optional
 * listener, passing the clicked view, the data item at that row's position and the position
 * itself.
 */
package ir.zentevia.views.customviews.chipsList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zentevia.views.customviews.EsAdapter;

public abstract class ChipsListAdapter<ViewHolder extends ChipsListAdapter.ViewHolder, DataSetType> extends EsAdapter<ViewHolder, DataSetType> {

    public OnItemClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The layout position indexes the data list directly, so rows and list entries
                // must match one to one.
                final int pos = this.getLayoutPosition();
                listener.onClick(view, getDataSets().get(pos), pos);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, Object data, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
