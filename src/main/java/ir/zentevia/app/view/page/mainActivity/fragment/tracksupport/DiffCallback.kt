/*
 * Tells DiffUtil how to compare support-request rows: two items are the same row when their ids
 * match, and unchanged only when equals holds, so an edited request with the same id is rebound in
 * place.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.TrackSupportResponse

class DiffCallback : DiffUtil.ItemCallback<TrackSupportResponse>() {
    override fun areItemsTheSame(oldItem: TrackSupportResponse, newItem: TrackSupportResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TrackSupportResponse, newItem: TrackSupportResponse): Boolean {
        return oldItem == newItem
    }
}
