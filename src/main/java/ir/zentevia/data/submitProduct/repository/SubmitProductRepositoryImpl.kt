/*
 * Implements SubmitProductRepository on top of SubmitProductApi, turning BaseResponse Singles into
 * Singles of ResultState. Simple operations make one API call and pass it through a shared core
 * extension (fetchObject, fetchList, fetchListString or call) with resources. Compound operations
 * start from a first request or a list of bodies and chain mapper objects, most of them built with
 * this repository. Those chains end in ErrorMessageHelper.handleErrors with the msgFailedData
 * string. The class holds only the injected api and resources.
 */
package ir.zentevia.data.submitProduct.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchListString
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.submitProduct.entity.toData
import ir.zentevia.data.submitProduct.remote.SubmitProductApi
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject
import unnamed.ArrayListMapper
import unnamed.CreateDraftMapper
import unnamed.CreateNewItemMapper
import unnamed.DraftItemMapper
import unnamed.DraftResultMapper
import unnamed.ErrorMessageHelper
import unnamed.LoginValidationMapper
import unnamed.NewItemResultMapper
import unnamed.RegisterFlatMapper
import unnamed.RemovePhotoMapper
import unnamed.ResumeItemMapper
import unnamed.ResumeResultMapper
import unnamed.UploadPhotoMapper

