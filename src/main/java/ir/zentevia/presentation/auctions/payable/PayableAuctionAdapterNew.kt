/*
 * Shows auctions awaiting payment as a paged RecyclerView list, each row with seller, bids, a
 * payment timer, post cost, image, title and action buttons. Rows are inflated by getLayout,
 * wrapped in PayableAuctionViewHolder by onCreateViewHolder and filled in onBindViewHolder, while
 * DiffCallback decides which rows change. Taps on row actions go to actionListener, which must be
 * set through actionListener(...) before any tap. Taps on a row push ProductDetailsFragment onto
 * the fragment.
 */
package ir.zentevia.presentation.auctions.payable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_FREE
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_PASKERAYE
import ir.zentevia.core.extensions.tryCatch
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

import unnamed.ImgMoreClickListener

class PayableAuctionAdapterNew(
    val fragment: MainFragment,
    loadNewPage: ((position: Int) -> Unit)?
) :
    PagingAdapter<AuctionEntity>(DiffCallback(), loadNewPage) {

    /**
     * Receives the bound position, the tapped action and the row's entity; reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    internal lateinit var actionListener: (Int, MyEsamProductActionModel, AuctionEntity) -> Unit


    /**
     * Builds a new list of three actions, each with icon 0, on every call; onBindViewHolder only
     * checks whether it is empty, so imgMore is hidden by that check only in multi-select mode.
     */
    fun getDefaultActions(): MutableList<MyEsamProductActionModel> {


        val auxList = mutableListOf(
            MyEsamProductActionModel(RC_ASK_COMMENT, R.string.ask_seller, 0),
            MyEsamProductActionModel(RC_OTHER_SELLER_PRODUCT, R.string.other_seller_products, 0),
            MyEsamProductActionModel(RC_RELATED_PRODUCT, R.string.related_products, 0)
        )

        return auxList

    }


    /**
     * These codes are the first value of each MyEsamProductActionModel, so the actionListener can
     * tell which action was tapped.
     */
    companion object {
        const val RC_ADD_BASKET = 105
        const val RC_REQUEST_PAY = 106

        const val RC_ASK_COMMENT = 101
        const val RC_OTHER_SELLER_PRODUCT = 102
        const val RC_RELATED_PRODUCT = 104
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: AuctionEntity,
        viewType: Int
    ) {
        // onCreateViewHolder only creates PayableAuctionViewHolder, so this cast matches every
        // holder this adapter binds.
        holder as PayableAuctionViewHolder

        holder.lblSellerName.value = dataSet.sellerUsername
        holder.lblMyBid.value = dataSet.myBid.toString()
        holder.lblTopBid.value = dataSet.topBid.toString()

        holder.lblTimer.setTime(dataSet.remainSecondsForPay, dataSet.fetchedTime)
        // When the buyer's payment status is "reqSent", the timer's finished message is set to the
        // waiting-for-answer string.
        tryCatch {
            if (dataSet.buyerPaymentStatus == "reqSent")
                holder.lblTimer.setFinishedMessage(R.string.waiting_for_answer2)
        }

        tryCatch {
            // The format and prefix are reset first so that a recycled row that last showed a
            // numeric price does not keep the toman prefix on a free or paskeraye row.
            holder.lblPostPrice.valueFormat = 0

            holder.lblPostPrice.valuePrefix = ""
            // For example, a post price of 15000 with any other post type is shown as "15000" with
            // number format 1 and the toman prefix.
            val value = when (dataSet.postType) {
                POST_PAYMENT_TYPE_FREE -> {
                    context.getString(R.string.free)
                }

                POST_PAYMENT_TYPE_PASKERAYE -> {
                    context.getString(R.string.paskeraye)
                }

                else -> {
                    holder.lblPostPrice.valueFormat = 1// num
                    holder.lblPostPrice.valuePrefix = context.getString(R.string.toman)

                    dataSet.postPrice.toString()
                }
            }
            holder.lblPostPrice.value = value
        }
        holder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        holder.txtTitle.text = dataSet.itemName
        // Add to basket appears when addToBasketReqVisible is set, or when the auction is payable
        // and the seller is not locked; request pay needs an unlocked seller and isReqable. A
        // payable auction with a locked seller and no basket flag gets no actions.
        holder.action.setData(mutableListOf<MyEsamProductActionModel>().apply {

            if (dataSet.addToBasketReqVisible || (dataSet.auctionIsPayable && !dataSet.isSellerLock))
                add(
                    MyEsamProductActionModel(
                        RC_ADD_BASKET,
                        R.string.add_to_basket,
                        R.drawable.ic_add_shopping_cart
                    )
                )

            if (!dataSet.isSellerLock && dataSet.isReqable)
                add(
                    MyEsamProductActionModel(
                        RC_REQUEST_PAY,
                        R.string.request_pay,
                        R.drawable.ic_payment
                    )
                )

        })

        // The position is the one captured at bind time, not read again when the tap happens.
        holder.action.setOnClickListener { _, actionModel ->
            actionListener.invoke(position, actionModel, dataSet)
        }

        holder.imgMore.setOnClickListener(ImgMoreClickListener(dataSet, this, position, 1))

        holder.imgMore.notVisibility(isMultiSelectActive() || getDefaultActions().isEmpty())
        holder.action.notVisibility(isMultiSelectActive())

        // Called on every bind, so it sets the same behaviour on the adapter again each time; the
        // details screen is opened by the tapped entity's id.
        setOnItemClickListener { _, entity ->
            fragment.push(ProductDetailsFragment.newInstance(entity.id))

        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return PayableAuctionViewHolder(rootView)
    }

    fun actionListener(actionListener: (Int, MyEsamProductActionModel, AuctionEntity) -> Unit) {
        this.actionListener = actionListener
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return LayoutInflater.from(context).inflate(
            R.layout.adapter_item_payable_auction,
            parent,
            false
        )
    }


    /**
     * Each view is looked up once when the holder is created and reused on every bind.
     */
    class PayableAuctionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblMyBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblMyBid)
        val lblTopBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblTopBid)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgMore: AppCompatImageView = itemView.findViewById(R.id.imgMore)
    }


    class DiffCallback : DiffUtil.ItemCallback<AuctionEntity>() {
        /**
         * Matching ids count as the same row, so a changed auction is updated in place instead of
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: AuctionEntity, newItem: AuctionEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AuctionEntity, newItem: AuctionEntity): Boolean {
            // The whole entity is compared, so a change to any field of an item with the same
            // id rebinds that row.
            return oldItem == newItem
        }


    }
}
