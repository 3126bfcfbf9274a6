/*
 * Dagger Factory for the OkHttpClient. Each get() first resolves a BaseHttpClient from its
 * provider, then passes it to AppModule.okHttpClient(), so the client is built from whatever that
 * provider returns. The Singleton scope is only recorded as metadata: this class keeps no
 * instance, and every get() resolves the dependency and calls the module again.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.network.BaseHttpClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  public final AppModule module;

  public final Provider<BaseHttpClient> baseHttpClientProvider;

  public AppModule_OkHttpClientFactory(AppModule module,
      Provider<BaseHttpClient> baseHttpClientProvider) {
    this.module = module;
    this.baseHttpClientProvider = baseHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, baseHttpClientProvider.get());
  }

  public static AppModule_OkHttpClientFactory create(AppModule module,
      Provider<BaseHttpClient> baseHttpClientProvider) {
    return new AppModule_OkHttpClientFactory(module, baseHttpClientProvider);
  }

  /**
   * Static form for callers that already hold the module and a BaseHttpClient; a null client from
   * the module ends in a NullPointerException here.
   */
  public static OkHttpClient okHttpClient(AppModule instance,
      BaseHttpClient baseHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(baseHttpClient));
  }
}
