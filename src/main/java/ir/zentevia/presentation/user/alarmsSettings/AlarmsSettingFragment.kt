/*
 * Shows per-event alarm toggles, fills them with the user's current alarm settings and sends the
 * whole set back when the update button is pressed. onCreateView wires the button and asks the
 * activity-scoped view model for the settings. The loaded ItemAlarmSettings arrives through the
 * alarmSettings observer, which copies each value into the email, SMS or notification toggle of
 * the matching AlarmCentralItemView. Pressing the button reads the same toggles back into a
 * BodyUpdateAlarmSettings for the view model, and a successful update shows a toast. Each setting
 * appears once in the read mapping and once in the write mapping, so adding a setting means
 * editing both.
 */
package ir.zentevia.presentation.user.alarmsSettings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.alarmCentralItem.AlarmCentralItemView
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import kotlinx.android.synthetic.main.fragment_alarms_setting.*
import kotlinx.android.synthetic.main.fragment_alarms_setting.view.*

class AlarmsSettingFragment : MainFragment() {
    override var titleRes: Int? = R.string.alarm_central

    // activityViewModels scopes the instance to the host activity, so it outlives this fragment's
    // view and is shared with other fragments of that activity; results already posted can reach a
    // freshly created view.
    private val viewModel by activityViewModels<AlarmsSettingViewModel>()

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        // The body is built when the button is clicked, so it holds the toggle states at that
        // moment, including any edits the user made after loading.
        rootView.findViewById<EsButton>(R.id.btnUpdate).setOnClickListener {
            // Only channels an item exposes are sent. For example, acSellerSold supplies three
            // fields (email, SMS, notify), while acSellerDidNotSell supplies only email, so its
            // other toggles, if any, are not sent.
            viewModel.updateAlarmsSettings(
                UserModel.BodyUpdateAlarmSettings(
                    unsubscribeAll = acDoNotSendAllEmails.getSMSRequest(),

                    sellerWasSoldEmail = acSellerSold.getEmailRequest(),
                    sellerWasSoldSms = acSellerSold.getSMSRequest(),
                    sellerWasSoldNotify = acSellerSold.getNotifRequest(),

                    sellerWasNotSoldEmail = acSellerDidNotSell.getEmailRequest(),

                    sellerLowerRequestEmail = acSellerLowerRequest.getEmailRequest(),
                    sellerLowerRequestSms = acSellerLowerRequest.getSMSRequest(),
                    sellerLowerRequestNotify = acSellerLowerRequest.getNotifRequest(),

                    sellerPurchaserSavedFeedback = acPurchaserFeedback.getEmailRequest(),

                    sellerAskQuestion = acSellerAskQuestion.getEmailRequest(),
                    sellerEndItemSell = acSellerEndItemSell.getEmailRequest(),

                    purchaserSayThanksForPaymentSms = acPurchaserSayThanks.getSMSRequest(),

                    purchaserHaveWonEmail = acPurchaserWon.getEmailRequest(),
                    purchaserHaveWonSms = acPurchaserWon.getSMSRequest(),
                    purchaserHaveWonNotify = acPurchaserWon.getNotifRequest(),

                    purchaserNewBidderBidHigherEmail = acPurchaserNewHigherBid.getEmailRequest(),
                    purchaserConfirmLowerPriceEmail = acPurchaserConfirmLowerPrice.getEmailRequest(),
                    purchaserConfirmLowerPriceSms = acPurchaserConfirmLowerPrice.getSMSRequest(),

                    purchaserReturnPriceEmail = acPurchaserReturnPrice.getEmailRequest(),
                    purchaserReturnPriceSms = acPurchaserReturnPrice.getSMSRequest(),
                    purchaserReturnPriceNotify = acPurchaserReturnPrice.getNotifRequest(),

                    purchaserAuction15minAlarmEmail = acPurchaser15MinAlarm.getEmailRequest(),
                    purchaserAuction15minAlarmNotify = acPurchaser15MinAlarm.getNotifRequest(),

                    purchaserDelayPostRequestEmail = acSendByDelay.getEmailRequest(),
                    purchaserDelayPostRequestNotify = acSendByDelay.getNotifRequest(),

                    purchaserPrivateItemEmail = acPrivateProductForYou.getEmailRequest(),
                    purchaserPrivateItemNotify = acPrivateProductForYou.getNotifRequest(),

                    purchaserSaveFeedbackNotify = acAddFeedback.getNotifRequest(),

                    publicHappyBirthdayEmail = acBirthday.getEmailRequest(),
                    publicHappyBirthdaySms = acBirthday.getSMSRequest(),

                    publicSendFollowSearch = acFollowSearch.getEmailRequest()
                )
            )
        }

