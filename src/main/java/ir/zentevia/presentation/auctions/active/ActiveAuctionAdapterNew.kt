/*
 * Shows a paging list of active auctions, binding each row's image, title, seller, bids, post
 * price, countdown and action buttons. The diff callback matches rows by id and compares them with
 * equals. When myBid changes, it returns a Bundle payload, and the payload-aware onBindViewHolder
 * then updates only the bid label. Every other change goes through the superclass to a full bind.
 * Inline action taps and overflow-dialog choices all go to one listener, which must be registered
 * through actionListener before any tap.
 */
package ir.zentevia.presentation.auctions.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_BY_PURCHASER
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_FREE
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.auctions.entity.AuctionEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.views.extensions.notVisibility

/**
 * fragment supplies the activity for the action dialog and navigates to product details;
 * doWhileLoadMore is handed unchanged to PagingAdapter.
 */
class ActiveAuctionAdapterNew(
    val fragment: MainFragment,
    doWhileLoadMore: ((Int) -> Unit)?
) : PagingAdapter<AuctionEntity>(
    DiffUtil(),
    doWhileLoadMore
) {

    /**
     * Declared lateinit, so any tap before actionListener(...) has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionListener: (Int, MyEsamProductActionModel, AuctionEntity) -> Unit

    /**
     * Builds the overflow-menu entries. An ended auction (remainSeconds 0 or less) gets 103 then
     * 104, and a running one (remainSeconds 30) gets only 104, so the list always has at least one
     * entry.
     */
    fun buildActionModels(data: AuctionEntity): MutableList<MyEsamProductActionModel> {
        val model = mutableListOf<MyEsamProductActionModel>()
        if (data.remainSeconds <= 0) {
            model.add(
                MyEsamProductActionModel(
                    id = 103,
                    title = R.string.remove_product_from_list,
                    icon = 0
                )
            )

        }
        model.add(
            MyEsamProductActionModel(
                id = 104,
                title = R.string.related_products,
                icon = 0
            )
        )

        return model
    }

    /**
     * Payload-aware bind, used when the diff callback reported a change payload for this row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial rebind: only the user's bid has changed
        if (payloads.isNotEmpty()) {
            val viewHolder = holder as ActiveAuctionViewHolder
            // Only the first payload is read. A bundle without "update_bid", such as the empty one
            // the diff returns when myBid is unchanged, falls through to the superclass.
            val bundle = payloads[0] as Bundle
            if (bundle.containsKey("update_bid")) {
                val price = bundle.getInt("update_bid")
                viewHolder.lblMyBid.setValue(price.toString())
                return
            }
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ActiveAuctionViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: AuctionEntity,
        viewType: Int
    ) {
        val viewHolder = holder as ActiveAuctionViewHolder
        viewHolder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        viewHolder.txtTitle.setText(dataSet.itemName)
        viewHolder.lblSellerName.setValue(dataSet.sellerUsername)
        viewHolder.lblMyBid.setValue(dataSet.myBid.toString())
        viewHolder.lblTopBid.setValue(dataSet.topBid.toString())
        // A paid post price gets the toman prefix and value format 1. A zero or negative price
        // gets no prefix and format 0, because a text such as "free" takes its place.
        if (dataSet.postPrice > 0) {
            viewHolder.lblPostPrice.valuePrefix = context.getString(R.string.toman)
            viewHolder.lblPostPrice.setValueFormat(1)
        } else {
            viewHolder.lblPostPrice.valuePrefix = ""
            viewHolder.lblPostPrice.setValueFormat(0)
        }

        // With postType by-purchaser and postPrice 15000 the label reads "15000", and with
        // postPrice 0 it reads the free text. The free type always reads free, and any other type
        // shows the post_price_paskeraye string.
        viewHolder.lblPostPrice.setValue(
            when (dataSet.postType) {
                POST_PAYMENT_TYPE_BY_PURCHASER -> {
                    if (dataSet.postPrice > 0) {
                        "${dataSet.postPrice}"
                    } else {
                        context.getString(R.string.free)
                    }
                }
                POST_PAYMENT_TYPE_FREE -> context.getString(R.string.free)
                else -> context.getString(R.string.post_price_paskeraye)
            }
        )
        // Winners and bids above the top bid use the bid colour. A non-winner with myBid 500 and
        // topBid 500 gets the loss colour, because the comparison is strict.
        viewHolder.lblMyBid.setValueColor(
            ContextCompat.getColor(
                context,
                if (dataSet.isWinner) {
                    R.color.myb_bid_label
                } else {
                    if (dataSet.myBid > dataSet.topBid) {
                        R.color.myb_bid_label
                    } else {
                        R.color.active_auction_loss_color
                    }
                }
            )
        )

        // The timer receives both the remaining seconds and the time they were fetched.
        viewHolder.lblTimer.setTime(dataSet.remainSeconds, dataSet.fetchedTime)

        // A running auction shows higher bid (100), ask seller (101) and other products (102). An
        // ended one shows only 102.
        viewHolder.action.setData(mutableListOf<MyEsamProductActionModel>().apply {
            if (dataSet.remainSeconds > 0) {
                add(
                    MyEsamProductActionModel(
                        id = 100,
                        title = R.string.higher_bid,
                        icon = R.drawable.ic_arrow_upward
                    )
                )

                add(
                    MyEsamProductActionModel(
                        id = 101,
                        title = R.string.ask_seller,
                        icon = R.drawable.ic_help_outline
                    )
                )
            }

            add(
                MyEsamProductActionModel(
                    id = 102,
                    title = R.string.other_products,
                    icon = R.drawable.ic_category
                )
            )
        })

        // Captures dataSet at bind time; the position is read when tapped. A later partial rebind
        // does not replace dataSet, so after a bid update the listener still passes the earlier entity.
        viewHolder.action.setOnClickListener { _, model ->
            val currentPosition = viewHolder.adapterPosition
            // adapterPosition is NO_POSITION once the row has been removed or is awaiting layout,
            // and the tap is then dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                actionListener.invoke(currentPosition, model, dataSet)
            }
        }

        viewHolder.imgMore.setOnClickListener {
            val model = buildActionModels(dataSet)
            if (!isMultiSelectActive() && model.isNotEmpty()) {
                showProductActionDialog(
                    fragment.requireActivity(),
                    model,
                    object : OnProductActionClickListener {
                        override fun onActionClick(action: MyEsamProductActionModel) {
                            // Passes the position captured in this bind call, while the inline
                            // action view reads adapterPosition at tap time.
                            actionListener.invoke(position, action, dataSet)
                        }
                    }
                )
            }
        }

        // The overflow button is hidden during multi-select or when there are no menu entries, the
        // same two conditions the click handler checks.
        viewHolder.imgMore.notVisibility(isMultiSelectActive() || buildActionModels(dataSet).isEmpty())

        viewHolder.action.notVisibility(isMultiSelectActive())

        // Re-registered on every bind, and always with the same behaviour: open the details screen
        // for the tapped item's id.
        setOnItemClickListener { _, item ->
            fragment.push(ProductDetailsFragment.newInstance(productId = item.id))
        }

    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.adapter_item_active_auction, parent, false)
    }

    fun actionListener(actionListener: (Int, MyEsamProductActionModel, AuctionEntity) -> Unit) {
        this.actionListener = actionListener
    }

    /**
     * The item callback behind both the full and the partial rebinds.
     */
    public class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<AuctionEntity>() {
        override fun areItemsTheSame(oldItem: AuctionEntity, newItem: AuctionEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AuctionEntity, newItem: AuctionEntity): Boolean {
            // Relies on AuctionEntity's equals, so any differing field counts as a content change.
            return oldItem == newItem
        }

        /**
         * Always returns a Bundle, which is empty when myBid is unchanged, so the payload list is
         * non-empty but the partial path finds no key and does a full bind.
         */
        override fun getChangePayload(oldItem: AuctionEntity, newItem: AuctionEntity): Any? {
            val bundle = Bundle()
            if (oldItem.myBid != newItem.myBid) {
                bundle.putInt("update_bid", newItem.myBid)
            }
            return bundle
        }
    }

    /**
     * Looks up each child view once per holder, so binds reuse these references instead of calling
     * findViewById again.
     */
    class ActiveAuctionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblMyBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblMyBid)
        val lblTopBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblTopBid)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgMore: AppCompatImageView = itemView.findViewById(R.id.imgMore)
    }
}
