/*
 * Shows a dialog for editing a saved address: its address text, its postal code and a
 * latitude/longitude pair. newInstance packs the starting values into the fragment arguments, and
 * onCreate unpacks them into fields. onCreateView copies those fields into the views and starts
 * watching the view model's update result. onPositiveClick checks the input, writes the view
 * values back into the fields and sends the update request. When the update succeeds, the parent
 * fragment is told about the new values and the dialog closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.UpdateAddressBody
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class UpdateAddressAddressDialog : BaseDialog() {
    private lateinit var edtAddress: EsEditText
    private lateinit var edtPostalCode: EsEditText
    private lateinit var txtLatitude: EsTextView
    private lateinit var txtLongitude: EsTextView
    private lateinit var viewModel: ProfileVM
    /**
     * Stays null unless the parent fragment implements IUpdateAddress; in that case the success
     * callback is skipped.
     */
    private var listener: IUpdateAddress? = null
    private var addressId = 0L
    private var position = 0
    private var postalCode = ""
    private var address = ""
    private var lng = 0.0
    private var lat = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast yields null rather than throwing when the dialog is not hosted by a
        // fragment implementing the interface.
        listener = parentFragment as? IUpdateAddress
        arguments?.let {
            postalCode = it.getString("postal_code", "")
            address = it.getString("address", "")
            lat = it.getDouble("lat", 0.0)
            lng = it.getDouble("lng", 0.0)
            addressId = it.getLong("id", 0L)
            position = it.getInt("position", 0)
        }


        // The repository is built with the current access token, so the update request is made
        // with that token.
        val factory = BulkVMFactory(
            ProfileVM::class.java,
            ProfileRepo(accessToken)
        )

        viewModel = ViewModelProvider(
            this, factory
        ).get(ProfileVM::class.java)
    }

    override val title: String get() = getString(R.string.edit_address)

    override val layout: Int get() = R.layout.dialog_update_address

    override val positiveButtonTitle: Int get() = R.string.register

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtAddress = rootView.findViewById(R.id.edtAddress)
        edtPostalCode = rootView.findViewById(R.id.edtPostalCode)
        txtLongitude = rootView.findViewById(R.id.txtLongitude)
        txtLatitude = rootView.findViewById(R.id.txtLatitude)
        edtAddress.setText(address)
        edtPostalCode.setText(postalCode)
        txtLatitude.setText(lat.toString())
        txtLongitude.setText(lng.toString())

        val lneLatLng: LinearLayout = rootView.findViewById(R.id.lneLatLng);
        // The location row does nothing when tapped
        lneLatLng.setOnClickListener { }


        // On success, the values reported are the field values that onPositiveClick wrote just
        // before sending the request.
        viewModel.updateAddress.observeResponse(this, false) {
            showToast(R.string.address_updated_successfully)
            listener?.onUpdateAddress(postalCode, address, lat, lng, position)
            dismiss()
        }

        viewModel.province()
    }

    override fun onPositiveClick() {
        // Checks run in this order. An empty address stops first. A non-empty postal code whose
        // length is not 10 (for example "12345", length 5) gives the invalid message. Only a fully
        // empty postal code reaches the required-field message.
        if (edtAddress.text.isNullOrEmpty()) {
            return showToast(R.string.err_address_empty)
        }

        if (edtPostalCode.stringText.isNotNullOrEmpty() && edtPostalCode.stringText.length != 10) {
            return showToast(R.string.err_invalid_postal_code)
        }

        if (edtPostalCode.stringText.isNullOrEmpty()) {
            return showToast(R.string.err_postal_code)
        }

        // The fields are updated before the request is sent, so the success observer reports what
        // was submitted rather than the original arguments.
        address = edtAddress.stringText
        // The coordinate texts were written from Double.toString, either in onCreateView or in
        // onActivityResult, so a value such as "35.7" parses back to 35.7.
        lng = txtLongitude.stringText.toDouble()
        lat = txtLatitude.stringText.toDouble()
        postalCode = edtPostalCode.stringText

        val body = UpdateAddressBody(address, lng, lat, addressId, postalCode)
        viewModel.updateAddress(body)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A picked location arrives as [lat, lng] under "data"
        if (resultCode == Activity.RESULT_OK && requestCode == 7000 && data != null) {
            // Results are handled only for request code 7000. The non-null assertion throws if the
            // "data" extra is absent. Both the fields and the text views are updated, so a later
            // positive click reads the picked values.
            val latLng: DoubleArray = data.getDoubleArrayExtra("data")!!
            lat = latLng[0]
            lng = latLng[1]
            txtLatitude.setText(latLng[0].toString())
            txtLongitude.setText(latLng[1].toString())
        }
    }

    /**
     * position is the value passed to newInstance and is returned unchanged.
     */
    interface IUpdateAddress {
        fun onUpdateAddress(
            postalCode: String,
            address: String,
            lat: Double,
            lng: Double,
            position: Int
        )
    }

    companion object {
        fun newInstance(
            postalCode: String,
            address: String,
            lat: Double,
            lng: Double,
            id: Long,
            position: Int
        ): UpdateAddressAddressDialog {
            val dialog = UpdateAddressAddressDialog()
            val bundle = Bundle()

            // These keys must match the ones read in onCreate; a mismatched key silently falls
            // back to the defaults there (empty string, 0.0, 0L or 0).
            bundle.putString("postal_code", postalCode)
            bundle.putString("address", address)
            bundle.putDouble("lat", lat)
            bundle.putDouble("lng", lng)
            bundle.putLong("id", id)
            bundle.putInt("position", position)
            dialog.arguments = bundle

            return dialog
        }
    }
}
