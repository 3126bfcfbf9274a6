/*
 * Builds SupportViewModel instances on request. One Provider is held for each of the six use-case
 * constructor arguments, plus one for Resources. Each get() call asks every use-case provider for
 * a value, passes them to the constructor through newInstance, and then sets Resources through the
 * base view model's member injection before returning. create only wraps the providers, and
 * newInstance is the bare constructor path with no member injection.
 */
package ir.zentevia.presentation.support;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.support.usecase.GetListTrackSupportUseCase;
import ir.zentevia.domain.support.usecase.GetSupportProductUseCase;
import ir.zentevia.domain.support.usecase.GetTicketsInfoUseCase;
import ir.zentevia.domain.support.usecase.SendCommentSupportUseCase;
import ir.zentevia.domain.support.usecase.SubmitRateSupportUseCase;
import ir.zentevia.domain.support.usecase.SubmitTicketsUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  public final Provider<GetListTrackSupportUseCase> listTrackSupportUseCaseProvider;

  public final Provider<GetSupportProductUseCase> supportProductUseCaseProvider;

  public final Provider<GetTicketsInfoUseCase> ticketsInfoUseCaseProvider;

  public final Provider<SendCommentSupportUseCase> sendCommentSupportUseCaseProvider;

  public final Provider<SubmitRateSupportUseCase> submitRateSupportUseCaseProvider;

  public final Provider<SubmitTicketsUseCase> submitTicketsUseCaseProvider;

  /**
   * Resources is not a constructor argument. It is held apart because it is applied to the
   * finished instance, not passed to SupportViewModel's constructor.
   */
  public final Provider<Resources> resourcesProvider;

  public SupportViewModel_Factory(Provider<GetListTrackSupportUseCase> listTrackSupportUseCaseProvider,
      Provider<GetSupportProductUseCase> supportProductUseCaseProvider,
      Provider<GetTicketsInfoUseCase> ticketsInfoUseCaseProvider,
      Provider<SendCommentSupportUseCase> sendCommentSupportUseCaseProvider,
      Provider<SubmitRateSupportUseCase> submitRateSupportUseCaseProvider,
      Provider<SubmitTicketsUseCase> submitTicketsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listTrackSupportUseCaseProvider = listTrackSupportUseCaseProvider;
    this.supportProductUseCaseProvider = supportProductUseCaseProvider;
    this.ticketsInfoUseCaseProvider = ticketsInfoUseCaseProvider;
    this.sendCommentSupportUseCaseProvider = sendCommentSupportUseCaseProvider;
    this.submitRateSupportUseCaseProvider = submitRateSupportUseCaseProvider;
    this.submitTicketsUseCaseProvider = submitTicketsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SupportViewModel get() {
    // Providers are resolved left to right in constructor parameter order. Adding or reordering a
    // use case means changing the fields, both constructor signatures, create and newInstance
    // together, or the wrong provider lands in the wrong slot.
    SupportViewModel instance = newInstance(listTrackSupportUseCaseProvider.get(), supportProductUseCaseProvider.get(), ticketsInfoUseCaseProvider.get(), sendCommentSupportUseCaseProvider.get(), submitRateSupportUseCaseProvider.get(), submitTicketsUseCaseProvider.get());
    // Resources is set only after the constructor has returned. Code running inside the
    // SupportViewModel constructor therefore cannot rely on it being present yet.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers. None of them is called until get() runs, so building the
   * factory resolves no dependencies.
   */
  public static SupportViewModel_Factory create(
      Provider<GetListTrackSupportUseCase> listTrackSupportUseCaseProvider,
      Provider<GetSupportProductUseCase> supportProductUseCaseProvider,
      Provider<GetTicketsInfoUseCase> ticketsInfoUseCaseProvider,
      Provider<SendCommentSupportUseCase> sendCommentSupportUseCaseProvider,
      Provider<SubmitRateSupportUseCase> submitRateSupportUseCaseProvider,
      Provider<SubmitTicketsUseCase> submitTicketsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SupportViewModel_Factory(listTrackSupportUseCaseProvider, supportProductUseCaseProvider, ticketsInfoUseCaseProvider, sendCommentSupportUseCaseProvider, submitRateSupportUseCaseProvider, submitTicketsUseCaseProvider, resourcesProvider);
  }

  /**
   * Skips the Resources step that get() performs. An instance made here has Resources unset until
   * something such as SupportViewModel_MembersInjector injects it.
   */
  public static SupportViewModel newInstance(GetListTrackSupportUseCase listTrackSupportUseCase,
      GetSupportProductUseCase supportProductUseCase, GetTicketsInfoUseCase ticketsInfoUseCase,
      SendCommentSupportUseCase sendCommentSupportUseCase,
      SubmitRateSupportUseCase submitRateSupportUseCase,
      SubmitTicketsUseCase submitTicketsUseCase) {
    return new SupportViewModel(listTrackSupportUseCase, supportProductUseCase, ticketsInfoUseCase, sendCommentSupportUseCase, submitRateSupportUseCase, submitTicketsUseCase);
  }
}
