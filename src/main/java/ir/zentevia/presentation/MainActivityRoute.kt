/*
 * Provides MainActivity as the routClass that the Router interface requires.
 */
package ir.zentevia.presentation

import ir.zentevia.core.route.Router

class MainActivityRoute : Router {
    override val routClass: Class<*> = MainActivity::class.java
}
