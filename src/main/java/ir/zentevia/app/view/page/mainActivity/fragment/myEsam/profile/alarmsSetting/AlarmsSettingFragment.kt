/*
 * Shows and edits the user's alarm preferences as rows of AlarmCentralItemView, each row offering
 * some of three toggles: email, SMS and in-app notification. onCreate builds the ProfileVM,
 * onCreateView asks it to load the current settings, and observeObservers copies the loaded flags
 * into the rows. Pressing the update button reads the toggles back into an UpdateAlarmsSettingBody
 * and sends it through the same view model. The row-to-field mapping appears twice, once for
 * loading and once for saving, so any added or changed row must be edited in both places.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.alarmsSetting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.UpdateAlarmsSettingBody
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.customView.alarmCentralItem.AlarmCentralItemView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton

class AlarmsSettingFragment : MainActivityBaseFragment() {
    /**
     * Assigned in onCreate. Touching it before then throws UninitializedPropertyAccessException,
     * so onCreateView and observeObservers rely on onCreate having run first.
     */
    private lateinit var viewModel: ProfileVM

    /**
     * Layout resource that holds the update button and every AlarmCentralItemView row looked up
     * below by id.
     */
    override val layout: Int
        get() {
        return R.layout.fragment_alarms_setting
    }

    /**
     * Title shown for this screen.
     */
    override var titleRes: Int? = R.string.alarm_central

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider is given the fragment as its owner, so the view model is kept across
        // configuration changes for this fragment only. The repository receives the access token
        // once, when the view model is first created.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(ProfileVM::class.java, ProfileRepo(getAccessToken()))
        ).get(ProfileVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Each click reads whatever the toggles show at that moment. Nothing stops repeated
        // clicks, so every press sends another update.
        rootView.findViewById<EsButton>(R.id.btnUpdate).setOnClickListener {
            updateAlarmsSetting()
        }

        // Starts the load. The result comes back through the alarmsSetting LiveData observed in
        // observeObservers, not from this call.
        viewModel.alarmsSetting()
    }

    /**
     * Registers both observers with this fragment as lifecycle owner. Both handlers find rows
     * through the root view.
     */
    override fun observeObservers() {
        // If the root view is null, neither observer is registered, so loaded settings are never
        // shown and no success toast appears.
        getRootView()?.let { rootView ->
            viewModel.alarmsSetting.observeResponse(this) {
                // A response with null data leaves every toggle as it was. Only the channels named
                // below are set, and a row's other toggles keep their layout defaults. For
                // example, sellerWasSoldEmail=true with sellerWasSoldSms=false shows email on and
                // SMS off in the acSellerSold row.
                it.data?.let { alarmsSetting ->
                    rootView.findViewById<AlarmCentralItemView>(R.id.acDoNotSendAllEmails)
                        .setSMSChecked(alarmsSetting.unsubscribeAll)

                    // One of the rows that sets all three channels. Most rows set only one or two.
                    rootView.findViewById<AlarmCentralItemView>(R.id.acSellerSold).apply {
                        setEmailChecked(alarmsSetting.sellerWasSoldEmail)
                        setSMSChecked(alarmsSetting.sellerWasSoldSms)
                        setNotifChecked(alarmsSetting.sellerWasSoldNotify)
                    }

                    rootView.findViewById<AlarmCentralItemView>(R.id.acSellerDidNotSell)
                        .setEmailChecked(alarmsSetting.sellerWasNotSoldEmail)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acSellerLowerRequest).apply {
                        setEmailChecked(alarmsSetting.sellerLowerRequestEmail)
                        setSMSChecked(alarmsSetting.sellerLowerRequestSms)
                        setNotifChecked(alarmsSetting.sellerLowerRequestNotify)
                    }

                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserFeedback)
                        .setEmailChecked(alarmsSetting.sellerPurchaserSavedFeedback)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acSellerAskQuestion)
                        .setEmailChecked(alarmsSetting.sellerAskQuestion)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acSellerEndItemSell)
                        .setEmailChecked(alarmsSetting.sellerEndItemSell)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserSayThanks)
                        .setSMSChecked(alarmsSetting.purchaserSayThanksForPaymentSms)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserWon).apply {
                        setEmailChecked(alarmsSetting.purchaserHaveWonEmail)
                        setSMSChecked(alarmsSetting.purchaserHaveWonSms)
                        setNotifChecked(alarmsSetting.purchaserHaveWonNotify)
                    }

                    // Only the email flag exists for this event, so the row's SMS and notification
                    // toggles are not filled in here.
                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserNewHigherBid)
                        .setEmailChecked(alarmsSetting.purchaserNewBidderBidHigherEmail)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserConfirmLowerPrice)
                        .apply {
                            setEmailChecked(alarmsSetting.purchaserConfirmLowerPriceEmail)
                            setSMSChecked(alarmsSetting.purchaserConfirmLowerPriceSms)
                        }

                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserReturnPrice).apply {
                        setEmailChecked(alarmsSetting.purchaserReturnPriceEmail)
                        setSMSChecked(alarmsSetting.purchaserReturnPriceSms)
                        setNotifChecked(alarmsSetting.purchaserReturnPriceNotify)
                    }

                    // Email and notification only. This row has no SMS field.
                    rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaser15MinAlarm).apply {
                        setEmailChecked(alarmsSetting.purchaserAuction15minAlarmEmail)
                        setNotifChecked(alarmsSetting.purchaserAuction15minAlarmNotify)
                    }

                    rootView.findViewById<AlarmCentralItemView>(R.id.acSendByDelay).apply {
                        setEmailChecked(alarmsSetting.purchaserDelayPostRequestEmail)
                        setNotifChecked(alarmsSetting.purchaserDelayPostRequestNotify)
                    }

                    rootView.findViewById<AlarmCentralItemView>(R.id.acPrivateProductForYou)
                        .apply {
                            setEmailChecked(alarmsSetting.purchaserPrivateItemEmail)
                            setNotifChecked(alarmsSetting.purchaserPrivateItemNotify)
                        }

                    // Notification only. This is the single row whose one loaded flag is the
                    // in-app notification.
                    rootView.findViewById<AlarmCentralItemView>(R.id.acAddFeedback)
                        .setNotifChecked(alarmsSetting.purchaserSaveFeedbackNotify)

                    rootView.findViewById<AlarmCentralItemView>(R.id.acBirthday).apply {
                        setEmailChecked(alarmsSetting.publicHappyBirthdayEmail)
                        setSMSChecked(alarmsSetting.publicHappyBirthdaySms)
                    }

                    // Last row. Its email toggle mirrors publicSendFollowSearch, which
                    // updateAlarmsSetting reads back the same way.
                    rootView.findViewById<AlarmCentralItemView>(R.id.acFollowSearch)
                        .setEmailChecked(alarmsSetting.publicSendFollowSearch)
                }
            }

            // The response data is not used. The toast appears whenever observeResponse calls this
            // block after an update.
            viewModel.updateAlarmSetting.observeResponse(this) {
                showToast(R.string.update_alarm_central_successfully)
            }
        }
    }

    /**
     * Builds the update request from the rows' current toggle states, using the same
     * field-to-channel mapping as the loading code. Any field of UpdateAlarmsSettingBody not
     * assigned here keeps its default value. If the root view is null, nothing is sent.
     */
    private fun updateAlarmsSetting() {
        getRootView()?.let { rootView ->
            val body = UpdateAlarmsSettingBody()

            // apply is used only to call the row's getters without a qualifier. The row itself is
            // not changed.
            rootView.findViewById<AlarmCentralItemView>(R.id.acDoNotSendAllEmails).apply {
                body.unsubscribeAll = isSmsChecked()
            }

            // If nothing was toggled since loading, these three values match what the server sent,
            // so the request echoes the stored settings back.
            rootView.findViewById<AlarmCentralItemView>(R.id.acSellerSold).apply {
                body.sellerWasSoldEmail = isEmailChecked()
                body.sellerWasSoldSms = isSmsChecked()
                body.sellerWasSoldNotify = isNotifChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acSellerDidNotSell).apply {
                body.sellerWasNotSoldEmail = isEmailChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acSellerLowerRequest).apply {
                body.sellerLowerRequestEmail = isEmailChecked()
                body.sellerLowerRequestSms = isSmsChecked()
                body.sellerLowerRequestNotify = isNotifChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserFeedback).apply {
                body.sellerPurchaserSavedFeedback = isEmailChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acSellerAskQuestion).apply {
                body.sellerAskQuestion = isEmailChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acSellerEndItemSell).apply {
                body.sellerEndItemSell = isEmailChecked()
            }

            // Only the SMS toggle is read here, matching the single flag set for this row when
            // loading.
            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserSayThanks).apply {
                body.purchaserSayThanksForPaymentSms = isSmsChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserWon).apply {
                body.purchaserHaveWonEmail = isEmailChecked()
                body.purchaserHaveWonSms = isSmsChecked()
                body.purchaserHaveWonNotify = isNotifChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserNewHigherBid).apply {
                body.purchaserNewBidderBidHigherEmail = isEmailChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserConfirmLowerPrice).apply {
                body.purchaserConfirmLowerPriceEmail = isEmailChecked()
                body.purchaserConfirmLowerPriceSms = isSmsChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaserReturnPrice).apply {
                body.purchaserReturnPriceEmail = isEmailChecked()
                body.purchaserReturnPriceSms = isSmsChecked()
                body.purchaserReturnPriceNotify = isNotifChecked()
            }

            // The SMS toggle, if the row shows one, is ignored because the body has no matching
            // field.
            rootView.findViewById<AlarmCentralItemView>(R.id.acPurchaser15MinAlarm).apply {
                body.purchaserAuction15minAlarmEmail = isEmailChecked()
                body.purchaserAuction15minAlarmNotify = isNotifChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acSendByDelay).apply {
                body.purchaserDelayPostRequestEmail = isEmailChecked()
                body.purchaserDelayPostRequestNotify = isNotifChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acPrivateProductForYou).apply {
                body.purchaserPrivateItemEmail = isEmailChecked()
                body.purchaserPrivateItemNotify = isNotifChecked()
            }

            // Notification only, as when loading.
            rootView.findViewById<AlarmCentralItemView>(R.id.acAddFeedback).apply {
                body.purchaserSaveFeedbackNotify = isNotifChecked()
            }

            rootView.findViewById<AlarmCentralItemView>(R.id.acBirthday).apply {
                body.publicHappyBirthdayEmail = isEmailChecked()
                body.publicHappyBirthdaySms = isSmsChecked()
            }

            // Email toggle only, as when loading.
            rootView.findViewById<AlarmCentralItemView>(R.id.acFollowSearch).apply {
                body.publicSendFollowSearch = isEmailChecked()
            }

            // Sends the assembled body. Success is reported through the updateAlarmSetting
            // observer's toast, not by this call.
            viewModel.updateAlarmSetting(body)
        }
    }
}
