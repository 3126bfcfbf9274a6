/*
 * Displays a paged list of disputes. Each row shows status, opposite party, code, product, price,
 * dates and a fixed set of action buttons. Rows are compared through DiffCallback, and page
 * changes go to the onPageChange callback handed to PagingAdapter. Callers register three optional
 * listeners: one for the product name, one for the opposite party's name and one for the actions.
 * Each listener is read at click time, so one set after binding still takes effect, and clicks do
 * nothing while it is null.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.SeeDisputeResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.esamviewslibrary.j.h_2

/**
 * userId is compared with each row's sellerId to decide which party's id a username click reports.
 */
class SeeDisputeAdapter(
  val userId: Long,
  onPageChange: (pageNumber: Int) -> Unit
) : PagingAdapter<SeeDisputeResponse>(
  DiffCallback(),
  onPageChange
) {
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val lblStatus = itemView.findViewById<MyEsamTextLabelView>(R.id.lblStatus)
    val lblOppositeSide = itemView.findViewById<MyEsamTextLabelView>(R.id.lblOppositeSide)
    val lblComplaintCode = itemView.findViewById<MyEsamTextLabelView>(R.id.lblComplaintCode)
    val lblProductName = itemView.findViewById<MyEsamTextLabelView>(R.id.lblProductName)
    val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
    val lblComplaintDate = itemView.findViewById<MyEsamTextLabelView>(R.id.lblComplaintDate)
    val lblLastChangesDate = itemView.findViewById<MyEsamTextLabelView>(R.id.lblLastChangesDate)
    val action = itemView.findViewById<MyEsamProductActionView>(R.id.action)
  }

  private var _actionListener: ((position: Int, item: MyEsamProductActionModel, dataSet: SeeDisputeResponse) -> Unit?)? = null
  private var listener: ((dataSet: SeeDisputeResponse) -> Unit?)? = null
  private var onUsernameClickListener: ((userId: Long, username: String) -> Unit?)? = null
  /**
   * Page size handed to PagingAdapter: 10 rows per page.
   */
  override var pageSize: Int = 10

  fun setActionListener(actionListener: (position: Int, item: MyEsamProductActionModel, dataSet: SeeDisputeResponse) -> Unit?) {
    _actionListener = actionListener
  }

  fun setListener(listener: (dataSet: SeeDisputeResponse) -> Unit?) {
    this.listener = listener
  }

  fun setOnUsernameClickListener(listener: (userId: Long, username: String) -> Unit?) {
    onUsernameClickListener = listener
  }

  override fun getLayout(parent: ViewGroup, viewType: Int): View {
    return createItemView(R.layout.see_dispute_item, parent)
  }

  override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
    return ViewHolder(rootView)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, dataSet: SeeDisputeResponse, viewType: Int) {
    with(viewHolder as SeeDisputeAdapter.ViewHolder) {
      // Status codes 0 to 3 each get their own icon; any other code, such as -1 or 4, falls back
      // to the same icon as code 1.
      lblStatus.setIcon(when (dataSet.disputeStatus) {
        0 -> R.drawable.show_dispute_status_active
        1 -> R.drawable.show_dispute_status_solved
        2 -> R.drawable.show_dispute_status_agreement
        3 -> R.drawable.show_dispute_status_commition
        else -> R.drawable.show_dispute_status_solved
      })
      lblStatus.setValue(dataSet.statusDescription)

      lblOppositeSide.setValue(dataSet.otherOne)
      lblComplaintCode.setValue(dataSet.disputeId.toString())
      lblProductName.setValue(dataSet.itemName)

      lblPrice.setValue(dataSet.soldPrice.toString())
      // The price text is the formatted soldPrice, then "x", then the wanted quantity: with
      // formatted price P and numberOfWant 2 it reads "Px2".
      lblPrice.setValue(String.format("%sx%d", h_2.c(dataSet.soldPrice), dataSet.numberOfWant))

      lblComplaintDate.setValue(dataSet.disputeDate)
      // The last change shows the time first, then the date, joined by " - ".
      lblLastChangesDate.setValue(String.format("%s - %s", dataSet.reportTime, dataSet.reportDate))

      // Click listeners are set again on every bind, so a recycled row always reports its current
      // dataSet.
      lblProductName.setOnClickListener {
        listener?.invoke(dataSet)
      }

      lblOppositeSide.setOnClickListener {
        onUsernameClickListener?.also {
          val username: String
          val id: Long
          // If the viewer is the seller, purchaserId is reported, otherwise sellerId; the name
          // sent is otherOne in both cases.
          if (userId == dataSet.sellerId) {
            id = dataSet.purchaserId
            username = dataSet.otherOne
          } else {
            id = dataSet.sellerId
            username = dataSet.otherOne
          }

          it.invoke(id, username)
        }
      }

      // The same four actions are rebuilt on every bind, so each row offers identical actions
      // whatever its dispute status.
      val list = mutableListOf<MyEsamProductActionModel>()
      list.add(MyEsamProductActionModel(139, R.string.complaint_details, R.drawable.ic_info))
      list.add(MyEsamProductActionModel(137, R.string.correspondence, R.drawable.ic_text_snippet))
      list.add(MyEsamProductActionModel(138, R.string.images, R.drawable.ic_insert_photo))
      list.add(MyEsamProductActionModel(142, R.string.str_movie_links, R.drawable.ic_movie))

      action.setData(list)
      // The adapter position of the bound item is reported, not the index of the clicked action
      action.setOnClickListener { _, item ->
        _actionListener?.invoke(position, item, dataSet)
      }
    }
  }
}
