/*
 * Builds HolidayViewModel objects for Dagger. get() takes one of each of the three use cases from
 * its providers and passes them to the constructor. Only after that does it hand a Resources
 * object to BaseViewModel_MembersInjector.injectResources. The providers are stored once when the
 * factory is built and never change, so one factory can serve any number of get() calls.
 * newInstance runs the constructor step alone, without the Resources step.
 */
package ir.zentevia.presentation.user.holiday;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.delivery.usecase.GetHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.RemoveHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitHolidaysSendingProductUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayViewModel_Factory implements Factory<HolidayViewModel> {
  /**
   * Providers are held instead of values, so each get() call asks them again; whether that gives a
   * fresh or a shared object depends on how each provider is bound.
   */
  public final Provider<GetHolidaysSendingProductUseCase> getHolidaysUseCaseProvider;

  public final Provider<SubmitHolidaysSendingProductUseCase> submitHolidaysUseCaseProvider;

  public final Provider<RemoveHolidaysSendingProductUseCase> removeHolidaysUseCaseProvider;

  /**
   * Kept apart from the use-case providers because Resources is not a constructor argument; it is
   * set on the finished instance.
   */
  public final Provider<Resources> resourcesProvider;

  public HolidayViewModel_Factory(
      Provider<GetHolidaysSendingProductUseCase> getHolidaysUseCaseProvider,
      Provider<SubmitHolidaysSendingProductUseCase> submitHolidaysUseCaseProvider,
      Provider<RemoveHolidaysSendingProductUseCase> removeHolidaysUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getHolidaysUseCaseProvider = getHolidaysUseCaseProvider;
    this.submitHolidaysUseCaseProvider = submitHolidaysUseCaseProvider;
    this.removeHolidaysUseCaseProvider = removeHolidaysUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HolidayViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // asked and no view model is returned.
    HolidayViewModel instance = newInstance(getHolidaysUseCaseProvider.get(), submitHolidaysUseCaseProvider.get(), removeHolidaysUseCaseProvider.get());
    // Runs only after the constructor returns, so the constructor and anything it starts cannot
    // yet rely on the Resources member.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static HolidayViewModel_Factory create(
      Provider<GetHolidaysSendingProductUseCase> getHolidaysUseCaseProvider,
      Provider<SubmitHolidaysSendingProductUseCase> submitHolidaysUseCaseProvider,
      Provider<RemoveHolidaysSendingProductUseCase> removeHolidaysUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new HolidayViewModel_Factory(getHolidaysUseCaseProvider, submitHolidaysUseCaseProvider, removeHolidaysUseCaseProvider, resourcesProvider);
  }

  /**
   * The object built here has no Resources set, so a direct caller must inject it itself, for
   * example through HolidayViewModel_MembersInjector.
   */
  public static HolidayViewModel newInstance(GetHolidaysSendingProductUseCase getHolidaysUseCase,
      SubmitHolidaysSendingProductUseCase submitHolidaysUseCase,
      RemoveHolidaysSendingProductUseCase removeHolidayUseCase) {
    return new HolidayViewModel(getHolidaysUseCase, submitHolidaysUseCase, removeHolidayUseCase);
  }
}
