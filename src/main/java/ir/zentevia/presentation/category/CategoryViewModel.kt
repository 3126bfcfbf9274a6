/*
 * Loads category items for the screen through the injected GetListCategoriesUseCase.
 * getListCategories hands the request body and the use case to convertRxToLiveData on a private
 * mutable holder. Observers read the outcome from listCategories, which returns that same holder
 * typed as read-only ResultLiveData.
 */
package ir.zentevia.presentation.category

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.usecase.GetListCategoriesUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
internal class CategoryViewModel @Inject
constructor(
    private val getListCategoriesUseCase: GetListCategoriesUseCase
) : BaseViewModel() {

    // List config ------------------------------------------------------------------------------------------------------------------------
    private val mutableListCategories = ResultMutableLiveData<ArrayList<CategoryModel.Item>>()
    val listCategories: ResultLiveData<ArrayList<CategoryModel.Item>>
        get() = mutableListCategories

    fun getListCategories(body: CategoryModel.Body) =
        mutableListCategories.convertRxToLiveData(body, getListCategoriesUseCase)


}
