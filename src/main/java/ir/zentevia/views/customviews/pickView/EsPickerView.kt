/*
 * Shows a grid of EsPickerModel entries and keeps exactly one tracked as active. A click is routed
 * from the adapter to this view, which moves the selected flag from the old item to the new one,
 * refreshes both rows and then tells the registered IEsPickView.
 */
package ir.zentevia.views.customviews.pickView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.R
import ir.zentevia.views.customviews.lazyLoadingAdapter.EsAdapterListener

class EsPickerView : FrameLayout {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: EsPickerAdapter
    private lateinit var listener: IEsPickView
    /**
     * Starts at 0, but item 0 is only drawn as selected if it was added with isSelected set.
     */
    var activeItemIndex = 0
        private set
    /**
     * Stays 1 for the one- and three-argument constructors. The two-argument constructor reads
     * es_spanCount, falling back to 2 when the attribute is missing.
     */
    private var spanCount = 1

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EsPickerView)
        try {
            spanCount = attributes.getInteger(R.styleable.EsPickerView_es_spanCount, 2)
        } finally {
            attributes.recycle()
        }

        // Must run after spanCount is read, because the GridLayoutManager takes the column count
        // when it is built.
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews()
    }

    fun setupViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.es_pick_view, this, true)
        recyclerView = view.findViewById(R.id.es_rclPicker)

        val lytManager = GridLayoutManager(context, spanCount)
        recyclerView.layoutManager = lytManager

        adapter = EsPickerAdapter()
        recyclerView.adapter = adapter

        adapter.setAdapterActionListener(object : EsAdapterListener {
            override fun onAdapterItemClick(item: Any?, position: Int) {
                // Clicking the item that is already active changes no flags, but the listener
                // below is still called.
                if (position != activeItemIndex) {
                    (adapter.getItem(position) as EsPickerModel).isSelected = true
                    (adapter.getItem(activeItemIndex) as EsPickerModel).isSelected = false
                    // Only the two affected rows are refreshed, not the whole list.
                    adapter.notifyItemChanged(activeItemIndex)
                    adapter.notifyItemChanged(position)
                    activeItemIndex = position
                }

                // The listener is lateinit, so a click before setItemSelectListener throws.
                listener.onItemSelect(item as EsPickerModel, position)
            }
        })

    }

    fun getActiveItem() = adapter.getItem(activeItemIndex) as EsPickerModel

    /**
     * Neither index is bounds-checked. The old item is cleared before the new one is set, so
     * passing the current index leaves it selected.
     */
    fun setActiveItem(index: Int) {
        (adapter.getItem(activeItemIndex) as EsPickerModel).isSelected = false
        (adapter.getItem(index) as EsPickerModel).isSelected = true
        // Redraws every row rather than just the two that changed.
        adapter.notifyDataSetChanged()
        activeItemIndex = index
    }

    /**
     * Hands the items to the adapter. activeItemIndex is not changed, so the caller must keep it
     * matching whichever item is flagged selected.
     */
    fun setItems(vararg items: EsPickerModel) {
        adapter.addData(*items)
    }

    fun setItems(items: ArrayList<EsPickerModel>) {
        adapter.addData(items)
    }


    fun setItemSelectListener(listener: IEsPickView) {
        this@EsPickerView.listener = listener
    }

    interface IEsPickView {
        fun onItemSelect(item: EsPickerModel, position: Int)
    }
}
