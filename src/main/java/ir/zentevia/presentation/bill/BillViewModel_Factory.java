/*
 * Builds BillViewModel instances for Dagger. The constructor stores three providers. Each get()
 * call takes a bills use case and an account balance use case from them, passes both to the
 * BillViewModel constructor through newInstance, and then sets the Resources member through the
 * base view model's injector. The static create and newInstance methods let callers build the
 * factory, or a bare view model, directly.
 */
package ir.zentevia.presentation.bill;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.payment.usecase.GetListOfBillsUseCase;
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModel_Factory implements Factory<BillViewModel> {
  public final Provider<GetListOfBillsUseCase> getListOfBillsUseCaseProvider;

  public final Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public BillViewModel_Factory(Provider<GetListOfBillsUseCase> getListOfBillsUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListOfBillsUseCaseProvider = getListOfBillsUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BillViewModel get() {
    // The factory caches nothing, so each call asks both providers again; whether the use cases
    // are shared between view models depends on those providers.
    BillViewModel instance = newInstance(getListOfBillsUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get());
    // Resources is set only after the constructor returns, so BillViewModel's constructor cannot
    // use it yet.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static BillViewModel_Factory create(
      Provider<GetListOfBillsUseCase> getListOfBillsUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new BillViewModel_Factory(getListOfBillsUseCaseProvider, getAccountBalanceUseCaseProvider, resourcesProvider);
  }

  /**
   * Performs constructor injection only; the returned view model has no Resources until
   * injectResources runs on it.
   */
  public static BillViewModel newInstance(GetListOfBillsUseCase getListOfBillsUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase) {
    return new BillViewModel(getListOfBillsUseCase, getAccountBalanceUseCase);
  }
}
