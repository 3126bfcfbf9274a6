/*
 * Shows the user's addresses and routes every change through ProfileVM. onCreate builds the view
 * model, and onCreateView connects the list adapter, its row and menu actions and the add button,
 * then requests the first load. Row taps and remove actions ask for confirmation before calling
 * the view model. The results come back through the observers in observeObservers, which replace
 * the list, move the billing flag or drop a row. Adding an address reloads the whole list, while
 * an edit reported through onUpdateAddress patches a single row in place.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.address

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import kotlinx.android.synthetic.main.fragment_address.view.*

class AddressFragment : MainActivityBaseFragment(), AddNewAddressDialog.IAddNewAddress,
    UpdateAddressAddressDialog.IUpdateAddress {

    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.addresses
    private lateinit var adapter: AddressAdapter
    private lateinit var viewModel: ProfileVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and built with a ProfileRepo that is given the current access
        // token.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(ProfileVM::class.java, ProfileRepo(accessToken))
        )
            .get(ProfileVM::class.java)


    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = AddressAdapter(this)
        rootView.rclAddress.adapter = adapter

        // Tapping a row asks to make it the billing address; the adapter changes only later, when
        // the setDefaultAddress result arrives.
        adapter.setOnItemClickListener { position, item ->
            val confirmDialog = ConfirmDialog.newInstance(
                getString(R.string.set_billing_address_title),
                getString(R.string.set_billing_address_message)
            )
            confirmDialog.setOnYesClick { view, dialog ->
                viewModel.setDefaultAddress(item.id, position)
                dialog.dismiss()
            }

            confirmDialog.show(this)
        }

        rootView.fbNewAddress.setOnClickListener {
            AddNewAddressDialog().show(this)
        }

        // action ids: 121 edits the address, 103 removes it
        adapter.setActionListener { position, action, item ->
            when (action.id) {
                121 -> {
                    // The edit dialog gets the current values, id and row position; that position
                    // comes back through onUpdateAddress to patch the same row.
                    UpdateAddressAddressDialog.newInstance(
                        item.postalCode,
                        item.address,
                        item.lat,
                        item.lng,
                        item.id,
                        position,
                    ).show(this)
                }

                // Removal waits for confirmation and reaches the adapter only through the
                // removeAddress observer.
                103 -> {
                    val confirmDialog = ConfirmDialog.newInstance(
                        getString(R.string.remove_address_title),
                        getString(R.string.remove_address_message)
                    )
                    confirmDialog.setOnYesClick { view, dialog ->
                        viewModel.removeAddress(item.id, position)
                        dialog.dismiss()
                    }

                    confirmDialog.show(this)
                }
            }
        }

        // Initial load; the result reaches the adapter through the addresses observer.
        viewModel.addresses()
    }

    override val layout: Int
        get() {
        return R.layout.fragment_address
    }

    override fun observeObservers() {
        // Observers are registered only while rootView is non-null.
        rootView?.apply {

            viewModel.addresses.observeResponse(this@AddressFragment) {
                // Replaces the whole list; data is asserted non-null, so a response without data
                // throws here.
                adapter.swapData(it.data!!.toList())
            }

            viewModel.setDefaultAddress.observeResponse(this@AddressFragment) {
                // The emitted value is used as the row position that receives the billing flag.
                adapter.changeDefaultAddress(it)
                showToast(R.string.set_billing_address_successfully)
            }

            viewModel.removeAddress.observeResponse(this@AddressFragment) {
                // The emitted value is passed to removeItem to drop that row.
                adapter.removeItem(it)
                showToast(R.string.remove_address_successfully)
            }
        }
    }

    // A new address is not patched into the list; the full list is fetched again.
    override fun onNewAddressAdded() {
        viewModel.addresses()
    }

    override fun onRefresh() {
        viewModel.addresses()
    }

    override fun onUpdateAddress(
        postalCode: String, address: String, lat: Double, lng: Double, position: Int
    ) {
        // Updates the row locally only; no reload follows.
        adapter.updateAddress(postalCode, address, lat, lng, position)
    }
}
