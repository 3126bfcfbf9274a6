/*
 * Converts the implementing object into another type through toData; the produced type is
 * covariant.
 */
package ir.zentevia.core.domain

interface IDataObject<out DataObject> {
    fun toData(): DataObject
}
