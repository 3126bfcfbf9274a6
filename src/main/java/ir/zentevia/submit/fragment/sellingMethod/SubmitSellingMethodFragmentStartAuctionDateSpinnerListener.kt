/*
 * Listens to the start-auction date spinner of SubmitSellingMethodFragment and shows or hides the
 * specific-date row from the chosen position. It looks the row up through the fragment's rootView
 * on every selection, so that view must exist by then.
 */
package ir.zentevia.submit.fragment.sellingMethod

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import ir.zentevia.presentation.R

class SubmitSellingMethodFragmentStartAuctionDateSpinnerListener(private val fragment: SubmitSellingMethodFragment) : AdapterView.OnItemSelectedListener {
    /**
     * When the selection clears, the row keeps its current visibility.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 hides the specific-date row. Any other position shows it.
        fragment.rootView.findViewById<LinearLayout>(R.id.lneStartAuctionInSpecificDate).setVisibility(if (position == 0) View.GONE else View.VISIBLE)
    }
}
