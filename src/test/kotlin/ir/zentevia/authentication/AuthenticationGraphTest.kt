/*
 * Runs the sign-in navigation graph on a NavController whose fragment navigator only records. The
 * generated Directions then move it between destinations, and each Args class must read back what
 * the action put. Unset arguments must come back with the graph's defaults. Navigating by action
 * id also proves that each action exists in the graph.
 */
package ir.zentevia.authentication

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import ir.zentevia.authentication.fragments.AuthenticationFragmentDirections
import ir.zentevia.authentication.fragments.ConfirmMobileNumberFragmentArgs
import ir.zentevia.authentication.fragments.ConfirmPasswordFragmentArgs
import ir.zentevia.authentication.fragments.ConfirmPasswordFragmentDirections
import ir.zentevia.authentication.fragments.PasswordFragmentArgs
import ir.zentevia.core.enums.RegisterType
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.entity.NewAuthEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in graph (res/xml/authentication_graph.xml) holds the actions that the checked-in
 * Directions name, they lead to the screens the code means, and the Args classes read what the
 * actions put, with the graph's defaults for the rest.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationGraphTest {

    /** Records the destinations instead of showing fragments. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Plain NavDestinations are enough, because no fragment is ever created.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells NavController that navigation happened, so
         * currentDestination moves to it.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        /**
         * Every pop is reported as done.
         */
        override fun popBackStack() = true
    }

    /**
     * One sign-in record is reused as every action's authData, so each Args check can compare it
     * with assertEquals.
     */
    private val user = NewAuthEntity("9120000001", "abc", 1, "sara", 1)

    private fun controller(): NavController {
        val context: Context = RuntimeEnvironment.getApplication()
        // The recording navigator must be registered before setGraph, because inflating the graph
        // looks up a navigator for each destination's name.
        return NavController(context).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.xml.authentication_graph)
        }
    }

    @Test
    fun passwordRouteThenForgotPasswordThenNewPassword() {
        val nav = controller()
        // With no navigation yet, the current destination is the graph's start destination.
        assertEquals(R.id.authenticationFragment, nav.currentDestination!!.id)

        nav.navigate(AuthenticationFragmentDirections.actionAuthenticationFragmentToConfirmPasswordFragment(user))
        assertEquals(R.id.confirmPasswordFragment, nav.currentDestination!!.id)
        // The arguments must survive the round trip through the back-stack entry's Bundle.
        assertEquals(user, ConfirmPasswordFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).authData)

        // "forgot": the code screen, not as an OTP sign-in
        nav.navigate(ConfirmPasswordFragmentDirections.actionConfirmPasswordFragmentToConfirmMobileNumberFragment(user))
        assertEquals(R.id.confirmMobileNumberFragment, nav.currentDestination!!.id)
        val args = ConfirmMobileNumberFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(user, args.authData)
        // The two flags and signUpType were not passed, so these values are the graph's defaults.
        assertFalse(args.isOtpLogin)
        assertFalse(args.isSignUp)
        assertEquals(RegisterType.SMS, args.signUpType)

        val token = ConfirmRegisteredUserMobileEntity("token", true)
        // The action is used by its id with a bundle built by hand, so PasswordFragmentArgs must
        // round-trip through toBundle and fromBundle.
        nav.navigate(R.id.action_confirmMobileNumberFragment_to_passwordFragment, PasswordFragmentArgs(user, token, "12345").toBundle())
        assertEquals(R.id.passwordFragment, nav.currentDestination!!.id)
        assertEquals("12345", PasswordFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).activationCode)
    }

    @Test
    fun otpRouteMarksTheCodeScreenAsSignIn() {
        val nav = controller()
        // The true here is the value that isOtpLogin later reads.
        nav.navigate(AuthenticationFragmentDirections.actionAuthenticationFragmentToConfirmMobileNumberFragment(user, true))
        assertEquals(R.id.confirmMobileNumberFragment, nav.currentDestination!!.id)
        assertTrue(ConfirmMobileNumberFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).isOtpLogin)
    }
}
