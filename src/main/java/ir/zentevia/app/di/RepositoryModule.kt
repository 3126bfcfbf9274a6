/*
 * Binds each domain repository interface to its data-layer implementation for Hilt's ViewModel
 * component, so ViewModels depend only on the interface while the implementation is built here.
 * Each implementation gets its API, Android Resources and, for some, a local data source or
 * helper. Hilt resolves every parameter from bindings reachable in ViewModelComponent and calls
 * these methods itself; none is meant to be called directly. @ViewModelScoped ties each
 * repository's lifetime to one ViewModel: code injected into the same ViewModel shares one
 * instance, while two ViewModels each get their own. A new repository is added as another
 * @Provides method of the same shape.
 */
package ir.zentevia.app.di

import android.app.Application
import android.content.res.Resources

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import ir.zentevia.core.network.InterceptorHelper
import ir.zentevia.data.address.remote.AddressApi
import ir.zentevia.data.address.repository.AddressRepositoryImpl
import ir.zentevia.data.announcement.remote.AnnouncementApi
import ir.zentevia.data.announcement.repository.AnnouncementRepositoryImpl
import ir.zentevia.data.auction.remote.AuctionApi
import ir.zentevia.data.auction.repository.AuctionRepositoryImpl
import ir.zentevia.data.auth.remote.AuthApi
import ir.zentevia.data.auth.remote.NewAuthApi
import ir.zentevia.data.auth.repository.AuthRepositoryImpl
import ir.zentevia.data.auth.repository.NewAuthRepositoryImpl
import ir.zentevia.data.basket.datasource.BasketDatasource
import ir.zentevia.data.basket.remote.BasketApi
import ir.zentevia.data.basket.repository.BasketRepositoryImpl
import ir.zentevia.data.category.datasource.CategorySliderDataSource
import ir.zentevia.data.category.remote.CategoryApi
import ir.zentevia.data.category.repository.CategoryRepositoryImpl
import ir.zentevia.data.config.remote.ConfigApi
import ir.zentevia.data.config.repository.ConfigRepositoryImpl
import ir.zentevia.data.delivery.remote.DeliveryApi
import ir.zentevia.data.delivery.repository.DeliveryRepositoryImpl
import ir.zentevia.data.discount.remote.DiscountApi
import ir.zentevia.data.discount.repository.DiscountRepositoryImpl
import ir.zentevia.data.dispute.remote.DisputeApi
import ir.zentevia.data.dispute.repository.DisputeRepositoryImpl
import ir.zentevia.data.favorite.remote.FavoriteApi
import ir.zentevia.data.favorite.repository.FavoriteRepositoryImpl
import ir.zentevia.data.feedback.remote.FeedbackApi
import ir.zentevia.data.feedback.repository.FeedbackRepositoryImpl
import ir.zentevia.data.filter.remote.FilterApi
import ir.zentevia.data.filter.repository.FilterRepositoryImpl
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource
import ir.zentevia.data.home.remote.HomeApi
import ir.zentevia.data.home.repository.HomeRepositoryImpl
import ir.zentevia.data.inbox.remote.InboxApi
import ir.zentevia.data.inbox.repository.InboxRepositoryImpl
import ir.zentevia.data.note.remote.NoteApi
import ir.zentevia.data.note.repository.NoteRepositoryImpl
import ir.zentevia.data.order.remote.OrderApi
import ir.zentevia.data.order.repository.OrderRepositoryImpl
import ir.zentevia.data.payment.remote.PaymentApi
import ir.zentevia.data.payment.repository.PaymentRepositoryImpl
import ir.zentevia.data.product.remote.ProductApi
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.data.search.datasource.SearchHistoryDataSource
import ir.zentevia.data.search.remote.SearchApi
import ir.zentevia.data.search.repository.SearchRepositoryImpl
import ir.zentevia.data.submitProduct.remote.SubmitProductApi
import ir.zentevia.data.submitProduct.repository.SubmitProductRepositoryImpl
import ir.zentevia.data.support.remote.SupportApi
import ir.zentevia.data.support.repository.SupportRepositoryImpl
import ir.zentevia.data.user.remote.UserApi
import ir.zentevia.data.user.repository.UserRepositoryImpl
import ir.zentevia.domain.address.repository.AddressRepository
import ir.zentevia.domain.announcement.repository.AnnouncementRepository
import ir.zentevia.domain.auction.repository.AuctionRepository
import ir.zentevia.domain.auth.repository.AuthRepository
import ir.zentevia.domain.auth.repository.NewAuthRepository
import ir.zentevia.domain.basket.repository.BasketRepository
import ir.zentevia.domain.category.repository.CategoryRepository
import ir.zentevia.domain.config.repository.ConfigRepository
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import ir.zentevia.domain.discount.repository.DiscountRepository
import ir.zentevia.domain.dispute.repository.DisputeRepository
import ir.zentevia.domain.favorite.repository.FavoriteRepository
import ir.zentevia.domain.feedback.repository.FeedbackRepository
import ir.zentevia.domain.filter.repository.FilterRepository
import ir.zentevia.domain.home.repository.HomeRepository
import ir.zentevia.domain.inbox.repository.InboxRepository
import ir.zentevia.domain.note.repository.NoteRepository
import ir.zentevia.domain.order.repository.OrderRepository
import ir.zentevia.domain.payment.repository.PaymentRepository
import ir.zentevia.domain.product.repository.ProductRepository
import ir.zentevia.domain.search.repository.SearchRepository
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import ir.zentevia.domain.support.repository.SupportRepository
import ir.zentevia.domain.user.repository.UserRepository

