/*
 * Supports the flow for resold products that are missing details: listing them, loading the
 * attributes a category asks for, and sending the chosen values. Each method starts a use case
 * whose outcome goes to its own result live data, so the list, the form and the submit state are
 * observed separately. The usual sequence is getListWithoutDetails, then getListInputDetails for
 * the chosen item's category, then submitInputDetails.
 */
package ir.zentevia.presentation.product.withoutDetails

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetListProductWithoutDetailsUseCase
import ir.zentevia.domain.product.usecase.GetListProductWithoutDetailsUseCaseParams
import ir.zentevia.domain.product.usecase.GetListResellProductsInputDetailsUseCase
import ir.zentevia.domain.product.usecase.GetListResellProductsInputDetailsUseCaseParams
import ir.zentevia.domain.product.usecase.SubmitResellProductsInputDetailsUseCase
import ir.zentevia.presentation.product.withoutDetails.entity.InputDetailsEntity
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Resold products that still lack attribute details, the attributes their category asks for, and
 * sending the chosen values.
 */
@HiltViewModel
class ProductWithoutDetailsViewModel @Inject constructor(
    private val getListProductWithoutDetailsUseCase: GetListProductWithoutDetailsUseCase,
    private val submitResellProductsInputDetailsUseCase: SubmitResellProductsInputDetailsUseCase,
    private val getListResellProductsInputDetailsUseCase: GetListResellProductsInputDetailsUseCase
) : BaseViewModel() {

    private val listWithoutDetailsMutable = ResultMutableLiveData<ArrayList<ProductSellerModel.WithoutDetails>>()
    val listWithoutDetails: ResultLiveData<ArrayList<ProductSellerModel.WithoutDetails>> = listWithoutDetailsMutable

    private val listInputDetailsMutable = ResultMutableLiveData<ArrayList<ProductSellerModel.InputDetailsResell>>()
    val listInputDetails: ResultLiveData<ArrayList<ProductSellerModel.InputDetailsResell>> = listInputDetailsMutable

    /**
     * Holds the String result of the latest submit.
     */
    private val submitInputDetailsMutable = ResultMutableLiveData<String>()
    val submitInputDetails: ResultLiveData<String> = submitInputDetailsMutable

    fun getListWithoutDetails() {
        // Takes no argument, so each call reloads the same list.
        listWithoutDetailsMutable.convertRxToLiveData(GetListProductWithoutDetailsUseCaseParams(""), getListProductWithoutDetailsUseCase)
    }

    fun getListInputDetails(catId: Long) {
        // The attributes are requested by category id, not by item.
        listInputDetailsMutable.convertRxToLiveData(GetListResellProductsInputDetailsUseCaseParams(catId), getListResellProductsInputDetailsUseCase)
    }

    /**
     * Sends one value per attribute row: the row's attribute id with the id of the chosen value.
     */
    fun submitInputDetails(itemId: Long, details: List<InputDetailsEntity>, purPay: PurpleWaysPayment) {
        // For example, two rows with ids 5 and 7 and chosen values 51 and 70 become Value(5, 51)
        // and Value(7, 70). They are sent with itemId and purPay.id widened to Long.
        submitInputDetailsMutable.convertRxToLiveData(
            ProductSellerModel.BodySubmitResellDetails(
                itemId = itemId,
                purPayItemId = purPay.id.toLong(),
                values = details.map {
                    // Rows are not filtered, so every row is sent with whatever its
                    // attributeValueId holds.
                    ProductSellerModel.BodySubmitResellDetails.Value(
                        attributeId = it.id,
                        attributeValueId = it.attributeValueId
                    )
                }
            ),
            submitResellProductsInputDetailsUseCase
        )
    }
}
