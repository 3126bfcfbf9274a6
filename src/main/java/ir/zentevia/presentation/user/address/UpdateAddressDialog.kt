/*
 * Edits one saved address in a dialog. newInstance packs the current values into arguments,
 * onCreate copies them into fields, and onCreateView fills the inputs and subscribes to the
 * activity-scoped view model's update result. The positive button validates the inputs, writes
 * them back into the fields and sends an update request. When the view model reports the update,
 * the parent fragment receives the new values with the list position and the dialog closes. The
 * latitude and longitude text can also be replaced by a result from another screen with request
 * code 7000.
 */
package ir.zentevia.presentation.user.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels

import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class UpdateAddressDialog : BaseDialog(R.layout.dialog_update_address) {

    var updateListener: IUpdateAddress? = null
    lateinit var edtAddress: EsEditText
    lateinit var edtPostalCode: EsEditText
    lateinit var txtLongitude: EsTextView
    lateinit var txtLatitude: EsTextView
    var postalCode = ""
    var address = ""
    var latitude = 0.0
    var longitude = 0.0
    var addressId = 0L
    var position = 0
    private val vm by activityViewModels<AddressViewModel>()
    override val titleRes: Int = R.string.edit_address
    override val positiveButtonTitle: Int = R.string.register

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7000 with RESULT_OK is handled. The "data" extra is read as [latitude,
        // longitude], so [35.7, 51.4] sets latitude to 35.7 and longitude to 51.4 and shows both
        // as text.
        if (resultCode == Activity.RESULT_OK && requestCode == 7000) {
            data?.let {
                val latLang = it.getDoubleArrayExtra("data")!!
                latitude = latLang[0]
                longitude = latLang[1]
                txtLatitude.setText(latitude.toString())
                txtLongitude.setText(longitude.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment becomes the listener only if it implements IUpdateAddress; otherwise
        // this stays null and the success callback is skipped by the safe call.
        updateListener = parentFragment as? IUpdateAddress
        // These keys match the ones written in newInstance; a missing key yields "", 0.0, 0L or 0.
        arguments?.let {
            postalCode = it.getString("postal_code", "")
            address = it.getString("address", "")
            latitude = it.getDouble("lat")
            longitude = it.getDouble("lng")
            addressId = it.getLong("id")
            position = it.getInt("position")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtAddress = rootView.findViewById(R.id.edtAddress)
        edtPostalCode = rootView.findViewById(R.id.edtPostalCode)
        txtLongitude = rootView.findViewById(R.id.txtLongitude)
        txtLatitude = rootView.findViewById(R.id.txtLatitude)

        edtAddress.setText(address)
        edtPostalCode.setText(postalCode)
        txtLatitude.setText(latitude.toString())
        txtLongitude.setText(longitude.toString())

        rootView.findViewById<LinearLayout>(R.id.lneLatLng).setOnClickListener { }

        // The callback reports the fields rather than the inputs; onPositiveActionClick has
        // already copied the submitted values into them before the request.
        vm.updateAddress.observeResult(this) { _: String ->
            showToast(R.string.address_updated_successfully)
            updateListener?.onUpdateAddress(
                postalCode, address, latitude, longitude, position
            )
            dismiss()
        }
    }


    override fun onPositiveActionClick() {
        if (edtAddress.text.isNullOrEmpty()) {
            showToast(R.string.err_address_empty)
            return
        }

        // A non-empty postal code must be exactly 10 characters, so "12345" is rejected here,
        // while an empty one passes to the next check.
        if (edtPostalCode.stringText.isNotNullOrEmpty() && edtPostalCode.stringText.length != 10) {
            showToast(R.string.err_invalid_postal_code)
            return
        }

        if (edtPostalCode.stringText.isNullOrEmpty()) {
            showToast(R.string.err_postal_code)
            return
        }

        address = edtAddress.stringText
        // The coordinates are parsed back from the text views, which hold Double.toString output
        // from onCreateView or onActivityResult.
        longitude = txtLongitude.stringText.toDouble()
        latitude = txtLatitude.stringText.toDouble()
        postalCode = edtPostalCode.stringText

        // BodyUpdate takes longitude before latitude.
        vm.updateAddress(
            AddressModel.BodyUpdate(
                address,
                longitude,
                latitude,
                addressId,
                postalCode
            )
        )
    }

    /**
     * Implemented by the parent fragment so it can update its entry at the given position.
     */
    interface IUpdateAddress {
        fun onUpdateAddress(postalCode: String, address: String, lat: Double, lng: Double, position: Int)
    }

    companion object {
        /**
         * Create the dialog through this so its arguments use the keys that onCreate reads.
         */
        fun newInstance(
            postalCode: String,
            address: String, lat: Double, lng: Double,
            addressId: Long, position: Int
        ): UpdateAddressDialog {
            val dialog = UpdateAddressDialog()
            val bundle = Bundle().apply {
                putString("postal_code", postalCode)
                putString("address", address)
                putDouble("lat", lat)
                putDouble("lng", lng)
                putLong("id", addressId)
                putInt("position", position)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
