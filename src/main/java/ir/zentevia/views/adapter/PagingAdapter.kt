/*
 * Shows a diffed list with one extra status footer row while the paging state is running,
 * refreshing or failed, and asks `loadNewPage` for the next page as rows near the end are bound.
 * The caller pushes rows through `submitList` and loading progress through `setNetworkState`.
 * Footer presence is recomputed from that state on every `getItemCount` and `getItemViewType`
 * call, so `setNetworkState` must send the matching insert, remove or change notification.
 * Subclasses supply layouts, holders, row binding and `getViewType`. Row clicks go to the select
 * or the click listener depending on `isMultiSelectActive`.
 */
package ir.zentevia.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsButton

abstract class PagingAdapter<DataSetType>(
    diffCallback: DiffUtil.ItemCallback<DataSetType>,
    private val loadNewPage: ((pageNumber: Int) -> Unit)? = null
) :
    ListAdapter<DataSetType, RecyclerView.ViewHolder>(diffCallback), IBaseAdapter<DataSetType, RecyclerView.ViewHolder> {

    /**
     * Number of full pages counted at the last prefetch; the retry button asks for `pageNumber +
     * 1`, so page 1 until a prefetch has happened.
     */
    var pageNumber = 0

    var isMultiSelectActive: Boolean = false
        set(value) {
            field = value
            // Rebinds every row so the subclass's bind can reflect the new mode.
            notifyDataSetChanged()
        }

    /**
     * Renamed for the JVM because the property already generates `isMultiSelectActive()` and
     * `setMultiSelectActive(Boolean)`, which would clash with these functions.
     */
    @JvmName("multiSelectActive")
    fun isMultiSelectActive() = isMultiSelectActive

    @JvmName("changeMultiSelectActive")
    fun setMultiSelectActive(active: Boolean) {
        isMultiSelectActive = active
    }

    private var networkState: PagingNetworkState? = null

    /**
     * Row count at the last page request; the list must grow past it before another request, so
     * binding several rows of the same list asks for the page only once.
     */
    private var lastRequestedCount = 0

    /**
     * Set on each `onCreateViewHolder`; reading `parent` or `context` before the first holder is
     * created throws `UninitializedPropertyAccessException`.
     */
    private lateinit var _parent: ViewGroup
    private lateinit var _context: Context

    val parent: ViewGroup
        get() = _parent

    val context: Context
        get() = _context

    private var onItemClickListener: ((Int, DataSetType) -> Unit)? = null
    private var onItemSelectListener: ((Int, DataSetType) -> Unit)? = null

    /**
     * Expected rows per page, used by the prefetch test and by `submitList`.
     */
    open var pageSize = 50


    /**
     * Built only through the companion factories; as a data class, two states are equal when
     * status, code and message match, which `setNetworkState` relies on to skip redundant footer
     * refreshes.
     */
    data class PagingNetworkState private constructor(
        val status: Status,
        val code: Int?,
        val message: String?
    ) {

        // A paging state's error is always treated as handled
        var isErrorHandled: Boolean
            get() = true
            set(value) {}

        enum class Status {
            RUNNING,
            LOADED,
            FAILED,
            FINISHED,
            REFRESHING
        }

        companion object {
            fun refreshing() = PagingNetworkState(Status.REFRESHING, null, null)
            fun running() = PagingNetworkState(Status.RUNNING, null, null)
            fun loaded() = PagingNetworkState(Status.LOADED, null, null)
            fun finished() = PagingNetworkState(Status.FINISHED, null, null)
            fun failed(code: Int?, message: String?) = PagingNetworkState(Status.FAILED, code, message)
        }
    }

    private fun isFooterVisible(): Boolean {
        // A null state counts as no footer, the same as `LOADED` and `FINISHED`.
        return networkState?.let { it.status != PagingNetworkState.Status.FINISHED && it.status != PagingNetworkState.Status.LOADED } ?: false
    }

    final override fun getItemViewType(position: Int): Int {
        // The footer always takes the last position; with 100 rows and `RUNNING`, `itemCount` is
        // 101 and position 100 is `STATUS_ID`.
        return if (isFooterVisible() && position == itemCount - 1) {
            STATUS_ID
        } else {
            getViewType(position)
        }
    }

    /**
     * Overrides must avoid `STATUS_ID`, which this adapter reserves for the footer.
     */
    open fun getViewType(position: Int): Int {
        return NO_VIEW_TYPE
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Prefetching is skipped entirely until a state has been set.
        networkState?.let {
            // Prefetch once a row in the last half page is bound, the last page came full and the
            // list has grown since the last request. For example, with pageSize 50 and 100 rows,
            // binding position 75 requests page 3; 120 rows (a short last page) request nothing.
            if (position >= itemCount - pageSize / 2 && itemCount % pageSize == 0 && itemCount > lastRequestedCount && it.status == PagingNetworkState.Status.LOADED) {
                lastRequestedCount = itemCount
                // Full pages only, so 100 rows with pageSize 50 gives 2 and requests page 3.
                pageNumber = itemCount / pageSize
                loadNewPage?.invoke(pageNumber + 1)
            }
        }

        when (val viewType = getItemViewType(position)) {
            STATUS_ID -> {
                val statusHolder = holder as StatusViewHolder
                if (networkState?.status == PagingNetworkState.Status.FAILED) {
                    statusHolder.lneError.visibility = View.VISIBLE
                    statusHolder.prgLoading.visibility = View.GONE
                } else {
                    statusHolder.lneError.visibility = View.GONE
                    // Counts the footer, so the spinner is shown only when at least one data row
                    // exists; otherwise its visibility is left as it was.
                    if (itemCount > 1) statusHolder.prgLoading.visibility = View.VISIBLE
                }
                statusHolder.btnRetry.setOnClickListener { loadNewPage?.invoke(pageNumber + 1) }
            }
            else -> {
                onBindViewHolder(holder, position, getItem(position), viewType)
                holder.itemView.setOnClickListener {
                    // The position and the item are both looked up again when clicked.
                    val currentPosition = holder.adapterPosition
                    // Comparing against the data count without the footer drops clicks on stale
                    // positions past the end of the list.
                    if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= super.getItemCount()) return@setOnClickListener
                    if (isMultiSelectActive) {
                        onItemSelectListener?.invoke(currentPosition, getItem(currentPosition))
                    } else {
                        onItemClickListener?.invoke(currentPosition, getItem(currentPosition))
                    }
                }
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder creation overwrites the stored parent and context with the latest ones.
        _parent = parent
        _context = parent.context
        return if (viewType == STATUS_ID) {
            StatusViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.paging_adapter_status_item, parent, false))
        } else {
            onCreateViewHolder(getLayout(parent, viewType), viewType)
        }
    }

    fun setNetworkState(networkState: PagingNetworkState) {
        val previousState = this.networkState
        val hadExtraRow = isFooterVisible()
        this.networkState = networkState
        val hasExtraRow = isFooterVisible()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // Before the change, the footer sat at index `super.getItemCount()`, just past the
                // data rows.
                notifyItemRemoved((super.getItemCount()))
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            // The footer is still shown, so `itemCount - 1` is its index; it is rebound to swap
            // between spinner and error.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Submits a new list to DiffUtil to calculate changes
     * everything will be done on the background thread
     */
    fun submitList(list: Set<DataSetType>?) {
        // Seeding with `size - pageSize` lets the new list pass the growth check; for 100 items
        // and `pageSize` 50 it becomes 50. A null list gives 0.
        lastRequestedCount = if (list != null) list.size - pageSize else 0
        // The set has already collapsed equal items, so duplicates never reach the list.
        super.submitList(list?.toList())
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    companion object {
        /**
         * Kept apart from `NO_VIEW_TYPE` (-3) and from `SimpleAdapter`'s `NO_RESULT_ID` (-1).
         */
        const val STATUS_ID = -2
        const val NO_VIEW_TYPE = -3
    }

    /**
     * Holds the spinner, error panel and retry button of `paging_adapter_status_item`.
     */
    class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prgLoading: ProgressBar = itemView.findViewById(R.id.prg_loading)
        val lneError: LinearLayout = itemView.findViewById(R.id.lneError)
        val btnRetry: EsButton = itemView.findViewById(R.id.btnRetry)
    }

    /**
     * set click listener to handle click on item in adapter
     * [itemClickListener]
     */
    open fun setOnItemClickListener(itemClickListener: (position: Int, dataSetType: DataSetType) -> Unit) {
        this.onItemClickListener = itemClickListener

    }

    open fun setOnItemSelectListener(itemClickListener: (position: Int, dataSetType: DataSetType) -> Unit) {
        this.onItemSelectListener = itemClickListener

    }

    fun getNetworkState() = networkState
}
