/*
 * A callback for MyEsamFragment that shows or hides its slider container based on the slide list
 * it was built with.
 */
package ir.zentevia.presentation.myesam

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.views.extensions.notVisibility

/** MyEsamFragment's slideshow: the slider card shows only when there are slides. */
class SlideShowUpdateAction(
    private val fragment: MyEsamFragment,
    private val slides: List<HomeModel.SlideShow>,
) : () -> Unit {
    override fun invoke() {
        // The list is fixed at construction, so a changed slide list needs a new instance.
        fragment.containerSlider.notVisibility(slides.isEmpty())
    }
}
