/*
 * Gives the router contract the AuthenticationActivity class as routClass, so other screens can
 * open it.
 */
package ir.zentevia.authentication

import ir.zentevia.core.route.Router

class AuthenticationActivityRoute: Router {
    override val routClass: Class<*>
        get() = AuthenticationActivity::class.java
}
