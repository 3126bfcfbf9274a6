/*
 * Implements PaymentRepository on top of PaymentApi. Domain request models are turned into data
 * entities with toData, and each API Single is converted into a ResultState by shared extensions
 * (fetchObject, fetchList, fetchPagination, call) that receive Resources. Only the paid-item
 * lookup combines two requests, zipping their validated results into one domain object.
 */
package ir.zentevia.data.payment.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.payment.entity.toData
import ir.zentevia.data.payment.entity.toDomain
import ir.zentevia.data.payment.remote.PaymentApi
import ir.zentevia.domain.payment.entity.PaymentModel.BodyAccountRecharge
import ir.zentevia.domain.payment.entity.PaymentModel.BodyBankAccount
import ir.zentevia.domain.payment.entity.PaymentModel.BodyPaidProduct
import ir.zentevia.domain.payment.entity.PaymentModel.BodyPrimaryAccount
import ir.zentevia.domain.payment.entity.PaymentModel.BodyRefund
import ir.zentevia.domain.payment.entity.PaymentModel.BodyReplyPay
import ir.zentevia.domain.payment.entity.PaymentModel.BodyWithdraw
import ir.zentevia.domain.payment.entity.PaymentModel.ItemAccount
import ir.zentevia.domain.payment.entity.PaymentModel.ItemBank
import ir.zentevia.domain.payment.entity.PaymentModel.ItemBill
import ir.zentevia.domain.payment.entity.PaymentModel.ItemPaidProduct
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject
import unnamed.ErrorMessageHelper

/**
 * Resources is passed to every conversion helper. For the paid-item lookup it is paired with
 * R.string.msgFailedApiValidation.
 */
class PaymentRepositoryImpl @Inject constructor(
    private val api: PaymentApi,
    private val resources: Resources,
) : PaymentRepository {

    /**
     * Builds the item request and the buyer-message request, then zips them, so success is emitted
     * only after both complete. If either Single errors, zip errors and no ResultState.success is
     * built. purPayItemIds must be non-empty, because element 0 is read while the Singles are
     * being constructed, before any subscription. The whole body is still sent for the message
     * list. A null messages.data becomes an empty list through orEmpty.
     */
    override fun getInfoPaymentProduct(body: BodyPaidProduct): Single<ResultState<ItemPaidProduct>> = Single.zip(
        ErrorMessageHelper.withValidationMessage(
            resources,
            R.string.msgFailedApiValidation,
            "resources.getString(R.st\u2026g.msgFailedApiValidation)",
            api.getInfoPaymentProduct(body.purPayItemIds[0]).validate()
        ),
        ErrorMessageHelper.withValidationMessage(
            resources,
            R.string.msgFailedApiValidation,
            "resources.getString(R.st\u2026g.msgFailedApiValidation)",
            api.getListOfMessagesBuyer(body.toData()).validate()
        )
    ) { product, messages -> ResultState.success(product.data!!.toDomain(messages.data.orEmpty())) }

    /**
     * fetchObject is given a ConditionalResponse built from the request itself. Its flag is true
     * only when answer equals "AcceptReq" exactly, so "RejectReq" or "acceptreq" gives false. The
     * second value is always 0.
     */
    override fun submitReplySellerToDelayPay(body: BodyReplyPay): Single<ResultState<ConditionalResponse>> =
        api.submitReplySellerToDelayPay(body.toData())
            .fetchObject(resources, ConditionalResponse(body.answer == "AcceptReq", 0))


    /**
     * Only idAccount is sent to the server. The Int handed to fetchObject is the request's own
     * position.
     */
    override fun changePrimaryBankAccount(body: BodyPrimaryAccount): Single<ResultState<Int>> =
        api.changePrimaryBankAccount(body.idAccount).fetchObject(resources, body.position)


    /**
     * fetchList yields ArrayList results from the List responses declared in PaymentApi, here and
     * for bank accounts below.
     */
    override fun getListNameBanks(): Single<ResultState<ArrayList<ItemBank>>> =
        api.getListNameBanks().fetchList(resources)


    override fun getListOfBankAccounts(): Single<ResultState<ArrayList<ItemAccount>>> =
        api.getListOfBankAccounts().fetchList(resources)


    /**
     * Invoices go through fetchPagination because this endpoint returns BasePagingResponse. Only
     * the page number varies, since the size is fixed at 50 in the API path.
     */
    override fun getListOfBills(pageNumber: Int): Single<ResultState<ArrayList<ItemBill>>> =
        api.getListOfBills(pageNumber).fetchPagination(resources)

    /**
     * The remaining writes use call, which gives ResultState<String> even though PaymentApi
     * declares an Any payload. Methods that take a domain body convert it with toData before
     * sending.
     */
    override fun payToLiftUserBan(id: Long): Single<ResultState<String>> =
        api.payToLiftUserBan(id).call(resources)


    override fun submitAccountRecharge(body: BodyAccountRecharge): Single<ResultState<String>> =
        api.submitAccountRecharge(body.toData()).call(resources)


    override fun submitBankAccount(body: BodyBankAccount): Single<ResultState<String>> =
        api.submitBankAccount(body.toData()).call(resources)


    override fun submitRefundPostMoneyToBuyer(body: BodyRefund): Single<ResultState<String>> =
        api.submitRefundPostMoneyToBuyer(body.toData()).call(resources)


    override fun submitToWithdrawFromAccount(body: BodyWithdraw): Single<ResultState<String>> =
        api.submitToWithdrawFromAccount(body.toData()).call(resources)

}
