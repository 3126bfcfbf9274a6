/*
 * Turns pages of favorite products into list rows on top of the shared product paging adapter. The
 * base class handles paging and the common row binding. This class adds a price label to each row
 * and requests pages through the callback it is given. It also offers a single remove action,
 * whose id 103 the hosting fragment checks for.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteProduct

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.FavoriteProductResponse2
import ir.zentevia.app.view.anko.myEsamProductItem.favorite.MyEsamFavoriteProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class FavoriteProductAdapter(fragment: MainActivityBaseFragment, onRequestPage: (Int) -> Unit) : BaseMyEsamProductPagingAdapter<FavoriteProductResponse2>(fragment, DiffCallback(), onRequestPage) {
    class ViewHolder(itemView: View) : BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(itemView){
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
    }

    override var pageSize: Int = 10

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FavoriteProductResponse2,
        index: Int
    ) {
        // The base class binds the shared row parts first, so only the price is set here.
        super.onBindViewHolder(holder, position, dataSet, index)
        // The cast holds because onCreateViewHolder always returns this ViewHolder.
        holder as ViewHolder
        // The price is shown as its plain toString text, with no formatting applied here.
        holder.lblPrice.setValue(dataSet.price.toString())
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(MyEsamFavoriteProductItem(),parent)

    override fun getActions(dataSet: FavoriteProductResponse2, position: Int): MutableList<MyEsamProductActionModel> {
        // Every row gets the same single action, whatever the item or position.
        return mutableListOf(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))
    }
}
