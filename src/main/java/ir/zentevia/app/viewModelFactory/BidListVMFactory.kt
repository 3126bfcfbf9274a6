/*
 * Builds BidListVM for one auction or fixed-price item, identified by its id.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.BidListRepo
import ir.zentevia.app.viewModel.BidListVM

class BidListVMFactory(private val repo: BidListRepo, private val auctionOrFixPriceId: Long) :
    b0.d_2() {
    /**
     * modelClass is ignored; every request returns a BidListVM cast to T.
     */
    override fun <T : z?> create(modelClass: Class<T>): T = BidListVM(repo, auctionOrFixPriceId) as T
}
