/*
 * Wraps InvoiceApi calls for the user's balance, bank accounts, charging, withdrawal and seller
 * discount status, and publishes each outcome into a public ResponseMutableLiveData that UI code
 * observes. The simple endpoints hand the pending call and its target live data to the inherited
 * sendDataToUI. bankAccounts, sellInfo and sellInfo2 instead await several calls in sequence. They
 * first post OPAQUE loading, then either an error with an early return or a single success value.
 * Every method builds a fresh InvoiceApi through createApi and sends the token inherited from
 * BaseAuthRepo. sellInfo and sellInfo2 both write into the same sellInfo live data.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.InvoiceApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.AddBankAccountBody
import ir.zentevia.app.model.body.ChargeAccountBody
import ir.zentevia.app.model.body.WithdrawFromAccountBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.DiscountInfoResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.SellInfoResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse
import ir.zentevia.app.model.response.myEsam.BankNameResponse
import ir.zentevia.app.model.response.myEsam.UserBankAccountResponse
import ir.zentevia.app.model.wrapper.sellInfoWrapper.DiscountInfoModel
import ir.zentevia.app.model.wrapper.sellInfoWrapper.SellInfoWrapper
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess

/**
 * The constructor token is not stored here; it goes to BaseAuthRepo, and the methods read the
 * inherited token on every request.
 */
class InvoiceRepo(token: String) : BaseAuthRepo(token) {

    val allAmount: ResponseMutableLiveData<BaseAPIResponse<AllAmountResponse>> =
        ResponseMutableLiveData()
    val withdrawFromAccount: ResponseMutableLiveData<BaseAPIResponse<*>> = ResponseMutableLiveData()
    val chargeAccount: ResponseMutableLiveData<BaseAPIResponse<String>> = ResponseMutableLiveData()
    /**
     * Written by both sellInfo and sellInfo2, so an observer cannot tell which path produced a
     * given SellInfoWrapper.
     */
    val sellInfo: ResponseMutableLiveData<SellInfoWrapper> = ResponseMutableLiveData()
    val bankAccounts: ResponseMutableLiveData<List<UserBankAccountResponse>> =
        ResponseMutableLiveData()
    /**
     * Carries the list position passed to changePrimaryBankAccount, not data from the server.
     */
    val changePrimaryBankAccount: ResponseMutableLiveData<Int> = ResponseMutableLiveData()
    val addBankAccount: ResponseMutableLiveData<BaseAPIResponse<*>> =
        ResponseMutableLiveData()
    val bankNames: ResponseMutableLiveData<BaseAPIResponse<List<BankNameResponse>>> =
        ResponseMutableLiveData()

    suspend fun addBankAccount(body: AddBankAccountBody) {
        sendDataToUI(
            createApi(InvoiceApi::class.java).getAddBankAccount(token, body),
            addBankAccount
        )
    }

    suspend fun allAmount() {
        sendDataToUI(
            createApi(InvoiceApi::class.java).getAllAmount(token),
            allAmount
        )
    }

    /**
     * Fetches bank names before user accounts, then joins the two lists on bankNameId. A failure
     * in either call posts that call's error and stops before the next call. Any thrown exception,
     * including the NullPointerException from a !! on a null body or data, is caught and turned
     * into an error by createErrorFromException.
     */
    suspend fun bankAccounts() {
        try {
            val api = createApi(InvoiceApi::class.java)
            bankAccounts.loading(ResponseLoading.OPAQUE)
            val lBankNames = api.getBankNames(token).await()
            if (!lBankNames.isSuccess) {
                // error!! expects a failed response to carry an error; if it does not, the
                // resulting exception falls into the catch block.
                bankAccounts.error(lBankNames.error!!)
                return
            }
            val lBankAccounts = api.getUserBankAccount(token).await()
            if (!lBankAccounts.isSuccess) {
                bankAccounts.error(lBankAccounts.error!!)
                return
            }
            val accountsList: List<UserBankAccountResponse> = lBankAccounts.body()!!.data!!
            val allBanksList: List<BankNameResponse> = lBankNames.body()!!.data!!
            // fill each account's bank name from the bank list
            for (userAccount in accountsList) {
                // The nested scan makes accounts × banks comparisons. If bank ids repeat, the last
                // match wins, and an account whose bankNameId matches nothing keeps its existing
                // bankName. Example: an account with bankNameId 3 and banks [1, 3] gets bank 3's
                // name on the second comparison.
                for (bank in allBanksList) if (userAccount.bankNameId == bank.bankId) userAccount.bankName =
                    bank.bankName
            }
            // The posted list holds the same account objects returned by the API, now mutated in
            // place.
            bankAccounts.success(accountsList)
        } catch (e: Exception) {
            createErrorFromException(bankAccounts)
        }
    }

