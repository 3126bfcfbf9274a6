package ir.zentevia.presentation.slider.entity

/**
 * Marks the type-value code the server sends with a listed product.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class TypeValue
