/*
 * Four overloads, each building an Rx Function for the step after a validated reply. Kotlin picks
 * the overload from the parameter types and their order, so the product body and the two submit
 * bodies differ only in where the repository and the body come. The product body always ends in
 * success, because a failed breadcrumb call is replaced by the wrapper as it was. The other bodies
 * pass errors on.
 */
package unnamed

import ir.zentevia.data.submitProduct.entity.SubmitProductEntity
import ir.zentevia.data.submitProduct.entity.toData
import ir.zentevia.data.submitProduct.repository.SubmitProductRepositoryImpl
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.auth.repository.AuthRepositoryImpl
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.product.entity.ProductModel

// LoginValidationMapper: a follow-up step after a validated reply. The call sites capture
// different values (body and repository, in either order) and pass the body id; each body is one
// overload here, picked by what it captures.

/**
 * Body 0 (AuthRepositoryImpl.login): the login passed LoginValidation, so log in with the
 * identifier the user gave (username, else phone number, else e-mail).
 */
fun LoginValidationMapper(body: AuthModel.BodyLoginValidation, repository: AuthRepositoryImpl, id: Int) =
    Function<BaseResponse<Any>, Single<ResultState<AuthModel.Login>>> {
        // The reply passed in is ignored; only the captured body decides the call.
        val api = repository.api
        // The first non-empty field wins. Example: an empty username and a non-empty phone number
        // log in by phone, even when an e-mail is also set. The password and grant type are the
        // same in all three calls.
        when {
            body.username.isNotEmpty() -> api.loginViaUsername(body.username, body.password, body.grantType)
            body.phoneNumber.isNotEmpty() -> api.loginViaPhoneNumber(body.phoneNumber, body.password, body.grantType)
            else -> api.loginViaEmail(body.email, body.password, body.grantType)
        }.map(LoginEntityMapper.INSTANCE)
    }

/**
 * Body 1 (ProductRepositoryImpl.getProductDetail): the product detail with the breadcrumb of its
 * category (a failed breadcrumb call leaves it empty).
 */
fun LoginValidationMapper(repository: ProductRepositoryImpl, body: ProductModel.BodyDetail, id: Int) =
    Function<ProductModel.DetailsWrapper, Single<ResultState<ProductModel.DetailsWrapper>>> { wrapper ->
        repository.api.getListBreadCrumb(wrapper.details.catId).validate()
            .map { ResultState.success(wrapper.apply { listBreadCrumb = it.data.orEmpty().map { crumb -> crumb.toDomain() } }) }
            .onErrorReturn { ResultState.success(wrapper) }
    }

/**
 * Body 3 (SubmitProductRepositoryImpl.getDraftFromSold): the prerequisites passed, so a draft is
 * made from the sold item ("sell similar") and read by the id the server gave.
 */
fun LoginValidationMapper(repository: SubmitProductRepositoryImpl, body: SubmitProductModel.BodyCreateDraftFromSold, id: Int) =
    Function<BaseResponse<Any>, Single<SubmitProductModel.Draft>> {
        // The server's reply data is the id of the new draft. A null data throws
        // NullPointerException, and fetchDraft then reads that draft.
        repository.api.getDraftFromSold(body.toData()).validate()
            .flatMap { fetchDraft(repository, it.data!!.toLong()) }
    }

/**
 * Body 2 (SubmitProductRepositoryImpl.submitItem): the draft was saved, so it is registered as an
 * item, with the original item's id when it edits one (-100 means none).
 */
fun LoginValidationMapper(body: SubmitProductModel.BodySubmitItem, repository: SubmitProductRepositoryImpl, id: Int) =
    Function<BaseResponse<SubmitProductEntity.SubmitToDraft>, Single<ResultState<SubmitProductModel.SubmitItem>>> { response ->
        repository.api.submitItem(hashMapOf<String, Long>().apply {
            // The draft id comes from the saved-draft reply; if that reply has no data, the step
            // fails with NullPointerException.
            put("draft_item_id", response.data!!.toDomain().itemId)
            // Example: originalItemId 42 adds the second key, while -100 sends only draft_item_id.
            if (body.originalItemId != -100L) put("orginal_item_id", body.originalItemId)
        }).validate().map { ResultState.success(it.data!!.toDomain()) }
    }
