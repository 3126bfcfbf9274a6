package ir.zentevia.presentation

import ir.zentevia.core.route.Router

class MainActivityRoute : Router {
    /**
     * Returns the activity class that this route opens.
     */
    override fun getRoutClass() = MainActivity::class.java
}
