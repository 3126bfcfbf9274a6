package ir.zentevia.views.customviews.lazyLoadingAdapter

/**
 * Reports adapter item clicks; the more-action callback has an empty default body.
 */
interface EsAdapterListener {
    fun onAdapterItemClick(item: Any?, position: Int)
    fun onAdapterMoreClick(actionId: Int, item: Any?, position: Int) {}
}
