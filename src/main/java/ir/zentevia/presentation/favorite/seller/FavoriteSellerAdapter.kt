/*
 * Shows a paged list of favorite sellers. Each row gets the seller's username, star icon and
 * score, and taps on the remove icon go out through a callback. It extends PagingAdapter, sets
 * pageSize to 10 and passes loadNewPage through. DiffCallback tells it which rows are the same
 * seller (same userId) and whether their content changed (equals).
 */
package ir.zentevia.presentation.favorite.seller

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.favorite.seller.entity.FavoriteSellerEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class FavoriteSellerAdapter(loadNewPage: ((Int) -> Unit)? = null) : PagingAdapter<FavoriteSellerEntity>(DiffCallback(), loadNewPage) {

    /**
     * Read when the remove icon is tapped, not when the row is bound, so it can be set after
     * binding; if it is null, the tap does nothing.
     */
    var onRemoveItemClickListener: ((FavoriteSellerEntity) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(R.layout.favorite_seller_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override var pageSize: Int = 10

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FavoriteSellerEntity, viewType: Int) {
        with(holder as ViewHolder) {
            txtUsername.text = dataSet.username
            imgScore.setImageFromUrl(dataSet.iconStar)
            txtScore.text = dataSet.score.toString()
            // The lambda captures this bind's entity, so a recycled holder always reports the
            // seller it currently shows.
            imgRemove.setOnClickListener { onRemoveItemClickListener?.invoke(dataSet) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FavoriteSellerEntity>() {
        override fun areContentsTheSame(oldItem: FavoriteSellerEntity, newItem: FavoriteSellerEntity): Boolean {
            // Relies on the entity's equals; the row is rebound only when that reports a
            // difference.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: FavoriteSellerEntity, newItem: FavoriteSellerEntity): Boolean {
            // The same userId means the same seller, so a new score or name updates the existing
            // row instead of replacing it.
            return oldItem.userId == newItem.userId
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtUsername: EsTextView = itemView.findViewById(R.id.txtUsername)
        val imgScore: EsImageView = itemView.findViewById(R.id.imgScore)
        val txtScore: EsTextView = itemView.findViewById(R.id.txtScore)
        val imgRemove: EsImageView = itemView.findViewById(R.id.imgRemove)
    }
}
