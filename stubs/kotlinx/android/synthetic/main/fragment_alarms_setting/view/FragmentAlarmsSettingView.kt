// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_alarms_setting.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_alarms_setting.view

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.views.customviews.alarmCentralItem.AlarmCentralItemView

val View.acAddFeedback: AlarmCentralItemView
    get() = findViewById(R.id.acAddFeedback)

val View.acBirthday: AlarmCentralItemView
    get() = findViewById(R.id.acBirthday)

val View.acDoNotSendAllEmails: AlarmCentralItemView
    get() = findViewById(R.id.acDoNotSendAllEmails)

val View.acFollowSearch: AlarmCentralItemView
    get() = findViewById(R.id.acFollowSearch)

val View.acPrivateProductForYou: AlarmCentralItemView
    get() = findViewById(R.id.acPrivateProductForYou)

val View.acPurchaser15MinAlarm: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaser15MinAlarm)

val View.acPurchaserConfirmLowerPrice: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaserConfirmLowerPrice)

val View.acPurchaserFeedback: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaserFeedback)

val View.acPurchaserNewHigherBid: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaserNewHigherBid)

val View.acPurchaserReturnPrice: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaserReturnPrice)

val View.acPurchaserSayThanks: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaserSayThanks)

val View.acPurchaserWon: AlarmCentralItemView
    get() = findViewById(R.id.acPurchaserWon)

val View.acSellerAskQuestion: AlarmCentralItemView
    get() = findViewById(R.id.acSellerAskQuestion)

val View.acSellerDidNotSell: AlarmCentralItemView
    get() = findViewById(R.id.acSellerDidNotSell)

val View.acSellerEndItemSell: AlarmCentralItemView
    get() = findViewById(R.id.acSellerEndItemSell)

val View.acSellerLowerRequest: AlarmCentralItemView
    get() = findViewById(R.id.acSellerLowerRequest)

val View.acSellerSold: AlarmCentralItemView
    get() = findViewById(R.id.acSellerSold)

val View.acSendByDelay: AlarmCentralItemView
    get() = findViewById(R.id.acSendByDelay)
