/*
 * Builds ReportErrorViewModel objects for the dependency graph. get() takes a
 * GetListOfErrorTypesUseCase and a SendErrorUseCase from their providers and passes them to the
 * constructor in that order. It then sets Resources through BaseViewModel_MembersInjector and
 * returns the instance. Construction comes first and member injection second, so resources are
 * absent while the constructor runs.
 */
package ir.zentevia.presentation.navigation.reportIssue;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.config.usecase.GetListOfErrorTypesUseCase;
import ir.zentevia.domain.config.usecase.SendErrorUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportErrorViewModel_Factory implements Factory<ReportErrorViewModel> {
  /**
   * Each of the three providers is read once per get() call, so every new view model receives
   * whatever instances their scopes yield.
   */
  public final Provider<GetListOfErrorTypesUseCase> listOfErrorTypesUseCaseProvider;

  public final Provider<SendErrorUseCase> sendErrorUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public ReportErrorViewModel_Factory(
      Provider<GetListOfErrorTypesUseCase> listOfErrorTypesUseCaseProvider,
      Provider<SendErrorUseCase> sendErrorUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listOfErrorTypesUseCaseProvider = listOfErrorTypesUseCaseProvider;
    this.sendErrorUseCaseProvider = sendErrorUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReportErrorViewModel get() {
    // The argument order must match newInstance: error types first, then send error; the
    // constructor's two parameters have different types, so swapping them would not compile.
    ReportErrorViewModel instance = newInstance(listOfErrorTypesUseCaseProvider.get(), sendErrorUseCaseProvider.get());
    // This injection can only happen after construction, because it writes into the finished
    // instance; without it the base class resources would stay unset.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ReportErrorViewModel_Factory create(
      Provider<GetListOfErrorTypesUseCase> listOfErrorTypesUseCaseProvider,
      Provider<SendErrorUseCase> sendErrorUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ReportErrorViewModel_Factory(listOfErrorTypesUseCaseProvider, sendErrorUseCaseProvider, resourcesProvider);
  }

  /**
   * Constructs without member injection, so a direct caller must set the resources member itself.
   */
  public static ReportErrorViewModel newInstance(GetListOfErrorTypesUseCase listOfErrorTypesUseCase,
      SendErrorUseCase sendErrorUseCase) {
    return new ReportErrorViewModel(listOfErrorTypesUseCase, sendErrorUseCase);
  }
}
