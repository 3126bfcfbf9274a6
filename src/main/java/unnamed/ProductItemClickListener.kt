/*
 * One click listener serves three unrelated views, chosen by the id passed at construction. What
 * first and second hold depends on that id, and each branch casts them to the types it expects.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import ir.zentevia.core.extensions.catchBoolean
import ir.zentevia.presentation.slider.ExcludedCatsAdapter
import ir.zentevia.presentation.slider.entity.ExcludeCatEntity
import ir.zentevia.presentation.support.entity.SupportProductEntity
import ir.zentevia.presentation.support.submit.SupportProductItemAdapter
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost click lambda, picked by its trailing number.
 * 5: ExcludedCatsAdapter's remove button reports the row's category id.
 * 6: SupportProductItemAdapter's row selects or unselects its product for the support request.
 * 8: DescriptionItemView's remove icon hides the description for good (its shared-pref flag is set
 * to false), after a yes/no question when confirmBeforeRemoving and a fragment manager is set.
 */
class ProductItemClickListener(private val first: Any, private val second: Any?, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // An id other than 5, 6 or 8 does nothing. A first or second of the wrong type for the id
        // throws ClassCastException.
        when (id) {
            // If the adapter has no remove listener set, nothing is reported.
            5 -> (first as ExcludedCatsAdapter).onRemoveClickListener?.invoke((second as ExcludeCatEntity).catId)
            6 -> (first as SupportProductEntity.Item).run {
                // The flag is flipped on the shared item object itself, and the whole list is then
                // redrawn so the row shows the new state; for example, a selected product becomes
                // unselected.
                isSelected = !isSelected
                (second as SupportProductItemAdapter).notifyDataSetChanged()
            }
            // For id 8, second must be a Context, and it is used only to write the preference.
            8 -> (first as DescriptionItemView).run {
                // With an empty sharedPrefKey, the view is hidden but nothing is stored.
                val remove = {
                    isVisible = false
                    if (sharedPrefKey.isNotEmpty()) catchBoolean(second as Context, sharedPrefKey, false)
                }
                // The fragment manager is read once into a local, so the null check and show() use
                // the same value.
                val manager = fragmentManager
                // Without a manager, the description is removed at once even when
                // confirmBeforeRemoving is set.
                if (confirmBeforeRemoving && manager != null)
                    // Only the positive button calls remove. The negative button is added without
                    // an action, so answering no leaves the view visible.
                    AlertDialog.Builder()
                        .setMessage(context.getString(ir.zentevia.views.R.string.remove_description_confirm))
                        .setPositiveButton { _, dialog -> remove(); dialog.dismiss() }
                        .setNegativeButton()
                        .build().show(manager, "remove_description")
                else remove()
            }
        }
    }
}
