/*
 * Shows a paged list through ListAdapter and asks the caller for the next page as the user scrolls
 * near the end. While a page is loading or has failed, it adds one status row after the data. The
 * owner feeds results through submitList and load progress through setNetworkState. The state set
 * there decides whether the extra row exists and whether onBindViewHolder may request another
 * page. Subclasses supply layouts, holders and item binding through the IBaseAdapter methods,
 * while this class keeps view types, status-row binding and click routing final.
 */
package ir.zentevia.app.utility.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.utility.global.DEFAULT_PAGING_SIZE
import ir.zentevia.views.customviews.EsButton
import org.jetbrains.anko.find

abstract class PagingAdapter<DataSetType>(
    diffCallback: DiffUtil.ItemCallback<DataSetType>,
    private val loadNewPage: ((Int) -> Unit)? = null
) : ListAdapter<DataSetType, RecyclerView.ViewHolder>(diffCallback),
    IBaseAdapter<DataSetType, RecyclerView.ViewHolder> {

    /**
     * Page size is used both for the fetch threshold (half a page before the end) and to turn the
     * item count into a page number.
     */
    open var pageSize = DEFAULT_PAGING_SIZE
    var pageNumber = 0

    private lateinit var _context: Context
    val context: Context
        get() = _context
    private var itemClickListener: ((Position, DataSetType) -> Unit)? = null
    private var itemSelectListener: ((Position, DataSetType) -> Unit)? = null

    var networkState: PagingNetworkState? = null
    private var isReadyToFetchNewPage: Boolean = false
    /**
     * Item count at the last fetch request; a new request is made only once itemCount has grown
     * past it, so repeated binds near the end don't ask for the same page twice.
     */
    private var numOfItemsWhenLastPageFetched = 0

    /**
     * Changing the mode rebinds every row; the click listener reads the flag at click time to
     * choose between the select and click callbacks.
     */
    var isMultiSelectActive = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    final override fun getItemViewType(position: Int): Int {
        return when {
            // Subclass view types must not equal DATA_ITEM_TYPE_STATUS_ITEM (-2), since such rows
            // would be bound and cast as status rows.
            hasExtraRow() && position == itemCount - 1 -> DATA_ITEM_TYPE_STATUS_ITEM
            else -> getViewType(position)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With pageSize 20 and 40 loaded items, binding position 30 or later computes pageNumber 2
        // and requests page 3.
        if (isProperTimeToFetchNextPage(position)) {
            numOfItemsWhenLastPageFetched = itemCount
            isReadyToFetchNewPage = false
            pageNumber = itemCount / pageSize
            //Pagination needs index to start with 1, not 0
            val page = pageNumber
            loadNewPage?.invoke(page + 1)
        }
        val viewType = getItemViewType(position)
        if (viewType == DATA_ITEM_TYPE_STATUS_ITEM) {
            // The cast holds because onCreateViewHolder builds a StatusViewHolder for this view
            // type.
            val currentHolder = holder as StatusViewHolder
            when {
                networkState?.status == PagingNetworkState.Status.FAILED -> {
                    currentHolder.lneError.visibility = View.VISIBLE
                    currentHolder.prgLoading.visibility = View.GONE
                }

                else -> {
                    currentHolder.lneError.visibility = View.GONE
                    // The progress bar is only made visible when there is at least one data row
                    // besides the status row; otherwise its visibility stays as inflated.
                    if (itemCount > 1)
                        currentHolder.prgLoading.visibility = View.VISIBLE
                }
            }
            currentHolder.btnRetry.setOnClickListener {
                // itemCount includes the status row, so subtracting one gives the data count; with
                // 41 rows and pageSize 20 this retries page 3.
                val page = (itemCount - 1) / pageSize
                loadNewPage?.invoke(page + 1)
            }
        } else {
            onBindViewHolder(holder, position, getItem(position), viewType)

            holder.itemView.setOnClickListener {
                // The position is read at click time, since items may have moved since binding.
                val position = holder.adapterPosition
                // The status row has an adapter position but no list entry, so positions at or
                // beyond currentList.size are ignored.
                if (position == RecyclerView.NO_POSITION || position >= currentList.size) {
                    return@setOnClickListener
                }
                if (isMultiSelectActive) {
                    itemSelectListener?.invoke(
                        position, getItem(position)
                    )
                } else {
                    itemClickListener?.invoke(
                        position,
                        getItem(position)
                    )
                }
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context is lateinit, so reading it before the first holder is created throws
        // UninitializedPropertyAccessException.
        _context = parent.context
        if (viewType == DATA_ITEM_TYPE_STATUS_ITEM) {
            val statusItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_adapter_status_item, parent, false)

            return StatusViewHolder(statusItem)
        }
        return onCreateViewHolder(getLayout(parent, viewType), viewType)
    }

    /**
     * There is no extra row while no state has been set or the state is FINISHED or LOADED.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null &&
                (networkState!!.status != PagingNetworkState.Status.FINISHED &&
                        networkState!!.status != PagingNetworkState.Status.LOADED)
    }

    @JvmName("changeNetworkState")
    fun setNetworkState(networkState: PagingNetworkState) {
        isReadyToFetchNewPage = networkState.status == PagingNetworkState.Status.LOADED

        val previousState = this.networkState
        // The row's presence is compared before and after the change. It is removed or inserted at
        // super.getItemCount(), the index just past the data items. If it stays, it is refreshed
        // only when the new state is not equal to the old one.
        val hadExtraRow = hasExtraRow()
        this.networkState = networkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun isProperTimeToFetchNextPage(position: Int): Boolean {
        // All four must hold: a state exists, the position is within half a page of the end, the
        // list has grown since the last request, and the last load succeeded.
        return networkState != null &&
                position >= (itemCount - (pageSize / 2)) &&
                itemCount > numOfItemsWhenLastPageFetched &&
                networkState!!.status == PagingNetworkState.Status.LOADED
    }

    /**
     * Get view type of each item
     *
     * @param position Position of item in ItemList
     * @return View type of each items which used in [RecyclerView.Adapter] to inflate
     * each item with proper layout
     *
     */
    open fun getViewType(position: Int): Int {
        return DATA_ITEM_TYPE_DEFAULT
    }

    companion object {

        /*
     * Force row type
     */
        const val DATA_ITEM_TYPE_STATUS_ITEM = -2
        /*
         * Default row type
         */
        const val DATA_ITEM_TYPE_DEFAULT = -3


    }
    /**
     * Holds the views of R.layout.paging_adapter_status_item; that layout must contain all three
     * ids, or building the holder fails.
     */
    class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prgLoading: ProgressBar = itemView.findViewById(R.id.prg_loading)
        val lneError: LinearLayout = itemView.find(R.id.lneError)
        val btnRetry: EsButton = itemView.find(R.id.btnRetry)
    }


    /**
     * Set click listener
     * This method used in activity or fragment to define a listener when an item has been selected
     */
    open fun setOnItemClickListener(itemClickListener: (Position, DataSetType) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    open fun setOnItemSelectListener(itemClickListener: (Position, DataSetType) -> Unit) {
        this.itemSelectListener = itemClickListener
    }

    /**
     * Submits the items as a list and resets the threshold used to fetch the next page
     */
    fun submitList(set: Set<DataSetType>?) {
        // Sets the threshold one page below the new size, so a list of 40 with pageSize 20 gives
        // 20 and the next near-end bind can request a page; a null list resets it to 0.
        numOfItemsWhenLastPageFetched = if (set != null) set.size - pageSize else 0
        super.submitList(set?.toList())
    }
}
