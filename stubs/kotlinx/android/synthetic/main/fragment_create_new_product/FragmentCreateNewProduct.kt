// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_create_new_product.xml (on Fragment); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_create_new_product

import androidx.fragment.app.Fragment
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTitleLayout

/**
 * Throws with no view; plugin gave null.
 */
val Fragment.tlSavedProducts: EsTitleLayout
    get() = requireView().findViewById(R.id.tlSavedProducts)
