/*
 * Supplies the category slider list by returning the repository's Observable of ResultState lists
 * directly.
 */
package ir.zentevia.domain.category.usecase

import io.reactivex.rxjava3.core.Observable
import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.domain.category.repository.CategoryRepository
import javax.inject.Inject

class GetListCategorySliderUseCase @Inject constructor(
    private val repository: CategoryRepository
) : GeneralUseCase<GetListCategorySliderUseCaseParams, Observable<ResultState<ArrayList<CategoryModel.ItemSlider>>>> {

    /**
     * Unlike the other list use cases, this one returns an Observable. A subscriber may therefore
     * get several ResultState emissions rather than one.
     */
    override fun invoke(params: GetListCategorySliderUseCaseParams): Observable<ResultState<ArrayList<CategoryModel.ItemSlider>>> {
        return repository.getListCategorySlider()
    }
}
