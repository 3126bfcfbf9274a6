/*
 * Handles clicks for four screens from one listener type, with id choosing how owner is cast. An
 * id without a branch does nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.customviews.lazyLoadingAdapter.EsLazyLoadingAdapter2
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.image.ImagePickerBottomSheet
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.submit.fragment.category.SubmitCategoryFragment
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost click lambdas picked by their trailing number.
 * 21: a row of EsLazyLoadingAdapter2 reports its item and position to the adapter's action listener.
 * 2: MainActivity's drawer register button opens the sign-in screen (it registers new numbers too).
 * 10: SendMessageFragment's image button picks an image and adds it to the images to upload.
 * 18: CreateNewProductFragment's "all categories" button opens the category tree to pick from.
 */
class CategoryClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            2 -> (owner as MainActivity).run {
                // The screen is launched first, then the drawer, which opens from the right edge,
                // is closed.
                startActivity(authenticationRouter.getIntent(this))
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            }
            10 -> (owner as SendMessageFragment).run {
                // Each image the picker returns is added to the view model's upload list.
                ImagePickerBottomSheet.newInstance().apply { listener = { viewModel.addImageForUpload(it) } }.show(this@run)
            }
            18 -> (owner as CreateNewProductFragment).run {
                // The category screen is pushed with id 0L, the key "ALL" and the localized
                // all-categories title.
                push(SubmitCategoryFragment.newInstance(0L, "ALL", getString(R.string.all_cats)))
            }
            21 -> (owner as RecyclerView.ViewHolder).run {
                val adapter = bindingAdapter as EsLazyLoadingAdapter2<*>
                // A position of -1 (RecyclerView.NO_POSITION) means the holder is no longer bound,
                // so the click is dropped.
                val position = bindingAdapterPosition
                // If actionListener is null, nothing is reported.
                if (position != -1) adapter.actionListener?.onAdapterItemClick(adapter.getItem(position), position)
            }
        }
    }
}
