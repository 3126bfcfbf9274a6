/*
 * Builds UnSuccessfulOrderViewModel instances for injection. get() fetches a
 * GetListUnSuccessfulOrdersUseCase from its provider to call the one-argument constructor, then
 * fetches Resources and passes both to BaseViewModel_MembersInjector.injectResources. Both
 * providers are fixed at construction and reused by each get() call.
 */
package ir.zentevia.presentation.order.unsuccessful;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.order.usecase.GetListUnSuccessfulOrdersUseCase;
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
public final class UnSuccessfulOrderViewModel_Factory implements Factory<UnSuccessfulOrderViewModel> {
  public final Provider<GetListUnSuccessfulOrdersUseCase> listUnSuccessfulOrdersProvider;

  public final Provider<Resources> resourcesProvider;

  public UnSuccessfulOrderViewModel_Factory(
      Provider<GetListUnSuccessfulOrdersUseCase> listUnSuccessfulOrdersProvider,
      Provider<Resources> resourcesProvider) {
    this.listUnSuccessfulOrdersProvider = listUnSuccessfulOrdersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Every call does a fresh provider lookup, so whether the use case or the Resources object is
  // shared across view models is decided by the providers' scoping.
  @Override
  public UnSuccessfulOrderViewModel get() {
    UnSuccessfulOrderViewModel instance = newInstance(listUnSuccessfulOrdersProvider.get());
    // This comes after construction, so the constructor cannot rely on Resources having been set
    // by this step.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static UnSuccessfulOrderViewModel_Factory create(
      Provider<GetListUnSuccessfulOrdersUseCase> listUnSuccessfulOrdersProvider,
      Provider<Resources> resourcesProvider) {
    return new UnSuccessfulOrderViewModel_Factory(listUnSuccessfulOrdersProvider, resourcesProvider);
  }

  public static UnSuccessfulOrderViewModel newInstance(
      GetListUnSuccessfulOrdersUseCase listUnSuccessfulOrdersProvider) {
    return new UnSuccessfulOrderViewModel(listUnSuccessfulOrdersProvider);
  }
}
