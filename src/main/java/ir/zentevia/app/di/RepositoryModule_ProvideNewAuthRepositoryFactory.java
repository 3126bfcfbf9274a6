/*
 * Builds a NewAuthRepository by taking a NewAuthApi, a Resources and an InterceptorHelper from
 * their providers and passing them to RepositoryModule.provideNewAuthRepository. get() resolves
 * the three providers and hands the values to the static provideNewAuthRepository, which callers
 * can also use directly with values they already hold. The module and providers are stored once,
 * through the constructor or create(), and are never reassigned.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.network.InterceptorHelper;
import ir.zentevia.data.auth.remote.NewAuthApi;
import ir.zentevia.domain.auth.repository.NewAuthRepository;

import javax.inject.Provider;

/**
 * The scope and the empty qualifier are recorded only as annotations; get() keeps no cached
 * instance, so each call invokes the module method again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNewAuthRepositoryFactory implements Factory<NewAuthRepository> {
  public final RepositoryModule module;

  public final Provider<NewAuthApi> newAuthApiProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<InterceptorHelper> interceptorHelperProvider;

  public RepositoryModule_ProvideNewAuthRepositoryFactory(RepositoryModule module,
      Provider<NewAuthApi> newAuthApiProvider, Provider<Resources> resourcesProvider,
      Provider<InterceptorHelper> interceptorHelperProvider) {
    this.module = module;
    this.newAuthApiProvider = newAuthApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
  }

  @Override
  public NewAuthRepository get() {
    // Java evaluates arguments left to right, so the providers resolve in the order api,
    // resources, interceptor helper; if one throws, the later ones and the module call are
    // skipped.
    return provideNewAuthRepository(module, newAuthApiProvider.get(), resourcesProvider.get(), interceptorHelperProvider.get());
  }

  public static RepositoryModule_ProvideNewAuthRepositoryFactory create(RepositoryModule module,
      Provider<NewAuthApi> newAuthApiProvider, Provider<Resources> resourcesProvider,
      Provider<InterceptorHelper> interceptorHelperProvider) {
    return new RepositoryModule_ProvideNewAuthRepositoryFactory(module, newAuthApiProvider, resourcesProvider, interceptorHelperProvider);
  }

  public static NewAuthRepository provideNewAuthRepository(RepositoryModule instance,
      NewAuthApi newAuthApi, Resources resources, InterceptorHelper interceptorHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAuthRepository(newAuthApi, resources, interceptorHelper));
  }
}
