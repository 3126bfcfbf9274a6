/*
 * Loads the content of one home template. By type it calls either the banner or the slider
 * endpoint and writes the result into the template's data, or it passes the template on unchanged.
 * Errors are turned back into the template itself, so one failing template never ends the
 * surrounding home stream.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.validate
import ir.zentevia.data.home.entity.HomeEntity
import ir.zentevia.data.home.repository.HomeRepositoryImpl
import ir.zentevia.domain.home.entity.HomeModel

/**
 * Body 3 (HomeRepositoryImpl.getHomeList): one home template with its content loaded: banner
 * templates (types 2 to 4) get their banner items, slider templates (type 1) their products; a
 * failed load leaves the template without data.
 */
class HomeItemMapper(
    private val repository: HomeRepositoryImpl,
    private val id: Int
) : Function<HomeEntity.HomeTemplateResponse, ObservableSource<HomeModel.Item>> {
    override fun apply(template: HomeEntity.HomeTemplateResponse): ObservableSource<HomeModel.Item> {
        val item = template.toDomain()
        return when {
            // This check comes first, so any type the repository reports here takes the banner
            // call, even one that also equals TYPE_SLIDER.
            repository.isTypeInTwoToFour(item.type) ->
                repository.api.banner(item.homePageItemId).validate()
                    .map { item.apply { data = it.data?.toDomain()?.items.orEmpty() } }
                    .onErrorReturn { item }
            // The call passes the slider's own type, filter and count. A reply with null items
            // gives an empty data list, not null.
            item.type == HomeModel.Item.TYPE_SLIDER ->
                repository.api.slider(item.homePageItemId, item.sliderType, item.sliderFilter, item.sliderCount).validate()
                    .map { item.apply { data = it.data?.items.orEmpty().map { product -> product.toDomain() } } }
                    .onErrorReturn { item }
            else -> Observable.just(item)
        }
    }
}
