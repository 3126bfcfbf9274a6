/*
 * Binds each PowerSellerSituationResponse row as one condition. An empty state gives the met
 * style: a check icon, a black title and an empty txtStatus. Any non-empty state gives the unmet
 * style: a cancel icon, a redNote title and the state text in txtStatus. Both branches set every
 * view they touch, so a recycled holder shows no leftover values from its previous row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.PowerSellerSituationResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class PowerSellerSituationAdapter : SimpleAdapter<PowerSellerSituationResponse>() {

    /**
     * Returns false, so an empty list of conditions is not reported as a no-result case.
     */
    override val showNoResultIfListIsEmpty: Boolean
        get() = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.power_seller_situation_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: PowerSellerSituationResponse,
        index: Int
    ) {

        // The cast holds because onCreateViewHolder here only ever returns this class's
        // ViewHolder.
        holder as ViewHolder

        // This one flag chooses both the title color and the icon, so the two always match within
        // a row.
        val isStateEmpty = dataSet.state.isEmpty()

        val colorId = if (isStateEmpty) R.color.black else R.color.redNote
        holder.txtTitle.setTextColor(ContextCompat.getColor(context, colorId))
        // Joins the title and description with a colon, e.g. title "A" and description "B" give
        // "A: B".
        holder.txtTitle.text = String.format("%s: %s", dataSet.title, dataSet.description)
        holder.txtDesc.text = dataSet.howToGetNextLevel

        if (isStateEmpty) {
            holder.imgStatus.setImageFromDrawable(R.drawable.ic_check_circle)
            holder.imgStatus.setColorFilter(Color.parseColor("#00AD58"))
            holder.txtStatus.text = ""
        } else {
            holder.imgStatus.setImageFromDrawable(R.drawable.ic_cancel)
            holder.imgStatus.setColorFilter(Color.parseColor("#AD0028"))
            // txtStatus is cleared on the met branch, so a recycled view that last showed an unmet
            // row does not keep that old text when bound to a met one.
            holder.txtStatus.text = dataSet.state
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val imgStatus = itemView.findViewById<EsImageView>(R.id.imgStatus)
        val txtStatus = itemView.findViewById<EsTextView>(R.id.txtStatus)
        val txtDesc = itemView.findViewById<EsTextView>(R.id.txtDesc)
    }
}
