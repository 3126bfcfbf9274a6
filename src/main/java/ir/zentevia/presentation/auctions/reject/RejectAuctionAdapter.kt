/*
 * Shows a seller's rejected auctions as a paged list. Each row shows the item's number, winner,
 * reserve price, last bid, bid count, end date, thumbnail and title. It also offers two actions
 * whose clicks go back to the caller together with the row's item. Loading further pages goes
 * through the loadNewPage callback handed to PagingAdapter, and ItemDiffCallback tells DiffUtil
 * how to match and compare rows.
 */
package ir.zentevia.presentation.auctions.reject

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.domain.auction.entity.AuctionSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

/**
 * The caller decides what each action does: onClickItem gets the pressed action model and the
 * row's item, and the actions are told apart by their numeric ids.
 */
class RejectAuctionAdapter(loadNewPage: (page: Int) -> Unit, private val onClickItem: (item: MyEsamProductActionModel, data: AuctionSellerModel.ItemReject) -> Unit) :
	PagingAdapter<AuctionSellerModel.ItemReject>(
		diffCallback = ItemDiffCallback(),
		loadNewPage = loadNewPage
	) {
	
	override fun getLayout(parent: ViewGroup, viewType: Int): View =
		createItemView(R.layout.adapter_item_reject_auction, parent)
	
	override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
		ViewHolder(rootView)
	
	/**
	 * The cast is sound because onCreateViewHolder only ever returns this class's ViewHolder.
	 */
	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		dataSet: AuctionSellerModel.ItemReject,
		viewType: Int
	) {
		val viewHolder = holder as ViewHolder
		dataSet.let {
			// Numeric fields are shown with plain toString, with no grouping or currency
			// formatting.
			viewHolder.lblProductNumber.setValue(it.id.toString())
			viewHolder.lblWinner.setValue(it.winnerUsername)
			viewHolder.lblReservePrice.setValue(it.reservePrice.toString())
			viewHolder.lblLastBid.setValue(it.price.toString())
			viewHolder.lblBidCount.setValue(it.bidNumber.toString())
			viewHolder.lblDate.setValue(it.endDateTime)
			viewHolder.imgProduct.setImageFromUrl(it.itemBigThumbUrl)
			viewHolder.txtTitle.setText(it.itemName)
			// A new two-entry action list is built on every bind, so a recycled row never keeps
			// actions from an earlier item.
			viewHolder.action.setData(arrayListOf<MyEsamProductActionModel>().apply {
				// 127: confirm action
				add(
					MyEsamProductActionModel(
						127,
						R.string.confirm,
						R.drawable.ic_offline_pin
					)
				)
				// 145: reject action
				add(
					MyEsamProductActionModel(
						145,
						R.string.reject_send,
						R.drawable.ic_cancel
					)
				)
			})
			// The listener is set on every bind so that its lambda holds the item bound now; `it`
			// is the dataSet of this call.
			viewHolder.action.setOnClickListener { _, item ->
				onClickItem.invoke(item, it)
			}
		}
	}
	
	
	/**
	 * Each view is looked up once when the holder is created, not on every bind.
	 */
	inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		
		val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
		
		val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
		
		val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
		
		val lblProductNumber: MyEsamTextLabelView =
			itemView.findViewById(R.id.lblProductNumber)
		
		val lblWinner: MyEsamTextLabelView =
			itemView.findViewById(R.id.lblWinner)
		
		val lblReservePrice: MyEsamTextLabelView =
			itemView.findViewById(R.id.lblReservePrice)
		
		val lblLastBid: MyEsamTextLabelView =
			itemView.findViewById(R.id.lblLastBid)
		
		val lblBidCount: MyEsamTextLabelView =
			itemView.findViewById(R.id.lblBidCount)
		
		val lblDate: MyEsamTextLabelView =
			itemView.findViewById(R.id.lblDate)
	}
	
	class ItemDiffCallback : DiffUtil.ItemCallback<AuctionSellerModel.ItemReject>() {
		override fun areItemsTheSame(
			oldItem: AuctionSellerModel.ItemReject,
			newItem: AuctionSellerModel.ItemReject
		): Boolean {
			// Rows count as the same item when their ids match, even if other fields changed.
			return oldItem.id == newItem.id
		}
		
		override fun areContentsTheSame(
			oldItem: AuctionSellerModel.ItemReject,
			newItem: AuctionSellerModel.ItemReject
		): Boolean {
			// Contents are compared with ItemReject's equals, so any change it detects makes
			// DiffUtil rebind that row.
			return oldItem == newItem
		}
	}
}
