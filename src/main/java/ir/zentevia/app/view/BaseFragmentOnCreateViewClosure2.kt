/*
 * Exposes a fragment's rootView as a bound mutable property reference, reading and writing it
 * through the receiver cast to BaseFragment.
 */
package ir.zentevia.app.view

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0Impl

// bound reference to the fragment's rootView property
internal class BaseFragmentOnCreateViewClosure2(fragment: BaseFragment) :
        MutablePropertyReference0Impl(fragment, BaseFragment::class.java, "rootView", "getRootView()Landroid/view/View;", 0) {
    override fun get(): Any? = (receiver as BaseFragment).rootView

    /**
     * Casting to the non-null View type means a null or non-View value throws instead of being
     * stored.
     */
    override fun set(value: Any?) {
        (receiver as BaseFragment).rootView = value as View
    }
}
