/*
 * Lets the user pick values for a product's attributes and submit them. onCreate reads the item,
 * category and payment ids from the arguments and builds the view model. onRefresh loads the
 * category's attributes, and the observer pushes them into the adapter. Tapping a row opens a
 * bottom sheet whose selection goes to updateAttribute. The submit button checks the mandatory
 * attributes and sends the values; on success it reports RESULT_OK to the target fragment and pops
 * this screen.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.productsWithNoAttribute

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.EnterProductAttributesBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.EnterProductAttributesRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.attribute.SubmitAttributeValueBottomSheet
import ir.zentevia.app.viewModel.EnterProductAttributesVM
import ir.zentevia.app.viewModelFactory.EnterProductAttributeVMFactory
import kotlinx.android.synthetic.main.fragment_enter_product_attributes.view.*

class EnterProductAttributeFragment : MainActivityBaseFragment() {

    companion object {
        /**
         * The keys written here must match the ones read in onCreate.
         */
        fun newInstance(id: Long, catId: Long, purPayId: Long): EnterProductAttributeFragment {

            val bundle = Bundle()
            val fragment = EnterProductAttributeFragment()
            bundle.apply {
                putLong("id", id)
                putLong("cat_id", catId)
                putLong("pur_pay_id", purPayId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // These start at 0, but onCreate replaces them and falls back to -100 when a key is missing
    // from the arguments.
    private var itemId: Long = 0
    private var catId: Long = 0
    private var purPayId: Long = 0
    private lateinit var viewModel: EnterProductAttributesVM
    private val adapter = EnterProductAttributeAdapter()
    override var titleRes: Int? = R.string.attributes

    override fun observeObservers() {
        super.observeObservers()
        viewModel.productAttributes.observeResponse(this) {
            adapter.swapData(it)
        }

        // Success is reported only when a target fragment was set; without one, the result is
        // dropped and this screen stays open.
        viewModel.enterProductAttributes.observeResponse(this, ResponseLoading.DIALOG) {
            targetFragment?.let {
                it.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                pop()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = it.getLong("id", -100L)
            catId = it.getLong("cat_id", -100L)
            purPayId = it.getLong("pur_pay_id", -100L)
        }
        // viewModel must be assigned here, before observeObservers or onRefresh read the lateinit
        // field. The factory receives catId, so the arguments must be read first.
        val repository = EnterProductAttributesRepo(accessToken)
        val factory = EnterProductAttributeVMFactory(repository, catId)
        viewModel = ViewModelProvider(this, factory).get(EnterProductAttributesVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.rclAttribute.adapter = adapter

        adapter.setOnItemClickListener { position, item ->
            SubmitAttributeValueBottomSheet.newInstance(
                item.attributeTitle, item.values
            ).apply {
                setOnSelectAttributeValue { attributeId, valueId, attributeValueTitle ->
                    viewModel.updateAttribute(attributeId, valueId, attributeValueTitle)
                }
            }.show(this@EnterProductAttributeFragment)
        }

        rootView.btnSubmit.setOnClickListener {
            // While any mandatory attribute is unset, this shows a toast and sends no request.
            if (!viewModel.allMandatoryAttributesSet()) {
                showToast(R.string.err_select_all_required_items)
                return@setOnClickListener
            }
            // itemId and purPayId come from the arguments, and the attribute values come from the
            // view model's current selections.
            val body = EnterProductAttributesBody(itemId, purPayId, viewModel.getValues())
            viewModel.enterProductAttributes(body)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.productAttributes(catId)
    }

    override val layout: Int get() = R.layout.fragment_enter_product_attributes
}
