/*
 * Shows each unverified auction as a card with six labelled values and two actions, confirm and
 * reject. The base paging adapter gets the id-based diff callback and the loadPage callback that
 * the fragment passes in. getLayout builds the item view, onCreateViewHolder wraps it in
 * ViewHolder, and onBindViewHolder fills the labels after the base binding.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unverifiedAuction

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.UnverifiedAuctionResponse2
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamUnverifiedAuctionItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class UnverifiedAuctionAdapter(fragment: MainActivityBaseFragment, loadPage: (Int) -> Unit)
	: BaseMyEsamProductPagingAdapter<UnverifiedAuctionResponse2>(fragment, DiffUtil(), loadPage) {

	/**
	 * Looks up the six labels once per created view, so binding does not search the view tree
	 * again for each item.
	 */
	class ViewHolder(itemView: View) : BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(itemView) {
		val lblProductNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblProductNumber)
		val lblWinner: MyEsamTextLabelView = itemView.findViewById(R.id.lblWinner)
		val lblReservePrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblReservePrice)
		val lblLastBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblLastBid)
		val lblBidCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblBidCount)
		val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
	}

	/**
	 * Each call builds a new MyEsamUnverifiedAuctionItem and turns it into a view through
	 * createItemView, not from an XML layout resource.
	 */
	override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(MyEsamUnverifiedAuctionItem(), parent)

	// Action ids: 127 confirms the auction, 145 rejects it (handled in the fragment's action listener)
	override fun getActions(dataSet: UnverifiedAuctionResponse2, position: Int): List<MyEsamProductActionModel> = arrayListOf(
		MyEsamProductActionModel(127, R.string.confirm, R.drawable.ic_offline_pin),
		MyEsamProductActionModel(145, R.string.reject_send, R.drawable.ic_cancel),
	)

	override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: UnverifiedAuctionResponse2, dataIndex: Int) {
		// The base binding runs first. The cast then assumes every holder came from
		// onCreateViewHolder here, which only ever makes ViewHolder; any other holder type would
		// throw.
		super.onBindViewHolder(holder, position, dataSet, dataIndex)
		holder as ViewHolder
		// Values are passed through plain toString, so this adapter adds no number or currency
		// formatting.
		holder.lblProductNumber.setValue(dataSet.id.toString())
		holder.lblWinner.setValue(dataSet.winnerUsername)
		holder.lblReservePrice.setValue(dataSet.reservePrice.toString())
		holder.lblLastBid.setValue(dataSet.price.toString())
		holder.lblBidCount.setValue(dataSet.bidNumber.toString())
		holder.lblDate.setValue(dataSet.endDateTime)
	}
}
