/*
 * Binds a list of DoReListBodyItem entries into rows inflated from re_list_state_item, showing
 * each entry's name and id in the two label views that the ViewHolder holds.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.DoReListBodyItem
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

class ReListStateAdapter : SimpleAdapter<DoReListBodyItem>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.re_list_state_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DoReListBodyItem, index: Int) {
        (holder as ViewHolder).apply {
            tlProductName.value = dataSet.itemName
            // The id goes through a string template, so whatever value itemId holds is shown as
            // its string form.
            tlProductId.value = "${dataSet.itemId}"
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    /**
     * Looks up both label views once, when the row is created, so binding only has to set their
     * values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tlProductName: MyEsamTextLabelView = itemView.findViewById(R.id.tlProductName)
        val tlProductId: MyEsamTextLabelView = itemView.findViewById(R.id.tlProductId)
    }
}
