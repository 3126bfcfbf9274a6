/*
 * Shows guaranty choices in a bottom sheet and reports the one the user taps. newInstance copies
 * the choices into the fragment arguments under "data", and onCreate reads them back. onCreateView
 * then hands them to a ProductGuarantyAdapter, whose click calls listener and then dismisses the
 * sheet.
 */
package ir.zentevia.presentation.product.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.adapter.ProductGuarantyAdapter
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.views.bottomsheet.BaseBottomSheet

class ProductGuarantyBottomSheet : BaseBottomSheet() {
    private lateinit var properties: ArrayList<ProductPropertySelectorEntity>
    var listener: ((ProductPropertySelectorEntity) -> Unit)? = null
    /**
     * Defaults to the guaranty title string; the titleRes override below reads and writes this
     * field.
     */
    private var titleResId: Int? = R.string.selecting_guaranty

    companion object {
        fun newInstance(
            properties: List<ProductPropertySelectorEntity>
        ) = ProductGuarantyBottomSheet().apply {
            val bundle = Bundle().apply {
                putParcelableArrayList("data", ArrayList(properties))
            }
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The !! throws if "data" is missing, and with no arguments properties stays unset, so
            // onCreateView would fail; build the sheet through newInstance.
            properties = getParcelableArrayList("data")!!
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val adapter = ProductGuarantyAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclGuaranty).run {
            this.adapter = adapter
        }
        adapter.swapData(properties)
        // With no listener set, a tap still dismisses the sheet.
        adapter.setOnItemClickListener { _, item ->
            listener?.invoke(item)
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.bottom_sheet_product_guaranty
    }

    override var titleRes: Int?
        get() {
        return titleResId
    }
        set(titleRes) {
        titleResId = titleRes
    }
}
