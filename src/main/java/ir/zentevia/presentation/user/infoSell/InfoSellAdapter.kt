/*
 * Shows a list of seller-situation conditions, one row each, with the title and description joined
 * as "title: description" and the how-to-reach-next-level text below it. An empty `state` counts
 * as a met condition: black title, check icon and blank status text. A non-empty `state` counts as
 * unmet: red title, cancel icon and the state text shown as the reason. The layout from
 * `getLayout` is wrapped by `ViewHolder`, which `onBindViewHolder` fills for each item.
 */
package ir.zentevia.presentation.user.infoSell

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class InfoSellAdapter : SimpleAdapter<UserModel.ItemSellerSituation>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: UserModel.ItemSellerSituation,
        viewType: Int
    ) {
        // The cast only holds for holders built by `onCreateViewHolder`; any other holder type
        // would throw ClassCastException.
        val itemHolder = holder as ViewHolder
        // This one flag sets the title colour, the icon, its tint and the status text below, so
        // all four always agree for a row.
        val isStateEmpty = dataSet.state.isEmpty()
        itemHolder.txtTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (isStateEmpty) R.color.black else R.color.redNote
            )
        )

        // For example, title "Sales" and description "10" give "Sales: 10".
        val detail = String.format("%s: %s", dataSet.title, dataSet.description)

        itemHolder.txtTitle.text = detail
        itemHolder.txtDesc.text = dataSet.howToGetNextLevel
        if (isStateEmpty) {
            // The tint is set after the drawable on both branches, so the icon being shown is the
            // one that gets tinted.
            itemHolder.imgStatus.setImageFromDrawable(R.drawable.ic_check_circle)
            itemHolder.txtStatus.text = ""
            itemHolder.imgStatus.setColorFilter(Color.parseColor("#00AD58"))
        } else {
            itemHolder.imgStatus.setImageFromDrawable(R.drawable.ic_cancel)
            itemHolder.imgStatus.setColorFilter(Color.parseColor("#AD0028"))
            // txtStatus shows the unmet reason here and is cleared for an empty state, so a
            // recycled holder never keeps text from a previous item.
            itemHolder.txtStatus.text = dataSet.state
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return this.createItemView(R.layout.power_seller_situation_item, parent)
    }

    override fun getShowNoResultIfListIsEmpty(): Boolean
        = false

    /**
     * Looks up the four row views once per holder, so binding a recycled row does no view search.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgStatus: EsImageView = itemView.findViewById(R.id.imgStatus)
        val txtStatus: EsTextView = itemView.findViewById(R.id.txtStatus)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
