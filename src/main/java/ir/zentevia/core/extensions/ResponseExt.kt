package ir.zentevia.core.extensions

import retrofit2.HttpException
import android.content.res.Resources

import androidx.annotation.StringRes

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.resources.R

// --------------------------------------------------------------------------------------
// Success responses that validates status code
// --------------------------------------------------------------------------------------
fun <T> Single<T>.validate(message: String = ""): Single<T> {
    // A non-BaseResponse item passes through unchanged. The exception thrown here reaches
    // subscribers as onError, not as an item.
    return map {
        if (it is BaseResponse<*>) {
            // Login responses carry their status in separate fields. A null weblogicResCode counts
            // as failure, because null?.toInt() != 0 is true. A non-null weblogicErrCode other
            // than 0 also fails.
            if (it is LoginResponse) {
                if (it.weblogicResCode?.toInt() != 0 || (it.weblogicErrCode?.toInt() != null && it.weblogicErrCode != 0)) {
                    throw (RestApiFailed(it.weblogicResText ?: message))
                } else {
                    it
                }
            } else {
                // A missing wCode fails the same way as a non-zero one, because null != 0. Only a
                // present 0 code can pass, and it must also equal CODE_SUCCESS.
                if (it.statusCode?.toInt() != CODE_SUCCESS || (it.statusCode?.toInt() != null && it.statusCode != CODE_SUCCESS)) {
                    // The server text wins. The message argument is used only when wMessage is
                    // null.
                    throw (RestApiFailed(it.message ?: message))
                } else {
                    it
                }
            }

        } else it
    }
}

/** Success responses that validates status code*/
fun <T> Observable<T>.validate(message: String = ""): Observable<T> {
    return map {
        if (it is BaseResponse<*>) {

            // This is the same rule as the Single variant. Keep the two in step when changing
            // either one.
            if (it is LoginResponse) {
                if (it.weblogicResCode?.toInt() != 0 || (it.weblogicErrCode?.toInt() != null && it.weblogicErrCode != 0)) {
                    throw (RestApiFailed(it.weblogicResText ?: message))
                } else {
                    it
                }
            } else {
                if (it.statusCode?.toInt() != CODE_SUCCESS || (it.statusCode?.toInt() != null && it.statusCode != CODE_SUCCESS)) {
                    throw (RestApiFailed(it.message ?: message))
                } else {
                    it
                }
            }

        } else it
    }
}

// --------------------------------------------------------------------------------------
// Results variants with returning data
// --------------------------------------------------------------------------------------

fun <T> Flowable<T>.errorResult(message: String): Flowable<T> =
    onErrorReturn {
        it.printStackTrace()
        // This cast is unchecked because T is erased. The stream only behaves if T accepts a
        // ResultState, otherwise a ClassCastException surfaces later where the item is used. The
        // original error is printed; only an HTTP status (401: the session expired) is kept.
        ResultState.error((it as? HttpException)?.code(), message, null) as T
    }

fun <T> Observable<T>.errorResult(message: String): Observable<T> =
    onErrorReturn {
        it.printStackTrace()
        ResultState.error((it as? HttpException)?.code(), message, null) as T
    }

fun <T> Single<T>.errorResult(message: String): Single<T> = onErrorReturn {
    it.printStackTrace()
    ResultState.error((it as? HttpException)?.code(), message, null) as T
}

fun <T> Maybe<T>.errorResult(message: String): Maybe<T> = onErrorReturn {
    it.printStackTrace()
    ResultState.error((it as? HttpException)?.code(), message, null) as T
}

// --------------------------------------------------------------------------------------
// Results variants
// --------------------------------------------------------------------------------------

/** Validates the response and maps its data to a [ResultState] of String */
fun Single<BaseResponse<Any>>.call(
    resources: Resources, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
    @StringRes errorMessage: Int = R.string.msgFailedApiValidation
): Single<ResultState<String>> {
    // Both strings are resolved once, when the chain is built, not on the thread that subscribes.
    val errorMessage = resources.getString(errorMessage)
    val validationMessage = resources.getString(validationErrorMessage)

    // errorResult comes after validate, so validation failures also turn into an error item. That
    // item carries errorMessage, not the validation or server text. A success without data gives
    // the server's message.
    return this.validate(validationMessage).map { ResultState.success(it.data?.toString() ?: it.message) }.errorResult(errorMessage)
}

