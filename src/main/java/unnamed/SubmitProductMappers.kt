/*
 * Holds the RxJava steps chained inside the submit-product repository: small Function classes that
 * each take the previous reply and return the next source, plus two shared helpers. fetchDraft
 * reads one draft by id. resumeItemWrapper zips a draft with its category's durations and
 * attributes; DraftItemMapper and ResumeResultMapper reuse it, and NewItemResultMapper repeats the
 * same zip for a new item. Every server call passes through validate before its data is used.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.submitProduct.entity.toData
import ir.zentevia.data.submitProduct.repository.SubmitProductRepositoryImpl
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

// The lost steps of SubmitProductRepositoryImpl's submit flows; each runs after the one before it
// has succeeded (concatMap), so a failure ends the chain.

/** A draft with the durations of its category and the attributes of its category code. */
internal fun resumeItemWrapper(repository: SubmitProductRepositoryImpl, draft: SubmitProductModel.Draft) =
    Single.zip(
        repository.api.getDurations(draft.itemCategoryId).validate(),
        repository.api.getAttributes(draft.categoryCode).validate()
    ) { durations, attributes ->
        ResultState.success(SubmitProductModel.ResumeItemWrapper().apply {
            // The zip waits for both calls and fails if either one fails. The draft passed in is
            // stored as it is, not read again.
            this.draft = draft
            // A null durations or attributes list becomes an empty one, so these wrappers never
            // hold null lists.
            this.durations = durations.data.orEmpty().map { it.toDomain() }
            // Durations are looked up by itemCategoryId and attributes by categoryCode, two
            // different fields of the same draft.
            this.attributes = attributes.data.orEmpty().map { it.toDomain() }
        })
    }

/** The draft with the given id, read from the server. */
internal fun fetchDraft(repository: SubmitProductRepositoryImpl, id: Long) =
    repository.api.getDraft(id).validate().map { it.data!!.toDomain() }

/** Body 2 (createDraftFromReadyToSell): the prerequisites passed, so a draft is made from the listed item; the reply is its id. */
class CreateDraftMapper(
    private val repository: SubmitProductRepositoryImpl,
    private val body: SubmitProductModel.BodyCreateDraftFromReadyToSell,
    private val id: Int
) : Function<BaseResponse<Any>, Single<BaseResponse<String>>> {
    /**
     * The incoming reply only signals that the earlier check passed. Its content is ignored, and
     * the body is sent instead; the server replies with the new draft id as a string.
     */
    override fun apply(t: BaseResponse<Any>): Single<BaseResponse<String>> =
        repository.api.createDraftFromReadyToSell(body.toData()).validate()
}

/** Body 6 (createDraftFromReadyToSell): the new draft is read by the id the server gave. */
class ResumeItemMapper(private val repository: SubmitProductRepositoryImpl, private val id: Int) :
    Function<BaseResponse<String>, Single<SubmitProductModel.Draft>> {
    /**
     * The id arrives as a String and is parsed with toLong. A reply without data throws
     * NullPointerException and non-numeric text throws NumberFormatException; either one ends the
     * chain as an error.
     */
    override fun apply(t: BaseResponse<String>): Single<SubmitProductModel.Draft> =
        fetchDraft(repository, t.data!!.toLong())
}

/** Bodies 0 and 1 (getDraftFromSold, createDraftFromReadyToSell): the draft with its category's durations and attributes. */
class DraftItemMapper(private val repository: SubmitProductRepositoryImpl, private val id: Int) :
    Function<SubmitProductModel.Draft, Single<ResultState<SubmitProductModel.ResumeItemWrapper>>> {
    /**
     * Delegates to resumeItemWrapper, so a draft made this way has the same shape as a resumed
     * one.
     */
    override fun apply(t: SubmitProductModel.Draft) = resumeItemWrapper(repository, t)
}

