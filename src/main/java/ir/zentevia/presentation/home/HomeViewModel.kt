/*
 * Loads the home feed through GetHomeListUseCase and publishes its loading, error and success
 * states as one result live data of feed items. Every call builds the same parameters, so calling
 * again only refreshes the data.
 */
package ir.zentevia.presentation.home

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.domain.home.usecase.GetHomeListUseCase
import ir.zentevia.domain.home.usecase.GetHomeListUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * The home feed: banners, amazing prices, templates and the last visited products, as one list.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val useCase: GetHomeListUseCase
) : BaseViewModel() {

    private val homeListMutable = ResultMutableLiveData<ArrayList<HomeModel.Item>>()
    val homeList: ResultLiveData<ArrayList<HomeModel.Item>> = homeListMutable

    /**
     * HomeFragment calls this on view creation, on refresh and on resume once its data is five
     * minutes old.
     */
    fun fetchHomeList() {
        homeListMutable.convertRxToLiveData(GetHomeListUseCaseParams(""), useCase)
    }
}
