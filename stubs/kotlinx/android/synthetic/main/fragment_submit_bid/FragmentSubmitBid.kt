// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_submit_bid.xml (on Fragment); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_submit_bid

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import ir.zentevia.app.R

/**
 * Throws with no view, unlike plugin's null.
 */
val Fragment.crdAddBid: CardView
    get() = requireView().findViewById(R.id.crdAddBid)
