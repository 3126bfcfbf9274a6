/*
 * Lets a plain Kotlin function be set wherever Android expects a View.OnClickListener.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.shippingMethod

import android.view.View

/**
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view through unchanged.
 */
internal class SubmitShippingMethodFragmentClickListenerAdapter(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each click calls the function once, on the same thread as the click.
        function.invoke(view)
    }
}
