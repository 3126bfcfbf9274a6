/*
 * Produces FeedbackApi instances for injection. get() asks the Retrofit provider for a Retrofit
 * and forwards it, with the stored NetworkModule, to provideFeedbackApi, which calls the module
 * and refuses null.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.feedback.remote.FeedbackApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here. The factory stores no result and calls the module on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFeedbackApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFeedbackApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFeedbackApiFactory(module, retrofitProvider);
  }

  public static FeedbackApi provideFeedbackApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi(retrofit));
  }
}
