/*
 * A no-op loading hook, so the fetch shows no loading indicator.
 */
package unnamed

/** MainActivity's paid order is fetched in the background, without the page loader. */
object OrderDetailLoadingCallback : () -> Unit {
    override fun invoke() {}
}
