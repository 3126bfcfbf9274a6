/*
 * Works as a function object. requireActivity runs only on the fallback path and only inside
 * invoke, so this object can be created before the fragment is attached.
 */
package ir.zentevia.views.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A caller-supplied extras producer wins; otherwise the activity's default creation extras are
 * used.
 */
class BaseFragmentActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
