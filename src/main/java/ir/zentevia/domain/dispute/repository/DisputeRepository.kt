/*
 * Declares the dispute operations that each use case in this package delegates to. Every method
 * returns an RxJava Single of ResultState, so a call emits one value or an error. Reads return an
 * ArrayList or a single detail item, looked up by a Long id or described by a request body. Writes
 * take a request body and return a String result.
 */
package ir.zentevia.domain.dispute.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import java.util.ArrayList

interface DisputeRepository {
    fun getListDisputes(body: DisputeModel.BodyList): Single<ResultState<ArrayList<DisputeModel.ItemList>>>

    fun getDetailsDispute(id: Long): Single<ResultState<DisputeModel.ItemDetail>>

    fun getListDisputePics(
        id: Long
    ): Single<ResultState<ArrayList<DisputeModel.ItemPic>>>

    /**
     * The only read that takes no argument, so it cannot be narrowed to one dispute.
     */
    fun getListDisputeStatistics(): Single<ResultState<ArrayList<DisputeModel.ItemStatistics>>>

    fun saveReceiptDispute(body: DisputeModel.BodySaveDispute): Single<ResultState<String>>

    fun confirmReturnProductSeller(body: DisputeModel.BodyConfirmReturn): Single<ResultState<String>>

    fun sendDisputeResolveByBuyer(body: DisputeModel.BodyResolve): Single<ResultState<String>>

    fun sendDisputeMessage(body: DisputeModel.BodyChat): Single<ResultState<String>>

    /**
     * Keyed by a parameter named disputeId; the pics and chats reads call theirs id.
     */
    fun getListDisputeMovieLinks(disputeId: Long): Single<ResultState<ArrayList<DisputeModel.ItemMovie>>>

    fun getListOfDisputesChats(
        id: Long
    ): Single<ResultState<ArrayList<DisputeModel.ItemChat>>>

    fun sendDisputeMovieLinks(body: DisputeModel.BodyMovie): Single<ResultState<String>>


    fun submitAcceptDisputeToBuyerRequest(body: DisputeModel.BodyAcceptDispute): Single<ResultState<String>>

    fun submitReferralOfDisputeToEsam(body: DisputeModel.BodyReferral): Single<ResultState<String>>
    fun sendPicDispute(body: DisputeModel.BodyPic): Single<ResultState<String>>

    fun submitReduceAmountToResolveDisputeByBuyer(body: DisputeModel.BodyReduceAmount): Single<ResultState<String>>


}
