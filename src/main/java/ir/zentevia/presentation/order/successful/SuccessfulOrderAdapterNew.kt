/*
 * Binds a paged list of completed purchases to rows that show price, seller, date, image and
 * title, plus a strip of actions for each row. PagingAdapter receives the DiffCallback and the
 * optional page loader, and this class supplies the layout, the view holder and the binding. Each
 * tap on the strip is forwarded to actionListener with the bound position, the tapped action and
 * the entity, so the listener must be set before any row is tapped.
 */
package ir.zentevia.presentation.order.successful

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.presentation.R
import ir.zentevia.presentation.order.successful.entity.SuccessfulOrderEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class SuccessfulOrderAdapterNew(loadNewPage: ((page: Int) -> Unit)?) :
    PagingAdapter<SuccessfulOrderEntity>(DiffCallback(), loadNewPage) {

    /**
     * Assigned through actionListener(...) below. Because the property is lateinit, a tap before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: (Int, MyEsamProductActionModel, SuccessfulOrderEntity)->Unit

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SuccessfulOrderEntity,
        viewType: Int
    ) {
        (holder as SuccessfulOrderViewHolder).apply {
            // soldPrice is shown through toString() as it is.
            lblPrice.value = dataSet.soldPrice.toString()
            lblSellerName.value = dataSet.sellerUsername
            lblDate.value = dataSet.date
             imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.text = dataSet.itemName
            // A new list is built on every bind, so a recycled holder never keeps actions from an
            // earlier row. For example, an entity that may update its feedback and has a file name
            // gets actions 118, 109 and 102 in that order, and with neither flag set only 102
            // remains.
            action.data = mutableListOf<MyEsamProductActionModel>().apply {
                // The edit-feedback action needs both flags; existing feedback alone is not
                // enough.
                if (dataSet.hasFeedback && dataSet.allowToUpdateFeedback) {
                    add(MyEsamProductActionModel(118,R.string.edit_feedback, R.drawable.ic_rate_review))
                }
                if (dataSet.fileNameIfFile.isNotNullOrEmpty()) {
                    add(MyEsamProductActionModel(109, R.string.show_download_link, R.drawable.ic_link))
                }
                add(MyEsamProductActionModel(102,R.string.other_seller_products, R.drawable.ic_category))
            }


            // position and dataSet are captured at bind time, and every rebind replaces the click
            // listener.
            action.setOnClickListener { _, item ->

                actionListener.invoke(position,item,dataSet)
            }
        }
    }


    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        SuccessfulOrderViewHolder(rootView)

    class SuccessfulOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)

    }

    /**
     * Items are matched by their id.
     */
    class DiffCallback : DiffUtil.ItemCallback<SuccessfulOrderEntity>() {
        override fun areItemsTheSame(
            oldItem: SuccessfulOrderEntity,
            newItem: SuccessfulOrderEntity
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: SuccessfulOrderEntity,
            newItem: SuccessfulOrderEntity
        ): Boolean =
            oldItem.id == newItem.id
    }

    fun actionListener(actionListener: (Int, MyEsamProductActionModel, SuccessfulOrderEntity) -> Unit) {
        this.actionListener=actionListener
    }


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // Inflates against the adapter's own parent, not the parameter
        return LayoutInflater.from(context).inflate(R.layout.adapter_item_successful_order,this.parent,false)
    }

}
