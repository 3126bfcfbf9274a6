/*
 * Turns each data-layer API interface into a working service by handing it to the one Retrofit
 * from AppModule. Every service therefore shares that Retrofit's base URL, converters and HTTP
 * client. Because each provider is @Singleton in SingletonComponent, each service proxy is built
 * once and reused by every repository that injects it. Adding an API means adding its interface
 * and one provider here in the same shape.
 */
package ir.zentevia.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.zentevia.data.address.remote.AddressApi
import ir.zentevia.data.announcement.remote.AnnouncementApi
import ir.zentevia.data.auction.remote.AuctionApi
import ir.zentevia.data.auth.remote.AuthApi
import ir.zentevia.data.auth.remote.NewAuthApi
import ir.zentevia.data.basket.remote.BasketApi
import ir.zentevia.data.category.remote.CategoryApi
import ir.zentevia.data.config.remote.ConfigApi
import ir.zentevia.data.delivery.remote.DeliveryApi
import ir.zentevia.data.discount.remote.DiscountApi
import ir.zentevia.data.dispute.remote.DisputeApi
import ir.zentevia.data.favorite.remote.FavoriteApi
import ir.zentevia.data.feedback.remote.FeedbackApi
import ir.zentevia.data.filter.remote.FilterApi
import ir.zentevia.data.home.remote.HomeApi
import ir.zentevia.data.inbox.remote.InboxApi
import ir.zentevia.data.note.remote.NoteApi
import ir.zentevia.data.order.remote.OrderApi
import ir.zentevia.data.payment.remote.PaymentApi
import ir.zentevia.data.product.remote.ProductApi
import ir.zentevia.data.search.remote.SearchApi
import ir.zentevia.data.submitProduct.remote.SubmitProductApi
import ir.zentevia.data.support.remote.SupportApi
import ir.zentevia.data.user.remote.UserApi
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * One Retrofit service per API of the data layer, all on the app's single Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * retrofit.create returns a proxy that implements the interface; unless Retrofit was built to
     * validate eagerly, a method's annotations are parsed on its first call, so mistakes there
     * surface then and not at startup.
     */
    @Provides
    @Singleton
    fun provideAddress(retrofit: Retrofit): AddressApi = retrofit.create(AddressApi::class.java)

    @Provides
    @Singleton
    fun provideAnnouncementApi(retrofit: Retrofit): AnnouncementApi = retrofit.create(AnnouncementApi::class.java)

    /**
     * The singleton component caches the result, so every injection of AuctionApi receives the
     * same proxy rather than triggering another create call.
     */
    @Provides
    @Singleton
    fun provideAuctionApi(retrofit: Retrofit): AuctionApi = retrofit.create(AuctionApi::class.java)

    /**
     * AuthApi and NewAuthApi are separate interfaces with separate proxies; injecting one gives no
     * access to the other's endpoints.
     */
    @Provides
    @Singleton
    fun provideAuth(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideBasketApi(retrofit: Retrofit): BasketApi = retrofit.create(BasketApi::class.java)

    @Provides
    @Singleton
    fun provideCategoryApi(retrofit: Retrofit): CategoryApi = retrofit.create(CategoryApi::class.java)

    @Provides
    @Singleton
    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    /**
     * Provider names are not uniform, but Dagger binds by return type, so the function name has no
     * effect on what gets injected.
     */
    @Provides
    @Singleton
    fun provideDelivery(retrofit: Retrofit): DeliveryApi = retrofit.create(DeliveryApi::class.java)

    @Provides
    @Singleton
    fun provideDiscountApi(retrofit: Retrofit): DiscountApi = retrofit.create(DiscountApi::class.java)

    @Provides
    @Singleton
    fun provideDispute(retrofit: Retrofit): DisputeApi = retrofit.create(DisputeApi::class.java)

    @Provides
    @Singleton
    fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi = retrofit.create(FavoriteApi::class.java)

    @Provides
    @Singleton
    fun provideFeedbackApi(retrofit: Retrofit): FeedbackApi = retrofit.create(FeedbackApi::class.java)

    @Provides
    @Singleton
    fun provideFilterApi(retrofit: Retrofit): FilterApi = retrofit.create(FilterApi::class.java)

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    @Singleton
    fun provideInboxApi(retrofit: Retrofit): InboxApi = retrofit.create(InboxApi::class.java)

    /**
     * NewAuthApi is provided beside AuthApi, not in place of it, so both stay injectable at the
     * same time.
     */
    @Provides
    @Singleton
    fun provideNewAuthApi(retrofit: Retrofit): NewAuthApi = retrofit.create(NewAuthApi::class.java)

    @Provides
    @Singleton
    fun provideNoteApi(retrofit: Retrofit): NoteApi = retrofit.create(NoteApi::class.java)

    /**
     * Each return type may be bound only once here; a second provider returning OrderApi in this
     * component would be a duplicate-binding error when the graph is built.
     */
    @Provides
    @Singleton
    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    @Provides
    @Singleton
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

    @Provides
    @Singleton
    fun provideProductApi(retrofit: Retrofit): ProductApi = retrofit.create(ProductApi::class.java)

    @Provides
    @Singleton
    fun provideSearch(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @Provides
    @Singleton
    fun provideSubmitProductApi(retrofit: Retrofit): SubmitProductApi = retrofit.create(SubmitProductApi::class.java)

    @Provides
    @Singleton
    fun provideSupportApi(retrofit: Retrofit): SupportApi = retrofit.create(SupportApi::class.java)

    /**
     * The Retrofit parameter is satisfied by AppModule's retrofit provider; no provider here
     * builds its own client.
     */
    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
}
