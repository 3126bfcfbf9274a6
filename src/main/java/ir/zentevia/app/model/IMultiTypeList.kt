/*
 * A copyable list element that reports its kind through an integer type.
 */
package ir.zentevia.app.model

interface IMultiTypeList : ICopyable<IMultiTypeList> {
    val type: Int
}
