/*
 * Combines five sources that are already loaded into one success result. The order of the adds
 * fixes the order of rows on screen. The repository is read only for the template type check and
 * for the heading string.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function5
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.home.entity.HomeEntity
import ir.zentevia.data.home.repository.HomeRepositoryImpl
import ir.zentevia.domain.home.entity.HomeModel

/**
 * Zips the home sources into the rows HomeAdapter shows, in this order: slide show (100), chips
 * (200), amazing prices (300), the templates that have content, and the last-visited products as a
 * slider under its heading. Sources that came back empty give no row.
 */
class HomeZipper(
    private val repository: HomeRepositoryImpl
) : Function5<List<HomeEntity.HomeSlideShowResponse>, List<HomeEntity.HomeSlideShowResponse>, List<HomeEntity.AmazingPriceResponse>,
        List<HomeModel.Item>, List<HomeModel.ProductList>, ResultState<ArrayList<HomeModel.Item>>> {
    /**
     * banners and banners2 share a response type. Only their position decides which one becomes
     * the slide show and which one the chips, so swapping them at the zip call swaps those rows.
     */
    override fun apply(
        banners: List<HomeEntity.HomeSlideShowResponse>,
        banners2: List<HomeEntity.HomeSlideShowResponse>,
        amazing: List<HomeEntity.AmazingPriceResponse>,
        templates: List<HomeModel.Item>,
        lastVisited: List<HomeModel.ProductList>
    ): ResultState<ArrayList<HomeModel.Item>> {
        // Starts empty; each source adds at most one row, except templates, which add one row per
        // kept template.
        val items = ArrayList<HomeModel.Item>()
        if (banners.isNotEmpty())
            items.add(HomeModel.Item(type = HomeModel.Item.TYPE_SLIDE_SHOW, data = banners.map { it.toDomain() }))
        if (banners2.isNotEmpty())
            items.add(HomeModel.Item(type = HomeModel.Item.TYPE_CHIPS, data = banners2.map { it.toDomain() }))
        if (amazing.isNotEmpty())
            items.add(HomeModel.Item(type = HomeModel.Item.TYPE_AMAZING_PRICE, data = amazing.map { it.toDomain() }))
        // A template stays only if the repository accepts its type and its data is a non-empty
        // List. Null data, or data that is not a List, counts as empty. Example: a type-1 template
        // with three products stays, and a type-2 template with an empty list is dropped.
        templates.filter { repository.isTypeInOneToFour(it.type) && (it.data as? List<*>).orEmpty().isNotEmpty() }
            .forEach { items.add(it) }
        if (lastVisited.isNotEmpty())
            // This row is a TYPE_SLIDER item built here. It takes its title from string resources
            // and sets showMoreButton to false.
            items.add(HomeModel.Item(type = HomeModel.Item.TYPE_SLIDER, title = repository.resources.getString(R.string.home_last_visited), data = lastVisited, showMoreButton = false))
        // The result is always a success: five empty inputs give an empty list, not an error.
        return ResultState.success(items)
    }
}
