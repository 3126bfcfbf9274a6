/*
 * Shows each CreateReListResponse as a row in a list built on BaseMyEsamProductSimpleAdapter.
 * getLayout builds the row view, onCreateViewHolder wraps it in a ViewHolder that finds six label
 * views once, and onBindViewHolder runs the base binding and then fills those labels from the
 * item. Auction items show the reserve-price label and a base-price title, while other items hide
 * it. getActions gives every item the same two actions.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamReListItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductSimpleAdapter

class ReListAdapter(fragment : MainActivityBaseFragment) : BaseMyEsamProductSimpleAdapter<CreateReListResponse>(fragment){
    override fun onCreateViewHolder(view: View, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            view
        )
    }

    override val addDefaultClickListener: Boolean
        get() = false

    override fun getLayout(parent: ViewGroup, type: Int): View {
        return MyEsamReListItem().createItemView(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: CreateReListResponse,
        viewType: Int
    ) {
        super.onBindViewHolder(holder, position, dataSet, viewType)

        // The cast holds because onCreateViewHolder here only ever returns this ViewHolder type.
        val viewHolder = holder as ViewHolder

        viewHolder.lblProductNumber.value = dataSet.id.toString()
        // The same isAuction flag picks both this text and the layout branch below.
        viewHolder.lblSellType.value = if (dataSet.isAuction) context.getString(R.string.auction) else context.getString(R.string.normal)

        // Visibility and title are set in both branches because recycled holders keep whatever the
        // previous row left in them.
        if (dataSet.isAuction){
            viewHolder.lblReservePrice.visibility = View.VISIBLE
            viewHolder.lblPrice.title = context.getString(R.string.base_price_label)
        }
        else {
            viewHolder.lblReservePrice.visibility = View.GONE
            viewHolder.lblPrice.title = context.getString(R.string.price_label)
        }

        // A reservePrice of zero or less counts as no reserve. For example, 5000 shows as "5000"
        // with format 1 and the toman prefix, while 0 shows the do_not_have text with format 0 and
        // an empty prefix. This runs even when the label is hidden for non-auction items.
        if (dataSet.reservePrice > 0){
            viewHolder.lblReservePrice.valueFormat = 1
            viewHolder.lblReservePrice.valuePrefix = viewHolder.lblReservePrice.context.getString(R.string.toman)
            viewHolder.lblReservePrice.value = dataSet.reservePrice.toString()
        }else{
            viewHolder.lblReservePrice.valueFormat = 0
            viewHolder.lblReservePrice.valuePrefix = ""
            viewHolder.lblReservePrice.value = viewHolder.lblReservePrice.context.getString(R.string.do_not_have)

        }

        // These three values are shown with toString only, with no prefix or format set.
        viewHolder.lblPrice.value = dataSet.startPriceIfaChange.toString()
        viewHolder.lblReserveServicePrice.value = dataSet.newReservePriceChange.toString()
        viewHolder.lblReListServicePrice.value = dataSet.newRelistPriceChange.toString()

    }

    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView){


        /**
         * Each label is looked up once per holder and reused on every bind.
         */
        val lblProductNumber : MyEsamTextLabelView = itemView.findViewById(R.id.lblProductNumber)
        val lblSellType : MyEsamTextLabelView = itemView.findViewById(R.id.lblSellType)
        val lblPrice : MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblReservePrice : MyEsamTextLabelView = itemView.findViewById(R.id.lblReservePrice)
        val lblReListServicePrice : MyEsamTextLabelView = itemView.findViewById(R.id.lblReListServicePrice)
        val lblReserveServicePrice : MyEsamTextLabelView = itemView.findViewById(R.id.lblReserveServicePrice)

    }

    /**
     * Builds a new list on each call, and its contents do not depend on dataSet or viewType.
     */
    override fun getActions(dataSet: CreateReListResponse, viewType: Int): MutableList<MyEsamProductActionModel> {

        var actions : MutableList<MyEsamProductActionModel> = ArrayList()

        //edit sell type
        actions.add(MyEsamProductActionModel(134, R.string.change_selling_type, R.drawable.ic_edit))

        //remove product
        actions.add(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))

        return actions

    }

}
