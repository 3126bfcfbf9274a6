/*
 * Shows each SubmitResellProductEntity as one re_list_state_item row with its name and id. The
 * layout comes from getLayout, the holder from onCreateViewHolder, and the fields are filled in
 * onBindViewHolder.
 */
package ir.zentevia.presentation.product.resell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.resell.entity.SubmitResellProductEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class ReSellStateAdapter : SimpleAdapter<SubmitResellProductEntity>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SubmitResellProductEntity,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            tlProductName.value = dataSet.itemName
            // The label takes a string, so the numeric id is converted.
            tlProductId.value = dataSet.itemId.toString()
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int) = createItemView(
        R.layout.re_list_state_item, parent
    )

    /**
     * Both label views are looked up once per holder, so binding only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tlProductName: MyEsamTextLabelView = itemView.findViewById(R.id.tlProductName)
        val tlProductId: MyEsamTextLabelView = itemView.findViewById(R.id.tlProductId)
    }

}