    suspend fun bankNames() {
        sendDataToUI(
            createApi(InvoiceApi::class.java).getBankNames(token),
            bankNames
        )
    }

    /**
     * The trailing lambda posts positionInList to changePrimaryBankAccount, so observers receive
     * an Int row position instead of the API response.
     */
    suspend fun changePrimaryBankAccount(bankAccountId: Long, positionInList: Int) {
        sendDataToUI(
            createApi(InvoiceApi::class.java).getChangePrimaryBankAccount(token, bankAccountId),
            changePrimaryBankAccount
        ) { changePrimaryBankAccount.success(positionInList) }
    }

    suspend fun chargeAccount(body: ChargeAccountBody) {
        sendDataToUI(
            createApi(InvoiceApi::class.java).getChargeAccount(token, body),
            chargeAccount
        )
    }

    /**
     * Unlike the other methods, this returns the call without awaiting it or touching any live
     * data, so the caller must handle the result.
     */
    fun getPowerSellerLevels() = createApi(InvoiceApi::class.java).getPowerSellerLevels(token)

    /**
     * Only getSellInfo is checked with isSuccess. The partner info and power seller calls are read
     * leniently: a null body or data just leaves partnerInfo unset and desc empty.
     */
    suspend fun sellInfo() {
        try {
            val sellInfoWrapper: SellInfoWrapper = SellInfoWrapper()
            sellInfo.loading(ResponseLoading.OPAQUE)
            val api = createApi(InvoiceApi::class.java)
            val lSellInfo = api.getSellInfo(token).await()
            if (!lSellInfo.isSuccess) {
                sellInfo.error(lSellInfo.error!!)
                return
            }
            val sellInfoResponse: SellInfoResponse = lSellInfo.body()?.data!!
            sellInfoWrapper.info = sellInfoResponse

            val lPartnerInfo = api.getPartnerInfo(token).await()
            if (lPartnerInfo.body()?.data != null) {
                sellInfoWrapper.partnerInfo = lPartnerInfo.body()?.data
            }

            val lPowerSeller = api.getPowerSellerSituation(token).await()
            val powerSellerSituation = lPowerSeller.body()?.data

            // desc is taken from the first entry's nextLevelDesc, and a null or empty list gives
            // an empty string. Example: a two-entry list yields entry 0's text.
            sellInfoWrapper.desc = if (powerSellerSituation?.isNotEmpty() == true)
                powerSellerSituation[0].nextLevelDesc
            else
                ""

            sellInfoWrapper.enParentClassName = sellInfoResponse.parentClassNameEn
            sellInfoWrapper.faParentClassName = sellInfoResponse.parentClassNameFa
            sellInfoWrapper.subClassCode = sellInfoResponse.subClassCode
            sellInfoWrapper.discountPercentage = sellInfoResponse.discountPercentage
            // A null list is stored as empty, so this field is never set to null here.
            sellInfoWrapper.powerSellerSituation = powerSellerSituation ?: listOf()
            sellInfo.success(sellInfoWrapper)

        } catch (e: Exception) {
            // Only this method prints the stack trace before converting the exception.
            e.printStackTrace()
            createErrorFromException(sellInfo)
        }
    }

