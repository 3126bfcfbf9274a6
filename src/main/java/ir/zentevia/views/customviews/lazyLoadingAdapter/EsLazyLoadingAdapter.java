package ir.zentevia.views.customviews.lazyLoadingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zentevia.views.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Paged adapter that always shows one extra trailing loading row and asks for the next page when
 * that row is reached by scrolling.
 */
public abstract class EsLazyLoadingAdapter<DataSetType> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region lazyLoadingAdapter - members

    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Marks that no total is known; paging then stops only when pagesFinished is called.
     */
    public static final int INVALID_TOTAL_NUM = -1;

    public RecyclerView recyclerView;
    public Context context;
    public List<DataSetType> dataSets;        // for write data when want to custom view
    public int currentPosition;
    public OnLoadNewPageListener loadListener;
    public int totalNumber;
    /**
     * Pages count from 1; the first request from scrolling is for page 2.
     */
    public int currentPage = 1;
    public boolean loading;
    public boolean finished;

    //endregion

    //region lazyLoadingAdapter - constructors

    public EsLazyLoadingAdapter(@NonNull RecyclerView recyclerView) {
        // Starts without a total, so the finished flag controls paging until setTotalNumber is
        // called.
        this.totalNumber = INVALID_TOTAL_NUM;
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes a LinearLayoutManager; any other manager throws here.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Runs on every scroll, so dataSets must be set before the user scrolls or this
                // throws.
                int dataSetSize = EsLazyLoadingAdapter.this.getDataSets().size();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Last visible position at or past size minus 1 means the last data row or the
                // loading row is on screen, e.g. 10 items and lastPosition 9 or 10.
                if (totalNumber == INVALID_TOTAL_NUM) {
                    // load more data if not want check total
                    if (!loading && dataSetSize <= lastPosition + 1 && !finished) {
                        // Set before notifying so the loading row binds with its progress bar
                        // visible, and so further scrolls do not request the same page again.
                        loading = true;
                        notifyDataSetChanged();
                        if (loadListener != null) {
                            // The page number only advances when a listener exists, but loading
                            // stays true either way until dataLoaded is called.
                            currentPage++;
                            loadListener.onLoadNewPage(currentPage);
                        }
                    }
                } else {
                    // load more data by total number in back
                    if (!loading && dataSetSize <= (lastPosition + 1) && dataSetSize < totalNumber) {
                        loading = true;
                        notifyDataSetChanged();
                        if (loadListener != null) {
                            currentPage++;
                            loadListener.onLoadNewPage(currentPage);
                        }
                    }
                }
            }
        });
    }

    //endregion

    //region lazyLoadingAdapter - abstracts

    /**
     * get the view type export it.
     * @return int that is your view type.
     */
    public abstract int getViewType();

    /**
     * this is view for create Item that show list item view like programed way.
     * @param dataSetType DataSetType data list items.
     * @param viewType view type of item.
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetType dataSetType, int viewType);

    /**
     * get view item and put them on special place on view.
     * @param parent inflated item view.
     * @param viewType this is view type.
     * @return returned ViewHolder.
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(View parent, int viewType);

    /**
     * this function return layout id for choose layout for items.
     * @param viewType chosen viewType.
     * @return layout id ,ex: R.layout.example_layout.
     */
    public abstract int getLayout(int viewType);

    //endregion

    //region lazyLoadingAdapter - public methods

    /**
     * use for cal back if you use this callback in fragment for scroll down to get next page you can use it.
     * @param listener listener implemented in fragment.
     */
    public void setOnLoadListener(OnLoadNewPageListener listener) {
        this.loadListener = listener;
    }

    /**
     * use for get all items that everyone add in adapter.
     * @return data DataSetType.
     */
    public List<DataSetType> getDataSets() {
        return dataSets;
    }

    /**
     * add data to the end of the datasets and notify the adapter.
     * @param data data that should be added to the datasets
     */
    public void addData(DataSetType data) {

        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        this.addData(dataSets.size(), data);
    }

    /**
     * add data to the datasets at the given position and notify the adapter.
     * @param data data that should be added to the datasets
     */
    public void addData(int position, DataSetType data) {

        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        // Throws if position is outside 0 to size.
        dataSets.add(position, data);
        notifyDataSetChanged();
    }

    /**
     * add data to the datasets and notify the adapter.
     * @param data set of data that should be added to the datasets
     */
    public void addData(DataSetType... data) {

        // A null array replaces the list, and Arrays.asList then throws on the null.
        if (data == null) {
            dataSets = new ArrayList<>();
        }
        this.addData(Arrays.asList(data));
        notifyDataSetChanged();
    }

    /**
     * add data to the dataSets, mark loading as finished and notify the adapter.
     * @param data set of data that should be added to the dataSets
     */
    public void addData(List<DataSetType> data) {

        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        dataSets.addAll(data);
        // Appending a list also clears the loading flag, so the next page can be requested.
        dataLoaded();
        notifyDataSetChanged();
    }

    /**
     * swap all current data in a datasets and notify the adapter. this way if you swap list of data,
     * before that all previous items automatically remove from adapter.
     * @param data set of data that should be swapped with all data.
     */
    public void swapData(List<DataSetType> data) {

        this.swapData(data, false);
    }

    /**
     * after swap data your list of items will removed and correctly update view of your list.
     * @param data your list item type.
     * @param clearList true to scroll to the top and reset the page number and finished state, false for skip it.
     */
    public void swapData(List<DataSetType> data, boolean clearList) {

        if (clearList) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Scrolls to the top before the data changes so the new first page is shown from its
            // start.
            layoutManager.scrollToPositionWithOffset(0, 0);
            finished = false;
            currentPage = 1;
        }
        // Keeps the caller's list, so later changes to it show up here; null makes getItemCount 0.
        dataSets = data;
        notifyDataSetChanged();
    }

    /**
     * after call method data you be have like first load and same of new data load by scrolling to bottom of recyclerView.
     * after swapping data all data size you after call method going to be size of new datasets you are sent to this
     * method.
     * @param data your list item type.
     */
    public void swapData(DataSetType... data) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
        finished = false;
        currentPage = 1;
        // Copies into an ArrayList because Arrays.asList is fixed-size and addData would fail on
        // it.
        dataSets = new ArrayList<>(Arrays.asList(data));
        notifyDataSetChanged();
    }

    /**
     * marks the current page load as finished so the next page can be requested.
     */
    public void dataLoaded() {
        loading = false;
    }

    /**
     * this getter returns the position of the last bound data item.
     * @return position of index of item.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * marks all pages as loaded, so no more pages are requested while the total number is not set.
     */
    public void pagesFinished() {
        // Only checked while totalNumber is INVALID_TOTAL_NUM.
        finished = true;
    }

    /**
     * returns the number of the last requested page.
     * @return current page number.
     */
    public int getCurrentPageNumber() {
        return currentPage;
    }

    /**
     * use like a getContext
     * @return context.
     */
    public Context getContext() {
        // Null until the first view holder has been created.
        return context;
    }

    /**
     * use when get items total to show loading you can show loading until item come to size.
     * @param total number of total item that user can scroll.
     */
    public void setTotalNumber(int total) {
        this.totalNumber = total;
    }

    //endregion

    //region lazyLoadingAdapter - children implement

    /**
     * called when the user scrolls down to the last item and a new page should be loaded.
     */
    public interface OnLoadNewPageListener {
        /**
         * go to next page of data.
         * @param pageNumber 1 , 2 , 3 .........
         */
        void onLoadNewPage(int pageNumber);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public final ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.prg_loading);
        }
    }

    //endregion

    //region lazyLoadingAdapter - overrode methods


    @Override
    public int getItemViewType(int position) {

        // The index one past the last data item is the trailing loading row.
        if (dataSets.size() == position) {
            return VIEW_TYPE_LOADING;
        }
        return getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_LOADING) {
            ((LoadingViewHolder) holder).progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        // Records the last data row bound.
        currentPosition = position;
        this.onBindViewHolder(holder, position, dataSets.get(position), viewType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        context = parent.getContext();
        if (viewType == VIEW_TYPE_LOADING) {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lazy_loading_adapter_loading_item, parent, false);
            return new LoadingViewHolder(loadingView);
        }
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(this.getLayout(viewType), parent, false);
        return onCreateViewHolder(itemLayout, viewType);
    }

    @Override
    public int getItemCount() {

        // One extra for the loading row; a null list shows nothing, not even the loader.
        return dataSets == null ? 0 : dataSets.size() + 1;
    }

    /**
     * this method remove item from list in agreed position and notify adapter that the item was removed.
     * @param position of index item in your recyclerView you need to remove.
     */
    public void remove(int position) {
        dataSets.remove(position);
        notifyItemRemoved(position);
        // Keeps the known total matching the remaining items so the paging check stays correct.
        if (totalNumber != INVALID_TOTAL_NUM)
            --totalNumber;
    }

    //endregion
}
