/*
 * Click handler that opens a TimePickerDialog and puts the chosen time text into the drTime drop
 * view with the fixed id 0.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.TimePickerDialog
import ir.zentevia.esamviewslibrary.dropView.DropViewItem
import ir.zentevia.esamviewslibrary.dropView.EsDropView

internal class SubmitSellingMethodFragmentPopulateStartAuctionDateClosure3(private val fragment: SubmitSellingMethodFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = TimePickerDialog()
        // drTime is looked up from rootView only after a time is selected, so rootView must still
        // hold it then.
        dialog.setOnSelectTime { time ->
            fragment.rootView
                .findViewById<EsDropView>(R.id.drTime)
                .setValue(DropViewItem(0L, time))
        }
        dialog.show(fragment)
    }
}