    /**
     * A stricter variant in which every call must pass isSuccess. A partner stops after partner
     * info; a non-partner gets its discount info turned into ten DiscountInfoModel rows.
     */
    suspend fun sellInfo2() {

        try {
            val sellInfoWrapper: SellInfoWrapper = SellInfoWrapper()
            sellInfo.loading(ResponseLoading.OPAQUE)
            val api = createApi(InvoiceApi::class.java)
            val lSellInfo = api.getSellInfo(token).await()
            if (!lSellInfo.isSuccess) {
                sellInfo.error(lSellInfo.error!!)
                return
            }
            val sellInfoResponse: SellInfoResponse = lSellInfo.body()!!.data!!

            sellInfoWrapper.info = sellInfoResponse


            val infoLPartnerInfo = api.getPartnerInfo(token).await()
            if (!infoLPartnerInfo.isSuccess) {
                sellInfo.error(infoLPartnerInfo.error!!)
                return
            }
            // a partner needs no discount info
            if (infoLPartnerInfo.body()!!.data != null) {
                sellInfoWrapper.partnerInfo = (infoLPartnerInfo.body()!!.data!!)
                // This return leaves only info and partnerInfo set. Class names, desc,
                // discountPercentage and discountInfo are not assigned on this path.
                sellInfo.success(sellInfoWrapper)
                return
            }
            val lDiscountInfo = api.getDisountInfo(token).await()
            if (!lDiscountInfo.isSuccess) {
                sellInfo.error(lDiscountInfo.error!!)
                return
            }
            val discountInfo: DiscountInfoResponse = lDiscountInfo.body()!!.data!!

            // Rows are added in display order. In each one, the third and fourth arguments pair a
            // target field from DiscountInfoResponse with its matching remain or current field.
            val infoList: ArrayList<DiscountInfoModel> =
                ArrayList<DiscountInfoModel>()
            infoList.add(
                DiscountInfoModel(
                    "مجموع مبالغ کالاهای فروخته شده در یکسال گذشته:",
                    "تومان دیگر بفروشید",
                    discountInfo.soldTarget,
                    discountInfo.soldRemain
                )
            )
            infoList.add(
                DiscountInfoModel(
                    "تعداد کالای فروخته شده در یکسال گذشته:",
                    "تومان دیگر بفروشید",
                    discountInfo.sellTargetInLastYear,
                    discountInfo.sellRemainInLastYear
                )
            )
            infoList.add(
                DiscountInfoModel(
                    "درصد امتیاز مثبت خرید و فروش های یکسال گذشته:",
                    "فیدبک مثبت دیگر بگیرید",
                    discountInfo.feedbackTarget,
                    discountInfo.feedbackRemain
                )
            )

            // The four satisfaction rows share minDsrAvrage as their target and set it against
            // dsrQuestion3, 4, 2 and 1 in that order. Each passes false, the same label and true
            // as extra arguments.
            infoList.add(
                DiscountInfoModel(
                    "حداقل میانگین رضایت خریداران از سرعت ارسال کالا:",
                    "",
                    discountInfo.minDsrAvrage,
                    discountInfo.dsrQuestion3,
                    false,
                    "میانگین شما:",
                    true
                )
            )

            infoList.add(
                DiscountInfoModel(
                    "حداقل میانگین رضایت خریداران از کیفیت بسته بندی:",
                    "",
                    discountInfo.minDsrAvrage,
                    discountInfo.dsrQuestion4,
                    false,
                    "میانگین شما:",
                    true
                )
            )

            infoList.add(
                DiscountInfoModel(
                    "حداقل میانگین رضایت خریداران از کیفیت و سرعت پاسخگویی:",
                    "",
                    discountInfo.minDsrAvrage,
                    discountInfo.dsrQuestion2,
                    false,
                    "میانگین شما:",
                    true
                )
            )

            infoList.add(
                DiscountInfoModel(
                    "حداقل میانگین رضایت خریداران از مطابقت کالا با توضیحات:",
                    "",
                    discountInfo.minDsrAvrage,
                    discountInfo.dsrQuestion1,
                    false,
                    "میانگین شما:",
                    true
                )
            )

            infoList.add(
                DiscountInfoModel(
                    "تعداد کالاهای در حال فروش:",
                    "کالای دیگر برای فروش ثبت نمایید",
                    discountInfo.sellingTarget,
                    discountInfo.sellingRemain
                )
            )
            // This row and the next pass false and a trailing label but omit the last argument, so
            // the constructor's default applies.
            infoList.add(
                DiscountInfoModel(
                    "روزهای گذشته از آخرین فروش:",
                    "روز می گذرد",
                    discountInfo.elapsedDaysFromLastSellTarget,
                    discountInfo.elapsedDaysFromLastSellRemain,
                    false,
                    "از تاریخ آخرین فروش شما"
                )
            )
            infoList.add(
                DiscountInfoModel(
                    "روزهای گذشته از ثبت نام:",
                    "روز می گذرد",
                    discountInfo.elapsedDaysFromRegistrationTarget,
                    discountInfo.elapsedDaysFromRegistrationRemain,
                    false,
                    "از تاریخ ثبت نام شما"
                )
            )

            // Only this path sets isPowerSeller and discountInfo; sellInfo fills
            // powerSellerSituation instead.
            sellInfoWrapper.isPowerSeller = discountInfo.isPowerSeller

            sellInfoWrapper.enParentClassName = sellInfoResponse.parentClassNameEn
            sellInfoWrapper.faParentClassName = sellInfoResponse.parentClassNameFa
            sellInfoWrapper.subClassCode = sellInfoResponse.subClassCode
            sellInfoWrapper.desc = discountInfo.desc
            sellInfoWrapper.discountPercentage = sellInfoResponse.discountPercentage
            sellInfoWrapper.discountInfo = infoList
            sellInfo.success(sellInfoWrapper)

        } catch (e: Exception) {
            // Unlike sellInfo, this catch does not print the exception before reporting it.
            createErrorFromException(sellInfo)
        }
    }

    suspend fun withdrawFromAccount(body: WithdrawFromAccountBody) {
        sendDataToUI(
            createApi(InvoiceApi::class.java).getWithdrawFromAccount(token, body),
            withdrawFromAccount
        )
    }
}
