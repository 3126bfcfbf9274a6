/*
 * Builds MainViewModel for Dagger in two steps: get pulls one instance from each of eight use-case
 * providers and passes them, in constructor order, to newInstance, then sets the Resources value
 * inherited from BaseViewModel through BaseViewModel_MembersInjector. The Resources provider is
 * held alongside the use-case providers but is not a constructor argument, so it is applied only
 * after construction. Each get call fetches fresh values from every provider and returns a new
 * view model.
 */
package ir.zentevia.presentation;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.announcement.usecase.GetAnnouncementCountUseCase;
import ir.zentevia.domain.auth.usecase.LogoutUseCase;
import ir.zentevia.domain.basket.usecase.ClearBasketUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketUseCase;
import ir.zentevia.domain.order.usecase.GetOrderDetailsUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.SavePublicFbNotificationTokenUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<GetUserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<GetAnnouncementCountUseCase> announcementCountUseCaseProvider;

  public final Provider<GetBasketLocalUseCase> basketLocalUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<SavePublicFbNotificationTokenUseCase> savePublicFbNotificationTokenUseCaseProvider;

  public final Provider<GetOrderDetailsUseCase> orderDetailsUseCaseProvider;

  public final Provider<GetBasketUseCase> basketUseCaseProvider;

  public final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;

  /**
   * Not passed to the constructor; used only for field injection after the view model exists.
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the nine providers without calling any of them; all fetching is deferred to get.
   */
  public MainViewModel_Factory(Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<GetAnnouncementCountUseCase> announcementCountUseCaseProvider,
      Provider<GetBasketLocalUseCase> basketLocalUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SavePublicFbNotificationTokenUseCase> savePublicFbNotificationTokenUseCaseProvider,
      Provider<GetOrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<GetBasketUseCase> basketUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.announcementCountUseCaseProvider = announcementCountUseCaseProvider;
    this.basketLocalUseCaseProvider = basketLocalUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.savePublicFbNotificationTokenUseCaseProvider = savePublicFbNotificationTokenUseCaseProvider;
    this.orderDetailsUseCaseProvider = orderDetailsUseCaseProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must match newInstance's parameter list; Java reads the providers left to
    // right, so one that throws stops construction before the later providers are read.
    MainViewModel instance = newInstance(userInfoUseCaseProvider.get(), announcementCountUseCaseProvider.get(), basketLocalUseCaseProvider.get(), logoutUseCaseProvider.get(), savePublicFbNotificationTokenUseCaseProvider.get(), orderDetailsUseCaseProvider.get(), basketUseCaseProvider.get(), clearBasketUseCaseProvider.get());
    // Runs after the constructor has returned, so code inside MainViewModel's constructor runs
    // before this factory has set the inherited resources field.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Static entry used to wire the factory; it only stores the providers and reads none of them, so
   * nothing is built until get is called.
   */
  public static MainViewModel_Factory create(Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<GetAnnouncementCountUseCase> announcementCountUseCaseProvider,
      Provider<GetBasketLocalUseCase> basketLocalUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SavePublicFbNotificationTokenUseCase> savePublicFbNotificationTokenUseCaseProvider,
      Provider<GetOrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<GetBasketUseCase> basketUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new MainViewModel_Factory(userInfoUseCaseProvider, announcementCountUseCaseProvider, basketLocalUseCaseProvider, logoutUseCaseProvider, savePublicFbNotificationTokenUseCaseProvider, orderDetailsUseCaseProvider, basketUseCaseProvider, clearBasketUseCaseProvider, resourcesProvider);
  }

  /**
   * Constructor-only path that leaves the Resources field untouched; callers that need it set must
   * apply it afterwards, as get does.
   */
  public static MainViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      GetAnnouncementCountUseCase getAnnouncementCountUseCase,
      GetBasketLocalUseCase getBasketLocalUseCase, LogoutUseCase logoutUseCase,
      SavePublicFbNotificationTokenUseCase savePublicFbNotificationTokenUseCase,
      GetOrderDetailsUseCase orderDetailsUseCase, GetBasketUseCase basketUseCase,
      ClearBasketUseCase clearBasketUseCase) {
    return new MainViewModel(getUserInfoUseCase, getAnnouncementCountUseCase, getBasketLocalUseCase, logoutUseCase, savePublicFbNotificationTokenUseCase, orderDetailsUseCase, basketUseCase, clearBasketUseCase);
  }
}
