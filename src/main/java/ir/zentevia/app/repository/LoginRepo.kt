/*
 * Wraps the login, registration, coupon and weak-password endpoints. Some results go into a
 * live-data holder and others come back to the caller as RxJava Observables. Registration is a
 * suspend call that first fetches the user's IP from IpApi and puts it on the body before
 * registering. It reports loading, success and error through the register field, using
 * dialog-style loading. Login runs a validation request ahead of the actual login request on the
 * io scheduler, and the remaining methods build a LoginApi per call and return its Observable as
 * is.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.IpApi
import ir.zentevia.app.api.LoginApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.ChangeWeakPasswordBody
import ir.zentevia.app.model.body.LoginValidationBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BodyRegister
import ir.zentevia.app.model.response.GetCouponResponse
import ir.zentevia.app.model.response.LoginResponse
import ir.zentevia.app.model.response.RegisterResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess
import ir.zentevia.app.utility.extension.validate

class LoginRepo : BaseRepo() {

    /**
     * Holds the registration state; the register() parameter shadows this name, so the method
     * reaches the field through this.register.
     */
    val register = ResponseMutableLiveData<RegisterResponse>()

    suspend fun register(register: BodyRegister) {
        try {
            this.register.loading(ResponseLoading.DIALOG)
            val api = createApi<LoginApi>()
            val response = createApi<IpApi>().userIp.await()
            if (response.isSuccess()) {
                val body = response.body()
                // Here register is the BodyRegister parameter; a null IP body makes !! throw, and
                // the catch turns that into an error on the live data.
                register.ip = body?.data!!
                val registerResponse = api.getRegister(register).await()
                if (registerResponse.isSuccess()) {
                    val data = registerResponse.body()
                    this.register.success(data?.data!!)
                } else
                    this.register.error(registerResponse.error!!, ResponseLoading.DIALOG)
            } else
                this.register.error(response.error!!, ResponseLoading.DIALOG)

        } catch (t: Exception) {
            createErrorFromException(this.register, ResponseLoading.DIALOG)
        }
    }

    /**
     * login
     */
    fun login(body: LoginValidationBody, grantType: String): Observable<LoginResponse> {
        val api = createApi<LoginApi>()
        val loginObservable = if (body.phoneNumber.isNotEmpty())
            api.loginViaPhoneNumber(body.phoneNumber, body.password, grantType)
        else if (body.email.isNotEmpty())
            api.loginViaEmail(body.email, body.password, grantType)
        else
            api.loginViaUsername(body.username, body.password, grantType)

        // The chosen login request is only subscribed inside flatMap, after loginValidation emits
        // a value that passes validate().
        return api.loginValidation(body)
                .subscribeOn(Schedulers.io())
                .validate()
                .flatMap { loginObservable.subscribeOn(Schedulers.io()) }
    }

    fun loginViaGoogle(username: String, password: String, grantType: String): Observable<LoginResponse> {
        val api = createApi<LoginApi>()
        // Skips the loginValidation step that login() runs first.
        return api.loginViaUsername(username, password, grantType)
    }

    /**
     * get coupon
     */
    fun getCoupon(id: Long): Observable<BaseAPIResponse<GetCouponResponse>> {
        val api = createApi<LoginApi>()
        // No scheduler is applied here, unlike login(), so the subscriber picks the thread.
        return api.getCoupon(id)
    }

    /**
     * check for active coupon
     */
    fun checkForActiveCoupon(): Observable<BaseAPIResponse<String>> {
        val api = createApi<LoginApi>()
        return api.checkForActiveCoupon()
    }

    /**
     * change weak password
     */
    fun changeWeakPassword(body: ChangeWeakPasswordBody): Observable<BaseAPIResponse<*>> {
        val api = createApi<LoginApi>()
        return api.changeWeakPassword(body)
    }

}
