/*
 * Assembles FeedbackRepositoryImpl objects for Dagger from a FeedbackApi provider and an Android
 * Resources provider. The factory comes from create. Its get method reads both providers and
 * passes the values to newInstance, which calls the two-argument constructor.
 */
package ir.zentevia.data.feedback.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.feedback.remote.FeedbackApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  public final Provider<FeedbackApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public FeedbackRepositoryImpl_Factory(Provider<FeedbackApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Resolution happens at call time rather than when the factory is built, and each call yields
    // a distinct repository.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(Provider<FeedbackApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new FeedbackRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static FeedbackRepositoryImpl newInstance(FeedbackApi api, Resources resources) {
    return new FeedbackRepositoryImpl(api, resources);
  }
}
