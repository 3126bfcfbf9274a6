/*
 * RecyclerView adapter base for paged lists: after the data it adds a loading row, and it shows
 * one empty row when there is no data and the total is 0 or unknown. Subclasses supply layouts,
 * view types, holders and binding for data rows. When the loading row is bound while the total is
 * known and no load is pending, the adapter picks the next page number and asks
 * OnLoadNewPageListener for it. Results arrive through addData(List), which appends new items and
 * clears the loading flag, or through swapData, which replaces the list and ends a pull-to-refresh
 * at page 1.
 */
package ir.zentevia.views.customviews.lazyLoadingAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.zentevia.views.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CategoryClickListener;

public abstract class EsLazyLoadingAdapter2<DataSetType> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region EsLazyLoadingAdapter fields

    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * onCreateViewHolder tests 0 and 1 first, so a subclass's getViewType must not return them for
     * data rows.
     */
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public static final int DEFAULT_PAGE_SIZE = 10;

    public Context context;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Stays null until the first add or swap; while it is null getItemCount returns 0, so no row
     * is ever bound.
     */
    public List<DataSetType> dataSets;                         // for write dataSets when want to custom view
    public OnLoadNewPageListener loadListener;
    public EsAdapterListener actionListener;

    public int currentPage;
    public int totalNumber;
    /**
     * Held as a float so the page recalculation in onBindViewHolder divides without integer
     * truncation.
     */
    public float pageSize;
    public boolean loading;
    public RecyclerView recyclerView;

    //endregion

    //region EsLazyLoadingAdapter Constructors

    public EsLazyLoadingAdapter2(@NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.currentPage = 1;
        // -100 marks the total as unknown; while it stays so, binding never requests a page.
        this.totalNumber = -100;
        this.pageSize = 10;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public EsLazyLoadingAdapter2(@NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
                                 int pageSize) {

        this(refreshLayout, recyclerView);
        this.pageSize = pageSize;
    }

    /**
     * This path leaves refreshLayout and recyclerView null; the refresh branches check
     * refreshLayout for null first and only then touch recyclerView.
     */
    public EsLazyLoadingAdapter2(int pageNumber){
        this();
        this.currentPage = pageNumber;
    }
    public EsLazyLoadingAdapter2() {
        this.currentPage = 1;
        this.totalNumber = -100;
        this.pageSize = 10;
    }


    //endregion

    //region EsLazyLoadingAdapter Public methods

    public void addData(int position, DataSetType data) {

        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        dataSets.add(position, data);
        // A full refresh, because the loading row shifts along with the inserted item.
        notifyDataSetChanged();
    }

    public void addData(DataSetType data) {
        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        // Appending at the current size places the item just before the loading row.
        this.addData(dataSets.size(), data);
    }

    public void addData(DataSetType... data) {
        if (data == null) {
            dataSets = new ArrayList<>();
        }
        this.addData(Arrays.asList(data));
        // Items equal (by equals) to one already in the list are skipped, including those just
        // added by the list overload.
        for (DataSetType dataSet : data) {
            if (!getDataSets().contains(dataSet))
                dataSets.add(dataSet);
        }
        notifyDataSetChanged();
    }

    /**
     * Results of a page request end up here; contains keeps duplicates out, for example when a
     * page overlaps items already shown.
     */
    public void addData(List<DataSetType> data) {
        if (refreshLayout != null && refreshLayout.isRefreshing())
            swapData(data);
        else {
            // On page 1 the list becomes a copy of data, so the loop below finds every item
            // already present and inserts nothing.
            if (dataSets == null || currentPage == 1) {
                dataSets = new ArrayList<>();
                swapData(data);
            }
            for (DataSetType dataSet : data) {
                if (!getDataSets().contains(dataSet)) {
                    dataSets.add(dataSet);
                    // Each new item takes the loading row's old position, for example index 10
                    // when 10 items were shown, and the loading row moves down to 11.
                    notifyItemInserted(dataSets.size() - 1);
                }
            }
            // Clearing the flag lets the next bind of the loading row request another page.
            this.dataLoaded();
        }
    }

    public void swapData(List<DataSetType> data) {
        swapData(data, false);
        // Ending a refresh resets paging to page 1, hides the spinner and scrolls back to the top.
        if (refreshLayout!=null&&refreshLayout.isRefreshing()) {
            currentPage = 1;
            refreshLayout.setRefreshing(false);
            recyclerView.scrollToPosition(0);
        }
    }


    public void swapData(List<DataSetType> data, boolean clearList) {
        // Copies the list, so later changes to the caller's list do not reach the adapter; null
        // gives zero rows.
        this.dataSets = data != null ? new ArrayList<>(data) : null;
        notifyDataSetChanged();
    }

    public void swapData(DataSetType... data) {
        // Replacing the list by varargs also restarts paging at page 1.
        currentPage = 1;
        this.dataSets = new ArrayList<>(Arrays.asList(data));
        notifyDataSetChanged();
    }

    public void dataLoaded() {
        this.loading = false;
    }

    public void setOnLoadListener(OnLoadNewPageListener listener) {
        this.loadListener = listener;
    }

    public List<DataSetType> getDataSets() {
        return dataSets;
    }

    public DataSetType getItem(int position) {
        return getDataSets().get(position);
    }

    public void pagesFinished() {
    }

    public int getCurrentPageNumber() {
        return currentPage;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Any value other than -100 turns on page requests; 0 with an empty list shows the empty row.
     */
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;

    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    public void setAdapterActionListener(EsAdapterListener listener) {

        this.actionListener = listener;
    }

    public EsAdapterListener getActionListener() {
        return actionListener;
    }

    /**
     * Returning false drops the loading row, so no position equals the data size and no page is
     * ever requested from binding.
     */
    public boolean showLoading(){
        return true;
    }

    //endregion

    //region EsLazyLoadingAdapter Abstract Methods

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                          DataSetType dataSetType, int viewType);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View parent, int viewType);

    public abstract int getLayout(int viewType);

    /**
     * Called only for data rows; see the reserved values on the constants.
     */
    public abstract int getViewType(int position);

    //endregion

    //region EsLazyLoadingAdapter Interface Methods

    public interface OnLoadNewPageListener {

        /**
         * Receives the page number to fetch; the reply is expected through addData(List).
         */
        void onLoadNewPage(int pageNumber);
    }

    //endregion

    //region EsLazyLoadingAdapter override methods

    @Override
    public int getItemViewType(int position) {
        Log.d("Inja", "getItemViewType: " + dataSets.size());
        // Example: with showLoading true and an empty list the count is 1, so position 0 shows the
        // empty row when the total is 0 or unknown, and the loading row when the total is, say,
        // 25.
        if(dataSets.size() == 0 && (totalNumber == 0 || totalNumber == -100)) return VIEW_TYPE_EMPTY;
        if (dataSets.size() == position && showLoading())
            return VIEW_TYPE_LOADING;
        return getViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        // Page requests depend on a known total and are driven from binding, not from a scroll
        // listener.
        if (totalNumber != -100) {
            Log.d("ADAPTER_POSITION", "" + holder.getAdapterPosition());
            Log.d("ADAPTER_DATA_SIZE", getDataSets().size() + "");
            Log.d("ADAPTER_TOTAL_NUMBER", totalNumber + "");
            Log.d("ADAPTER_IS_LOADING", loading ? "True" : "False");
            // Fires only for the loading row (position equal to the data size) while that position
            // is under the total, e.g. 10 items loaded of 25, with the row at position 10.
            if (!loading && getDataSets().size() == holder.getAdapterPosition()
                    && holder.getAdapterPosition() < totalNumber) {
                Log.d("ADAPTER_CONDITION", loading ? "True" : "False");
                Log.d("ADAPTER_CONDITION", getDataSets().size() == holder.getAdapterPosition()
                        ? "True" : "False");
                Log.d("ADAPTER_CONDITION", holder.getAdapterPosition() >= totalNumber
                        ? "False" : "True");
                // During a pull-to-refresh no page is requested; the refresh's swap reloads page 1
                // instead.
                if(refreshLayout != null && refreshLayout.isRefreshing())
                    return;

                // Set before the request so the loading row can be bound again without a duplicate
                // request; addData(List) clears it.
                this.loading = true;
                if (loadListener != null) {
                    Log.d("TOTAL_NUMBER", "pageNumber: " + currentPage);
                    // past the total: recompute the page from the loaded items
                    if(currentPage * pageSize > totalNumber)
                        currentPage = (int) Math.ceil(getDataSets().size() / pageSize);
                    else
                        currentPage++;
                    // Example with pageSize 10 and total 25: from page 2 with 20 items, 20 is not
                    // past 25, so page 3 is requested; from page 3 with 24 items, 30 exceeds 25,
                    // so the page becomes ceil(2.4) = 3 again.
                    loadListener.onLoadNewPage(currentPage);
                }
            }
        }
        // The empty row has nothing to bind.
        if (viewType == VIEW_TYPE_EMPTY) {
            return;
        }
        // INVISIBLE rather than GONE keeps the row's height while no load is pending.
        if (viewType == VIEW_TYPE_LOADING) {
            ((LoadingViewHolder) holder).progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            return;
        }

        this.onBindViewHolder(holder, position, dataSets.get(position), viewType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Captured for getContext, which returns null until the first holder has been created.
        context = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(getNoResultView(),
                    parent, false);
            return new EmptyViewHolder(emptyView);
        }
        if (viewType == VIEW_TYPE_LOADING) {
            View loadingView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lazy_loading_adapter_loading_item, parent, false);
            return new LoadingViewHolder(loadingView);
        }
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(this.getLayout(viewType), parent, false);
        // The subclass wraps the layout it named in getLayout for this view type.
        return onCreateViewHolder(itemLayout, viewType);
    }

    @Override
    public int getItemCount() {
        // With null data the count is 0 either way, so the empty row needs a non-null, empty list
        // to appear.
        if (showLoading())
            return dataSets != null ? dataSets.size() + 1 : 0;
        else
            return dataSets != null ? dataSets.size() : 0;
    }

    /**
     * Override to show a different layout in the empty row.
     */
    public int getNoResultView() {
        return R.layout.es_adapter_empty_item;
    }

    public void remove(int position) {
        // -1 is RecyclerView.NO_POSITION, which a holder reports when it is no longer bound; such
        // positions and ones past the end are ignored.
        if (position == -1 || position >= dataSets.size()) return;
        dataSets.remove(position);
        // Keeps the total in step with the list so the position-under-total check still holds,
        // e.g. 25 becomes 24.
        if (totalNumber != -100)
            --totalNumber;
        notifyItemRemoved(position);
        Log.d("TOTAL_NUMBER", "Adapter: " + totalNumber + " | " + currentPage + " | " + dataSets.size());
    }

    //endregion

    //region EsLazyLoadingAdapter inner view holders

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public final ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.prg_loading);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class EsViewHolder extends RecyclerView.ViewHolder {

        public EsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder of this type attaches a CategoryClickListener built from the holder
            // itself when it is constructed.
            itemView.setOnClickListener(new CategoryClickListener(this, 21));
        }
    }

    //endregion
}
