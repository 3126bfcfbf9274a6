/*
 * Exposes user-account operations (profile, seller partnership and levels, password, phone change,
 * ban reasons and paying to lift a ban) to the UI as observable results. Each public method builds
 * a request for one injected use case and passes both to convertRxToLiveData on its own private
 * result holder. The UI observes that outcome through a paired read-only property. The holders
 * share no state, so each operation's result stays apart from the others.
 */
package ir.zentevia.presentation.user

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.usecase.ConfirmChangedPhoneNumberUseCase
import ir.zentevia.domain.auth.usecase.GetConfirmCodeUseCase
import ir.zentevia.domain.auth.usecase.GetConfirmCodeUseCaseParams
import ir.zentevia.domain.payment.usecase.PayToLiftUserBanUseCase
import ir.zentevia.domain.payment.usecase.PayToLiftUserBanUseCaseParams
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.ChangePasswordUseCase
import ir.zentevia.domain.user.usecase.GetListReasonBanUserUseCase
import ir.zentevia.domain.user.usecase.GetListReasonBanUserUseCaseParams
import ir.zentevia.domain.user.usecase.GetListSellerLevelsUseCase
import ir.zentevia.domain.user.usecase.GetListSellerLevelsUseCaseParams
import ir.zentevia.domain.user.usecase.GetSellerPartnershipInfoUseCase
import ir.zentevia.domain.user.usecase.GetSellerPartnershipInfoUseCaseParams
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.domain.user.usecase.UpdatePhoneNumberUseCase
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * Hilt supplies the nine use cases through the constructor. Each use case is used by exactly one
 * method below.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    private val getSellerPartnershipInfoUseCase: GetSellerPartnershipInfoUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val getConfirmCodeUseCase: GetConfirmCodeUseCase,
    private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase,
    private val confirmChangedPhoneNumberUseCase: ConfirmChangedPhoneNumberUseCase,
    private val getListReasonBanUserUseCase: GetListReasonBanUserUseCase,
    private val payToLiftUserBanUseCase: PayToLiftUserBanUseCase,
    private val getListSellerLevelsUseCase: GetListSellerLevelsUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,

    ) : BaseViewModel() {

    /**
     * Each private mutable holder is exposed as a public property that refers to the same object
     * but is typed as ResultLiveData. Only this class writes results, and callers can only observe
     * them.
     */
    private val userInfoLiveData = ResultMutableLiveData<UserInfoEntity>()
    val infoUser: ResultLiveData<UserInfoEntity> = userInfoLiveData

    private val sellerLevelsLiveData = ResultMutableLiveData<ArrayList<UserModel.ItemSellerLevels>>()
    val listSellerLevels: ResultLiveData<ArrayList<UserModel.ItemSellerLevels>> = sellerLevelsLiveData

    private val payToLiftBanLiveData = ResultMutableLiveData<String>()
    val payToLiftUserBan: ResultLiveData<String> = payToLiftBanLiveData

    private val reasonBanLiveData = ResultMutableLiveData<ArrayList<UserModel.ItemReasonBan>>()
    val listReasonBan: ResultLiveData<ArrayList<UserModel.ItemReasonBan>> = reasonBanLiveData

    private val confirmChangedPhoneLiveData = ResultMutableLiveData<String>()
    val confirmChangedPhoneNumber: ResultLiveData<String> = confirmChangedPhoneLiveData

    private val updatePhoneLiveData = ResultMutableLiveData<String>()
    val updatePhoneNumber: ResultLiveData<String> = updatePhoneLiveData

    private val partnershipLiveData = ResultMutableLiveData<UserModel.ItemPartnership>()
    val infoSellerPartnership: ResultLiveData<UserModel.ItemPartnership> = partnershipLiveData

    private val changePasswordLiveData = ResultMutableLiveData<String>()
    val changePassword: ResultLiveData<String> = changePasswordLiveData

    private val confirmCodeLiveData = ResultMutableLiveData<String>()
    val confirmCode: ResultLiveData<String> = confirmCodeLiveData

    /**
     * Kotlin lets a function and a property share a name. Calling changePassword(body) starts the
     * request, while reading changePassword gives the result stream. The same applies to
     * confirmChangedPhoneNumber, updatePhoneNumber and payToLiftUserBan.
     */
    fun changePassword(body: UserModel.BodyPassword) {
        changePasswordLiveData.convertRxToLiveData(body, changePasswordUseCase)
    }

    /**
     * The body is forwarded as given, and its outcome is published only on
     * confirmChangedPhoneNumber.
     */
    fun confirmChangedPhoneNumber(body: AuthModel.BodyConfirmChangedPhoneNumber) {
        confirmChangedPhoneLiveData.convertRxToLiveData(body, confirmChangedPhoneNumberUseCase)
    }

    fun getUserInfo() {
        // The caller passes nothing here, because the params object is fixed.
        userInfoLiveData.convertRxToLiveData(GetUserInfoUseCaseParams(""), getUserInfoUseCase)
    }

    /**
     * The id is wrapped in PayToLiftUserBanUseCaseParams, and any String result is delivered
     * through payToLiftUserBan.
     */
    fun payToLiftUserBan(id: Long) {
        payToLiftBanLiveData.convertRxToLiveData(
            PayToLiftUserBanUseCaseParams(id),
            payToLiftUserBanUseCase
        )
    }

    /**
     * A null idOfUser is not rejected here. It is packed into BodyUpdatePhone alongside the phone
     * number as received.
     */
    fun updatePhoneNumber(idOfUser: Long?, phoneNumber: String) {
        updatePhoneLiveData.convertRxToLiveData(
            UserModel.BodyUpdatePhone(idOfUser, phoneNumber),
            updatePhoneNumberUseCase)
    }

    /**
     * Unlike the parameterless getters, this one needs a non-null user id.
     */
    fun getConfirmCode(userId: Long) {
        confirmCodeLiveData.convertRxToLiveData(GetConfirmCodeUseCaseParams(userId), getConfirmCodeUseCase)
    }

    /**
     * The result is typed as UserModel.ItemPartnership and is delivered through
     * infoSellerPartnership.
     */
    fun getInfoSellerPartnership() {
        partnershipLiveData.convertRxToLiveData(
            GetSellerPartnershipInfoUseCaseParams(""),
            getSellerPartnershipInfoUseCase
        )
    }

    /**
     * Repeated calls write into the same reasonBanLiveData holder, which listReasonBan exposes.
     */
    fun getListReasonBan() {
        reasonBanLiveData.convertRxToLiveData(
            GetListReasonBanUserUseCaseParams(""),
            getListReasonBanUserUseCase
        )
    }

    /**
     * As with the other parameterless getters, the request is fixed and the list arrives through
     * listSellerLevels.
     */
    fun getListSellerLevels() {
        sellerLevelsLiveData.convertRxToLiveData(
            GetListSellerLevelsUseCaseParams(""),
            getListSellerLevelsUseCase
        )
    }
}
