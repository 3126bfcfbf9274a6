/*
 * Shows a paged list of sold items. Each row has an image, title, price, bid count, buyer, view
 * count, time and date, a seller-feedback label and an action bar. PagingAdapter drives the flow:
 * getLayout inflates a row, onCreateViewHolder wraps it in a ViewHolder that holds its views, and
 * onBindViewHolder fills the row from one ItemSeller. loadNewPage is handed to the base class. In
 * multi-select mode, isMultiSelectActive and each item's isSelected and isSelectable flags decide
 * the checkbox and card color. ProductDiffCallback tells list updates which rows changed.
 */
package ir.zentevia.presentation.product.successfulSell

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.visibility

/**
 * onClickItem receives the bound row's position, the tapped action model and that row's item.
 */
class SuccessfulSellAdapter(
    loadNewPage: (pageIndex: Int) -> Unit,
    val onClickItem: (postion: Int, model: MyEsamProductActionModel, dataSet: ProductSellerModel.ItemSeller) -> Unit,
) : PagingAdapter<ProductSellerModel.ItemSeller>(
    diffCallback = ProductDiffCallback(), loadNewPage = loadNewPage
) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_order_successful, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductSellerModel.ItemSeller,
        viewType: Int
    ) {
        val binding = holder as ViewHolder
        // Non-auction rows hide the bid count with GONE, so it takes no space, though its value is
        // still set below.
        binding.lblBidCount.visibility = if (dataSet.isAuction) View.VISIBLE else View.GONE
        binding.lblPrice.value = dataSet.soldPrice.toString()
        binding.lblBidCount.value = dataSet.bidNumber.toString()
        binding.lblPurchaser.value = dataSet.purchaser
        binding.lblVisitCount.value = dataSet.numberOfView.toString()
        // Time comes first, then date; for example, time T and date D give "T - D".
        binding.lblDate.value = String.format("%s - %s", dataSet.time, dataSet.date)

        // Only 1 and -1 pick the satisfied and dissatisfied icon, color and text; every other
        // score, 0 included, gets the neutral look.
        when (dataSet.sellerFbScore) {
            1 -> {
                binding.lblFeedback.setIcon(R.drawable.ic_sentiment_satisfied)
                binding.lblFeedback.valueColor = Color.parseColor("#76C800")
                binding.lblFeedback.value = context.getString(R.string.satisfied)
            }

            -1 -> {
                binding.lblFeedback.setIcon(R.drawable.ic_sentiment_dissatisfied)
                binding.lblFeedback.valueColor = Color.parseColor("#CC0000")
                binding.lblFeedback.value = context.getString(R.string.dissatisfied)
            }

            else -> {
                binding.lblFeedback.setIcon(R.drawable.ic_sentiment_neutral)
                binding.lblFeedback.valueColor = Color.parseColor("#2e2e2e")
                binding.lblFeedback.value = context.getString(R.string.acceptable)
            }
        }

        // The action list is rebuilt on every bind: three fixed actions always in this order, then
        // one note action.
        val actions = mutableListOf<MyEsamProductActionModel>()

        actions.add(
            MyEsamProductActionModel(
                id = 133,
                title = R.string.re_list,
                icon = R.drawable.ic_refresh
            )
        )

        actions.add(
            MyEsamProductActionModel(
                id = 123,
                title = R.string.sell_similar_product,
                icon = R.drawable.ic_content_copy
            )
        )

        actions.add(
            MyEsamProductActionModel(
                id = 117,
                title = R.string.send_message,
                icon = R.drawable.ic_mail
            )
        )

        // A nonzero noteId adds the edit-note action (id 119); noteId 0 adds add-note (id 120)
        // instead.
        if (dataSet.noteId != 0L) {
            actions.add(
                MyEsamProductActionModel(
                    id = 119,
                    title = R.string.edit_note,
                    icon = R.drawable.ic_edit_note
                )
            )
        } else {
            actions.add(
                MyEsamProductActionModel(
                    id = 120,
                    title = R.string.add_note,
                    icon = R.drawable.ic_note_add
                )
            )
        }


        binding.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        binding.txtTitle.text = dataSet.itemName
        binding.action.data = actions
        // The listener forwards the position captured at bind time with the tapped model and this
        // row's item; its own position argument is not passed on.
        binding.action.setOnClickListener { pos, mdl ->
            onClickItem.invoke(position, mdl, dataSet)
        }

        binding.imgCheckBox.visibility(isMultiSelectActive())
        // The box is checked only when multi-select is on and the item is selected, so a recycled
        // row never keeps an earlier check.
        binding.imgCheckBox.isChecked =
            if (isMultiSelectActive() && dataSet.isSelected) true else false

        binding.action.notVisibility(isMultiSelectActive())

        // The checks run in order. In multi-select, a non-selectable item gets the not-selectable
        // color even if isSelected is true. Otherwise isSelected alone picks the selected color,
        // even with multi-select off. All other rows are white.
        binding.container.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isMultiSelectActive() && !dataSet.isSelectable) {
                    R.color.list_not_selectable_item_bg
                } else if (dataSet.isSelected) {
                    R.color.list_selected_item_bg
                } else {
                    R.color.white
                }
            )
        )

        // This replaces the row view's click listener with an empty one, so a tap on a
        // non-selectable row does nothing while multi-select is on.
        if (isMultiSelectActive() && !dataSet.isSelectable) {
            holder.itemView.setOnClickListener { }
        }
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: MaterialCardView = itemView.findViewById(R.id.container)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgCheckBox: CheckBox = itemView.findViewById(R.id.imgCheckBox)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblBidCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblBidCount)
        val lblPurchaser: MyEsamTextLabelView = itemView.findViewById(R.id.lblPurchaser)
        val lblVisitCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblVisitCount)
        val lblFeedback: MyEsamTextLabelView = itemView.findViewById(R.id.lblFeedback)
        val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
    }

    class ProductDiffCallback : DiffUtil.ItemCallback<ProductSellerModel.ItemSeller>() {
        override fun areItemsTheSame(
            oldItem: ProductSellerModel.ItemSeller,
            newItem: ProductSellerModel.ItemSeller
        ): Boolean {
            // Rows count as the same item when their ids match, so an item whose fields changed is
            // rebound in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductSellerModel.ItemSeller,
            newItem: ProductSellerModel.ItemSeller
        ): Boolean {
            // Contents compare with equals, so a change in any field that equals checks rebinds
            // the row.
            return oldItem == newItem
        }
    }
}
