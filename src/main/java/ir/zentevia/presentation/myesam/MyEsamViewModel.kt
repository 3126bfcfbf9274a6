/*
 * Loads slide show entries for the My Esam page and exposes them as read-only result live data.
 * loadSlideShow passes the slide show use case, with params of type 3, to convertRxToLiveData on
 * the private mutable holder, and observers read the outcome through slideShow.
 */
package ir.zentevia.presentation.myesam

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.domain.home.usecase.GetSlideShowUseCase
import ir.zentevia.domain.home.usecase.GetSlideShowUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class MyEsamViewModel @Inject constructor(
    private val getSlideShowUseCase: GetSlideShowUseCase
) : BaseViewModel(){

    private val mutableSlideShowLiveData = ResultMutableLiveData<ArrayList<HomeModel.SlideShow>>()
    val slideShow: ResultLiveData<ArrayList<HomeModel.SlideShow>> = mutableSlideShowLiveData

    fun loadSlideShow() {
        mutableSlideShowLiveData.convertRxToLiveData(
            body = GetSlideShowUseCaseParams(type = 3),
            useCase = getSlideShowUseCase
        )
    }

}