/** Body 6 (getDraftFromSold): the wrapped draft is the result; a failed step has already ended the chain. */
class DraftResultMapper(private val repository: SubmitProductRepositoryImpl, private val id: Int) :
    Function<ResultState<SubmitProductModel.ResumeItemWrapper>, Single<ResultState<SubmitProductModel.ResumeItemWrapper>>> {
    /**
     * Re-emits the given result unchanged, so this step makes no call and cannot fail.
     */
    override fun apply(t: ResultState<SubmitProductModel.ResumeItemWrapper>) = Single.just(t)
}

/** Body 1 (createNewItem): the prerequisites passed, so the new item is registered as a draft. */
class CreateNewItemMapper(
    private val repository: SubmitProductRepositoryImpl,
    private val body: SubmitProductModel.BodyCreateNewItem,
    private val id: Int
) : Function<BaseResponse<Any>, Single<SubmitProductModel.SubmitToDraft>> {
    /**
     * Only the registerToDraftBody part of the body is sent. data!! throws on a reply without
     * data, which fails the chain.
     */
    override fun apply(t: BaseResponse<Any>): Single<SubmitProductModel.SubmitToDraft> =
        repository.api.submitToDraft(body.registerToDraftBody).validate().map { it.data!!.toDomain() }
}

/** Body 1 (createNewItem): the registered draft with the durations and attributes of the chosen category. */
class NewItemResultMapper(
    private val repository: SubmitProductRepositoryImpl,
    private val body: SubmitProductModel.BodyCreateNewItem,
    private val id: Int
) : Function<SubmitProductModel.SubmitToDraft, Single<ResultState<SubmitProductModel.CreateNewItemWrapper>>> {
    /**
     * Unlike resumeItemWrapper, the category id and code come from the request body rather than
     * from the registered draft t, which is stored untouched.
     */
    override fun apply(t: SubmitProductModel.SubmitToDraft) =
        Single.zip(
            repository.api.getDurations(body.itemCategoryId).validate(),
            repository.api.getAttributes(body.catCode).validate()
        ) { durations, attributes ->
            ResultState.success(SubmitProductModel.CreateNewItemWrapper().apply {
                this.registerToDraft = t
                this.durations = durations.data.orEmpty().map { it.toDomain() }
                this.attributes = attributes.data.orEmpty().map { it.toDomain() }
            })
        }
}

/** Body 2 (getResumeItem): the draft with its category's durations and attributes. */
class ResumeResultMapper(private val repository: SubmitProductRepositoryImpl, private val id: Int) :
    Function<SubmitProductModel.Draft, Single<ResultState<SubmitProductModel.ResumeItemWrapper>>> {
    override fun apply(t: SubmitProductModel.Draft) = resumeItemWrapper(repository, t)
}

/** Body 4 (removePhoto): the photo was removed; the result is its zero-based position. */
class RemovePhotoMapper(private val body: SubmitProductModel.BodyRemovePhoto, private val id: Int) :
    Function<BaseResponse<Any>, ResultState<Int>> {
    /**
     * body.position counts from 1, so removing the photo at position 3 yields 2.
     */
    override fun apply(t: BaseResponse<Any>): ResultState<Int> = ResultState.success(body.position - 1)
}

/** Body 3 (uploadMultiPhoto): uploads one photo; each name the server gives back is emitted. */
class UploadPhotoMapper(private val repository: SubmitProductRepositoryImpl, private val id: Int) :
    Function<SubmitProductModel.BodyUploadItemPhoto, Observable<String>> {
    /**
     * The single reply becomes a stream of its names, so a reply listing two names emits two items
     * and one without data emits none.
     */
    override fun apply(t: SubmitProductModel.BodyUploadItemPhoto): Observable<String> =
        repository.api.uploadPhoto(t.toData()).validate().flatMapObservable { Observable.fromIterable(it.data.orEmpty()) }
}

/** The uploaded photos' names as the successful result. */
object ArrayListMapper {
    /**
     * The list is copied into a new ArrayList, so the result is always an ArrayList whatever List
     * type came in; an empty list gives an empty success.
     */
    @JvmField
    val TO_ARRAY_LIST = Function<List<String>, ResultState<ArrayList<String>>> { ResultState.success(ArrayList(it)) }
}
