/*
 * Full-screen page that lists a product's attributes. newInstance puts the attribute list into the
 * arguments as parcelables, and onCreate reads it back into productAttributes. onCreateView then
 * hands the list to a ProductAttributeAdapter on the rv list. The bottom navigation is removed
 * while the page is shown, and the title is fixed to the product details string.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.ProductAttributeResponse
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment

class ProductAttributeFragment : MainActivityBaseFragment() {

    private lateinit var productAttributes: List<ProductAttributeResponse>

    override val layout: Int get() = R.layout.dialog_product_detail

    /**
     * The getter always returns the fixed string resource, and the setter ignores whatever is
     * assigned.
     */
    override var titleRes: Int? get() = R.string.product_details

        set(titleRes) {

    }

    override fun removeBottomNavigation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both non-null assertions throw if the arguments or the list are missing, which happens
        // when the fragment was not created through newInstance.
        arguments!!.run {

            productAttributes = getParcelableArrayList(ARG_DATA)!!

        }

    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        val rvAttribute = rootView.findViewById<RecyclerView>(R.id.rv)
        val attributeAdapter = ProductAttributeAdapter()
        rvAttribute.adapter = attributeAdapter

        // onCreate runs before onCreateView, so productAttributes is already initialized here.
        attributeAdapter.swapData(productAttributes)


    }

    companion object {

        private const val ARG_DATA = "data"
        fun newInstance(attributes: ArrayList<ProductAttributeResponse>) = ProductAttributeFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_DATA, attributes)
            }
        }
    }
}
