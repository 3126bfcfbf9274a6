/*
 * Supplies an AnnouncementRepository for injection: get asks the AnnouncementApi and Resources
 * providers for values and passes them, with the fixed RepositoryModule, to the module's
 * provideAnnouncementRepository. Nothing is cached here, so each get call asks the providers and
 * runs the module method again.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.announcement.remote.AnnouncementApi;
import ir.zentevia.domain.announcement.repository.AnnouncementRepository;

import javax.inject.Provider;

/**
 * The view-model scope is recorded as metadata only; this class never reuses an earlier result.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAnnouncementRepositoryFactory implements Factory<AnnouncementRepository> {
  public final RepositoryModule module;

  public final Provider<AnnouncementApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideAnnouncementRepositoryFactory(RepositoryModule module,
      Provider<AnnouncementApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AnnouncementRepository get() {
    return provideAnnouncementRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideAnnouncementRepositoryFactory create(RepositoryModule module,
      Provider<AnnouncementApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideAnnouncementRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Callers that already hold the module and both values can skip the providers; a null from the
   * module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static AnnouncementRepository provideAnnouncementRepository(RepositoryModule instance,
      AnnouncementApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementRepository(api, resources));
  }
}
