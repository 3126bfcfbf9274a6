/*
 * Self-bounded contract whose doCopy returns the implementer's own type, covariantly.
 */
package ir.zentevia.core.base

interface ICopyable<out T : ICopyable<T>> {
    fun doCopy(): T
}
