/*
 * Shares the slider filter list and the chosen values of a selected filter as LiveData.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.zentevia.app.model.response.SliderFilterResponse

class SliderFilterVM: ViewModel() {
    private val _filters = MutableLiveData<List<SliderFilterResponse>>()
    val filters: LiveData<List<SliderFilterResponse>> = _filters
    fun setFilters(filters: List<SliderFilterResponse>) {
        // Setting value is immediate but works only on the main thread.
        this._filters.value = filters
    }

    private val _valuesOfSelectsFilter = MutableLiveData<List<SliderFilterResponse.SliderFilterValueModel>>()
    val valuesOfSelectsFilter: LiveData<List<SliderFilterResponse.SliderFilterValueModel>> = _valuesOfSelectsFilter
    fun setValuesOfSelectedFilter(values: List<SliderFilterResponse.SliderFilterValueModel>) {
        // postValue accepts any thread and delivers later on the main thread, and of several quick
        // posts only the last arrives.
        _valuesOfSelectsFilter.postValue(values)
    }
}
