/*
 * Maps each stored-category result from an RxJava stream into excluded-category entities and posts
 * the new list to the view model's live data.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.presentation.slider.SliderViewModel
import ir.zentevia.presentation.slider.entity.ExcludeCatMapper

/**
 * Lost lambda of SliderViewModel: each emission of the stored excluded categories (Room table
 * category_slider) is mapped and posted to excludedCats.
 */
class CategoryListConsumer(private val viewModel: SliderViewModel) : Consumer<ResultState<ArrayList<CategoryModel.ItemSlider>>> {
    override fun accept(result: ResultState<ArrayList<CategoryModel.ItemSlider>>) {
        // A result with null data posts nothing, so observers keep their last list; an empty list
        // still posts an empty one.
        result.data?.let { list ->
            viewModel.excludedCatsMutable.postValue(ArrayList(list.map { ExcludeCatMapper().map(it) }))
        }
    }
}
