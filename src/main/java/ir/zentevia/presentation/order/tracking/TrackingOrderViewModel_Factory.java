/*
 * Builds TrackingOrderViewModel instances for dependency injection in two steps. First it takes
 * one value from each of the three use-case providers and calls the constructor. Then it takes a
 * Resources value and passes it, with the new object, to
 * BaseViewModel_MembersInjector.injectResources. The four providers are fixed at construction and
 * reused by every get() call. create() only wraps the constructor, and newInstance() builds the
 * object with no provider lookups and no Resources injection.
 */
package ir.zentevia.presentation.order.tracking;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.delivery.usecase.SubmitIncreasePostTimeUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitReplyToDelayPostForSellerUseCase;
import ir.zentevia.domain.order.usecase.GetListTrackOrdersUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingOrderViewModel_Factory implements Factory<TrackingOrderViewModel> {
  public final Provider<GetListTrackOrdersUseCase> listOrdersProvider;

  public final Provider<SubmitReplyToDelayPostForSellerUseCase> replyDelayUseCaseProvider;

  public final Provider<SubmitIncreasePostTimeUseCase> increasePostTimeUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public TrackingOrderViewModel_Factory(
      Provider<GetListTrackOrdersUseCase> listOrdersProvider,
      Provider<SubmitReplyToDelayPostForSellerUseCase> replyDelayUseCaseProvider,
      Provider<SubmitIncreasePostTimeUseCase> increasePostTimeUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listOrdersProvider = listOrdersProvider;
    this.replyDelayUseCaseProvider = replyDelayUseCaseProvider;
    this.increasePostTimeUseCaseProvider = increasePostTimeUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Each call asks every provider for a value, so whether instances are shared across view models
  // depends on how those providers are scoped, not on this factory.
  @Override
  public TrackingOrderViewModel get() {
    TrackingOrderViewModel instance = newInstance(listOrdersProvider.get(), replyDelayUseCaseProvider.get(), increasePostTimeUseCaseProvider.get());
    // This runs after the constructor returns, so code in the TrackingOrderViewModel constructor
    // runs before this Resources injection takes place.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static TrackingOrderViewModel_Factory create(
      Provider<GetListTrackOrdersUseCase> listOrdersProvider,
      Provider<SubmitReplyToDelayPostForSellerUseCase> replyDelayUseCaseProvider,
      Provider<SubmitIncreasePostTimeUseCase> increasePostTimeUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new TrackingOrderViewModel_Factory(listOrdersProvider, replyDelayUseCaseProvider, increasePostTimeUseCaseProvider, resourcesProvider);
  }

  // The parameters keep the provider names but take the use cases themselves, and the returned
  // object has had no Resources injected.
  public static TrackingOrderViewModel newInstance(GetListTrackOrdersUseCase listOrdersProvider,
      SubmitReplyToDelayPostForSellerUseCase replyDelayUseCaseProvider,
      SubmitIncreasePostTimeUseCase increasePostTimeUseCaseProvider) {
    return new TrackingOrderViewModel(listOrdersProvider, replyDelayUseCaseProvider, increasePostTimeUseCaseProvider);
  }
}
