/*
 * Shows a paged list of disputes, filling each see_dispute_item row with a status icon and text,
 * the other party, the dispute id, the product, quantity times price, and the dates. Callers
 * register callbacks through the three setters. The click handlers set in onBindViewHolder read
 * those fields only when a click happens, so a callback set after binding still fires, and an
 * unset one makes the click do nothing. onCreateViewHolder wraps each inflated row in ViewHolder,
 * whose cached views onBindViewHolder then fills for each item.
 */
package ir.zentevia.presentation.dispute.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.entity.DisputeEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.utility.TextUtility

/**
 * userId decides which party the opposite-side click reports; loadNewPage is passed unchanged to
 * PagingAdapter.
 */
class SeeDisputeAdapter(val userId: Long, loadNewPage: ((Int) -> Unit)?) :
    PagingAdapter<DisputeEntity>(
        DiffCallback(),
        loadNewPage
    ) {
    private var listener: ((item: DisputeEntity) -> Unit)? = null
    private var usernameClickListener: ((itemId: Long, itemName: String) -> Unit)? = null
    private var actionListener: ((position: Int, action: MyEsamProductActionModel, dispute: DisputeEntity) -> Unit)? =
        null

    fun setListener(listener: (item: DisputeEntity) -> Unit) {
        this.listener = listener
    }

    fun setOnUsernameClickListener(listener: (itemId: Long, itemName: String) -> Unit) {
        this.usernameClickListener = listener
    }

    fun setActionListener(actionListener: (position: Int, action: MyEsamProductActionModel, dispute: DisputeEntity) -> Unit) {
        this.actionListener = actionListener
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: DisputeEntity,
        viewType: Int
    ) {
        holder.itemView.run {
            // The cast only holds for holders made by onCreateViewHolder below; any other holder
            // type throws ClassCastException.
            val viewHolder = holder as ViewHolder
            viewHolder.run {
                // Statuses are compared with the constants on ListDisputesFragment, and any status
                // that matches none of the three, including an unknown one, gets the solved icon.
                lblStatus.setIcon(
                    when (item.disputeStatus) {
                        ListDisputesFragment.STATUS_ACTIVE -> R.drawable.show_dispute_status_active
                        ListDisputesFragment.STATUS_AGREEMENT -> R.drawable.show_dispute_status_agreement
                        ListDisputesFragment.STATUS_COMITION -> R.drawable.show_dispute_status_commition
                        else -> R.drawable.show_dispute_status_solved
                    }
                )
                lblStatus.setValue(item.statusDescription)
                lblOppositeSide.setValue(item.otherOne)
                lblComplaintCode.setValue("${item.disputeId}")
                lblProductName.setValue(item.itemName)
                lblPrice.setValue("${item.soldPrice}")
                val formattedPrice = TextUtility.convertToCurrency(item.soldPrice)
                // The text is the quantity, then an asterisk, then the currency string, e.g.
                // numberOfWant 2 with a converted price "15,000" gives "2 * 15,000".
                lblPrice.setValue(String.format("%d * %s", item.numberOfWant, formattedPrice))
                lblComplaintDate.setValue(item.disputeDate)
                // Time comes before date, e.g. reportTime "10:30" and reportDate "1402/05/01" give
                // "10:30 - 1402/05/01".
                lblLastChangesDate.setValue(String.format("%s - %s", item.reportTime, item.reportDate))
                lblProductName.setOnClickListener({
                    listener?.invoke(item)
                })
                lblOppositeSide.setOnClickListener({
                    // Reports the party who is not the viewer: with userId 5, sellerId 5 and
                    // purchaserId 9 it sends 9; if userId matches neither id, sellerId is sent.
                    // otherOne is always passed as the name.
                    usernameClickListener?.invoke(if (userId == item.sellerId) item.purchaserId else item.sellerId, item.otherOne)
                })
                // The same four actions are built again on each bind, in a fixed order; each
                // model's number travels back to actionListener inside the model.
                val actions = ArrayList<MyEsamProductActionModel>()
                actions.add(
                    MyEsamProductActionModel(
                        139,
                        R.string.complaint_details,
                        R.drawable.ic_info
                    )
                )
                actions.add(
                    MyEsamProductActionModel(
                        137,
                        R.string.correspondence,
                        R.drawable.ic_text_snippet
                    )
                )
                actions.add(
                    MyEsamProductActionModel(
                        138,
                        R.string.images,
                        R.drawable.ic_insert_photo
                    )
                )
                actions.add(
                    MyEsamProductActionModel(
                        142,
                        R.string.str_movie_links,
                        R.drawable.ic_movie
                    )
                )
                action.data = actions
                // The view's own int argument is ignored; the callback gets the position captured
                // when this row was bound.
                action.setOnClickListener { _: Int, model: MyEsamProductActionModel ->
                    actionListener?.invoke(
                        position, model, item
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.see_dispute_item, parent)
    }

    /**
     * Overrides the page size declared by PagingAdapter, set to 10 items.
     */
    override var pageSize: Int = 10

    /**
     * Looks up each row view once when the holder is created, so binding does not search the
     * layout again; every id must exist in see_dispute_item.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblStatus: MyEsamTextLabelView = itemView.findViewById(R.id.lblStatus)
        val lblOppositeSide: MyEsamTextLabelView = itemView.findViewById(R.id.lblOppositeSide)
        val lblComplaintCode: MyEsamTextLabelView = itemView.findViewById(R.id.lblComplaintCode)
        val lblProductName: MyEsamTextLabelView = itemView.findViewById(R.id.lblProductName)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblComplaintDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblComplaintDate)
        val lblLastChangesDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblLastChangesDate)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
    }
}
