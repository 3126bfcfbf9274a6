/*
 * Shows favorite sellers as rows of a paged list and passes a tap on a row's remove icon back to
 * the owner. The page-request callback is handed to the base PagingAdapter. That base also
 * receives a DiffCallback, which matches rows by userId. Each bind fills the cached views of one
 * row and rewires its remove click.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteSeller

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.FavoriteSellerResponse
import ir.zentevia.app.utility.AccountUtility
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class FavoriteSellerAdapter(onPageRequest: ((Int) -> Unit)? = null) :
    PagingAdapter<FavoriteSellerResponse>(DiffCallback(), onPageRequest = onPageRequest) {

    /**
     * Overrides the page size the base adapter declares, set to 10 items.
     */
    override var pageSize: Int = 10

    /**
     * While this is null, remove taps do nothing. The fragment sets it to open a confirmation
     * dialog.
     */
    var onRemoveItemClickListener: ((FavoriteSellerResponse) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.favorite_seller_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FavoriteSellerResponse,
        index: Int,
    ) {
        (holder as ViewHolder).apply {
            txtUsername.text = dataSet.username
            // The icon is picked from the numeric score by AccountUtility.getScoreIcon, and the
            // same score is also shown as text below.
            imgScore.setImageDrawable(
                ContextCompat.getDrawable(
                    context, AccountUtility.getScoreIcon(dataSet.score)
                )
            )
            txtScore.text = dataSet.score.toString()

            // Because the listener is replaced on every bind, a recycled row always reports the
            // item it currently shows.
            imgRemove.setOnClickListener {
                onRemoveItemClickListener?.invoke(dataSet)
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtUsername = itemView.findViewById<EsTextView>(R.id.txtUsername)
        val imgScore = itemView.findViewById<EsImageView>(R.id.imgScore)
        val txtScore = itemView.findViewById<EsTextView>(R.id.txtScore)
        val imgRemove = itemView.findViewById<EsImageView>(R.id.imgRemove)
    }
}
