/*
 * Shows the user's addresses, loading them through a view model and reacting to its result streams
 * for list contents, default-address changes and removals. The isBasket flag is stored in the
 * arguments under "status" and read in onCreate, before onCreateView builds the adapter with it,
 * so the adapter knows which flag to display. In basket mode, a successful default change also
 * pushes the checkout screen. A row tap asks for confirmation to make that address the billing
 * address, and the overflow menu leads to a delete confirmation or the update dialog. Adding and
 * refreshing reload the whole list, while an update patches one row.
 */
package ir.zentevia.presentation.user.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import ir.zentevia.presentation.basket.checkout.CheckoutFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.AdapterClickListener

class AddressFragment : MainFragment(), AddNewAddressDialog.IAddNewAddress,
    UpdateAddressDialog.IUpdateAddress {

    companion object {
        /**
         * Keeps the flag in the arguments bundle so it can be read back in onCreate.
         */
        fun instance(isBasket: Boolean = false) = AddressFragment().apply {
            arguments = Bundle().also { it.putBoolean("status", isBasket) }
        }
    }

    var basketStatus: Boolean = false
    override var addSwipeRefresh: Boolean = true
    override val layout: Int get() = R.layout.fragment_address
    override var titleRes: Int? = R.string.addresses

    /**
     * Scoped to the host activity, so fragments in the same activity that ask for it get the same
     * instance.
     */
    val viewModel by activityViewModels<AddressViewModel>()
    private lateinit var adapter: AddressAdapter

    /**
     * These callbacks use adapter, which is lateinit, so they must not fire before onCreateView
     * assigns it; nothing is registered while rootView is null.
     */
    override fun observeObservers(): Unit = with(viewModel) {
        rootView?.run {
            listAddress.observeResult(this@AddressFragment) { addresses ->
                adapter.swapData(addresses)
            }

            // The emitted value is used as the row position that becomes the only billing address.
            defaultAddress.observeResult(this@AddressFragment) {
                adapter.changeDefaultAddress(it)
                showToast(R.string.set_billing_address_successfully)
                if (basketStatus) push(CheckoutFragment())
            }

            // The emitted value is the position handed to removeItem.
            removeAddress.observeResult(this@AddressFragment) {
                adapter.removeItem(it)
                showToast(R.string.remove_address_successfully)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, basketStatus stays false.
        arguments?.run {
            basketStatus = getBoolean("status", false)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Relies on onCreate having already set basketStatus, so the adapter starts in the right
        // mode.
        adapter = AddressAdapter(this, basketStatus)
        rootView.findViewById<RecyclerView>(R.id.rclAddress).adapter = adapter
        // Each row tap opens a confirmation dialog; only its positive button hands the item and
        // its position to SetBillingAddressClickListener.
        adapter.setOnItemClickListener { postion, item ->
            AlertDialog.Builder().setTitle(getString(R.string.set_billing_address_title))
                .setMessage(getString(R.string.set_billing_address_message)).setPositiveButton(
                    onPositiveClickListener = SetBillingAddressClickListener(
                        this,
                        item,
                        postion
                    )
                ).build().show(this)
        }

        rootView.findViewById<FloatingActionButton>(R.id.fbNewAddress).setOnClickListener(
            AdapterClickListener(this, 16)
        )


        adapter.setActionListener { integer, action, item ->
            when (action.id) {
                // 103 matches the adapter's first menu entry and opens a removal confirmation that
                // carries the item and its row position.
                103 -> {
                    AlertDialog.Builder()
                        .setTitle(
                            getString(
                                R.string.remove_address_title
                            )
                        )
                        .setMessage(getString(R.string.remove_address_message))
                        .setPositiveButton(onPositiveClickListener = RemoveAddressClickListener(this, item, integer))
                        .build().show(this)
                }
                // 121 matches the adapter's second menu entry and opens the update dialog
                // prefilled with the item's current values, its id and its row position.
                121 -> {
                    UpdateAddressDialog.newInstance(
                        item.postalCode,
                        item.address,
                        item.lat,
                        item.lng,
                        item.id,
                        integer
                    ).show(
                        this
                    )
                }

            }
        }

        // Starts the first load, whose result arrives through the listAddress observer.
        viewModel.getListAddress()
    }

    /**
     * A new address is not inserted locally; the whole list is fetched again instead.
     */
    override fun onNewAddressAdded() {
        viewModel.getListAddress()
    }

    override fun onRefresh() {
        viewModel.getListAddress()
    }

    /**
     * Patches only the local row at position and does not reload the list.
     */
    override fun onUpdateAddress(
        postalCode: String,
        address: String,
        lat: Double,
        lng: Double,
        position: Int
    ) {
        adapter.updateAddress(postalCode, address, lat, lng, position)
    }

}
