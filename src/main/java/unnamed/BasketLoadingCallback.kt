/*
 * Handles the loading state of the basket request by doing nothing.
 */
package unnamed

/** MainActivity's basket count loads in the background, without the page loader. */
object BasketLoadingCallback : () -> Unit {
    override fun invoke() {}
}
