package ir.zentevia.views.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class EsAdapter<Holder extends RecyclerView.ViewHolder, DataSetType>
        extends RecyclerView.Adapter<Holder> {

    public List<DataSetType> dataSets;

    public Context context;

    // inflates the item layout and lets the subclass create the view holder
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // step one: inflate item related layout
        Context context = parent.getContext();
        // Kept from the last parent seen; null until the first holder is created.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayout(viewType), parent, false);

        // step two: create the view holder
        Holder viewHolder = onCreateViewHolder(view, viewType);

        // step three: return holder object
        return viewHolder;
    }

    // passes the item at this position to the subclass for binding
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // if data set is not null then extract item otherwise set null to it.
        DataSetType dataSet = dataSets != null ? dataSets.get(position) : null;
        // then pass data set to the subclass to extracting view and other stuff.
        onBindViewHolder(holder, position, dataSet, getItemViewType(position));
    }

    /**
     * Throws if dataSets is null or the position is out of range; only this removal uses a
     * fine-grained notify.
     */
    public void removeData(int position) {
        dataSets.remove(position);
        notifyItemRemoved(position);
    }

    public void swapData(DataSetType... data) {
        // Copied into an ArrayList because the list from asList is fixed-size and later add or
        // remove calls would throw.
        dataSets = new ArrayList<>(Arrays.asList(data));
        notifyDataSetChanged();
    }

    /**
     * Removes only the first equal item; nothing changes if none matches, yet a full refresh is
     * still posted.
     */
    public void removeData(DataSetType dataSet) {
        dataSets.remove(dataSet);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored rather than clearing the adapter; a non-null list is kept by
     * reference, so outside edits show up only after a notify.
     */
    public void swapData(List<DataSetType> dataSets) {
        if (dataSets == null) {
            return;
        }
        this.dataSets = dataSets;
        notifyDataSetChanged();
    }

    public void addData(int index, DataSetType dataSet) {
        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        dataSets.add(index, dataSet);
        notifyDataSetChanged();
    }

    public void addData(DataSetType dataSet) {
        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        // Appends at the end, e.g. with 3 items it inserts at index 3.
        addData(dataSets.size(), dataSet);
    }

    public void addData(DataSetType... dataSets) {
        if (this.dataSets == null) {
            this.dataSets = new ArrayList<>();
        }
        // The delegate already notifies, so this second full refresh is redundant.
        addData(Arrays.asList(dataSets));
        notifyDataSetChanged();
    }

    public void addData(List<DataSetType> dataSet) {
        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        // Throws if the argument is null.
        dataSets.addAll(dataSet);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }


    public List<DataSetType> getDataSets() {
        return dataSets;
    }


    public DataSetType getItem(int position) {
        // Throws when no data was ever set, unlike getItemCount which reports 0.
        return getDataSets().get(position);
    }

    @Override
    public int getItemCount() {
        return dataSets != null ? dataSets.size() : 0;
    }


    // subclasses create their view holder here
    public abstract Holder onCreateViewHolder(View view, int viewType);

    // subclasses bind the item data to the holder here
    public abstract void onBindViewHolder(Holder holder, int position, DataSetType dataSet, int viewType);

    // returns the item layout resource for the given view type
    public abstract int getLayout(int viewType);

}
