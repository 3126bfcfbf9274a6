/*
 * Binds each question entry to a row that shows the sender's avatar, name, a time-and-date line
 * and the description. The constructor's seller id is compared with each entry's sender uid to
 * choose the name text and its colour. SimpleAdapter supplies the data for each position, and this
 * class provides the row layout and a ViewHolder that finds the four views.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.askSeller

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.AskSellerQuestionsResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsCircleImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2

class AskSellerQuestionsAdapter(val sellerId: Long) :
    SimpleAdapter<AskSellerQuestionsResponse>() {
    override fun onCreateViewHolder(
        rootView: View,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.ask_seller_questions_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: AskSellerQuestionsResponse,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        var senderName = dataSet.senderUsername
        // The colour is reset on every bind because a recycled row may still have the default
        // colour from an earlier entry by someone other than the seller.
        viewHolder.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.active_color))
        // Names of users other than the seller are shown masked
        if (this.sellerId != dataSet.senderUid) {
            senderName = h_2.k(dataSet.senderUsername)
            viewHolder.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        }
        viewHolder.imgAvatar.setImageFormUrl(dataSet.senderAvatar)
        viewHolder.txtUserName.text = senderName
        // Time comes first and is joined to the date with " - ".
        viewHolder.txtDate.text = TextUtils.concat(dataSet.time, " - ", dataSet.date)
        viewHolder.txtDesc.text = h_2.n(dataSet.description)
    }

    /**
     * An empty list shows no "no result" row.
     */
    override val showNoResultIfListIsEmpty: Boolean
        get() = false

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: EsCircleImageView = itemView.findViewById(R.id.avatar)
        val txtUserName: EsTextView = itemView.findViewById(R.id.txtUserName)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
