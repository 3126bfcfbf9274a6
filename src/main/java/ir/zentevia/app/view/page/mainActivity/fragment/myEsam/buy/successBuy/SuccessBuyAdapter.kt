/*
 * Turns paged records of successful purchases into list rows built from MyEsamSuccessBuyItem. It
 * sits on the shared paging adapter, which receives DiffCallback and the page-request callback.
 * For each record it builds a menu of actions whose numeric ids the fragment's listener switches
 * on. It then fills the price, seller, date and count labels in onBindViewHolder.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.successBuy

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.SuccessBuyResponse
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamSuccessBuyItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

@Suppress("LocalVariableName")
internal class SuccessBuyAdapter(
    fragment: MainActivityBaseFragment,
    onPageRequested: (page: Int) -> Unit
) :
    BaseMyEsamProductPagingAdapter<SuccessBuyResponse>(fragment, DiffCallback(), onPageRequested) {

    override fun getLayout(parent: ViewGroup, viewType: Int) = createItemView(MyEsamSuccessBuyItem(), parent)

    /**
     * The order is fixed: edit feedback first when allowed, then the download link, then the two
     * actions every record gets. For example, a record that has feedback which can't be updated
     * and no file name yields only ids 102 and 117.
     */
    override fun getActions(dataSet: SuccessBuyResponse, position: Int) = mutableListOf<MyEsamProductActionModel>().apply {
        // Editing needs both an existing feedback and permission to update it; id 118 makes the
        // fragment load the purchase detail.
        if (dataSet.hasFeedback && dataSet.allowToUpdateFeedback)
            add(MyEsamProductActionModel(
                id = 118,
                titleRes = R.string.edit_feedback,
                iconRes = R.drawable.ic_rate_review
            ))

        // Only records with a non-empty file name get id 109, which the fragment answers with a
        // link dialog.
        if (dataSet.fileNameIfFile.isNotNullOrEmpty())
            add(MyEsamProductActionModel(
                id = 109,
                titleRes = R.string.show_download_link,
                iconRes = R.drawable.ic_link
            ))

        add(MyEsamProductActionModel(
            id = 102,
            titleRes = R.string.other_seller_products,
            iconRes = R.drawable.ic_category
        ))
        add(MyEsamProductActionModel(
            id = 117,
            titleRes = R.string.send_message,
            iconRes = R.drawable.ic_mail
        ))
    }

    override fun onCreateViewHolder(view: View, viewType: Int) =
        ViewHolder(view)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SuccessBuyResponse,
        dataPosition: Int
    ) {
        // Calls the base binding first, then fills this row's own labels.
        super.onBindViewHolder(holder, position, dataSet, dataPosition)
        // The cast gives access to the labels below; a holder of any other type would throw
        // ClassCastException here.
        holder as ViewHolder
        holder.apply {
            lblPrice.value = dataSet.soldPrice.toString()
            lblSellerName.value = dataSet.sellerUsername
            lblDate.value = dataSet.date

            // Auctions show no quantity, so the count label is hidden; rows are recycled, so the
            // else branch must make it visible again.
            if (dataSet.isAuction)
                lblCount.visibility = View.GONE
            else {
                lblCount.visibility = View.VISIBLE
                // For example, noOfWantIfFp 3 gives "3 " followed by the R.string.number text.
                lblCount.value =
                    String.format("%d %s", dataSet.noOfWantIfFp, context.getString(R.string.number))
            }
        }
    }

    /**
     * Looks up the four label views once per holder, so binding doesn't search the view tree
     * again.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView) {
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
    }
}
