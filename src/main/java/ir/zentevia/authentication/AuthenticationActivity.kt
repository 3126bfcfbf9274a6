/*
 * Hosts the authentication layout and switches off the base class's default toolbar.
 */
package ir.zentevia.authentication

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity(R.layout.activity_authentication) {
    override var useDefaultToolbar: Boolean = false
}
