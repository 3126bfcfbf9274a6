/*
 * Shows resell product entities as list rows with their id, sale type, prices and a two-action
 * menu. Multi-selection is tracked through each entity's isSelected flag. Action clicks in any row
 * go to one callback set by setActionListener, which receives the row position, the chosen action
 * and the entity. onSelectItem toggles the flag and reports the new number of selected items, and
 * removeSelectedItems clears every flag and turns multi-select off.
 */
package ir.zentevia.presentation.product.resell

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.resell.entity.ResellProductEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class ReSellProductAdapter : SimpleAdapter<ResellProductEntity>() {
    /**
     * This stays null until setActionListener is called, and while it is null, action clicks are
     * ignored.
     */
    private var actionCallback: ((Int, MyEsamProductActionModel, ResellProductEntity) -> Unit)? =
        null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val lblProductNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblProductNumber)
        val lblSellType: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellType)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblReservePrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblReservePrice)
        val lblReListServicePrice: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblReListServicePrice)
        val lblReserveServicePrice: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblReserveServicePrice)

    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_resell, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ResellProductEntity,
        viewType: Int
    ) {
        val viewHolder: ViewHolder = holder as ViewHolder


        viewHolder.lblProductNumber.value = dataSet.id.toString()
        viewHolder.lblSellType.value =
            if (dataSet.isAuction) context.getString(R.string.auction) else context.getString(R.string.normal)
        // Auction rows show the reserve-price label and call the main price the base price. Normal
        // rows hide the reserve label but still fill it in below.
        if (dataSet.isAuction) {
            viewHolder.lblReservePrice.visibility = View.VISIBLE
            viewHolder.lblPrice.title = context.getString(R.string.base_price_label)
        } else {
            viewHolder.lblReservePrice.visibility = View.GONE
            viewHolder.lblPrice.title = context.getString(R.string.price_label)
        }
        // Each branch sets the format, prefix and value together because row views are recycled,
        // and any field left unset would keep the previous item's state. For example, with a
        // reservePrice of 0 the prefix is emptied and the do_not_have text is shown instead of a
        // number.
        if (dataSet.reservePrice > 0) {
            viewHolder.lblReservePrice.valueFormat = 1
            viewHolder.lblReservePrice.valuePrefix =
                viewHolder.lblReservePrice.context.getString(R.string.toman)
            viewHolder.lblReservePrice.value = dataSet.reservePrice.toString()
        } else {
            viewHolder.lblReservePrice.valueFormat = 0
            viewHolder.lblReservePrice.valuePrefix = ""
            viewHolder.lblReservePrice.value =
                viewHolder.lblReservePrice.context.getString(R.string.do_not_have)
        }
        // These three values come straight from the entity fields' toString, with no extra
        // formatting here.
        viewHolder.lblPrice.value = dataSet.startPriceIfaChange.toString()
        viewHolder.lblReserveServicePrice.value = dataSet.newReservePriceChange.toString()
        viewHolder.lblReListServicePrice.value = dataSet.newRelistPriceChange.toString()

        viewHolder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        viewHolder.txtTitle.text = dataSet.itemName
        viewHolder.action.data = getActionData()
        // The lambda captures the position and entity from this bind, and it is replaced on every
        // rebind.
        viewHolder.action.setOnClickListener { _, model ->
            actionCallback?.invoke(position, model, dataSet)
        }
    }


    override fun onSelectItem(position: Int, item: ResellProductEntity) {
        super.onSelectItem(position, item)
        // Toggling flips the entity's own flag, rebinds the row, and then reports the recount.
        // With two rows already selected, selecting a third reports 3, and deselecting one of them
        // reports 1.
        item.isSelected = !item.isSelected
        notifyItemChanged(position)
        getItemSelectListener()?.invoke(getSelectItems().size)

    }

    fun getSelectItems(): List<ResellProductEntity> {
        // This scans the whole item list on every call.
        return items.filter { it.isSelected }
    }

    /**
     * This only clears the selection flags and leaves every item in the list. Because every item
     * may have changed, the whole list is redrawn.
     */
    fun removeSelectedItems() {
        isMultiSelectActive = false
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            iterator.next().isSelected = false
        }
        notifyDataSetChanged()
    }

    // Action ids: 134 = change selling type, 103 = remove
    private fun getActionData(): List<MyEsamProductActionModel> {
        // A new two-entry list is built on every bind, so every row offers the same actions.
        return arrayListOf(
            MyEsamProductActionModel(
                134,
                R.string.change_selling_type,
                R.drawable.ic_edit
            ),
            MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash)
        )
    }

    /**
     * A later call replaces the previous callback, because only one callback is kept.
     */
    fun setActionListener(actionListener: (Int, MyEsamProductActionModel, ResellProductEntity) -> Unit) {
        this.actionCallback = actionListener
    }


}
