package unnamed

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
        val api = repository.api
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
