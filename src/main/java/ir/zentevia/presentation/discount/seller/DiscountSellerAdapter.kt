/*
 * Fills paged RecyclerView rows from ItemSeller items, passing PagingAdapter the loadNewPage
 * callback and a DiffUtil callback keyed on id. Each row's ViewHolder caches its views once, and
 * onBindViewHolder fills them from one item. The item's status picks which deadline the timer
 * shows and whether an answer action is offered. Action taps go back through onClickItem, and a
 * row tap pushes ProductDetailsFragment onto the given fragment.
 */
package ir.zentevia.presentation.discount.seller

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.discount.entity.DiscountSellerModel.ItemSeller
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.views.extensions.notVisibility

import unnamed.MoreClickListener

class DiscountSellerAdapter(
    internal val fragment: MainFragment,
    internal val onClickItem: (position: Int, model: MyEsamProductActionModel, item: ItemSeller) -> Unit,
    loadNewPage: (Int) -> Unit
) :
    PagingAdapter<ItemSeller>(ItemDiffCallback(), loadNewPage) {
    /**
     * A nonzero noteId yields one edit-note entry (119) and a noteId of 0 yields one add-note
     * entry (120), so the list always holds exactly one element.
     */
    fun createNoteActions(item: ItemSeller): List<MyEsamProductActionModel> {
        val list = arrayListOf<MyEsamProductActionModel>()
        when (item.noteId != 0L) {
            true -> list.add(
                MyEsamProductActionModel(
                    119,
                    R.string.edit_note,
                    0
                )
            )
            else -> list.add(
                MyEsamProductActionModel(
                    120,
                    R.string.add_note,
                    0
                )
            )
        }
        return list
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        model: ItemSeller,
        itemViewType: Int
    ) {
        // The cast assumes every holder came from onCreateViewHolder below; any other holder type
        // throws ClassCastException.
        viewHolder as ViewHolder
        with(model) {
            // Only status 1 counts as paid: it shows the pay deadline with payRemainSeconds, while
            // 0 or any other value shows the answer deadline with respondRemainSeconds.
            val isPay = status == 1
            viewHolder.apply {
                lblProductNumber.value = id.toString()
                lblUsername.value = purchaserUsername
                lblPrice.value = price.toString()
                lblSuggest.value = lowerPrice.toString()
                lblCount.value = requestedCount.toString()
                lblPostPrice.value = postPrice.toString()
                lblCity.value = purchaserCity
                lblTimer.title =
                    context.getString(if (isPay) R.string.deadline_pay_for_buyer else R.string.deadline_answer_to_request)
                lblTimer.setTime(
                    timeInSecond = (if (isPay) payRemainSeconds else respondRemainSeconds),
                    startTimeInMillisecond = fetchedTime
                )

                imgProduct.setImageFromUrl(itemBigThumbUrl)
                txtTitle.text = itemName

                action.apply {
                    // The list is rebuilt on every bind and holds zero to two entries: description
                    // only when desc is non-empty, answer only while unpaid; e.g. a paid item with
                    // empty desc gets an empty list.
                    data = arrayListOf<MyEsamProductActionModel>().apply {
                        if (desc.isNotNullOrEmpty()) {
                            add(
                                MyEsamProductActionModel(
                                    143,
                                    R.string.buyer_description,
                                    R.drawable.ic_description
                                )
                            )
                        }

                        if (!isPay)
                            add(
                                MyEsamProductActionModel(
                                    107,
                                    R.string.answer_to_request,
                                    R.drawable.ic_question_answer
                                )
                            )
                    }
                    // Captures this bind's position and model and forwards them with whichever
                    // action model the view reports as tapped.
                    action.setOnClickListener { _, myEsamProductActionModel ->
                        onClickItem.invoke(
                            position,
                            myEsamProductActionModel,
                            model
                        )
                    }
                }
                // A new listener is attached on each bind; visibility follows whether
                // createNoteActions returns nothing, which with its one-entry result is false.
                imgMore.setOnClickListener(MoreClickListener(model, this@DiscountSellerAdapter, position))
                imgMore.notVisibility(createNoteActions(model).isEmpty())
            }

            // Registered again on each bind; the id comes from the clicked item the lambda
            // receives, not from the captured model.
            setOnItemClickListener { _, item ->
                with(item) {
                    fragment.push(ProductDetailsFragment.newInstance(id))
                }
            }
        }
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_discount_seller, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ItemSeller>() {
        /**
         * Matching by id alone lets a changed item with the same id update in place, and
         * areContentsTheSame relies on ItemSeller's equals to decide on a rebind.
         */
        override fun areItemsTheSame(oldItem: ItemSeller, newItem: ItemSeller): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ItemSeller, newItem: ItemSeller): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Views are looked up once per holder and reused, so each bind must overwrite every field it
     * sets or stale data shows.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val action = itemView.findViewById<MyEsamProductActionView>(R.id.action)
        val imgMore = itemView.findViewById<AppCompatImageView>(R.id.imgMore)
        val imgProduct = itemView.findViewById<EsImageView>(R.id.imgProduct)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val lblProductNumber =
            itemView.findViewById<MyEsamTextLabelView>(R.id.lblProductNumber)
        val lblUsername = itemView.findViewById<MyEsamTextLabelView>(R.id.lblUsername)
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        val lblSuggest =
            itemView.findViewById<MyEsamTextLabelView>(R.id.lblSuggest)
        val lblCount = itemView.findViewById<MyEsamTextLabelView>(R.id.lblCount)
        val lblPostPrice =
            itemView.findViewById<MyEsamTextLabelView>(R.id.lblPostPrice)
        val lblCity = itemView.findViewById<MyEsamTextLabelView>(R.id.lblCity)
        val lblTimer = itemView.findViewById<MyEsamTimerLabelView>(R.id.lblTimer)
    }
}
