/*
 * Shows a mutable list of items in a RecyclerView, and when the last swapData leaves the list
 * empty, shows a single no-result row instead. Subclasses provide layouts, holders and binding
 * through the IBaseAdapter methods. In both binding and click handling, adapter positions are
 * mapped to list indexes through calculatePosition. Each data holder gets one click listener at
 * creation, which sends the item to itemClickListener, or to onSelectItem while multi-select is
 * active.
 */
package ir.zentevia.app.utility.adapter.base

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.utility.global.VIEW_TYPE_ITEM

abstract class SimpleAdapter<DataSetType> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    IBaseAdapter<DataSetType, RecyclerView.ViewHolder> {

    /**
     * Subclasses can set this to false to show an empty list instead of the no-result row.
     */
    open val showNoResultIfListIsEmpty: Boolean = true
    /**
     * Only swapData updates this flag; removeItem or direct changes to items leave it as it was,
     * so removing the last item shows an empty list rather than the no-result row.
     */
    private var showNoResult: Boolean = false
    private lateinit var _context: Context
    val context: Context
        get() = _context

    private var itemClickListener: ((Position, DataSetType) -> Unit)? = null
    /**
     * Protected and never invoked in this class; setOnSelectItem only stores it, and subclasses
     * can read it.
     */
    protected var itemSelectListener: ((Position) -> Unit)? = null

    var isMultiSelectActive = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Public and mutable; changes made to it directly need their own notify call.
     */
    var items: MutableList<DataSetType> = mutableListOf()

    override fun getItemCount(): Int {
        // While the no-result row is active, the count is 1 whatever items holds.
        return if (showNoResult && showNoResultIfListIsEmpty) {
            1
        } else {
            items.size
        }
    }

    open val noResultLayout: Int
        get() = R.layout.paging_adapter_no_result_item

    override fun getItemViewType(position: Int): Int {
        return when {
            showNoResult && showNoResultIfListIsEmpty -> DATA_ITEM_TYPE_NO_RESULT_ITEM
            else -> getViewType(position)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == DATA_ITEM_TYPE_NO_RESULT_ITEM) {
            Log.d("NO_RESULT", "No Result")
        } else {
            // calculatePosition is the identity unless a subclass overrides it, so by default
            // position 3 binds items[3].
            onBindViewHolder(holder, calculatePosition(position), items[calculatePosition(position)], viewType)
        }
    }

    /**
     * Overrides must call super, since it sets context and attaches the click listener.
     */
    @CallSuper
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _context = parent.context
        return if (viewType == DATA_ITEM_TYPE_NO_RESULT_ITEM) {
            val noResult =
                LayoutInflater.from(parent.context).inflate(noResultLayout, parent, false)

            NoResultViewHolder(noResult)
        } else {
            val holder = onCreateViewHolder(getLayout(parent, viewType), viewType)
            // The listener is attached once per holder and reads adapterPosition at click time, so
            // it still points at the right row after the holder is reused.
            holder.itemView.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION || pos >= itemCount) return@setOnClickListener

                val currentItem = items[calculatePosition(pos)]
                if (isMultiSelectActive) {
                    onSelectItem(calculatePosition(holder.adapterPosition), currentItem)
                } else {
                    itemClickListener?.invoke(
                        calculatePosition(holder.adapterPosition),
                        currentItem
                    )
                }
            }
            holder
        }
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
        return VIEW_TYPE_ITEM
    }

    /**
     * Used when multi select different with click select
     */
    protected open fun onSelectItem(position: Position, currentItem: DataSetType) {}

    fun removeItem(position: Position) {
        if (items.size > position) {
            // Removing by element drops the first equal item, which is the one at position unless
            // an earlier item equals it; the whole list is then rebound.
            items.remove(items[position])
            notifyDataSetChanged()
        }
    }


    /**
     * clear items and add new items then notify adapter to refresh view
     *
     * @param items items to add to list
     *
     */
    @CallSuper
    open fun swapData(items: List<DataSetType>) {
        // The given list's elements are copied in, so later changes to the argument are not seen
        // by the adapter.
        this.items.clear()
        this.items.addAll(items)
        showNoResult = this.items.size == 0
        notifyDataSetChanged()
    }

    /**
     * Set click listener
     * This method used in activity or fragment to define a listener when an item has been selected
     */
    open fun setOnItemClickListener(itemClickListener: (Position, DataSetType) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    fun setOnSelectItem(onSelectListener: (Position) -> Unit) {
        this.itemSelectListener = onSelectListener
    }

    companion object {
        /**
         * -1 differs from PagingAdapter's status (-2) and default (-3) types.
         */
        private const val DATA_ITEM_TYPE_NO_RESULT_ITEM = -1
    }

    class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
