/*
 * Exposes login, weak-password change, coupon and registration calls to the UI, plus a relayed
 * view of the shared account information. Most actions pass a repository call together with a
 * private mutable holder to the inherited convertObservableToLiveData, and the holder is published
 * read-only. Registration instead runs in viewModelScope and exposes the repository's own
 * LiveData. The user-info mediator is wired in init, so it observes the account repository for the
 * whole life of the view model.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.UserInfoWrapper
import ir.zentevia.app.model.body.ChangeWeakPasswordBody
import ir.zentevia.app.model.body.LoginValidationBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BodyRegister
import ir.zentevia.app.model.response.GetCouponResponse
import ir.zentevia.app.model.response.LoginResponse
import ir.zentevia.app.model.response.RegisterResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.ResponseWrapper
import ir.zentevia.app.repository.AccountInfoRepo
import ir.zentevia.app.repository.LoginRepo
import kotlinx.coroutines.launch

class LoginVM(repo: LoginRepo, accountInfoRepo: AccountInfoRepo) : BaseViewModel<LoginRepo>(repo) {

    private val _login = ResponseMutableLiveData<LoginResponse>()
    val login: ResponseLiveData<LoginResponse> = _login
    /**
     * grantType defaults to "password". Results of both this and loginViaGoogle land in the same
     * _login holder, so one observer of login sees the outcome of either path.
     */
    fun login(body: LoginValidationBody, grantType: String = "password") {
        convertObservableToLiveData(repo.login(body, grantType), _login)
    }

    fun loginViaGoogle(username: String, password: String, grantType: String = "password") {
        convertObservableToLiveData(repo.loginViaGoogle(username, password, grantType), _login)
    }

    private val _changeWeakPassword = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val changeWeakPassword: ResponseLiveData<BaseAPIResponse<*>> = _changeWeakPassword
    fun changeWeakPassword(body: ChangeWeakPasswordBody) {
        convertObservableToLiveData(repo.changeWeakPassword(body), _changeWeakPassword)
    }

    private val _checkForActiveCoupon = ResponseMutableLiveData<BaseAPIResponse<String>>()
    val checkForActiveCoupon: ResponseLiveData<BaseAPIResponse<String>> = _checkForActiveCoupon
    fun checkForActiveCoupon() {
        convertObservableToLiveData(repo.checkForActiveCoupon(), _checkForActiveCoupon)
    }

    private val _getCoupon = ResponseMutableLiveData<BaseAPIResponse<GetCouponResponse>>()
    val getCoupon: ResponseLiveData<BaseAPIResponse<GetCouponResponse>> = _getCoupon
    fun getCoupon(couponId: Long) {
        convertObservableToLiveData(repo.getCoupon(couponId), _getCoupon)
    }

    val register: ResponseLiveData<RegisterResponse> = repo.register
    /**
     * The coroutine's result is not used here. Outcomes surface through register, which is the
     * repository's LiveData rather than a holder owned by this class.
     */
    fun register(body: BodyRegister) {
        viewModelScope.launch {
            repo.register(body)
        }
    }

    val userInfo = MediatorLiveData<ResponseWrapper<UserInfoWrapper>>()

    init {
        userInfo.addSource(accountInfoRepo.userInfo, object : Observer<ResponseWrapper<UserInfoWrapper>> {
            override fun onChanged(it: ResponseWrapper<UserInfoWrapper>?) {
                // Translates each repository state into a wrapper with opaque loading. An error is
                // forwarded only when errorIfNotHandled yields one, so an already-handled error
                // leaves the last value in place.
                when (it!!.status) {
                    ResponseStatus.LOADING -> {
                        userInfo.value = ResponseWrapper.loading(ResponseLoading.OPAQUE)
                    }
                    ResponseStatus.ERROR -> {
                        it.errorIfNotHandled?.let { error ->
                            userInfo.value = ResponseWrapper.error(error, ResponseLoading.OPAQUE)
                        }

                    }
                    ResponseStatus.SUCCESS -> {
                        userInfo.value = ResponseWrapper.success(it.apiResponse!!)
                    }
                }
            }

        })

    }

}
