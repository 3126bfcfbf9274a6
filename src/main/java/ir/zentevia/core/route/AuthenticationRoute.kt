/*
 * Binary-retained javax.inject qualifier telling apart same-typed injected bindings.
 */
package ir.zentevia.core.route

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AuthenticationRoute
