/*
 * Declares the payment operations the payment use cases rely on, and each use case calls exactly
 * one of these methods through constructor injection. Every method returns an RxJava Single of
 * ResultState wrapping its payload, so callers read the outcome from that wrapper.
 */
package ir.zentevia.domain.payment.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import java.util.ArrayList

interface PaymentRepository {

    fun getInfoPaymentProduct(body: PaymentModel.BodyPaidProduct): Single<ResultState<PaymentModel.ItemPaidProduct>>

    fun changePrimaryBankAccount(body: PaymentModel.BodyPrimaryAccount): Single<ResultState<Int>>

    /**
     * Bills come back one page per call, and the caller picks the page.
     */
    fun getListOfBills(pageNumber: Int): Single<ResultState<ArrayList<PaymentModel.ItemBill>>>

    fun submitAccountRecharge(body: PaymentModel.BodyAccountRecharge): Single<ResultState<String>>

    /**
     * This submit yields a ConditionalResponse rather than the String that the other submits
     * return.
     */
    fun submitReplySellerToDelayPay(body: PaymentModel.BodyReplyPay): Single<ResultState<ConditionalResponse>>

    /**
     * This takes only a Long id instead of a request body object.
     */
    fun payToLiftUserBan(id: Long): Single<ResultState<String>>

    fun getListNameBanks(): Single<ResultState<ArrayList<PaymentModel.ItemBank>>>

    fun getListOfBankAccounts(): Single<ResultState<ArrayList<PaymentModel.ItemAccount>>>

    fun submitBankAccount(body: PaymentModel.BodyBankAccount): Single<ResultState<String>>

    fun submitToWithdrawFromAccount(body: PaymentModel.BodyWithdraw): Single<ResultState<String>>

    fun submitRefundPostMoneyToBuyer(body: PaymentModel.BodyRefund): Single<ResultState<String>>
}
