/*
 * A paging RecyclerView adapter for exclusive order items that binds each ExclusiveEntity's
 * seller, remaining count, prices, thumbnail and name into a row holder. Row action clicks go out
 * through actionListener, which the host must set with actionListener(...) before any action is
 * clicked. showRemovedItems decides whether a bind offers buy, basket and remove actions or none.
 * Tapping a row pushes a product details screen onto the hosting fragment. DiffCallback lets the
 * base adapter tell moved items apart from changed ones.
 */
package ir.zentevia.presentation.order.exclusive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.order.exclusive.entity.ExclusiveEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.notVisibility
import unnamed.ItemClickListener

class ExclusiveOrderAdapterNew(
    val fragment: MainFragment,
    loadNewPage: ((page: Int) -> Unit)?
) : PagingAdapter<ExclusiveEntity>(DiffCallback(), loadNewPage) {

    /**
     * Being lateinit, reading this before actionListener(...) has set it throws
     * UninitializedPropertyAccessException, which would happen on the first action click.
     */
    internal lateinit var actionListener: (position: Int, action: MyEsamProductActionModel, item: ExclusiveEntity) -> Unit

    /**
     * A plain var with no setter logic, so changing it affects only rows bound afterwards. While
     * true, every bind hands the action view an empty list.
     */
    var showRemovedItems = false

    /**
     * Builds a new list holding exactly one entry on every call, so the isEmpty check during
     * binding is false and the more icon's visibility there depends only on multi-select.
     */
    fun getSendMessageActions(): List<MyEsamProductActionModel> {
        val actions = mutableListOf<MyEsamProductActionModel>()
        actions.add(
            MyEsamProductActionModel(
                id = 117,
                title = R.string.send_message,
                icon = 0
            )
        )
        return actions
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ExclusiveEntity,
        viewType: Int
    ) {
        // The cast holds for holders made by onCreateViewHolder, which always builds an
        // ExclusiveOrderViewHolder.
        holder as ExclusiveOrderViewHolder

        holder.lblSellerName.setValue(dataSet.sellerUsername)
        // Count and prices are shown as their plain toString text, with no number formatting
        // applied.
        holder.lblCount.setValue(dataSet.numberOfRemain.toString())
        holder.lblPrice.setValue(dataSet.price.toString())
        holder.lblPostPrice.setValue(dataSet.postPrice.toString())
        holder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        holder.txtTitle.text = dataSet.itemName
        // Built fresh on each bind so that a recycled holder never keeps a previous row's actions.
        val actions = arrayListOf<MyEsamProductActionModel>()

        if (!showRemovedItems) {
            actions.add(
                MyEsamProductActionModel(
                    id = 116,
                    title = R.string.buy,
                    icon = R.drawable.ic_shopping_cart
                )
            )
            actions.add(
                MyEsamProductActionModel(
                    id = 105,
                    title = R.string.add_to_basket,
                    icon = R.drawable.ic_add_shopping_cart
                )
            )
            actions.add(
                MyEsamProductActionModel(
                    id = 103,
                    title = R.string.remove,
                    icon = R.drawable.ic_trash
                )
            )
        }

        holder.action.setData(actions)

        // Reports the adapter position of the bound item, not the action's index
        holder.action.setOnClickListener { _, action ->
            actionListener.invoke(position, action, dataSet)
        }
        holder.imgMore.setOnClickListener(
            ItemClickListener(
                model = dataSet,
                adapter = this,
                position = position,
                1
            )
        )

        // Both visibilities are recomputed on every bind from the base adapter's multi-select
        // state, so rows follow a mode change once they are rebound.
        holder.imgMore.notVisibility(isMultiSelectActive() || getSendMessageActions().isEmpty())
        holder.action.notVisibility(isMultiSelectActive())

        // This registers a listener on the adapter itself rather than on this holder, and it opens
        // the item the base adapter passes in, not dataSet.
        setOnItemClickListener { _, item ->
            fragment.push(
                ProductDetailsFragment.newInstance(
                    item.id
                )
            )
        }
    }

    /**
     * rootView is the view returned by getLayout.
     */
    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ExclusiveOrderViewHolder(rootView)
    }

    fun actionListener(actionListener: (position: Int, action: MyEsamProductActionModel, item: ExclusiveEntity) -> Unit) {
        this.actionListener = actionListener
    }

    /**
     * Inflates against the adapter's own parent and context rather than the parent argument.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.adapter_item_exclusive_order, this.parent, false)
    }

    /**
     * Views are looked up once per holder, so binding does no findViewById searches.
     */
    class ExclusiveOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgMore: AppCompatImageView = itemView.findViewById(R.id.imgMore)
    }

    class DiffCallback : DiffUtil.ItemCallback<ExclusiveEntity>() {
        /**
         * Identity is the id alone: an item keeping its id but changing other fields counts as the
         * same item, and areContentsTheSame then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: ExclusiveEntity, newItem: ExclusiveEntity): Boolean = oldItem.id == newItem.id

        /**
         * Contents are compared by id and the fields shown in a row, so an item whose price, count
         * or name changes while its id stays the same is rebound by a diff.
         */
        override fun areContentsTheSame(oldItem: ExclusiveEntity, newItem: ExclusiveEntity): Boolean =
            oldItem.id == newItem.id &&
                oldItem.sellerUsername == newItem.sellerUsername &&
                oldItem.numberOfRemain == newItem.numberOfRemain &&
                oldItem.price == newItem.price &&
                oldItem.postPrice == newItem.postPrice &&
                oldItem.itemBigThumbUrl == newItem.itemBigThumbUrl &&
                oldItem.itemName == newItem.itemName
    }
}