class SubmitProductRepositoryImpl @Inject constructor(
    val api: SubmitProductApi,
    private val resources: Resources
) : SubmitProductRepository {

    /**
     * Steps run strictly in sequence, because concatMap on a Single subscribes to the next source
     * only after the previous one succeeds. The first error skips every later mapper and goes
     * straight to handleErrors.
     */
    override fun createDraftFromReadyToSell(body: SubmitProductModel.BodyCreateDraftFromReadyToSell): Single<ResultState<SubmitProductModel.ResumeItemWrapper>> =
        api.getPreRequisites()
            .validate()
            .concatMap(CreateDraftMapper(this, body, 2))
            .concatMap(ResumeItemMapper(this, 6))
            .concatMap(DraftItemMapper(this, 1))
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    override fun createNewItem(body: SubmitProductModel.BodyCreateNewItem): Single<ResultState<SubmitProductModel.CreateNewItemWrapper>> =
        api.getPreRequisites()
            .validate()
            .concatMap(CreateNewItemMapper(this, body, 1))
            .concatMap(NewItemResultMapper(this, body, 1))
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    /**
     * Here DraftItemMapper is built with 0 and runs second, while createDraftFromReadyToSell
     * builds it with 1 and runs it last. These are separate instances and must be edited one by
     * one.
     */
    override fun getDraftFromSold(body: SubmitProductModel.BodyCreateDraftFromSold): Single<ResultState<SubmitProductModel.ResumeItemWrapper>> =
        api.getPreRequisites()
            .validate()
            .concatMap(LoginValidationMapper(this, body, 3))
            .concatMap(DraftItemMapper(this, 0))
            .concatMap(DraftResultMapper(this, 6))
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    override fun getResumeItem(body: SubmitProductModel.BodyResume): Single<ResultState<SubmitProductModel.ResumeItemWrapper>> =
        api.getPreRequisites()
            .validate()
            .concatMap(RegisterFlatMapper(this, body, 3))
            .concatMap(ResumeResultMapper(this, 2))
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    /**
     * Uses map rather than concatMap, so RemovePhotoMapper returns a value from the validated
     * response instead of another Single. It also receives the original domain body.
     */
    override fun removePhoto(body: SubmitProductModel.BodyRemovePhoto): Single<ResultState<Int>> =
        api.removePhoto(body.toData())
            .validate()
            .map(RemovePhotoMapper(body, 4))
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    /**
     * Sends body.body through the same submitToDraft endpoint the plain submitToDraft method uses.
     * LoginValidationMapper runs only once that response passes validate, and here it is given the
     * body before the repository, the reverse of getDraftFromSold.
     */
    override fun submitItem(body: SubmitProductModel.BodySubmitItem): Single<ResultState<SubmitProductModel.SubmitItem>> =
        api.submitToDraft(body.body)
            .validate()
            .concatMap(LoginValidationMapper(body, this, 2))
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    /**
     * concatMapEager subscribes to every inner source up front but emits results in list order, so
     * for bodies A, B and C the output stays A, B, C even if C answers first. toList waits for all
     * of them, so one failure fails the whole batch, and an empty list completes at once with an
     * empty result.
     */
    override fun uploadMultiPhoto(body: List<SubmitProductModel.BodyUploadItemPhoto>): Single<ResultState<ArrayList<String>>> =
        Observable.fromIterable(body)
            .concatMapEager(UploadPhotoMapper(this, 3))
            .toList()
            .map(ArrayListMapper.TO_ARRAY_LIST)
            .let { ErrorMessageHelper.handleErrors(resources, R.string.msgFailedData, "resources.getString(R.string.msgFailedData)", it) }

    /**
     * Unlike the compound flows, the methods from here on run neither validate nor handleErrors
     * here. Turning the response into ResultState is left to fetchObject, fetchList,
     * fetchListString or call.
     */
    override fun getDraft(itemId: Long): Single<ResultState<SubmitProductModel.Draft>> =
        api.getDraft(itemId)
            .fetchObject(resources)

    override fun getListDraft(): Single<ResultState<ArrayList<SubmitProductModel.ListDraft>>> =
        api.getListDraft()
            .fetchList(resources)

    /**
     * No return type is written, so it is inferred from call(resources). If that extension's
     * result type changes, this override's signature changes too, and it must still match the
     * interface; the same holds for uploadPhoto, removePrice and submitPriceAsDefault.
     */
    override fun removeDraftProduct(id: Long) =
        api.removeDraftProduct(id)
            .call(resources)

    override fun submitToDraft(body: HashMap<String, Any>): Single<ResultState<SubmitProductModel.SubmitToDraft>> =
        api.submitToDraft(body)
            .fetchObject(resources)

    override fun uploadPhoto(body: SubmitProductModel.BodyUploadItemPhoto) =
        api.uploadPhoto(body.toData())
            .fetchListString(resources)

    /**
     * The API declares a List, while the declared return type here is an ArrayList, which
     * fetchList has to supply.
     */
    override fun getListWeight(catId: Long): Single<ResultState<ArrayList<SubmitProductModel.Weight>>> =
        api.getListWeight(catId)
            .fetchList(resources)

    override fun getProductStatuses(catId: Long): Single<ResultState<ArrayList<SubmitProductModel.ProductStatus>>> =
        api.getProductStatues(catId)
            .fetchList(resources)

    override fun calculateCommissionToConfirm(body: SubmitProductModel.BodyCommission): Single<ResultState<SubmitProductModel.Commission>> =
        api.calculateCommissionToConfirm(body.toData())
            .fetchObject(resources)

    override fun getListPrices(itemId: Long): Single<ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>> =
        api.getListPrices(itemId)
            .fetchList(resources)

    override fun getCalculatePostPrice(weight: Int): Single<ResultState<SubmitProductModel.CalculatePostPrice>> =
        api.getCalculatePostPrice(weight)
            .fetchObject(resources)

    override fun getListAttributeValues(attributeId: Long): Single<ResultState<ArrayList<SubmitProductModel.FilterAttributeValue>>> =
        api.getListAttributes(attributeId)
            .fetchList(resources)

    override fun removePrice(id: Long) =
        api.removePrice(id)
            .call(resources)

    override fun submitPrice(body: SubmitProductModel.BodySavePrice): Single<ResultState<ArrayList<SubmitProductModel.SellMethodPrices>>> =
        api.submitPrice(body.toData())
            .fetchList(resources)

    override fun getListShippingMethods(): Single<ResultState<ArrayList<SubmitProductModel.ShippingMethods>>> =
        api.getListShippingMethods()
            .fetchList(resources)

    override fun submitPriceAsDefault(id: Long) =
        api.submitPriceAsDefault(id)
            .call(resources)

    /**
     * The barcode, draftId and isImported values go through toData before posting, and the reply
     * is read as a single ValidateBarcode object.
     */
    override fun validateBarcode(body: SubmitProductModel.BodyValidateBarcode): Single<ResultState<SubmitProductModel.ValidateBarcode>> =
        api.validateBarcode(body.toData())
            .fetchObject(resources)

}
