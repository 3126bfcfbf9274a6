/*
 * Builds FeedbackViewModel instances for the dependency graph. get takes a list use case and a
 * submit use case from their providers, constructs the view model through newInstance, then sets
 * its Resources through BaseViewModel_MembersInjector before returning it. create wraps the three
 * providers into a factory. newInstance builds the object without member setup.
 */
package ir.zentevia.presentation.feedback;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.feedback.usecase.GetListFeedbackUseCase;
import ir.zentevia.domain.feedback.usecase.SubmitFeedbackUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * get calls this provider again on each request; the binding elsewhere decides whether the
   * instance is shared.
   */
  public final Provider<GetListFeedbackUseCase> getListFeedbackUseCaseProvider;

  public final Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public FeedbackViewModel_Factory(
      Provider<GetListFeedbackUseCase> getListFeedbackUseCaseProvider,
      Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListFeedbackUseCaseProvider = getListFeedbackUseCaseProvider;
    this.submitFeedbackUseCaseProvider = submitFeedbackUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The constructor runs before Resources are set, so its resources field is still empty at that
    // point.
    FeedbackViewModel instance = newInstance(getListFeedbackUseCaseProvider.get(), submitFeedbackUseCaseProvider.get());
    // Must follow construction because injectResources writes into a finished instance; if this
    // step is dropped, the view model has no Resources.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static FeedbackViewModel_Factory create(
      Provider<GetListFeedbackUseCase> getListFeedbackUseCaseProvider,
      Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new FeedbackViewModel_Factory(getListFeedbackUseCaseProvider, submitFeedbackUseCaseProvider, resourcesProvider);
  }

  /**
   * Skips Resources injection, so a direct caller must apply injectResources itself, as get does.
   */
  public static FeedbackViewModel newInstance(GetListFeedbackUseCase getListFeedbackUseCase,
      SubmitFeedbackUseCase submitFeedbackUseCase) {
    return new FeedbackViewModel(getListFeedbackUseCase, submitFeedbackUseCase);
  }
}
