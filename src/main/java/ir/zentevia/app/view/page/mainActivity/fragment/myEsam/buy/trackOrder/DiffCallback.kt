/*
 * Lets DiffUtil match track-order rows by id and decide whether a matched row needs rebinding.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import androidx.recyclerview.widget.DiffUtil

import ir.zentevia.app.model.response.myEsam.TrackOrderResponse

class DiffCallback : DiffUtil.ItemCallback<TrackOrderResponse>() {
    override fun areItemsTheSame(oldItem: TrackOrderResponse, newItem: TrackOrderResponse) =
        oldItem.id == newItem.id

    /**
     * Only the two delay flags count, so changes to other fields do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: TrackOrderResponse, newItem: TrackOrderResponse) =
        oldItem.isAllowedToAddDelayTime == newItem.isAllowedToAddDelayTime && oldItem.hasDelayRequest == newItem.hasDelayRequest


}
