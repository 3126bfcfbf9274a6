/*
 * Shows a plain mutable list, with a single placeholder row in place of an empty list. `swapData`
 * replaces the contents and decides whether the placeholder shows. Subclasses supply layouts,
 * holders and binding through `getLayout` and the four-argument `onCreateViewHolder` and
 * `onBindViewHolder`. Each row gets one click listener when it is created. In multi-select mode,
 * clicks go to `onSelectItem`; otherwise they go to the item-click listener.
 */
package ir.zentevia.views.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.R

abstract class SimpleAdapter<DataSetType> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), IBaseAdapter<DataSetType, RecyclerView.ViewHolder> {

    var items = mutableListOf<DataSetType>()
    private val showNoResultIfEmpty = true
    private val hasPaging: Boolean = true
    /**
     * Only `swapData` changes this flag, so before the first swap an empty list shows zero rows
     * rather than the placeholder.
     */
    private var noResultVisible: Boolean = false

    private var onItemClickListener: ((Int, DataSetType) -> Unit)? = null

    private var onItemSelectListener: ((Int) -> Unit)? = null

    private lateinit var _context: Context

    val context: Context
        get() = _context

    /**
     * Default of true that subclasses may override.
     */
    open fun getHasPaging(): Boolean {
        return hasPaging
    }

    fun setItemSelectListener(listener: ((Int) -> Unit)?) {
        onItemSelectListener = listener
    }

    fun getItemSelectListener(): ((Int) -> Unit)? {
        return onItemSelectListener
    }

    /**
     * Overriding this to return false turns an empty swap into zero rows instead of the
     * placeholder.
     */
    open fun getShowNoResultIfListIsEmpty(): Boolean {
        return showNoResultIfEmpty
    }

    private lateinit var _parent: ViewGroup

    val parent: ViewGroup
        get() = _parent

    var isMultiSelectActive: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @JvmName("multiSelectActive")
    fun isMultiSelectActive() = isMultiSelectActive

    @JvmName("changeMultiSelectActive")
    fun setMultiSelectActive(active: Boolean) {
        isMultiSelectActive = active
    }

    override fun getItemCount(): Int {
        // With the placeholder on, the adapter reports exactly one row whatever `items` holds.
        return if (noResultVisible && getShowNoResultIfListIsEmpty()) {
            1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (noResultVisible && getShowNoResultIfListIsEmpty()) {
            NO_RESULT_ID
        } else {
            getViewType(position)
        }
    }

    open fun getViewType(position: Int): Int {
        return NO_VIEW_TYPE
    }


    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            NO_RESULT_ID -> {
                // The placeholder layout needs no data, so binding it only logs.
                Log.d("NO_RESULT", "No Result")
            }
            else -> {

                // The position is mapped through `calculatePosition` before indexing `items`, and
                // that same value is passed on.
                onBindViewHolder(holder, calculatePosition(position), items[calculatePosition(position)], viewType)

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _parent = parent
        _context = parent.context
        return if (viewType == NO_RESULT_ID) {
            NoResultViewHolder(LayoutInflater.from(parent.context).inflate(getNoResultLayout(), parent, false))
        } else {
            val holder = onCreateViewHolder(getLayout(parent, viewType), viewType)

            // Attached once per holder, so the current position is read again at click time
            // instead of being captured.
            holder.itemView.setOnClickListener {
                val adapterPosition: Int = holder.adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // In multi-select mode, clicks reach the `onSelectItem` hook rather than either
                // stored listener.
                if (isMultiSelectActive) {
                    onSelectItem(adapterPosition, items[calculatePosition(adapterPosition)])
                } else {
                    onItemClickListener?.invoke(adapterPosition, items[calculatePosition(adapterPosition)])
                }

            }
            holder
        }
    }


    open fun onSelectItem(position: Int, item: DataSetType) {

    }



    open fun setOnItemClickListener(itemClickListener: (position: Int, data: DataSetType) -> Unit) {
        this.onItemClickListener = itemClickListener
    }

    fun setOnSelectItem(onSelectListener: (position: Int) -> Unit) {
        this.onItemSelectListener = onSelectListener
    }

    /**
     * Override to supply a different placeholder layout.
     */
    open fun getNoResultLayout(): Int {
        return R.layout.paging_adapter_no_result_item
    }

    class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    open fun swapData(items: List<DataSetType>) {
        this.items.clear()
        this.items.addAll(items)
        /**
         * For example, `swapData(emptyList())` sets this flag, so `getItemCount` returns 1 and the
         * only row has view type `NO_RESULT_ID`.
         */
        noResultVisible = this.items.size == 0
        notifyDataSetChanged()

    }

    fun removeItem(position: Int) {
        // Positions at or past the end are ignored; the placeholder flag is not recalculated here.
        if (items.size > position) {
            // Removes the first element equal to the one at `position`, which with duplicates may
            // sit at an earlier index.
            this.items.remove(items[position])
            notifyDataSetChanged()
        }
    }

    companion object {
        const val NO_RESULT_ID = -1
        const val NO_VIEW_TYPE = -3
    }
}
