/*
 * Supplies a FeedbackRepository for injection by calling provideFeedbackRepository on the
 * RepositoryModule held since construction, with a FeedbackApi and Resources taken from their
 * providers at each get. No result is stored, so each get means new provider lookups and a new
 * module call.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.feedback.remote.FeedbackApi;
import ir.zentevia.domain.feedback.repository.FeedbackRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  public final RepositoryModule module;

  /**
   * Asked first in get; its value is the module method's first argument.
   */
  public final Provider<FeedbackApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(RepositoryModule module,
      Provider<FeedbackApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same module and providers.
   */
  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(RepositoryModule module,
      Provider<FeedbackApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Throws NullPointerException, via checkNotNullFromProvides, if the module returns null.
   */
  public static FeedbackRepository provideFeedbackRepository(RepositoryModule instance,
      FeedbackApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository(api, resources));
  }
}
