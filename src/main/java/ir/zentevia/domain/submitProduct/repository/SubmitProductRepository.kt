/*
 * Declares the data contract behind product submission: catalogue lookups, drafts, prices, photos
 * and item creation. Every method returns an RxJava Single of a ResultState, so each call yields
 * one result for its subscriber. Use cases such as the draft, price and commission ones each
 * forward to exactly one method here. The interface keeps no state and fixes no call order.
 */
package ir.zentevia.domain.submitProduct.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

interface SubmitProductRepository {
    /**
     * Takes a category id, while getListPrices and getDraft take an item id; both are plain Long,
     * so passing the wrong kind of id still compiles.
     */
    fun getProductStatuses(catId: Long): Single<ResultState<ArrayList<SubmitProductModel.ProductStatus>>>
    fun getListPrices(itemId: Long): Single<ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>>
    fun getListShippingMethods(): Single<ResultState<ArrayList<SubmitProductModel.ShippingMethods>>>
    fun submitItem(body: SubmitProductModel.BodySubmitItem): Single<ResultState<SubmitProductModel.SubmitItem>>
    fun validateBarcode(body: SubmitProductModel.BodyValidateBarcode): Single<ResultState<SubmitProductModel.ValidateBarcode>>
    fun removeDraftProduct(id: Long): Single<ResultState<String>>
    fun removePrice(id: Long): Single<ResultState<String>>
    fun submitPriceAsDefault(id:Long): Single<ResultState<String>>

    fun getDraft(itemId: Long): Single<ResultState<SubmitProductModel.Draft>>
    fun getListDraft(): Single<ResultState<ArrayList<SubmitProductModel.ListDraft>>>
    fun getListAttributeValues(attributeId: Long): Single<ResultState<ArrayList<SubmitProductModel.FilterAttributeValue>>>

    fun calculateCommissionToConfirm(body: SubmitProductModel.BodyCommission): Single<ResultState<SubmitProductModel.Commission>>
    fun getListWeight(catId: Long): Single<ResultState<ArrayList<SubmitProductModel.Weight>>>

    fun uploadPhoto(body: SubmitProductModel.BodyUploadItemPhoto): Single<ResultState<ArrayList<String>>>
    fun removePhoto(body: SubmitProductModel.BodyRemovePhoto): Single<ResultState<Int>>
    fun uploadMultiPhoto(body: List<SubmitProductModel.BodyUploadItemPhoto>): Single<ResultState<ArrayList<String>>>
    /**
     * Emits a list of SellMethodPrices, the same type getListPrices returns, rather than just the
     * one saved price.
     */
    fun submitPrice(body: SubmitProductModel.BodySavePrice): Single<ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>>

    fun getCalculatePostPrice(weight:Int): Single<ResultState<SubmitProductModel.CalculatePostPrice>>


    fun createNewItem(body: SubmitProductModel.BodyCreateNewItem): Single<ResultState<SubmitProductModel.CreateNewItemWrapper>>
    /**
     * Takes an untyped map instead of a body class, so key names and value types are not checked
     * at compile time.
     */
    fun submitToDraft(body: HashMap<String, Any>): Single<ResultState<SubmitProductModel.SubmitToDraft>>
    /**
     * Shares the ResumeItemWrapper result with getDraftFromSold and createDraftFromReadyToSell.
     */
    fun getResumeItem(body: SubmitProductModel.BodyResume): Single<ResultState<SubmitProductModel.ResumeItemWrapper>>
    fun getDraftFromSold(body: SubmitProductModel.BodyCreateDraftFromSold): Single<ResultState<SubmitProductModel.ResumeItemWrapper>>
    fun createDraftFromReadyToSell(body: SubmitProductModel.BodyCreateDraftFromReadyToSell): Single<ResultState<SubmitProductModel.ResumeItemWrapper>>

}
