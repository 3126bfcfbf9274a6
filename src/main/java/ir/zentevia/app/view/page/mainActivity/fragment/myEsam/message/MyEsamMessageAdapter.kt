/*
 * Shows message rows in a paged list and handles taps on each row's remove icon. Each row shows
 * the title, the sender and the date. The title's color and font face change with read state.
 * Multi-select mode swaps the remove icon for a check mark and tints the selected rows. A Bundle
 * payload carrying "multi_select_key" updates only the check mark and background, and any other
 * bind defers to the base class. Remove taps go to the listener given to setActionListener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class MyEsamMessageAdapter(val fragment: Fragment,onClick : (position: Int) -> Unit)
    : PagingAdapter<MyEsamMessageResponse>(DiffCallback(),onClick){

    /**
     * Stays null until setActionListener is called, so remove taps before then do nothing.
     */
    private var _actionListener : ((Int,MyEsamMessageResponse) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.my_esam_message_item,parent)
    }

    fun setActionListener(actionListener : ((position: Int,item : MyEsamMessageResponse) -> Unit)){
        this._actionListener = actionListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is read, and it is cast straight to Bundle, so other payload
        // types throw here.
        if (payloads.isNotEmpty()) {
            holder as ViewHolder
            run {
                val bundle = payloads[0] as Bundle

                // If the key is missing, nothing is updated, yet the return below still skips the
                // full bind.
                if (bundle.containsKey("multi_select_key")) {
                    val isActive = bundle.getBoolean("multi_select_key")
                    holder.imgCheck.visibility = if (isActive) View.VISIBLE else View.GONE
                    holder.lneContainer.setBackgroundColor(if (isActive) ContextCompat.getColor(context, R.color.list_selected_item_bg) else ContextCompat.getColor(context, R.color.white))
                }

            }
            // Returning here stops the full rebind, so title, sender and date text are left as
            // they are for a pure selection change.
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }


    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: MyEsamMessageResponse, viewType: Int) {

        holder as ViewHolder
        run {
            holder.txtTitle.text = dataSet.title
            holder.txtUsername.text = dataSet.senderUsername
            // Time comes first, then the date, joined by one space, so "T" and "D" give "T D".
            holder.txtDate.text = String.format("%s %s",dataSet.sentTimePersian,dataSet.sentDatePersian)

            // isRead is nullable and only true counts as read, so null styles the row as unread.
            if(dataSet.isRead == true){
                holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                holder.txtTitle.setFontFace(2)
            }else{
                holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.button_buy_color))
                holder.txtTitle.setFontFace(3)
            }

            holder.imgRemove.setOnClickListener {
                // The position is captured at bind time, so the listener gets the index this row
                // had when it was last bound.
                _actionListener?.invoke(position,dataSet)
            }

            // isMultiSelectActive is inherited, and every branch sets visibility and background
            // explicitly because recycled holders keep the last row's state.
            if(isMultiSelectActive){
                holder. imgRemove.visibility = View.GONE
                holder.imgCheck.visibility = if (dataSet.isSelected) View.VISIBLE else View.GONE
                holder.lneContainer.setBackgroundColor(if (dataSet.isSelected) ContextCompat.getColor(context, R.color.list_selected_item_bg) else ContextCompat.getColor(context, R.color.white))

            }else{
                holder.imgCheck.visibility = View.GONE
                holder.imgRemove.visibility = View.VISIBLE
                holder.lneContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            }
        }



    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val lneContainer:LinearLayout = itemView.findViewById(R.id.lneContainer)
        val txtTitle:EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgRemove:EsImageView = itemView.findViewById(R.id.imgRemove)
        val imgCheck:EsImageView = itemView.findViewById(R.id.imgCheck)
        val txtUsername:EsTextView = itemView.findViewById(R.id.txtUsername)
        val txtDate:EsTextView = itemView.findViewById(R.id.txtDate)

    }

}