        // The fetch is requested after the button listener is attached, and the result comes back
        // through the alarmSettings observer, not from this call.
        viewModel.getAlarmsSettings()
    }


    // These three extensions give the body builder a uniform read for each channel, the
    // counterparts of the setEmailChecked, setSMSChecked and setNotifChecked calls in
    // observeObservers.
    private fun AlarmCentralItemView.getEmailRequest() = this.isEmailChecked
    private fun AlarmCentralItemView.getSMSRequest() = this.isSmsChecked
    private fun AlarmCentralItemView.getNotifRequest() = this.isNotifChecked

    override val layout: Int get() = R.layout.fragment_alarms_setting

    // Observers are registered only when rootView is non-null; otherwise neither result reaches
    // the screen. Only the success branch of each result is handled here.
    override fun observeObservers() {
        rootView?.let { rootView ->

            viewModel.alarmSettings.observeResult(
                this,
                onSuccess = { model ->
                    rootView.apply {

                        // unsubscribeAll is bound to the SMS toggle of acDoNotSendAllEmails, the
                        // same toggle the click handler reads it from, so the round trip stays
                        // consistent.
                        acDoNotSendAllEmails.setSMSChecked(model.unsubscribeAll)

                        acSellerSold.setEmailChecked(model.sellerWasSoldEmail)
                        acSellerSold.setSMSChecked(model.sellerWasSoldSms)
                        acSellerSold.setNotifChecked(model.sellerWasSoldNotify)

                        acSellerDidNotSell.setEmailChecked(model.sellerWasNotSoldEmail)

                        acSellerLowerRequest.setEmailChecked(model.sellerLowerRequestEmail)
                        acSellerLowerRequest.setSMSChecked(model.sellerLowerRequestSms)
                        acSellerLowerRequest.setNotifChecked(model.sellerLowerRequestNotify)

                        acPurchaserFeedback.setEmailChecked(model.sellerPurchaserSavedFeedback)
                        acSellerAskQuestion.setEmailChecked(model.sellerAskQuestion)
                        acSellerEndItemSell.setEmailChecked(model.sellerEndItemSell)

                        acPurchaserSayThanks.setSMSChecked(model.purchaserSayThanksForPaymentSms)

                        acPurchaserWon.setEmailChecked(model.purchaserHaveWonEmail)
                        acPurchaserWon.setSMSChecked(model.purchaserHaveWonSms)
                        acPurchaserWon.setNotifChecked(model.purchaserHaveWonNotify)

                        acPurchaserNewHigherBid.setEmailChecked(model.purchaserNewBidderBidHigherEmail)

                        acPurchaserConfirmLowerPrice.setEmailChecked(model.purchaserConfirmLowerPriceEmail)
                        acPurchaserConfirmLowerPrice.setSMSChecked(model.purchaserConfirmLowerPriceSms)

                        acPurchaserReturnPrice.setEmailChecked(model.purchaserReturnPriceEmail)
                        acPurchaserReturnPrice.setSMSChecked(model.purchaserReturnPriceSms)
                        acPurchaserReturnPrice.setNotifChecked(model.purchaserReturnPriceNotify)

                        acPurchaser15MinAlarm.setEmailChecked(model.purchaserAuction15minAlarmEmail)
                        acPurchaser15MinAlarm.setNotifChecked(model.purchaserAuction15minAlarmNotify)

                        acSendByDelay.setEmailChecked(model.purchaserDelayPostRequestEmail)
                        acSendByDelay.setNotifChecked(model.purchaserDelayPostRequestNotify)

                        acPrivateProductForYou.setEmailChecked(model.purchaserPrivateItemEmail)
                        acPrivateProductForYou.setNotifChecked(model.purchaserPrivateItemNotify)

                        acAddFeedback.setNotifChecked(model.purchaserSaveFeedbackNotify)

                        acBirthday.setEmailChecked(model.publicHappyBirthdayEmail)
                        acBirthday.setSMSChecked(model.publicHappyBirthdaySms)

                        acFollowSearch.setEmailChecked(model.publicSendFollowSearch)

                    }
                }
            )

            // The update's String payload is ignored; any success shows the same fixed toast.
            viewModel.updateAlarmsSettings.observeResult(
                this,
                onSuccess = {
                    showToast(R.string.update_alarm_central_successfully)
                }
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
