/*
 * Runs a dialog that collects a new address: province and city from spinners filled by the
 * activity-scoped AddressViewModel, a free-text address, an optional postal code, and coordinates
 * delivered through onActivityResult. Providers are fetched once the observers are registered, and
 * choosing a province fetches its cities. The positive button validates the input and submits it,
 * and the result comes back through the newAddress observer. If hasAddress() is false, user info
 * is reloaded and passed to updateUserInfo before the dialog dismisses and notifies the parent
 * fragment.
 */
package ir.zentevia.presentation.user.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels

import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.user.entity.UserInfoMapper
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AddNewAddressDialog : BaseDialog(R.layout.dialog_add_new_address) {

    companion object {
        /**
         * Serves as both the spinner position of the placeholder in the province listener and the
         * city id treated as "nothing chosen" during validation.
         */
        private const val initialValue = 0
    }

    /**
     * Scoped to the host activity, so every fragment in that activity shares this same ViewModel
     * instance and its LiveData.
     */
    private val viewModel: AddressViewModel by activityViewModels()

    override val titleRes: Int = R.string.new_address

    override val positiveButtonTitle: Int = R.string.register

    private lateinit var provinceSpinner: EsSpinner
    private lateinit var citySpinner: EsSpinner
    private lateinit var addressEditText: EsEditText
    private lateinit var postalCodeEditText: EsEditText
    private lateinit var longitudeText: EsTextView
    private lateinit var latitudeText: EsTextView

    /**
     * Both stay 0.0 unless a location result arrives, and are submitted as they are.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0

    /**
     * Null when the parent fragment does not implement IAddNewAddress, so success notifications
     * are then skipped.
     */
    private var listener: IAddNewAddress? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7000 with RESULT_OK is handled, and the "data" extra is read as
        // latitude at index 0 and longitude at index 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 7000 && data != null){
            val location = data.getDoubleArrayExtra("data")
            // The !! throws if the extra is absent.
            latitude = location!![0]
            longitude = location[1]
            latitudeText.text = location[0].toString()
            longitudeText.text = location[1].toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as? IAddNewAddress
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        provinceSpinner = rootView.findViewById(R.id.spnProvince)
        citySpinner = rootView.findViewById(R.id.spnCity)
        addressEditText = rootView.findViewById(R.id.edtAddress)
        postalCodeEditText = rootView.findViewById(R.id.edtPostalCode)
        longitudeText = rootView.findViewById(R.id.txtLongitude)
        latitudeText = rootView.findViewById(R.id.txtLatitude)

        // On failure the server message is shown, or a connection error when it is empty, and the
        // dialog closes because no province could be chosen.
        viewModel.listProvince.observeResult(this, onError = {
            val errorMessage = it.message
            if (errorMessage.isNullOrEmpty()) showToast(R.string.err_connection)
            else showToast(it.message)
            dismiss()
        }) {
            val title = getString(R.string.not_selected)
            // Each province keeps its name and id, and the adapter receives the "not selected"
            // title as its placeholder.
            val itemList = it.mapTo(arrayListOf()) {
                SimpleSpinnerEntity().apply {
                    this.title = it.name
                    id = it.id
                }
            }
            val provinceSpinnerAdapter = SimpleSpinnerAdapter(context, ArrayList(itemList), title)

            rootView.findViewById<EsSpinner>(R.id.spnProvince).adapter = provinceSpinnerAdapter
        }

        // City failures have no onError handler here, unlike provinces.
        viewModel.listCities.observeResult(this) {

            val title = getString(R.string.not_selected)
            val itemList = it.mapTo(arrayListOf()) {
                SimpleSpinnerEntity().apply {
                    this.title = it.name
                    id = it.id
                }
            }
            val provinceSpinnerAdapter = SimpleSpinnerAdapter(context, ArrayList(itemList), title)

            rootView.findViewById<EsSpinner>(R.id.spnCity).adapter = provinceSpinnerAdapter
        }

        viewModel.newAddress.observeResult(this) {
            showToast(R.string.address_added_successfully)
            // With an existing address the flow ends here; otherwise it continues in the infoUser
            // observer below.
            if (hasAddress())
            {
                dismiss()
                 listener?.onNewAddressAdded()
            }
            else viewModel.getUserInfo()
        }

        viewModel.infoUser.observeResult(this, onError = {
            val errorMessage = it.message
            if (errorMessage.isNullOrEmpty()) showToast(R.string.err_connection)
            else showToast(it.message)
            dismiss()
        }) {
            // The dialog closes only after the refreshed user info has been mapped and stored.
            val newUser = UserInfoMapper().map(it)
            updateUserInfo(newUser)
            dismiss()
            listener?.onNewAddressAdded()
        }

        rootView.findViewById<EsSpinner>(R.id.spnProvince)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long,
                ) {
                    // Picking the placeholder replaces the city list with an empty adapter, so
                    // cities from a previously chosen province cannot be submitted.
                    if (position == initialValue) {
                        val title = getString(R.string.not_selected)
                        val provinceSpinnerAdapter =
                            SimpleSpinnerAdapter(context, arrayListOf(), title)
                        rootView.findViewById<EsSpinner>(R.id.spnCity).adapter =
                            provinceSpinnerAdapter
                    } else {
                        // The selected entity's id is sent to getListCities, and the cities arrive
                        // through the listCities observer.
                        val provinceID =
                            (provinceSpinner.selectedItem as SimpleSpinnerEntity).id
                        viewModel.getListCities(provinceID)
                    }
                }
            })

        rootView.findViewById<LinearLayout>(R.id.lneLatLng).setOnClickListener { }

        // This is called after all observers are attached, so the province result is delivered to
        // them.
        viewModel.getListProvince()
    }

    override fun onPositiveActionClick() {
        // The cast assumes the city spinner holds SimpleSpinnerEntity items.
        val selectedCity = citySpinner.selectedItem as SimpleSpinnerEntity
        val cityID = selectedCity.id

        // An id equal to 0 means no real city is chosen, so submission stops.
        if (cityID == initialValue.toLong()) {
            showToast(R.string.err_select_city)
            return
        }
        if (addressEditText.text.isNullOrEmpty()) {
            showToast(R.string.err_address_empty)
            return
        }
        // The postal code is optional, but a non-empty one must be exactly 10 characters: "12345"
        // is rejected and an empty field passes.
        if (postalCodeEditText.stringText.isNotNullOrEmpty() && postalCodeEditText.stringText.length != 10) {
            showToast(R.string.err_invalid_postal_code)
            return
        }

        val address = addressEditText.stringText
        val longitudeValue = longitude
        val latitudeValue = latitude
        val postalCode = postalCodeEditText.stringText
        val senData = AddressModel.BodyNewAddress(address, longitudeValue, latitudeValue, postalCode, cityID)
        // Success is handled asynchronously by the newAddress observer set up in onCreateView.
        viewModel.submitNewAddress(senData)
    }

    /**
     * This is implemented by the parent fragment to learn that an address was saved and the dialog
     * closed.
     */
    interface IAddNewAddress {

        fun onNewAddressAdded()
    }
}
