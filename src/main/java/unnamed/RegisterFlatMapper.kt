/*
 * Provides three RxJava Function factories that run after a validated reply, told apart by their
 * parameter types and order. One turns a registration into a success result, fetching a coupon
 * when the body allows it. One passes the balance through unchanged. One replaces the reply with a
 * draft read through fetchDraft from SubmitProductMappers.
 */
package unnamed

import ir.zentevia.data.submitProduct.repository.SubmitProductRepositoryImpl
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.auth.entity.AuthEntity
import ir.zentevia.data.auth.repository.AuthRepositoryImpl
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.data.user.entity.UserEntity
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.product.entity.ProductSellerModel

// RegisterFlatMapper: a follow-up step after a validated reply; each body the call sites pick by
// id is one overload here, picked by what it captures.

/**
 * Body 0 (AuthRepositoryImpl.register): the registered user, with the registration coupon fetched
 * for them when the body says one is available (a failed coupon call leaves it out).
 */
fun RegisterFlatMapper(body: AuthModel.BodyRegister, repository: AuthRepositoryImpl, id: Int) =
    Function<BaseResponse<AuthEntity.Register>, Single<ResultState<AuthModel.Register>>> { response ->
        val register = response.data!!.toDomain()
        // A second call is made only when the body flags a coupon; otherwise the result is emitted
        // at once and coupon is left as it was.
        if (body.isThereAnyAvailableCoupon)
            // The coupon is set on register itself, so the same object is emitted. A reply without
            // data sets coupon to null, and any error of this call, including a failed validate,
            // still ends in a success carrying the registration.
            repository.api.getCoupon(register.userId).validate()
                .map { ResultState.success(register.apply { coupon = it.data?.toDomain() }) }
                .onErrorReturn { ResultState.success(register) }
        else Single.just(ResultState.success(register))
    }

/** Body 2 (ProductRepositoryImpl.submitResellListProducts): the validated balance passes on to the submit step. */
fun RegisterFlatMapper(body: ProductSellerModel.BodySubmitResell, repository: ProductRepositoryImpl, id: Int) =
    Function<BaseResponse<UserEntity.ItemBalance>, BaseResponse<UserEntity.ItemBalance>> { it }

/** Body 3 (SubmitProductRepositoryImpl.getResumeItem): the prerequisites passed, so the draft to resume is read. */
fun RegisterFlatMapper(repository: SubmitProductRepositoryImpl, body: SubmitProductModel.BodyResume, id: Int) =
    Function<BaseResponse<Any>, Single<SubmitProductModel.Draft>> { fetchDraft(repository, body.id) }
