/*
 * Builds the token-authenticated network flows for creating, resuming, pricing and submitting an
 * item, all through one SubmitProductApi instance. Multi-step methods chain Observables so that
 * each request waits for the previous one. Prerequisites are fetched first, then a draft is
 * created or loaded, and then durations and attributes are requested together and merged with zip
 * into a wrapper. Chained steps run their calls on the io scheduler and pass each one through
 * validate. The single-call methods return the raw API Observable and leave threading and checking
 * to the caller.
 */
package ir.zentevia.app.repository.submitProduct

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

import ir.zentevia.app.api.SubmitProductApi
import ir.zentevia.app.model.body.CreateDraftFromReadyToSellBody
import ir.zentevia.app.model.body.RemovePhotoBody
import ir.zentevia.app.model.body.SavePriceBody
import ir.zentevia.app.model.body.UploadItemPhotoBody
import ir.zentevia.app.model.body.ValidateBarcodeBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BodyCommission
import ir.zentevia.app.model.response.CommissionResponse
import ir.zentevia.app.model.response.RegisterToDraftResponse
import ir.zentevia.app.model.wrapper.submitProduct.CreateNewItemWrapper
import ir.zentevia.app.model.wrapper.submitProduct.ResumeItemWrapper
import ir.zentevia.app.repository.BaseAuthRepo
import ir.zentevia.app.utility.extension.validate

class SubmitProductRepo(token: String) : BaseAuthRepo(token) {

    val api = createApi(SubmitProductApi::class.java)

    /**
     * Emits the body's position minus one once removal succeeds, so position 3 yields 2.
     */
    fun removePhoto(body: RemovePhotoBody) =
        validate(api.getRemovePhoto(token, body)).subscribeOn(Schedulers.io())
            .map { body.position - 1 }

    /**
     * Returns the call unvalidated and with no scheduler, so the subscriber picks the thread.
     */
    fun calculateCommissionToConfirm(body: BodyCommission): Observable<BaseAPIResponse<CommissionResponse>> =
        api.getCalculateCommission(token, body)

    fun chargeOfAccount() = api.getChargeOfAccount(token)

    /**
     * Order matters: the draft id comes from the create response, converted with toLong. The draft
     * fetched with that id supplies the category id and code for the next two calls. Any null data
     * hits !! and fails the whole stream.
     */
    fun createDraftFromReadyToSell(body: CreateDraftFromReadyToSellBody): Observable<ResumeItemWrapper> =
        validate(api.getPreRequisites(token).subscribeOn(Schedulers.io()))
            .flatMap {
                validate(
                    api.createDraftFromReadyToSell(token, body).subscribeOn(Schedulers.io())
                ).map { baseAPIResponse -> baseAPIResponse.data!!.toLong() }
            }
            .flatMap {
                validate(
                    api.getDraft(token, it).subscribeOn(Schedulers.io())
                )
            }
            .flatMap {
                val draft = it.data!!

                val durationsObs = validate(
                    api.getDurations(token, draft.itemCategoryId).subscribeOn(Schedulers.io())
                )
                val attributesObs = validate(
                    api.getAttributes(draft.categoryCode).subscribeOn(Schedulers.io())
                )

                // zip emits once, after both durations and attributes arrive; an error in either
                // ends the chain.
                Observable.zip(durationsObs, attributesObs) { t1, t2 ->
                    ResumeItemWrapper().apply {
                        this.draft = draft
                        durations = t1.data!!
                        attributes = t2.data!!
                    }
                }
            }

    /**
     * Registration runs only after durations and attributes load, and its result is stored on the
     * same wrapper the zip produced.
     */
    fun createNewItem(
        catCode: Long,
        itemCategoryId: Long,
        registerToDraftBody: HashMap<String, Any>
    ): Observable<CreateNewItemWrapper> {
        return validate(api.getPreRequisites(token).subscribeOn(Schedulers.io()))
            .flatMap {
                val durationsObs = validate(
                    api.getDurations(token, itemCategoryId).subscribeOn(Schedulers.io())
                )
                val attributesObs = validate(
                    api.getAttributes(catCode).subscribeOn(Schedulers.io())
                )

                Observable.zip(durationsObs, attributesObs) { t1, t2 ->
                    CreateNewItemWrapper().apply {
                        durations = t1.data!!
                        attributes = t2.data!!
                    }
                }
            }
            .flatMap {
                validate(
                    api.getRegisterToDraft(token, registerToDraftBody).subscribeOn(Schedulers.io())
                ).map { baseAPIResponse ->
                    it.apply { this.registerToDraft = baseAPIResponse.data!! }
                }
            }

    }

    /**
     * Same endpoint as the last step of createNewItem, but without validate or io scheduling.
     */
    fun saveItem(body: HashMap<String, Any>): Observable<BaseAPIResponse<RegisterToDraftResponse>> =
        api.getRegisterToDraft(token, body)

    fun fetchDraft(draftId: Long) = api.getDraft(token, draftId)

    /**
     * Loads the draft by id, then fills the wrapper exactly as createDraftFromReadyToSell does,
     * without creating a new draft.
     */
    fun resumeItem(id: Long, draftId: Long): Observable<ResumeItemWrapper> =
        validate(api.getPreRequisites(token).subscribeOn(Schedulers.io()))
            .flatMap {
                validate(
                    api.getDraft(token, id).subscribeOn(Schedulers.io())
                )
            }
            .flatMap {
                val draft = it.data!!

                val durationsObs = validate(
                    api.getDurations(token, draft.itemCategoryId).subscribeOn(Schedulers.io())
                )
                val attributesObs = validate(
                    api.getAttributes(draft.categoryCode).subscribeOn(Schedulers.io())
                )

                Observable.zip(durationsObs, attributesObs) { t1, t2 ->
                    ResumeItemWrapper().apply {
                        this.draft = draft
                        durations = t1.data!!
                        attributes = t2.data!!
                    }
                }
            }

    /**
     * Saves the draft first, then submits it using the item id returned by that save.
     */
    fun submitItem(
        body: HashMap<String, Any>,
        originId: Long
    ) = validate(api.getRegisterToDraft(token, body).subscribeOn(Schedulers.io()))
        .flatMap {
            validate(
                api.submitItem(token, hashMapOf<String, Long?>().apply {
                    put("draft_item_id", it.data!!.itemId)
                    // -100 means there is no original item, so the key is left out; originId 42
                    // adds it with value 42.
                    if (originId != -100L) put("orginal_item_id", originId)
                }).subscribeOn(Schedulers.io())
            )
        }

    /**
     * This and the following calls hand back the API Observable as is, with no validate or
     * scheduler.
     */
    fun uploadPhoto(body: UploadItemPhotoBody) =
        api.getUploadPhoto(token, body)

    /**
     * Unlike the others, this call sends no token.
     */
    fun productStatuses(itemId: Long) =
        api.getProductStatues(itemId)

    fun userExists(username: String) =
        api.getAccountExist(token, username)


    fun validateBarcode(body: ValidateBarcodeBody) =
        api.validateBarcode(token, body)


    fun fetchPrices(itemId: Long) = api.getSellMethodPrices(token, itemId)

    fun savePrice(body: SavePriceBody) =
        api.savePrice(token, body)

    fun setPriceAsDefault(id: Long) = api.setPriceAsDefault(token, id)

    fun removePrice(id: Long) = api.removePrice(token, id)
}
