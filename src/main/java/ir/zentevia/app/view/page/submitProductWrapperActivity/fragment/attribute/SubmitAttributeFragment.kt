/*
 * Lets the user set values for a product's attributes. The list arrives in the arguments, is held
 * by SubmitAttributeVM and is shown through SubmitAttributeAdapter. Tapping a row fetches that
 * attribute's values, and the response opens a bottom sheet whose choice is written back through
 * updateAttribute. The submit button hands the attributes that have values to the target fragment
 * under the same "attribute" key and pops the back stack.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.attribute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.submitProduct.SubmitAttributeRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.viewModel.submitProduct.SubmitAttributeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton

class SubmitAttributeFragment : BaseFragment() {

    private var attributes: List<DraftResponse.Attribute> = listOf()
    private lateinit var viewModel: SubmitAttributeVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from ViewModelProvider, so it outlives recreation of this fragment,
        // while the arguments are read again each time.
        viewModel =
            BulkVMFactory(SubmitAttributeVM::class.java, SubmitAttributeRepo()).let {
                ViewModelProvider(this, it)[SubmitAttributeVM::class.java]
            }
        arguments?.let {
            // newInstance always stores the list under this key, and arguments without it would
            // throw here.
            attributes = it.getParcelableArrayList("attribute")!!
        }
    }

    /**
     * This title is set when a row is tapped and read when the values response arrives, where it
     * becomes the sheet's title. If another row is tapped before then, the latest title is used.
     */
    var selectedAttributeTitle = ""
    private val adapter = SubmitAttributeAdapter()

    override val layout: Int
        get() = R.layout.fragment_submit_attribute

    override var titleRes: Int? = R.string.attributes


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclAttribute).adapter = adapter
        // Seeds the view model only while it holds no list yet; the adapter is then filled through
        // the observer below.
        if (viewModel.attributes.value == null) {
            viewModel.setAttributes(attributes)
        }
        adapter.setOnItemClickListener { position, item ->
            selectedAttributeTitle = item.attributeTitle ?: ""
            viewModel.attributeValues(item.attributeId)
        }

        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener {
            // Without a target fragment nothing is delivered, but the screen is still popped.
            targetFragment?.let {
                val intent = Intent()
                // The result uses the same "attribute" key as the arguments. It is copied into an
                // ArrayList because the parcelable-list extra takes one.
                intent.putParcelableArrayListExtra(
                    "attribute",
                    ArrayList(viewModel.getAttributesWithValue())
                )
                it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            parentFragmentManager.popBackStack()
        }

        // Every change to the list, whether from seeding or from updateAttribute, replaces the
        // adapter data.
        viewModel.attributes.observe(viewLifecycleOwner) {
            adapter.swapData(it)
        }

        // The handler asserts that the response carries data before building the sheet.
        viewModel.attributeValues.observeResponse(this, ResponseLoading.DIALOG) {
            SubmitAttributeValueBottomSheet.newInstance(selectedAttributeTitle, it.data!!)
                .apply {
                    // The sheet reports the attribute, value and value title, which
                    // updateAttribute stores in the view model's list.
                    setOnSelectAttributeValue { a, v, vt ->
                        viewModel.updateAttribute(a, v, vt)
                    }
                }
                .show(this)
        }
    }


    companion object {
        /**
         * The list is copied into an ArrayList so the bundle can hold it as a parcelable list.
         */
        fun newInstance(attributes: List<DraftResponse.Attribute>) = SubmitAttributeFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("attribute", ArrayList(attributes))
                }
            }
    }
}
