/*
 * Exposes three streams to the create-product screen: draft products, the result of deleting a
 * draft, and category suggestions for a typed phrase. Each public method wraps its argument in the
 * matching use-case params object and hands it, with the injected use case, to convertRxToLiveData
 * on a private ResultMutableLiveData. The screen observes the read-only ResultLiveData view of
 * that holder. The three streams share no state, so calls may come in any order, and repeat calls
 * publish into the same holder.
 */
package ir.zentevia.submit.fragment.createProduct

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.usecase.GetSuggestListCategoriesParams
import ir.zentevia.domain.category.usecase.GetSuggestListCategoriesUseCase
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.usecase.GetListDraftUseCase
import ir.zentevia.domain.submitProduct.usecase.GetListDraftUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.RemoveDraftUseCase
import ir.zentevia.domain.submitProduct.usecase.RemoveDraftUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class CreateNewProductViewModel @Inject constructor(
    private val getSuggestListCategoriesUseCase: GetSuggestListCategoriesUseCase,
    private val getListDraftUseCase: GetListDraftUseCase,
    private val removeDraftUseCase: RemoveDraftUseCase
) : BaseViewModel() {

    /**
     * The outcome is published as a String on removeDraft; listDraft is not touched here, so
     * fetchListDraft must run again for the list to reflect the deletion.
     */
    fun removeDraftProduct(id: Long) {
        _removeDraftLiveData.convertRxToLiveData(RemoveDraftUseCaseParams(id), removeDraftUseCase)
    }


    /**
     * Public mutable flag that starts true; this class never changes it, so any switching is up to
     * whoever holds the view model.
     */
    var firstTimeToOpen = true
    /**
     * Passes an empty string as the only params value; the resulting list arrives on listDraft.
     */
    fun fetchListDraft() {
        _listDraftLiveData.convertRxToLiveData(
            GetListDraftUseCaseParams(""),
            getListDraftUseCase
        )
    }

    private val _listDraftLiveData = ResultMutableLiveData<ArrayList<SubmitProductModel.ListDraft>>()
    val listDraft: ResultLiveData<ArrayList<SubmitProductModel.ListDraft>>
        get() = _listDraftLiveData

    private val _removeDraftLiveData = ResultMutableLiveData<String>()
    val removeDraft: ResultLiveData<String>
        get() = _removeDraftLiveData

    /**
     * Each call starts a new lookup for phrase, and every result is published into the same
     * listSuggestCategory holder.
     */
    fun getListSuggestCategory(phrase: String) {
        _suggestCategoriesLiveData.convertRxToLiveData(
            GetSuggestListCategoriesParams(phrase),
            getSuggestListCategoriesUseCase
        )
    }

    private val _suggestCategoriesLiveData =
        ResultMutableLiveData<java.util.ArrayList<CategoryModel.Item>>()
    val listSuggestCategory: ResultLiveData<java.util.ArrayList<CategoryModel.Item>>
        get() = _suggestCategoriesLiveData

}
