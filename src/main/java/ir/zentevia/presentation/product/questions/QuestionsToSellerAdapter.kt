/*
 * Binds each question into a row that shows an avatar, the sender's name, the time and date, and
 * the description. The sellerId given at construction decides how names are shown. When a
 * question's senderUid equals sellerId, the name stays as is, in the active color. Otherwise it
 * passes through TextUtility.getUnReadableUserName and uses the default text color. Rows are
 * inflated from ask_seller_questions_item, and SimpleAdapter's no-result display is turned off.
 */
package ir.zentevia.presentation.product.questions

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCircleImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.utility.TextUtility

class QuestionsToSellerAdapter(val sellerId: Long) :
    SimpleAdapter<ProductModel.Question>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductModel.Question,
        viewType: Int
    ) {
        holder as ViewHolder
        var senderUsername = dataSet.senderUsername

        // The color is reset on every bind because holders are reused; the branch below then
        // overrides it for other senders, so no row keeps a stale color.
        holder.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.active_color))

        // Only the seller's own name is shown in full
        if (sellerId != dataSet.senderUid) {
            senderUsername = TextUtility.getUnReadableUserName(dataSet.senderUsername)
            holder.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        }

        holder.imgAvatar.setImageFormUrl(dataSet.senderAvatar)
        holder.txtUserName.text = senderUsername
        // Time comes first, joined to the date by " - ".
        holder.txtDate.text = TextUtils.concat(dataSet.time, " - ", dataSet.date)
        // HTML tags are stripped from the description before display.
        holder.txtDesc.text = TextUtility.removeHtmlTags(dataSet.description)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.ask_seller_questions_item, parent)
    }

    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: EsCircleImageView = itemView.findViewById(R.id.avatar)
        val txtUserName: EsTextView = itemView.findViewById(R.id.txtUserName)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
