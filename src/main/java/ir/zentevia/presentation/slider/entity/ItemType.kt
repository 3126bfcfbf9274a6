package ir.zentevia.presentation.slider.entity

/**
 * Marks an item-type code of a listed product (1 = a file, any other value = a physical item).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class ItemType
