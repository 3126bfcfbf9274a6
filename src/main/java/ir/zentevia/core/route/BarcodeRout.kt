/*
 * Binary-retained javax.inject qualifier marking one binding among same-typed injections.
 */
package ir.zentevia.core.route

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class BarcodeRout
