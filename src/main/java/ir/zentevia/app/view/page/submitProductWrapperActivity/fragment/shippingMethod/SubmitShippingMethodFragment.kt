/*
 * Lets the user pick a product's weight and who pays for shipping, shows the resulting shipping
 * prices, and returns the choice to the target fragment. onCreate reads the incoming
 * SubmitShippingMethodModel from the "data" argument. onCreateView and onRefresh request weights
 * and shipping methods from the view model, and their observers fill the weight spinner or the
 * fixed weight text and the pay-type toggle group. Picking a weight triggers calculatePostPrice,
 * whose result goes to updateShippingPrice; that method caches prices and weight in fields and
 * redraws the price area for the checked button. submit builds a new model from those cached
 * fields and the toggle group.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.shippingMethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButtonToggleGroup
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.SubmitShippingMethodModel
import ir.zentevia.app.model.response.WeightResponse
import ir.zentevia.app.repository.submitProduct.SubmitShippingMethodRepo
import ir.zentevia.app.utility.WeightUtility
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.shippingWays.ShippingWaysDialog
import ir.zentevia.app.viewModel.submitProduct.SubmitShippingMethodVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.PriceFormatter
import java.util.ArrayList

class SubmitShippingMethodFragment : BaseFragment() {

    override val layout: Int get() = R.layout.fragment_submit_shipping_method

    override var titleRes: Int? = R.string.how_to_send_and_price

    private lateinit var viewModel: SubmitShippingMethodVM

    /**
     * These three fields are written only by updateShippingPrice and read by the toggle listener
     * and submit, so the submitted values are the last ones rendered.
     */
    private var internalShippingPrice = 0
    private var externalShippingPrice = 0
    private var weight = 0

    /**
     * Set in onCreate from the "data" argument; if arguments are null it stays uninitialized, and
     * any later access throws.
     */
    private lateinit var shippingMethodModel: SubmitShippingMethodModel

    override fun observeObservers() {
        super.observeObservers()
        // Each weights response rebuilds the weight area through populateView; a response with
        // null data is ignored.
        viewModel.weights.observeResponse(this) {
            val data = it.data
            if (data != null) {
                populateView(data)
            }
        }
        viewModel.shippingMethods.observeResponse(this, onLoading = SubmitShippingMethodFragmentIgnoredLoading, onError = SubmitShippingMethodFragmentIgnoredError) {
            val data = it.data
            if (data != null) {
                // The change-shipping-ways row is shown only when the returned list is non-empty.
                requireView().findViewById<LinearLayout>(R.id.lneChangeShippingWays).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        viewModel.calculatePostPrice.observeResponse(this) {
            Log.d("VERSION_ONE_TAG",it.data!!.internalPostPrice.toString())
            // Uses the prices without the wage, paired with the weight field, which the spinner's
            // synchronous updateShippingPrice call has already set to the newly chosen weight
            // before this response arrives.
            it.data!!.let { data ->
                updateShippingPrice(data.internalPostPriceWithoutEsamWage, data.externalPostPriceWithoutEsamWage, weight)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built by BulkVMFactory around a repository
        // holding the access token.
        viewModel = ViewModelProvider(this, BulkVMFactory(SubmitShippingMethodVM::class.java, SubmitShippingMethodRepo(accessToken))).get(SubmitShippingMethodVM::class.java)
        arguments?.let {
            shippingMethodModel = it.getParcelable("data")!!
        }

    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The label is formatted with the user's billing city, or an empty string when no user
        // info is available.
        rootView.findViewById<EsTextView>(R.id.txtInternalShippingPriceLabel).text = String.format(getString(R.string.shipping_price_to), getUserInfo()?.billingCityName ?: "")
        viewModel.weights(shippingMethodModel.catId)
        viewModel.shippingMethods()
        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener(SubmitShippingMethodFragmentClickListenerAdapter(::submit))
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.weights(shippingMethodModel.catId)
        viewModel.shippingMethods()
    }

    private fun populateView(list: List<WeightResponse>) {

        // An editable weight uses the spinner and server-calculated prices; otherwise the fixed
        // weight and both prices come straight from the incoming model, with no calculatePostPrice
        // call.
        if (shippingMethodModel.isWeightEditable) {
            requireView().findViewById<EsSpinner>(R.id.spnWeight).visibility = View.VISIBLE
            requireView().findViewById<EsTextView>(R.id.txtWeight).visibility = View.GONE
            populateWeight(list)
        } else {
            requireView().findViewById<EsTextView>(R.id.txtWeight).visibility = View.VISIBLE
            requireView().findViewById<EsSpinner>(R.id.spnWeight).visibility = View.GONE
            requireView().findViewById<EsTextView>(R.id.txtWeight).text = WeightUtility.getWeightTitle(shippingMethodModel.weight)
            // These locals shadow the fields; updateShippingPrice copies them into the fields.
            val internalShippingPrice = shippingMethodModel.internalPostPrice
            val externalShippingPrice = shippingMethodModel.externalPostPrice
            updateShippingPrice(internalShippingPrice, externalShippingPrice, shippingMethodModel.weight)
        }

        requireView().findViewById<EsButton>(R.id.btnShippingWays).setOnClickListener {
            ShippingWaysDialog().show(this)
        }
        // Registered before the when below checks a button, so the initial check also fires this
        // listener and renders prices from the cached fields.
        requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                updateShippingPrice(internalShippingPrice, externalShippingPrice, weight)
            }
        }
        // Maps the stored type to a button: 1 goes to btnFreeInMyTown when
        // isShippingFreeForCitizen is set and to btnByPurchaser otherwise, 2 to btnFree, and 3 to
        // btnPasKeraye. Any other value leaves the group unchanged. submit applies the reverse
        // mapping.
        when (shippingMethodModel.shippingPaymentType) {
            1 -> {
                if (shippingMethodModel.isShippingFreeForCitizen) {
                    requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).check(R.id.btnFreeInMyTown)
                } else {
                    requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).check(R.id.btnByPurchaser)
                }
            }
            2 -> {
                requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).check(R.id.btnFree)

            }
            3 -> {
                requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).check(R.id.btnPasKeraye)
            }
        }
    }

    private fun updateShippingPrice(internalShippingPrice: Int, externalShippingPrice: Int, weight: Int) {
        this.internalShippingPrice = internalShippingPrice
        this.externalShippingPrice = externalShippingPrice
        this.weight = weight
        // Both free options hide the price block and show only a note. Every other state shows the
        // prices, including no checked button (View.NO_ID).
        when (requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId) {
            R.id.btnFree -> {
                requireView().findViewById<LinearLayout>(R.id.lneShippingPrice).visibility = View.GONE
                requireView().findViewById<EsTextView>(R.id.txtShippingPriceNote).text = getString(R.string.free_in_country_note)

            }
            R.id.btnPasKeraye -> {
                requireView().findViewById<LinearLayout>(R.id.lneShippingPrice).visibility = View.GONE
                requireView().findViewById<EsTextView>(R.id.txtShippingPriceNote).text = getString(R.string.paskerye_note)

            }
            else -> {
                // A weight of 0 means no weight has been chosen. For any other weight, such as
                // 500, that number is formatted into the note.
                requireView().findViewById<EsTextView>(R.id.txtShippingPriceNote).text =
                        if (weight == 0)
                            getString(R.string.product_weight_not_selected)
                        else
                            String.format(getString(R.string.sell_product_wight_note), weight)
                requireView().findViewById<LinearLayout>(R.id.lneShippingPrice).visibility = View.VISIBLE
                // For free-in-my-town, the internal price shows the "free" text, but the numeric
                // price stays in the field and is still submitted. The external price is shown in
                // either case.
                if (requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId == R.id.btnFreeInMyTown) {
                    requireView().findViewById<EsTextView>(R.id.txtInternalShippingPrice).text = getString(R.string.free)

                } else {
                    requireView().findViewById<EsTextView>(R.id.txtInternalShippingPrice).text = PriceFormatter.format(internalShippingPrice)
                    requireView().findViewById<EsTextView>(R.id.txtInternalShippingPrice).setPrefix(R.string.toman, R.dimen.product_detail_price_prefix)

                }
                requireView().findViewById<EsTextView>(R.id.txtExternalShippingPrice).text = PriceFormatter.format(externalShippingPrice)
                requireView().findViewById<EsTextView>(R.id.txtExternalShippingPrice).setPrefix(R.string.toman, R.dimen.product_detail_price_prefix)

            }
        }

    }

    private fun populateWeight(list: List<WeightResponse>) {
        // Position 0 is the placeholder, so selectedIndex 0 means "not selected". A match at list
        // index 2 becomes spinner position 3. If several weights match, the last one wins.
        var selectedIndex = 0

        val spinnerList = ArrayList<SimpleSpinnerModel>()
        // -100 marks the "not selected" placeholder item
        spinnerList.add(SimpleSpinnerModel(-100, -100, getString(R.string.not_selected)).also {
            it.extra = 0.0
        })
        list.forEachIndexed { index, weightResponse ->
            spinnerList.add(SimpleSpinnerModel(index, index, weightResponse.title).also {
                it.extra = weightResponse.weight.toDouble()
            })
            if (weightResponse.weight == shippingMethodModel.weight) {
                selectedIndex = index + 1
            }
        }
        requireView().findViewById<EsSpinner>(R.id.spnWeight).adapter = SimpleSpinnerAdapter(context, spinnerList)
        requireView().findViewById<EsSpinner>(R.id.spnWeight).setSelection(selectedIndex)

        requireView().findViewById<EsSpinner>(R.id.spnWeight).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val model = requireView().findViewById<EsSpinner>(R.id.spnWeight).selectedItem as SimpleSpinnerModel
                // Choosing the placeholder resets prices and weight to 0, so the note reads
                // "weight not selected".
                if (model.id != -100) {
                    viewModel.calculatePostPrice(model.extra.toInt())
                    // Redraws at once with the new weight but the previous prices. The
                    // calculatePostPrice observer replaces the prices when its response arrives.
                    updateShippingPrice(internalShippingPrice, externalShippingPrice, model.extra.toInt() )
                } else {
                    updateShippingPrice(0,0,0)

                }
            }
        }
    }

    private fun submit(view: View) {
        // catId and isWeightEditable are carried over from the incoming model. Weight and prices
        // come from the fields last set by updateShippingPrice.
        val model = SubmitShippingMethodModel().apply {
            this.catId = shippingMethodModel.catId
            this.isWeightEditable = shippingMethodModel.isWeightEditable
            this.weight = this@SubmitShippingMethodFragment.weight
            this.externalPostPrice = externalShippingPrice
            this.internalPostPrice = internalShippingPrice

            // This is the reverse of populateView's mapping: btnFreeInMyTown becomes type 1 plus
            // isShippingFreeForCitizen. With no checked button, shippingPaymentType keeps the new
            // model's default.
            when (requireView().findViewById<MaterialButtonToggleGroup>(R.id.tgShippingPayType).checkedButtonId) {
                R.id.btnByPurchaser -> {
                    this.shippingPaymentType = 1
                }
                R.id.btnFree -> {
                    this.shippingPaymentType = 2
                }
                R.id.btnFreeInMyTown -> {
                    this.shippingPaymentType = 1
                    this.isShippingFreeForCitizen = true
                }
                R.id.btnPasKeraye -> {
                    this.shippingPaymentType = 3
                }
            }
        }
        // The result is delivered by calling the target fragment's onActivityResult directly with
        // RESULT_OK and the model under "data". If there is no target, nothing is delivered, but
        // the fragment manager call below still runs.
        targetFragment?.let { fragment ->
            val intent = Intent()
            intent.putExtra("data", model)
            fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        parentFragmentManager.D0()
    }

    companion object {
        /**
         * Stores the model under "data", the key onCreate reads with getParcelable.
         */
        fun newInstance(shippingMethodModel: SubmitShippingMethodModel): SubmitShippingMethodFragment {
            val fragment = SubmitShippingMethodFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", shippingMethodModel)
                }
            }
            return fragment
        }
    }

}
