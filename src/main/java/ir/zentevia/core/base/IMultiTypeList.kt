/*
 * List item carrying an integer type tag, copyable as IMultiTypeList.
 */
package ir.zentevia.core.base

interface IMultiTypeList: ICopyable<IMultiTypeList> {
    val type: Int
}
