// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_alarms_setting.xml (on Fragment); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_alarms_setting

import androidx.fragment.app.Fragment
import ir.zentevia.app.R
import ir.zentevia.views.customviews.alarmCentralItem.AlarmCentralItemView

/**
 * Unlike the plugin's synthetic Fragment properties, which gave null when the fragment had no view
 * and cached each lookup, these getters call requireView, so they throw IllegalStateException then
 * and search the view tree on every read.
 */
val Fragment.acAddFeedback: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acAddFeedback)

val Fragment.acBirthday: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acBirthday)

val Fragment.acDoNotSendAllEmails: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acDoNotSendAllEmails)

val Fragment.acFollowSearch: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acFollowSearch)

val Fragment.acPrivateProductForYou: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPrivateProductForYou)

val Fragment.acPurchaser15MinAlarm: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaser15MinAlarm)

val Fragment.acPurchaserConfirmLowerPrice: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaserConfirmLowerPrice)

val Fragment.acPurchaserFeedback: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaserFeedback)

val Fragment.acPurchaserNewHigherBid: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaserNewHigherBid)

val Fragment.acPurchaserReturnPrice: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaserReturnPrice)

val Fragment.acPurchaserSayThanks: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaserSayThanks)

val Fragment.acPurchaserWon: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acPurchaserWon)

val Fragment.acSellerAskQuestion: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acSellerAskQuestion)

val Fragment.acSellerDidNotSell: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acSellerDidNotSell)

val Fragment.acSellerEndItemSell: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acSellerEndItemSell)

val Fragment.acSellerLowerRequest: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acSellerLowerRequest)

val Fragment.acSellerSold: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acSellerSold)

val Fragment.acSendByDelay: AlarmCentralItemView
    get() = requireView().findViewById(R.id.acSendByDelay)
