/*
 * Shows one message thread, choosing between an answer and a question layout by comparing each
 * sender with visitorId. Each bind sets the avatar, username, time and date, and an HTML body in a
 * WebView. When the message has images, the bind also builds a fresh horizontal nested list of
 * them. Image taps from that nested list go to onImageClickListener, which is copied onto each
 * nested adapter at bind time.
 */
package ir.zentevia.presentation.inbox.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCircleImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.utility.TextUtility
import ir.zentevia.app.utility.UrlUtility
import unnamed.FirstBannerClickListener

class MessageThreadAdapter(
        private val visitorId: Long
) : SimpleAdapter<InboxModel.ItemMessageThread>() {

    /**
     * This is copied into each nested image adapter when a row binds, so a later change reaches
     * only rows bound afterwards.
     */
    var onImageClickListener: ((Int, List<String>) -> Unit)? = null
    var onAvatarClick: ((Long, String) -> Unit)? = null

    companion object {
        /**
         * These are the two view types returned by getItemViewType and checked in getLayout.
         */
        const val TYPE_ANSWER = 1000
        const val TYPE_QUESTION = 2000
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // Any view type other than TYPE_ANSWER gets the question layout.
        return if (viewType == TYPE_ANSWER)
            createItemView(R.layout.message_therad_answer_item, parent)
        else
            createItemView(R.layout.message_therad_question_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: InboxModel.ItemMessageThread, viewType: Int) {
        val viewHolder = holder as ViewHolder
        // A senderId of 0 uses the avatar URL from UrlUtility.getEsamAvatar() instead of the
        // sender's profile picture.
        viewHolder.imgAvatar.setImageFormUrl(if (dataSet.senderId == 0L) UrlUtility.getEsamAvatar() else dataSet.senderProfilePic, true)
        viewHolder.txtUserName.text = dataSet.senderUsername
        viewHolder.txtDate.text = String.format("%s - %s", dataSet.sentTimePersian, dataSet.sentDatePersian)
        // The body goes through TextUtility.cleanFormat and is loaded as UTF-8 HTML with empty
        // base and history URLs.
        viewHolder.wbMessage.loadDataWithBaseURL("",
                TextUtility.cleanFormat(dataSet.description, 14),
                "text/html",
                "UTF-8", "")
        // A transparent WebView lets the row layout's own background show behind the message.
        viewHolder.wbMessage.setBackgroundColor(Color.TRANSPARENT)

        // The nested list is cleared first, so a recycled holder never shows the previous
        // message's images.
        viewHolder.rclImages.adapter = null
        // When images is null the nested list keeps the null adapter set above. Otherwise each
        // bind creates a new adapter and layout manager.
        dataSet.images?.let {
            val imageAdapter = MessageThreadImageAdapter()
            viewHolder.rclImages.adapter = imageAdapter
            // reverseLayout is true, so items are laid out from the end edge, and scrolling to
            // position 0 brings the first image into view.
            viewHolder.rclImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            viewHolder.rclImages.scrollToPosition(0)
            imageAdapter.swapData(it)
            imageAdapter.onImageClickListener = onImageClickListener
        }

        viewHolder.imgAvatar.setOnClickListener(FirstBannerClickListener(dataSet, this, 4))
    }


    override fun getItemViewType(position: Int): Int {
        // For example, with visitorId 42 a sender 42 gives TYPE_ANSWER and a sender 7 gives
        // TYPE_QUESTION.
        return if (items[position].senderId == visitorId) TYPE_ANSWER else TYPE_QUESTION
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: EsCircleImageView = itemView.findViewById(R.id.imgAvatar)
        val txtUserName: EsTextView = itemView.findViewById(R.id.txtUserName)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val wbMessage: WebView = itemView.findViewById(R.id.wbMessage)
        val rclImages: RecyclerView = itemView.findViewById(R.id.rclImages)
    }

}
