/*
 * Tells DiffUtil how to compare message rows: identity by id, content by the selection and read
 * flags only, and a payload Bundle that carries the new selection flag so a bound row can update
 * just that state.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse

class DiffCallback : DiffUtil.ItemCallback<MyEsamMessageResponse>() {
    override fun areItemsTheSame(
        oldItem: MyEsamMessageResponse,
        newItem: MyEsamMessageResponse
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MyEsamMessageResponse,
        newItem: MyEsamMessageResponse
    ): Boolean {
        return oldItem.isSelected == newItem.isSelected &&
                oldItem.isRead == newItem.isRead
    }

    override fun getChangePayload(
        oldItem: MyEsamMessageResponse,
        newItem: MyEsamMessageResponse
    ): Any? {
        val bundle = Bundle()
        if(oldItem.isSelected!=newItem.isSelected){
            // The key is set only when selection flipped, so a change to the read flag alone
            // yields an empty Bundle.
            bundle.putBoolean("multi_select_key", newItem.isSelected)
        }
        return bundle
    }
}
