/*
 * Forwards each dispute request to DisputeApi and turns the reply into a Single of ResultState.
 * Reads use fetchPagination, fetchObject or fetchList, depending on whether a page, a single item
 * or a plain list comes back. Actions that only report an outcome go through call and yield a
 * String result. Domain bodies are converted with toData before sending, unless only an id, filter
 * or page number is passed.
 */
package ir.zentevia.data.dispute.repository

import android.content.res.Resources

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.dispute.entity.toData
import ir.zentevia.data.dispute.remote.DisputeApi
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository

import java.util.ArrayList

import javax.inject.Inject

/**
 * Holds only the API and Resources, which is passed to every helper call; with no other state, the
 * methods are independent and can run in any order.
 */
class DisputeRepositoryImpl @Inject constructor(
    private val api: DisputeApi,
    private val resources: Resources
) : DisputeRepository {


    /**
     * Only the filter and page number are taken from the body, so fetching the next page means
     * passing a new pageNumber.
     */
    override fun getListDisputes(body: DisputeModel.BodyList): Single<ResultState<ArrayList<DisputeModel.ItemList>>> =
        api.getListDisputes(body.filter, body.pageNumber)
            .fetchPagination(resources)

    /**
     * The match is exact and case-sensitive: "BUYER" selects the buyer endpoint, while "SELLER",
     * "buyer", an empty string or any other value all go to the seller endpoint.
     */
    override fun submitReferralOfDisputeToEsam(body: DisputeModel.BodyReferral): Single<ResultState<String>> =
        if (body.referralBy == "BUYER")
            api.submitReferralOfDisputeToEsamByBuyer(body.id)
                .call(resources)
        else api.submitReferralOfDisputeToEsamBySeller(body.id)
            .call(resources)

    override fun confirmReturnProductSeller(body: DisputeModel.BodyConfirmReturn): Single<ResultState<String>> =
        api.confirmReturnProductSeller(body.toData())
            .call(resources)

    /**
     * This is a single-item lookup, so it uses fetchObject rather than fetchList.
     */
    override fun getDetailsDispute(id: Long): Single<ResultState<DisputeModel.ItemDetail>> =
        api.getDetailsDispute(id)
            .fetchObject(resources)

    override fun getListDisputeMovieLinks(disputeId: Long): Single<ResultState<ArrayList<DisputeModel.ItemMovie>>> =
        api.getListDisputeMovieLinks(disputeId)
            .fetchList(resources)

    override fun getListDisputePics(id: Long): Single<ResultState<ArrayList<DisputeModel.ItemPic>>> =
        api.getListDisputePics(id).fetchList(resources)

    override fun getListDisputeStatistics(): Single<ResultState<ArrayList<DisputeModel.ItemStatistics>>> =
        api.getListDisputeStatistics().fetchList(resources)

    override fun getListOfDisputesChats(id: Long): Single<ResultState<ArrayList<DisputeModel.ItemChat>>> =
        api.getListOfDisputesChats(id).fetchList(resources)

    /**
     * Write actions share one shape: convert with toData, send, and let call wrap the outcome as
     * ResultState<String>.
     */
    override fun saveReceiptDispute(body: DisputeModel.BodySaveDispute): Single<ResultState<String>> =
        api.saveReceiptDispute(body.toData())
            .call(resources)

    override fun sendDisputeMessage(body: DisputeModel.BodyChat): Single<ResultState<String>> =
        api.sendDisputeMessage(body.toData())
            .call(resources)

    override fun sendDisputeMovieLinks(body: DisputeModel.BodyMovie): Single<ResultState<String>> =
        api.sendDisputeMovieLinks(body.toData())
            .call(resources)

    override fun sendDisputeResolveByBuyer(body: DisputeModel.BodyResolve): Single<ResultState<String>> =
        api.sendDisputeResolveByBuyer(body.toData())
            .call(resources)

    override fun sendPicDispute(body: DisputeModel.BodyPic): Single<ResultState<String>> =
        api.sendPicDispute(body.toData())
            .call(resources)

    override fun submitAcceptDisputeToBuyerRequest(body: DisputeModel.BodyAcceptDispute): Single<ResultState<String>> =
        api.submitAcceptDisputeToBuyerRequest(body.toData())
            .call(resources)

    override fun submitReduceAmountToResolveDisputeByBuyer(body: DisputeModel.BodyReduceAmount): Single<ResultState<String>> =
        api.submitReduceAmountToResolveDisputeByBuyer(body.toData())
            .call(resources)

}
