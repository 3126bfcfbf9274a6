/*
 * Collects a new address in a dialog and submits it through ProfileVM. Loading the provinces fills
 * the province spinner, and choosing a province loads that province's cities into the city
 * spinner. A map result arriving in onActivityResult sets the coordinates. Pressing the positive
 * button checks the inputs and sends an AddNewAddressBody. A successful submit either closes the
 * dialog and notifies the parent fragment, or, when hasAddress() is false, first reloads the user
 * info, passes it to updateUserInfo, and then closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.AddNewAddressBody
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView

class AddNewAddressDialog : BaseDialog() {

    private lateinit var edtAddress: EsEditText
    private lateinit var edtPostalCode: EsEditText
    private lateinit var spnProvince: EsSpinner
    private lateinit var spnCity: EsSpinner
    private lateinit var txtLatitude: EsTextView
    private lateinit var txtLongitude: EsTextView

    /**
     * Comes from the parent fragment in onCreate. It stays null when the dialog has no parent
     * fragment or the parent does not implement IAddNewAddress, and then the success callback is
     * skipped.
     */
    private var listener: IAddNewAddress? = null

    /**
     * The coordinates stay 0.0 unless a map result with request code 7000 and RESULT_OK arrives,
     * so a submit without a picked location sends 0.0 for both.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    interface IAddNewAddress {
        fun onNewAddressAdded()
    }

    /**
     * The dialog uses the full screen width in pixels.
     */
    override val width: Int get() {
        return resources.displayMetrics.widthPixels
    }

    override val title: String get() {
        return getString(R.string.new_address)
    }

    override val layout: Int get() {
        return R.layout.dialog_add_new_address
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    private lateinit var viewModel: ProfileVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as? IAddNewAddress
        // The view model is scoped to this dialog, and its repository is built with the current
        // access token.
        val factory = BulkVMFactory(ProfileVM::class.java, ProfileRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[ProfileVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        spnProvince = rootView.findViewById(R.id.spnProvince)
        spnCity = rootView.findViewById(R.id.spnCity)
        edtAddress = rootView.findViewById(R.id.edtAddress)
        edtPostalCode = rootView.findViewById(R.id.edtPostalCode)
        txtLongitude = rootView.findViewById(R.id.txtLongitude)
        txtLatitude = rootView.findViewById(R.id.txtLatitude)

        // Each province result becomes a SimpleSpinnerModel carrying its name and id. A null data
        // list produces an adapter holding only the not-selected entry.
        viewModel.province.observeResponse(this, true) {

            val list = ArrayList<SimpleSpinnerModel>()
            it.data?.forEach { res ->
                val model = SimpleSpinnerModel().apply {
                    title = res.name
                    id = res.id
                }
                list.add(model)
            }
            val adapter = SimpleSpinnerAdapter(context, list, getString(R.string.not_selected))
            rootView.findViewById<EsSpinner>(R.id.spnProvince).adapter = adapter
        }
        viewModel.city.observeResponse(this, false) {
            val list = ArrayList<SimpleSpinnerModel>()
            it.data?.forEach { res ->
                val model = SimpleSpinnerModel().apply {
                    title = res.name
                    id = res.id
                }
                list.add(model)
            }
            val adapter = SimpleSpinnerAdapter(context, list, getString(R.string.not_selected))
            rootView.findViewById<EsSpinner>(R.id.spnCity).adapter = adapter
        }
        // After a successful add, hasAddress() decides the path: either close the dialog now, or
        // first fetch the user info and close from the userInfo observer below.
        viewModel.addNewAddress.observeResponse(this, false) {
            showToast(R.string.address_added_successfully)
            if (hasAddress()) {
                dismiss()
                listener?.onNewAddressAdded()
            } else {
                viewModel.userInfo()
            }
            addEvent("address","hzzok")
        }
        // This runs only after the userInfo() call made in the add-success branch above.
        viewModel.userInfo.observeResponse(this, true) {
            updateUserInfo(it.data!!)
            dismiss()
            listener?.onNewAddressAdded()
        }

        rootView.findViewById<EsSpinner>(R.id.spnProvince).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the not-selected entry, so the city spinner is reset to an
                    // empty list rather than keeping the cities of a previous province.
                    if (position == 0) {
                        //select none
                        val adapter = SimpleSpinnerAdapter(
                            context,
                            ArrayList(),
                            getString(R.string.not_selected)
                        )
                        rootView.findViewById<EsSpinner>(R.id.spnCity).adapter = adapter
                    } else
                        fetchCities()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        rootView.findViewById<LinearLayout>(R.id.lneLatLng).setOnClickListener {
        }
        // The province request is made after all observers are registered, so its result reaches
        // the province observer.
        viewModel.province()
    }

    private fun fetchCities() {
        // This is called only for positions other than 0, so the selected item is a real province.
        val model = spnProvince.selectedItem as SimpleSpinnerModel
        val provinceId = model.id
        viewModel.city(provinceId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // location picked on the map: [latitude, longitude]
        if (resultCode == Activity.RESULT_OK && requestCode == 7000) {
            data?.let {
                val latLng = it.getDoubleArrayExtra("data")!!
                lat = latLng[0]
                lng = latLng[1]

                txtLatitude.text = latLng[0].toString()
                txtLongitude.text = latLng[1].toString()
            }
        }
    }

    override fun onPositiveClick() {
        // A city id of 0 counts as no city chosen, and the submit stops with a toast.
        val cityId = (spnCity.selectedItem as SimpleSpinnerModel).id
        if (cityId == 0L) {
            showToast(R.string.err_select_city)
            return
        }
        if (edtAddress.text.isNullOrEmpty()) {
            showToast(R.string.err_address_empty)
            return
        }
        // The postal code is optional. When it is filled in, it must be exactly 10 characters: an
        // empty field passes, while "12345" is rejected.
        if (edtPostalCode.stringText.isNotNullOrEmpty()) {
            if (edtPostalCode.stringText.length != 10) {
                showToast(R.string.err_invalid_postal_code)
                return
            }
        }
        // Longitude is passed before latitude, following the order of the AddNewAddressBody
        // parameters.
        val body = AddNewAddressBody(
            edtAddress.stringText,
            lng,
            lat,
            edtPostalCode.stringText,
            cityId
        )
        viewModel.addNewAddress(body)
    }
}
