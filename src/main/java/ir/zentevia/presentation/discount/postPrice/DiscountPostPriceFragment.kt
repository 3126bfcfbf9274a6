/*
 * Lists the discount post prices in a RecyclerView and lets the user add or remove entries. Every
 * data change goes through the activity-scoped DiscountViewModel: load and delete results are
 * observed and pushed into the adapter. The first view, a swipe refresh and the new-discount
 * callback all call loadListDiscountPostPrice again to rebuild the list.
 */
package ir.zentevia.presentation.discount.postPrice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.discount.DiscountViewModel
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.DialogClickListener

class DiscountPostPriceFragment : MainFragment(), DiscountPostPriceDialog.Callback {

    /**
     * Scoped to the activity, so dialogs in the same activity that use DiscountViewModel share
     * this instance and its results.
     */
    internal val viewModel: DiscountViewModel by activityViewModels()
    override val layout = R.layout.fragment_discount_post_price
    private val adapter = DiscountPostPriceAdapter()
    override var titleRes: Int? = R.string.titlePageDiscountPostPrice
    override fun observeObservers() {

        viewModel.listDiscountPostPrice.observeResult(owner = this,
            onSuccess = {
                adapter.swapData(it)
            })
        // The row to drop comes from viewModel.positionDeleted, not from the click, so that value
        // must hold the removed row's position when this result arrives.
        viewModel.deleteDiscountPostPrice.observeResult(this, onSuccess = {
            adapter.removeItem(viewModel.positionDeleted)
            showToast(R.string.msgToastDeleteDiscountPrice)
        })
    }


    override var addSwipeRefresh = true
    override fun onCreateView(rootView: View, savedInstance: Bundle?) {

        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        rootView.findViewById<RecyclerView>(R.id.rclDiscountPostPrice).adapter = adapter
        // Tapping a row only asks for confirmation. The position and item are handed to
        // RemoveDiscountPriceClickListener, which is attached to the positive button.
        adapter.setOnItemClickListener { pos, item ->
            AlertDialog.Builder()
                .setTitle(getString(R.string.titleRemoveDiscountPostPrice))
                .setMessage(getString(R.string.msgRemoveDiscountPostPrice))
                .setPositiveButton(
                    onPositiveClickListener = RemoveDiscountPriceClickListener(
                        this,
                        pos,
                        item
                    )
                )
                .build().show(this)
        }
        rootView.findViewById<FloatingActionButton>(R.id.fbAddDiscountPostPrice)
            .setOnClickListener(DialogClickListener(this, 4))

        // The result is delivered through the listDiscountPostPrice observer and swapped into the
        // adapter.
        viewModel.loadListDiscountPostPrice()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reloads the full list instead of inserting one row, so new data reaches the adapter through
     * the same swapData path.
     */
    override fun onSuccessNewDiscount() {
        viewModel.loadListDiscountPostPrice()
    }

    override fun onRefresh() {
        // The base refresh runs first, then the list is fetched again.
        super.onRefresh()
        viewModel.loadListDiscountPostPrice()
    }

}