/*** Use to fetch list of items*/
fun <RESPONSE : ResponseObject<*>, RESULT>
        /**
         * It emits success with an empty list when data is null, e.g. data = null gives
         * success([]).
         */
        Single<BaseResponse<List<RESPONSE>>>.fetchList(
        resources: Resources,
        @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
        @StringRes errorMessage: Int = R.string.msgFailedApiValidation
): Single<ResultState<ArrayList<RESULT>>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)
    return this.validate(validationMessage).map {
        (ResultState.success(ArrayList(it.data.orEmpty().map { item -> item.toDomain() as RESULT })))
    }
            .errorResult(errorMessage)
}

/*** Use to fetch list of strings*/
fun Single<BaseResponse<List<String>>>.fetchListString(
        resources: Resources, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
        @StringRes errorMessage: Int = R.string.msgFailedApiValidation
): Single<ResultState<ArrayList<String>>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)
    // This is a checked cast to ArrayList. If data is null or another List type, it throws and
    // becomes the error result.
    return this.validate(validationMessage).map { ResultState.success(it.data as ArrayList<String>) }
            .errorResult(errorMessage)
}

/**
 * Use to return [result] once the response is validated
 * @see [fetchObject]
 * */
fun <RESULT : Any> Single<BaseResponse<Any>>.fetchObject(resources: Resources, result: RESULT, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
                                                         @StringRes errorMessage: Int = R.string.msgFailedApiValidation): Single<ResultState<RESULT>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)
    // The response data is ignored. Only the status check decides between success(result) and
    // error.
    return this.validate(validationMessage).map { ResultState.success(result) }
            .errorResult(errorMessage)
}

/**
 * Use to fetch single item of [RESULT]
 * @see [fetchObject]
 * */
fun <RESPONSE : ResponseObject<*>, RESULT> Single<BaseResponse<RESPONSE>>.fetchObject(resources: Resources, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
                                                                                      @StringRes errorMessage: Int = R.string.msgFailedApiValidation): Single<ResultState<RESULT>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)
    return this.validate(validationMessage).map { ResultState.success(it.data?.toDomain() as RESULT) }
            .errorResult(errorMessage)
}

/**
 * Use to fetch int item
 * */
fun Single<BaseResponse<Int>>.getInt(resources: Resources, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
                                     @StringRes errorMessage: Int = R.string.msgFailedApiValidation): Single<ResultState<Int>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)

    // A null data fails the Int cast here and is reported through errorResult, not as success.
    return this.validate(validationMessage).map { ResultState.success(it.data as Int) }
            .errorResult(errorMessage)
}


/*** Use to fetch items with pagination*/
fun <RESPONSE : ResponseObject<*>, RESULT> Single<BasePagingResponse<RESPONSE>>.fetchPagination(resources: Resources, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
                                                                                               @StringRes errorMessage: Int = R.string.msgFailedApiValidation): Single<ResultState<ArrayList<RESULT>>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)
    // The page's data list is mapped; the server's total_count goes with it as totalPaging.
    return this.validate(validationMessage).map {
        ResultState.success(ArrayList(it.data?.items.orEmpty().map { item -> item.toDomain() as RESULT }), totalPaging = it.data?.totalCount ?: 0)
    }
            .errorResult(errorMessage)
}

/**
 * Use to fetch single item of [T]
 * @see [fetchObject]
 * */
fun <T> Observable<BaseResponse<T>>.fetchObject(resources: Resources, @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
                                                @StringRes errorMessage: Int = R.string.msgFailedApiValidation): Observable<ResultState<T>> {
    val validationMessage = resources.getString(validationErrorMessage)
    val errorMessage = resources.getString(errorMessage)
    // This is the Observable form. An error still completes the stream after emitting a single
    // error item.
    return this.validate(validationMessage).map { ResultState.success(it.data as T) }
            .errorResult(errorMessage)
}
