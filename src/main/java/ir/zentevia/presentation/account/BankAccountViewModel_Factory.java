/*
 * Builds BankAccountViewModel objects for Dagger. Each get() takes a value from each of the seven
 * use-case providers and passes them to the constructor. It then takes Resources from its own
 * provider and hands it to the base view model's member injector. Construction must come first
 * because member injection needs a live instance. create() is a static wrapper around the
 * constructor, and newInstance() is the bare constructor call, which skips the Resources step.
 */
package ir.zentevia.presentation.account;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.payment.usecase.ChangePrimaryBankAccountUseCase;
import ir.zentevia.domain.payment.usecase.GetListNameBanksUseCase;
import ir.zentevia.domain.payment.usecase.GetListOfBankAccountsUseCase;
import ir.zentevia.domain.payment.usecase.SubmitAccountRechargeUseCase;
import ir.zentevia.domain.payment.usecase.SubmitBankAccountUseCase;
import ir.zentevia.domain.payment.usecase.SubmitToWithdrawFromAccountUseCase;
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankAccountViewModel_Factory implements Factory<BankAccountViewModel> {
  /**
   * Each provider field is read once per get() call, so whether two view models share a use case
   * depends on how that provider is scoped, not on this factory.
   */
  public final Provider<GetListOfBankAccountsUseCase> getListOfBankAccountsUseCaseProvider;

  public final Provider<ChangePrimaryBankAccountUseCase> changePrimaryBankAccountUseCaseProvider;

  public final Provider<SubmitBankAccountUseCase> submitBankAccountUseCaseProvider;

  public final Provider<GetListNameBanksUseCase> getListNameBanksUseCaseProvider;

  public final Provider<SubmitAccountRechargeUseCase> submitAccountRechargeUseCaseProvider;

  public final Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  public final Provider<SubmitToWithdrawFromAccountUseCase> submitToWithdrawFromAccountUseCaseProvider;

  /**
   * Unlike the other seven providers, this one never reaches the view model's constructor; it is
   * used only after construction, for member injection.
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers as given, with no null checks. The parameter order must match create()
   * and the argument order used in get().
   */
  public BankAccountViewModel_Factory(
      Provider<GetListOfBankAccountsUseCase> getListOfBankAccountsUseCaseProvider,
      Provider<ChangePrimaryBankAccountUseCase> changePrimaryBankAccountUseCaseProvider,
      Provider<SubmitBankAccountUseCase> submitBankAccountUseCaseProvider,
      Provider<GetListNameBanksUseCase> getListNameBanksUseCaseProvider,
      Provider<SubmitAccountRechargeUseCase> submitAccountRechargeUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<SubmitToWithdrawFromAccountUseCase> submitToWithdrawFromAccountUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListOfBankAccountsUseCaseProvider = getListOfBankAccountsUseCaseProvider;
    this.changePrimaryBankAccountUseCaseProvider = changePrimaryBankAccountUseCaseProvider;
    this.submitBankAccountUseCaseProvider = submitBankAccountUseCaseProvider;
    this.getListNameBanksUseCaseProvider = getListNameBanksUseCaseProvider;
    this.submitAccountRechargeUseCaseProvider = submitAccountRechargeUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.submitToWithdrawFromAccountUseCaseProvider = submitToWithdrawFromAccountUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BankAccountViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // There is no caching here: two get() calls produce two separate view models.
    BankAccountViewModel instance = newInstance(getListOfBankAccountsUseCaseProvider.get(), changePrimaryBankAccountUseCaseProvider.get(), submitBankAccountUseCaseProvider.get(), getListNameBanksUseCaseProvider.get(), submitAccountRechargeUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), submitToWithdrawFromAccountUseCaseProvider.get());
    // Resources is applied only after the constructor returns. Anything injectResources sets is
    // therefore not yet available while the BankAccountViewModel constructor runs.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as calling the constructor with the same eight
   * providers.
   */
  public static BankAccountViewModel_Factory create(
      Provider<GetListOfBankAccountsUseCase> getListOfBankAccountsUseCaseProvider,
      Provider<ChangePrimaryBankAccountUseCase> changePrimaryBankAccountUseCaseProvider,
      Provider<SubmitBankAccountUseCase> submitBankAccountUseCaseProvider,
      Provider<GetListNameBanksUseCase> getListNameBanksUseCaseProvider,
      Provider<SubmitAccountRechargeUseCase> submitAccountRechargeUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<SubmitToWithdrawFromAccountUseCase> submitToWithdrawFromAccountUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new BankAccountViewModel_Factory(getListOfBankAccountsUseCaseProvider, changePrimaryBankAccountUseCaseProvider, submitBankAccountUseCaseProvider, getListNameBanksUseCaseProvider, submitAccountRechargeUseCaseProvider, getAccountBalanceUseCaseProvider, submitToWithdrawFromAccountUseCaseProvider, resourcesProvider);
  }

  /**
   * Takes ready-made use cases rather than providers, and does not inject Resources. A caller that
   * uses it directly must apply Resources itself, for example through
   * BankAccountViewModel_MembersInjector.
   */
  public static BankAccountViewModel newInstance(
      GetListOfBankAccountsUseCase getListOfBankAccountsUseCase,
      ChangePrimaryBankAccountUseCase changePrimaryBankAccountUseCase,
      SubmitBankAccountUseCase submitBankAccountUseCase,
      GetListNameBanksUseCase getListNameBanksUseCase,
      SubmitAccountRechargeUseCase submitAccountRechargeUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      SubmitToWithdrawFromAccountUseCase submitToWithdrawFromAccountUseCase) {
    return new BankAccountViewModel(getListOfBankAccountsUseCase, changePrimaryBankAccountUseCase, submitBankAccountUseCase, getListNameBanksUseCase, submitAccountRechargeUseCase, getAccountBalanceUseCase, submitToWithdrawFromAccountUseCase);
  }
}
