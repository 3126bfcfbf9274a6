/*
 * Click handler that opens a Persian date picker starting at initDate, with the fragment's font.
 * The chosen date's text is written into the drDate drop view.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.customView.persianDatePicker.PersianDatePicker
import ir.zentevia.esamviewslibrary.dropView.DropViewItem
import ir.zentevia.esamviewslibrary.dropView.EsDropView
import ir.zentevia.esamviewslibrary.util.FontLoader
import ir.hamsaa.persiandatepicker.util.PersianCalendar as a

internal class SubmitSellingMethodFragmentPopulateStartAuctionDateClosure2(
    private val fragment: SubmitSellingMethodFragment,
    private val initDate: a
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        PersianDatePicker(fragment.context)
            .setIPersianDatePicker(object : PersianDatePicker.IPersianDatePicker {
                // Only the picker's string s is kept, wrapped with the fixed id 0. The selected
                // calendar value is discarded, so anything reading drDate sees text alone.
                override fun onDateSelect(selected: a, s: String) {
                    // drDate is looked up from fragment.rootView when the date is chosen, not when
                    // the click happens, so rootView must still be attached at that moment.
                    fragment.rootView
                        .findViewById<EsDropView>(R.id.drDate)
                        .setValue(DropViewItem(0L, s))
                }
            })
            .setMinYear(-1)
            .setMaxYear(-1)
            .setInitDate(initDate)
            .setTypeFace(
                FontLoader.getFont(
                    fragment.context,
                    R.font.iran_yekan_medium
                )
            )
            .show()
    }
}
