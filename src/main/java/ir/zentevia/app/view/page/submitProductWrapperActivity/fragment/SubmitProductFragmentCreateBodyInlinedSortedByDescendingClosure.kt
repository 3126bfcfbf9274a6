package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.model.SubmitPhotoModel
import java.util.Comparator
import kotlin.comparisons.compareValues

// Sorts descending by isMain, so the main photo comes first.
class SubmitProductFragmentCreateBodyInlinedSortedByDescendingClosure<T> : Comparator<T> {
    /**
     * Arguments are swapped so true sorts before false; non-photo elements fail the cast with
     * ClassCastException.
     */
    override fun compare(obj1: T, obj2: T): Int {
        return compareValues(
            (obj2 as SubmitPhotoModel).isMain, (obj1 as SubmitPhotoModel).isMain
        )
    }
}
