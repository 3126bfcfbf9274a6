/*
 * Binds message thread entries to rows, picking one of two layouts by whether the sender is
 * visitorId. Each row shows the avatar, username, time and date, and renders the description as
 * HTML in a WebView. When images exist, each row also gets a nested horizontal list. Click
 * callbacks on this adapter are read at bind time and handed to the avatar and image adapters, so
 * set them before rows bind.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.MessageThreadResponse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsCircleImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2

class MessageThreadAdapter(private val visitorId: Long) :
    SimpleAdapter<MessageThreadResponse>() {

    /**
     * Receives sender id and username; it is never invoked for senderId 0.
     */
    var onAvatarClick: ((Long, String) -> Unit)? = null
    var onImageClickListener: ((Int, List<String>) -> Unit)? = null

    /**
     * Rows sent by visitorId get TYPE_ANSWER and all others TYPE_QUESTION, which getLayout maps to
     * the answer and question layouts.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].senderId == visitorId) TYPE_ANSWER else TYPE_QUESTION

    override fun onCreateViewHolder(itemView: View, viewType: Int) = ViewHolder(itemView)

    override fun getLayout(parent: ViewGroup, viewType: Int) =
        if (viewType == TYPE_ANSWER)
            createItemView(R.layout.message_therad_answer_item, parent)
        else
            createItemView(R.layout.message_therad_question_item, parent)


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: MessageThreadResponse,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        // A senderId of 0 gets the fixed avatar from UrlUtility.getEsamAvatar instead of a profile
        // picture URL.
        viewHolder.imgAvatar.setImageFormUrl(
            if (dataSet.senderId == 0L)
                UrlUtility.getEsamAvatar()
            else
                UrlUtility.getAvatarUrl(dataSet.senderProfilePic)
        )
        viewHolder.txtUserName.text=dataSet.senderUsername

        viewHolder.txtDate.text =
            String.format("%s - %s", dataSet.sentTimePersian, dataSet.sentDatePersian)
        viewHolder.wbMessage.loadDataWithBaseURL(
            "",
            h_2.b(dataSet.description, 14), "text/html", "UTF-8", ""
        )
        // Color value 0 is fully transparent, so the row background shows through the WebView.
        viewHolder.wbMessage.setBackgroundColor(0)
        // The adapter is cleared first because holders are recycled, so a row without images would
        // otherwise keep the previous row's image list.
        viewHolder.rclImages.adapter = null
        dataSet.images?.let {
            val adapter = MessageThreadImageAdapter()
            viewHolder.rclImages.adapter = adapter
            // Reverse layout places the first image at the far end, and scrolling to position 0
            // keeps that image in view.
            viewHolder.rclImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            viewHolder.rclImages.scrollToPosition(0)
            adapter.swapData(it)
            adapter.onImageClickListener = onImageClickListener
        }

        viewHolder.imgAvatar.setOnClickListener {
            if (dataSet.senderId == 0L)
                return@setOnClickListener
            else
                onAvatarClick?.invoke(dataSet.senderId, dataSet.senderUsername)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: EsCircleImageView = itemView.findViewById(R.id.imgAvatar)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val wbMessage: WebView = itemView.findViewById(R.id.wbMessage)
        val rclImages: RecyclerView = itemView.findViewById(R.id.rclImages)
        val txtUserName: EsTextView = itemView.findViewById(R.id.txtUserName)
    }

    companion object {
        const val TYPE_ANSWER = 1000
        const val TYPE_QUESTION = 2000
    }

}
