/*
 * Dialog that loads the user's shipping ways into a checkbox list and sends a change when a row is
 * tapped. The view model is built in onCreate, so it exists before onCreateView subscribes to its
 * shippingWays and updateShippingWay results and then requests the list. A tap asks the view model
 * to store the inverted flag. The adapter flips that row only when an update result arrives.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.shippingWays

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class ShippingWaysDialog : BaseDialog() {
    override val layout: Int
        get() = R.layout.dialog_shipping_ways

    override val title: String
        get() = getString(R.string.shipping_ways_to_send_products)

    private lateinit var viewModel: ProfileVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this@ShippingWaysDialog, BulkVMFactory(
                ProfileVM::class.java,
                ProfileRepo(getAccessToken())
            )
        )[ProfileVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)
        val adapter = ShippingWaysAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclShippingWays).adapter = adapter

        viewModel.run {
            shippingWays.observeResponse(this@ShippingWaysDialog, true) {
                it.data?.let { data -> adapter.swapData(data.toList()) }

            }

            updateShippingWay.observeResponse(this@ShippingWaysDialog, false) {
                showToast(R.string.success_update_shipping_way)
                // The update result is used as a row index, matching the position passed to
                // updateShippingWay in the click listener.
                adapter.update(it)
            }
        }

        // Type 6 rows send no update, just as the adapter disables their checkbox.
        adapter.setOnItemClickListener { position, itemView ->
            if (itemView.typeId == 6) return@setOnItemClickListener
            viewModel.updateShippingWay(itemView.typeId, !itemView.isSelected, position)
        }

        viewModel.shippingWays()
    }
}
