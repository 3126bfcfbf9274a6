/*
 * Logs predefined Firebase Analytics events, one method per event, and each method does nothing on
 * HMS builds. The product events attach the id under the literal key "productId". Sign-up, login,
 * cart view and app open send an empty bundle. Nothing is returned, so callers cannot see whether
 * logging happened.
 */
package ir.zentevia.core.extensions

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ir.zentevia.core.BuildType

object FireBaseAnalyticsUtils {

    fun signUpEvent() {
        // This BuildType gate repeats in every method below; on HMS builds the call is a no-op.
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.SIGN_UP, Bundle().apply {

                }
            )
    }

    fun loginEvent() {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.LOGIN, Bundle().apply {

                }
            )
    }

    fun viewItemEvent(productId: Long) {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply {
                    // "productId" is a custom key, not a FirebaseAnalytics.Param constant, so
                    // reports must look it up by this exact name.
                    putLong("productId", productId)
                }
            )
    }

    fun selectItemEvent(productId: Long) {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM, Bundle().apply {
                    putLong("productId", productId)
                }
            )
    }

    fun addToCartEvent(productId: Long) {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
                    // Unlike Fragment.addEventBasket, which logs ADD_TO_CART with item details
                    // under ITEMS, this event carries only productId.
                    putLong("productId", productId)
                }
            )
    }

    fun removeFromCartEvent(productId: Long) {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.REMOVE_FROM_CART, Bundle().apply {
                    putLong("productId", productId)
                }
            )
    }

    fun viewCartEvent() {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.VIEW_CART, Bundle().apply {

                }
            )
    }

    fun appOpenEvent() {
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.APP_OPEN, Bundle().apply {

                }
            )
    }
}
