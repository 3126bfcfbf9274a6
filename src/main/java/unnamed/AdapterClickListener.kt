package unnamed

import android.view.View
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost click lambdas shared by several screens, picked by their trailing number.
 * 20: CreateNewProductFragment's retry button loads the saved drafts again.
 */
class AdapterClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            20 -> (owner as CreateNewProductFragment).viewModel.fetchListDraft()
        }
    }
}
