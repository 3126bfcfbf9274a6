/*
 * Shows a bottom sheet that lists guaranty choices and reports the tapped one through listener
 * before closing itself. newInstance stores the list in the arguments bundle under "data", and
 * onCreate reads it back into properties. onCreateView then hands the list to a
 * ProductGuarantyAdapter, so onCreate must run before onCreateView or properties is still unset.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.guaranty

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.BaseBottomSheet
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorModel
import kotlinx.android.synthetic.main.bottom_sheet_product_guaranty.view.*

class ProductGuarantyBottomSheet : BaseBottomSheet() {

    override val layout: Int get() = R.layout.bottom_sheet_product_guaranty
    override var title: Int = R.string.selecting_guaranty

    var listener: ((ProductPropertySelectorModel) -> Unit)? = null

    companion object {
        fun newInstance(properties: List<ProductPropertySelectorModel>): ProductGuarantyBottomSheet {
            return ProductGuarantyBottomSheet().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList takes an
                    // ArrayList, not any List.
                    putParcelableArrayList("data", ArrayList(properties))
                }
            }
        }
    }

    private lateinit var properties: List<ProductPropertySelectorModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            properties = it.getParcelableArrayList("data")!!
        }
    }

    override fun onCreateView(v: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val adapter: SimpleAdapter<ProductPropertySelectorModel> = ProductGuarantyAdapter()
        v.rclGuaranty.adapter = adapter

        adapter.swapData(properties)
        adapter.setOnItemClickListener { _, dataSet ->
            listener?.invoke(dataSet)
            // The listener fires before dismiss. If no listener was set, a tap only closes the
            // sheet.
            dismiss()
        }
    }

}
