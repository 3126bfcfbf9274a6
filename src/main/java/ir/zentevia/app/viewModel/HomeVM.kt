/*
 * Fetches the home page templates by launching in viewModelScope and passing the repo's observable
 * to the base helper, which publishes the list into data.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.response.HomeTemplateResponse
import ir.zentevia.app.repository.HomeRepo

class HomeVM(
    repo: HomeRepo
) : BaseViewModel<HomeRepo>(repo) {

    private val _data = ResponseMutableLiveData<List<HomeTemplateResponse>>()
    val data: ResponseLiveData<List<HomeTemplateResponse>> = _data

    /**
     * Public and mutable, and set only from outside this class.
     */
    var lastFetchData = -100L

    fun data() {
        viewModelScope.launch {
            val observable = repo.data()
            convertObservableToLiveData(observable, _data)
        }
    }
}
