/*
 * Builds a SubmitProductRepositoryImpl from a SubmitProductApi and Android Resources supplied
 * through Providers. create() and the constructor just keep the two Providers, get() resolves both
 * and passes them to newInstance(), and each call returns a fresh repository.
 */
package ir.zentevia.data.submitProduct.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.submitProduct.remote.SubmitProductApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitProductRepositoryImpl_Factory implements Factory<SubmitProductRepositoryImpl> {
  public final Provider<SubmitProductApi> submitProductApiProvider;

  public final Provider<Resources> resourcesProvider;

  public SubmitProductRepositoryImpl_Factory(Provider<SubmitProductApi> submitProductApiProvider,
      Provider<Resources> resourcesProvider) {
    this.submitProductApiProvider = submitProductApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubmitProductRepositoryImpl get() {
    // Both Providers are read on every call, API first, so a failing API lookup stops construction
    // before Resources is requested.
    return newInstance(submitProductApiProvider.get(), resourcesProvider.get());
  }

  /**
   * Static path equivalent to the constructor; it performs no lookups, leaving them to get().
   */
  public static SubmitProductRepositoryImpl_Factory create(
      Provider<SubmitProductApi> submitProductApiProvider, Provider<Resources> resourcesProvider) {
    return new SubmitProductRepositoryImpl_Factory(submitProductApiProvider, resourcesProvider);
  }

  public static SubmitProductRepositoryImpl newInstance(SubmitProductApi submitProductApi,
      Resources resources) {
    // The one place that calls the repository constructor, so a change to its parameters only
    // needs matching here and in get().
    return new SubmitProductRepositoryImpl(submitProductApi, resources);
  }
}
