/*
 * Lists the user's favorite sellers page by page, removes one after a confirmation dialog, and
 * opens a seller's products when a row is tapped. onCreate builds the view model, scoped to this
 * fragment and fed a repository made with the access token. onCreateView then builds the adapter,
 * whose page requests call viewModel.favoriteSeller with the page number. observeObservers uses
 * both of these lateinit fields, so it must run only after they are set. A confirmed removal sends
 * the seller's userId. A successful response shows a toast and is handed to viewModel.removeItem.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteSeller

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.FavoriteSellerRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment
import ir.zentevia.app.viewModel.FavoriteSellerVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class FavoriteSellerFragment : MainActivityBaseFragment() {

    override val layout: Int
        get() = R.layout.fragment_favorite_sellers

    override var titleRes: Int? = R.string.favorite_sellers

    private lateinit var viewModel: FavoriteSellerVM

    private lateinit var adapter: FavoriteSellerAdapter

    override fun observeObservers() {
        // The paging observer also follows networkState, and each list it delivers replaces the
        // adapter's contents.
        viewModel.favoriteSeller.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ){
            adapter.submitList(it)
        }


        // ResponseLoading.DIALOG makes loading show as a dialog during the request. The block runs
        // on success only.
        viewModel.removeFavoriteSeller.observeResponse(
            this,
            ResponseLoading.DIALOG
        ) {
            showToast(R.string.action_was_successful)
            viewModel.removeItem(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this,
            BulkVMFactory(
                FavoriteSellerVM::class.java,
                FavoriteSellerRepo(accessToken)
            )
        ).get(FavoriteSellerVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = FavoriteSellerAdapter{
            viewModel.favoriteSeller(it)
        }
        rootView.findViewById<RecyclerView>(R.id.rclFavoriteSeller).adapter = adapter

        // The stored message is a format string. Its placeholder is filled with the tapped
        // seller's username to build the dialog text.
        adapter.onRemoveItemClickListener = {
            val message = getString(R.string.remove_seller_from_favorite)
            val desc = String.format(message, it.username)
            val confirm = ConfirmDialog.newInstance(getString(R.string.remove_from_favorite_sellers), desc)

            confirm.setOnYesClick { _, _ ->
                viewModel.removeFavoriteSeller(it.userId)
                // The dialog closes right after the request is sent and does not wait for the
                // result. The result arrives through the removeFavoriteSeller observer.
                confirm.dismiss()
            }

            confirm.show(this)
        }


        // Tapping a row pushes the seller's products screen, keyed by username rather than userId.
        adapter.setOnItemClickListener { _, item ->
            push(SellerProductsWrapperFragment.newInstance(item.username))
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        // Asks again for page 1, with the second argument set to true.
        viewModel.favoriteSeller(1 ,true)
    }

    override var keepReferenceOfView: Boolean = false

    override var addSwipeRefresh: Boolean = true
}
