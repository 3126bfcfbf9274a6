/*
 * Loads the release-notes list page by page. Each request passes a page number to the use case
 * through BaseViewModel.convertRxToPagination. That call receives the private mutable LiveData for
 * items and network state, while only their read-only LiveData views are exposed to observers.
 */
package ir.zentevia.presentation.navigation.latestChanges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.usecase.GetListLatestChangesUseCase
import ir.zentevia.domain.config.usecase.GetListLatestChangesUseCaseParams
import ir.zentevia.presentation.navigation.latestChanges.entity.LatestChangeEntity
import ir.zentevia.presentation.navigation.latestChanges.entity.LatestChangeMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class LatestChangesViewModel @Inject constructor(
    private val getListLatestChangesUseCase: GetListLatestChangesUseCase
) :
    BaseViewModel() {
    /**
     * Maps each domain change item to a LatestChangeEntity, creating a new mapper for every item;
     * toSet then drops entries that compare equal, so a duplicate within one page appears only
     * once.
     */
    object ToLatestChangesSet : (List<ConfigModel.ItemChanges>) -> Set<LatestChangeEntity> {
        override fun invoke(items: List<ConfigModel.ItemChanges>): Set<LatestChangeEntity> {
            return items.map {
                LatestChangeMapper().map(it)
            }.toSet()
        }
    }


    private val mutableListLatestChanges =
        MutableLiveData<Set<LatestChangeEntity>>()
    val listLatestChanges: LiveData<Set<LatestChangeEntity>> =
        mutableListLatestChanges

    private val mutableNetworkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> =
        mutableNetworkState


    /**
     * refresh defaults to false for follow-up pages, and the fragment passes true with page 1 to
     * reload from the start; convertRxToPagination decides what refresh actually does with the
     * stored list.
     */
    fun getListLatestChanges(
        pageNumber: Int,
        refresh: Boolean = false
    ) {
        convertRxToPagination(
            GetListLatestChangesUseCaseParams(pageNumber),
            getListLatestChangesUseCase,
            mutableListLatestChanges,
            mutableNetworkState,
            refresh,
            mapToUI = ToLatestChangesSet
        )
    }

}