/**
 * Because the module is installed in ViewModelComponent, these bindings can only be injected into
 * Hilt ViewModels and objects created for them, not into activities or singletons. A request from
 * another component fails at build time as a missing binding.
 */
@Module
@InstallIn(ViewModelComponent::class)
class RepositoryModule {

    /**
     * Most providers follow this shape: an API interface plus Resources passed straight into the
     * implementation's constructor, with no extra logic. A change in what an implementation needs
     * is made only in the parameter list and the constructor call.
     */
    @Provides
    @ViewModelScoped
    fun provideAddressRepository(
        api: AddressApi,
        resources: Resources
    ): AddressRepository {
        return AddressRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideAnnouncementRepository(
        api: AnnouncementApi,
        resources: Resources
    ): AnnouncementRepository {
        return AnnouncementRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideAuctionRepository(
        api: AuctionApi,
        resources: Resources
    ): AuctionRepository {
        return AuctionRepositoryImpl(api, resources)
    }

    /**
     * AuthRepository and NewAuthRepository are distinct types, so Dagger keeps both bindings
     * without qualifiers; this one is backed by AuthApi alone.
     */
    @Provides
    @ViewModelScoped
    fun provideAuthRepository(
        api: AuthApi,
        resources: Resources
    ): AuthRepository {
        return AuthRepositoryImpl(api, resources)
    }

    /**
     * Unlike most providers, basket also receives a BasketDatasource, which Hilt resolves like the
     * API, and hands it to the implementation between the API and Resources.
     */
    @Provides
    @ViewModelScoped
    fun provideBasketRepository(
        api: BasketApi,
        datasource: BasketDatasource,
        resources: Resources
    ): BasketRepository {
        return BasketRepositoryImpl(api, datasource, resources)
    }

    /**
     * Category takes its slider data source last, after Resources, and the constructor call keeps
     * that same position.
     */
    @Provides
    @ViewModelScoped
    fun provideCategoryRepository(
        api: CategoryApi,
        resources: Resources,
        dataSource: CategorySliderDataSource
    ): CategoryRepository {
        return CategoryRepositoryImpl(api, resources, dataSource)
    }

    @Provides
    @ViewModelScoped
    fun provideConfigRepository(
        api: ConfigApi,
        resources: Resources
    ): ConfigRepository {
        return ConfigRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideDeliveryRepository(
        api: DeliveryApi,
        resources: Resources
    ): DeliveryRepository {
        return DeliveryRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideDiscountRepository(
        api: DiscountApi,
        resources: Resources
    ): DiscountRepository {
        return DiscountRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideDisputeRepository(
        api: DisputeApi,
        resources: Resources
    ): DisputeRepository {
        return DisputeRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideFavoriteRepository(
        api: FavoriteApi,
        resources: Resources
    ): FavoriteRepository {
        return FavoriteRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideFeedbackRepository(
        api: FeedbackApi,
        resources: Resources,
    ): FeedbackRepository {
        return FeedbackRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideFilterRepository(
        api: FilterApi,
        resources: Resources
    ): FilterRepository {
        return FilterRepositoryImpl(api, resources)
    }

    /**
     * Home puts the last-visited-product local data source first, both in the parameters and in
     * the constructor call. The same data source type is also injected into the product repository
     * below.
     */
    @Provides
    @ViewModelScoped
    fun provideHomeRepository(
        localDataSource: LastVisitedProductLocalDataSource,
        api: HomeApi,
        resources: Resources
    ): HomeRepository {
        return HomeRepositoryImpl(localDataSource, api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideInboxRepository(
        api: InboxApi,
        resources: Resources
    ): InboxRepository {
        return InboxRepositoryImpl(api, resources)
    }

    /**
     * This is the only auth provider that also needs InterceptorHelper, which it passes as the
     * implementation's third argument.
     */
    @Provides
    @ViewModelScoped
    fun provideNewAuthRepository(
        api: NewAuthApi,
        resources: Resources,
        interceptorHelper: InterceptorHelper
    ): NewAuthRepository {
        return NewAuthRepositoryImpl(api, resources, interceptorHelper)
    }

    @Provides
    @ViewModelScoped
    fun provideNoteRepository(
        api: NoteApi,
        resources: Resources
    ): NoteRepository {
        return NoteRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun provideOrderRepository(
        api: OrderApi,
        resources: Resources
    ): OrderRepository {
        return OrderRepositoryImpl(api, resources)
    }

    @Provides
    @ViewModelScoped
    fun providePaymentRepository(
        api: PaymentApi,
        resources: Resources
    ): PaymentRepository {
        return PaymentRepositoryImpl(api, resources)
    }

    /**
     * Product needs the widest set of inputs: its own API plus the auction, favorite and user
     * APIs, the last-visited data source, Resources and InterceptorHelper. AuctionApi, FavoriteApi
     * and UserApi resolve from the same bindings that feed their own repositories.
     */
    @Provides
    @ViewModelScoped
    fun provideProductRepository(
        api: ProductApi,
        auctionApi: AuctionApi,
        favoriteApi: FavoriteApi,
        userApi: UserApi,
        localDataSource: LastVisitedProductLocalDataSource,
        resources: Resources,
        interceptorHelper: InterceptorHelper
    ): ProductRepository {
        // Arguments are passed by position, and userApi goes before favoriteApi, the reverse of
        // the parameter list above. The constructor call, not the parameter order, decides which
        // value lands in which slot.
        return ProductRepositoryImpl(
            api,
            auctionApi,
            userApi,
            favoriteApi,
            localDataSource,
            resources,
            interceptorHelper
        )
    }

    /**
     * Search receives its history data source after Resources, in the same position the
     * constructor call uses.
     */
    @Provides
    @ViewModelScoped
    fun provideSearchRepository(
        api: SearchApi,
        resources: Resources,
        searchHistoryDataSource: SearchHistoryDataSource
    ): SearchRepository {
        return SearchRepositoryImpl(api, resources, searchHistoryDataSource)
    }


    /**
     * SubmitProduct follows the plain API-plus-Resources shape; the activity that uses it is
     * reached through the route bound in RouteModule.
     */
    @Provides
    @ViewModelScoped
    fun provideSubmitProductRepository(
        api: SubmitProductApi,
        resources: Resources
    ): SubmitProductRepository {
        return SubmitProductRepositoryImpl(api, resources)
    }

    /**
     * Here Resources goes before the API in the constructor call, reversing this method's
     * parameter order.
     */
    @Provides
    @ViewModelScoped
    fun provideSupportRepository(
        api: SupportApi,
        resources: Resources
    ): SupportRepository {
        return SupportRepositoryImpl(resources, api)
    }

    /**
     * User also needs the Application, which Hilt can supply without an extra binding because
     * Application is available to all of its components.
     */
    @Provides
    @ViewModelScoped
    fun provideUserRepository(
        api: UserApi,
        resources: Resources,
        context: Application
    ): UserRepository {
        return UserRepositoryImpl(api, resources, context)
    }

}
