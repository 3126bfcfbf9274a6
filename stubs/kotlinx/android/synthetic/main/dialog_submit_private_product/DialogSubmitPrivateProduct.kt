// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/dialog_submit_private_product.xml (on Fragment); only the accessors the code uses.
package kotlinx.android.synthetic.main.dialog_submit_private_product

import androidx.fragment.app.Fragment
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsEditText

/**
 * Fails through requireView when the fragment has no view, whereas the plugin's cached accessor
 * gave null there.
 */
val Fragment.edtUsername: EsEditText
    get() = requireView().findViewById(R.id.edtUsername)
