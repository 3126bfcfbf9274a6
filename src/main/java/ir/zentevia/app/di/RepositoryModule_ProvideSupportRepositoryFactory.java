/*
 * Supplies a SupportRepository by taking a SupportApi and a Resources from their providers and
 * forwarding them to RepositoryModule.provideSupportRepository. get() is the entry used through
 * the Factory interface; the static provideSupportRepository does the module call and null check
 * for values that are already resolved.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.support.remote.SupportApi;
import ir.zentevia.domain.support.repository.SupportRepository;

import javax.inject.Provider;

/**
 * The scope is only recorded here; each get() call reaches the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  public final RepositoryModule module;

  public final Provider<SupportApi> supportApiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideSupportRepositoryFactory(RepositoryModule module,
      Provider<SupportApi> supportApiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.supportApiProvider = supportApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SupportRepository get() {
    // supportApi is resolved first and resources second; an exception from either stops the call
    // before the module runs.
    return provideSupportRepository(module, supportApiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideSupportRepositoryFactory create(RepositoryModule module,
      Provider<SupportApi> supportApiProvider, Provider<Resources> resourcesProvider) {
    // Only wraps the arguments in a new factory; nothing is resolved or checked at this point.
    return new RepositoryModule_ProvideSupportRepositoryFactory(module, supportApiProvider, resourcesProvider);
  }

  public static SupportRepository provideSupportRepository(RepositoryModule instance,
      SupportApi supportApi, Resources resources) {
    // A null result from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository(supportApi, resources));
  }
}
