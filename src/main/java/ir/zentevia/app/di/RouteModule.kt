/*
 * Supplies, to any code injected into an activity, the Router that opens each destination screen,
 * one Router per destination. All four methods return the same Router type, so each carries a
 * qualifier annotation and callers must request the matching one. Without the qualifiers, Dagger
 * would reject the four bindings as duplicates.
 */
package ir.zentevia.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import ir.zentevia.authentication.AuthenticationActivityRoute
import ir.zentevia.core.route.AuthenticationRoute
import ir.zentevia.core.route.BarcodeRout
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.core.route.StartupRout
import ir.zentevia.presentation.MainActivityRoute
import ir.zentevia.presentation.barcode.BarcodeActivityRoute
import ir.zentevia.submit.SubmitProductActivityRout

@Module
@InstallIn(ActivityComponent::class)
class RouteModule {

    @Provides
    @ActivityScoped
    @AuthenticationRoute
    fun authenticationActivityRoute(): Router = AuthenticationActivityRoute()

    @Provides
    @ActivityScoped
    @BarcodeRout
    fun barcodeActivityRoute(): Router = BarcodeActivityRoute()

    @Provides
    @ActivityScoped
    @NewProductRout
    fun newProductRout(): Router = SubmitProductActivityRout()

    @Provides
    @ActivityScoped
    @StartupRout
    fun startupRout(): Router = MainActivityRoute()
}
