/*
 * Shows favorite products as rows in a paged RecyclerView, filling a FavoriteProductViewHolder
 * with each entity's price, big thumbnail and name. Each row has one remove action, and its clicks
 * go to the listener set through actionListener. Tapping a row pushes ProductDetailsFragment for
 * that product's id. DiffCallback lets PagingAdapter match rows by id.
 */
package ir.zentevia.presentation.favorite.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.favorite.product.entity.FavoriteProductEntity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class FavoriteProductAdapterNew(val fragment: MainFragment, loadNewPage: ((Int) -> Unit)?) :
	PagingAdapter<FavoriteProductEntity>(DiffCallback(), loadNewPage) {

	/**
	 * This is set only through actionListener(). Because it is lateinit, clicking an action before
	 * it is set throws UninitializedPropertyAccessException.
	 */
	private lateinit var actionListener: (position: Int, action: MyEsamProductActionModel, entity: FavoriteProductEntity) -> Unit

	override var pageSize: Int = 10

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		item: FavoriteProductEntity,
		viewType: Int
	) {

		// The cast holds because onCreateViewHolder creates nothing but FavoriteProductViewHolder.
		holder as FavoriteProductViewHolder

		holder.lblPrice.value = item.price.toString()
		holder.imgProduct.setImageFromUrl(item.itemBigThumbUrl)
		holder.txtTitle.text = item.itemName

		// FavoriteProductFragment checks for id 103 to open its removal dialog, so the two values
		// must change together.
		holder.action.data = arrayListOf(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))

		// The listener captures position and item at bind time, so a click reports the values from
		// this holder's latest bind.
		holder.action.setOnClickListener { _, model ->
			actionListener.invoke(position, model, item)
		}

		// This replaces the adapter's item click listener on every bind. The pushed id comes from
		// the lambda's entity, not from the captured item.
		setOnItemClickListener { _, entity ->
			fragment.push(ProductDetailsFragment.newInstance(entity.id))
		}


	}

	override fun getLayout(parent: ViewGroup, viewType: Int): View {
		return LayoutInflater.from(context).inflate(R.layout.adapter_item_favorite_product, this.parent, false)
	}

	override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
		return FavoriteProductViewHolder(rootView)
	}

	fun actionListener(actionListener: (position: Int, action: MyEsamProductActionModel, entity: FavoriteProductEntity) -> Unit) {
		this.actionListener = actionListener
	}

	class FavoriteProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
		val imgProduct = itemView.findViewById<EsImageView>(R.id.imgProduct)
		val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
		val action = itemView.findViewById<MyEsamProductActionView>(R.id.action)
	}

	/**
	 * Two rows are the same product when their ids match. Their content is unchanged only when the
	 * entities are equal, so any other difference causes a rebind.
	 */
	class DiffCallback : DiffUtil.ItemCallback<FavoriteProductEntity>() {
		override fun areItemsTheSame(oldItem: FavoriteProductEntity, newItem: FavoriteProductEntity): Boolean {
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(oldItem: FavoriteProductEntity, newItem: FavoriteProductEntity): Boolean {
			return oldItem == newItem
		}
	}
}
