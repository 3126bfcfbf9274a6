/*
 * Builds SupportRepositoryImpl objects for Dagger. create only stores the two providers. Each get
 * call then pulls a Resources and a SupportApi from them and hands both to newInstance, which runs
 * the constructor. Nothing is cached here, so every get call constructs a new repository.
 */
package ir.zentevia.data.support.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.support.remote.SupportApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  /**
   * Queried once per get call, before the SupportApi provider, because Java evaluates call
   * arguments left to right.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<SupportApi> supportApiProvider;

  public SupportRepositoryImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<SupportApi> supportApiProvider) {
    this.resourcesProvider = resourcesProvider;
    this.supportApiProvider = supportApiProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    return newInstance(resourcesProvider.get(), supportApiProvider.get());
  }

  public static SupportRepositoryImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<SupportApi> supportApiProvider) {
    return new SupportRepositoryImpl_Factory(resourcesProvider, supportApiProvider);
  }

  public static SupportRepositoryImpl newInstance(Resources resources, SupportApi supportApi) {
    return new SupportRepositoryImpl(resources, supportApi);
  }
}
