/*
 * Binds a paged list of a buyer's discount requests to row views, showing the prices, a status
 * derived from isAccepted and a set of action buttons that depends on that status. Paging is
 * inherited from PagingAdapter, which receives loadNewPage; rows come from getLayout and
 * onCreateViewHolder, and DiffCallback decides which rows are rebound. Action taps are forwarded
 * to actionListener, so callers must set it through actionListener(...) before any row can be
 * tapped. Row taps push ProductDetailsFragment onto the host fragment.
 */
package ir.zentevia.presentation.discount.buyer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.discount.entity.DiscountEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.visible
import unnamed.ImageMoreClickListener

class DiscountBuyerAdapterNew(
    val fragment: MainFragment,
    loadNewPage: ((pageNumber: Int) -> Unit)?
) : PagingAdapter<DiscountEntity>(DiffCallback(), loadNewPage) {


    /**
     * Declared lateinit, so tapping an action before actionListener(...) has been called throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var actionListener: (position: Int, action: MyEsamProductActionModel, model: DiscountEntity) -> Unit

    fun actionListener(actionListener: (position: Int, action: MyEsamProductActionModel, model: DiscountEntity) -> Unit) {
        this.actionListener = actionListener
    }

    /**
     * Builds a new two-entry list on every call, so the result is never empty.
     */
    fun getDefaultActions(): List<MyEsamProductActionModel> {
        val actions: MutableList<MyEsamProductActionModel> = ArrayList()
        actions.add(
            MyEsamProductActionModel(
                115,
                R.string.product_seller, 0
            )
        )
        actions.add(
            MyEsamProductActionModel(
                101,
                R.string.ask_seller, 0
            )
        )
        return actions
    }


    class DiffCallback : DiffUtil.ItemCallback<DiscountEntity>() {
        override fun areItemsTheSame(
            oldItem: DiscountEntity,
            newItem: DiscountEntity,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only id and isAccepted are compared, so an item whose price, count or title changes
         * while its status stays the same is treated as unchanged and its row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: DiscountEntity,
            newItem: DiscountEntity,
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.isAccepted == newItem.isAccepted
        }

    }

    class DiscountBuyerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblProductNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblProductNumber)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblMyRequest: MyEsamTextLabelView = itemView.findViewById(R.id.lblMyRequest)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)

        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgMore: AppCompatImageView = itemView.findViewById(R.id.imgMore)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: DiscountEntity,
        viewType: Int
    ) {
        (holder as DiscountBuyerViewHolder).apply {
            lblProductNumber.setValue(item.id.toString())
            lblPrice.setValue(item.price.toString())
            lblMyRequest.setValue(item.lowerPrice.toString())
            lblCount.setValue(item.numberOfWant.toString())

            // The status is an integer code: 0 is waiting, 1 is accepted and 2 is rejected.
            val waiting = item.isAccepted == 0
            val accepted = item.isAccepted == 1
            val rejected = item.isAccepted == 2

            // Only accepted requests show the countdown, which starts from the remaining seconds
            // and the fetch time, so the timer counts down from the moment the data was loaded.
            if (accepted) {
                lblState
                    .setValue(context.getString(R.string.waiting_for_pay))
                lblTimer.visible()
                tryCatch { lblTimer.setTime(item.remainTimeSecondLowerPrice.toLong(), item.fetchedTime) }
            } else {
                // If isAccepted is any value other than 0, 1 or 2, the timer is hidden and
                // lblState keeps whatever text a recycled row last gave it.
                lblTimer.gone()
                lblState.visible()

                if (waiting)
                    lblState
                        .setValue(context.getString(R.string.waiting_for_answer))
                else if (rejected)
                    lblState
                        .setValue(context.getString(R.string.failed))
            }

            imgProduct.setImageFromUrl(item.itemBigThumbUrl)
            txtTitle.setText(item.itemName)

            // The list is rebuilt on every bind. For example, a waiting request with a seller
            // request gets the 107 and 114 entries, an accepted one gets only 105, and a rejected
            // one with a seller request gets only 107.
            action.data = mutableListOf<MyEsamProductActionModel>().apply {
                if (!accepted && item.hasSellerRequest)
                    add(
                        MyEsamProductActionModel(
                            107,
                            R.string.answer_to_seller_request_title,
                            R.drawable.ic_question_answer
                        )
                    )
                if (waiting)
                    add(
                        MyEsamProductActionModel(
                            114,
                            R.string.remove_request,
                            R.drawable.ic_remove_circle
                        )
                    )

                if (accepted)
                    add(
                        MyEsamProductActionModel(
                            105,
                            R.string.add_to_basket,
                            R.drawable.ic_shopping_cart
                        )
                    )
            }

            // The lambda captures the position from bind time. If rows move without being rebound,
            // the callback receives that earlier index together with the bound item.
            action.setOnClickListener { _, model -> actionListener.invoke(position, model, item) }
            imgMore.setOnClickListener(ImageMoreClickListener(item, this@DiscountBuyerAdapterNew, position))
            // getDefaultActions never returns an empty list, so in practice only multi-select mode
            // hides the more button.
            imgMore.notVisibility(isMultiSelectActive() || getDefaultActions().isEmpty())
            action.notVisibility(isMultiSelectActive())
            // The listener passes the tapped entity, so the details screen opens for that entity's
            // id rather than for the item captured at bind time.
            setOnItemClickListener { _, entity -> fragment.push(ProductDetailsFragment.newInstance(entity.id)) }

        }

    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return DiscountBuyerViewHolder(rootView)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself. Passing parent
     * still lets the row's layout params resolve against the list.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.adapter_item_discount_buyer, parent, false)
    }


}
