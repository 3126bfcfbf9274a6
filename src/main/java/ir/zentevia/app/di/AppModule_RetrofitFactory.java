/*
 * Dagger Factory for Retrofit: get() obtains a BaseRetrofit from its provider and passes it to
 * AppModule.retrofit(). Retrofit is the type that the NetworkModule factories in this package take
 * through their providers. Nothing is cached here: each get() resolves BaseRetrofit and calls the
 * module again, and a null result from the module becomes a NullPointerException.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.network.BaseRetrofit;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_RetrofitFactory implements Factory<Retrofit> {
  public final AppModule module;

  public final Provider<BaseRetrofit> baseRetrofitProvider;

  public AppModule_RetrofitFactory(AppModule module,
      Provider<BaseRetrofit> baseRetrofitProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(module, baseRetrofitProvider.get());
  }

  public static AppModule_RetrofitFactory create(AppModule module,
      Provider<BaseRetrofit> baseRetrofitProvider) {
    return new AppModule_RetrofitFactory(module, baseRetrofitProvider);
  }

  public static Retrofit retrofit(AppModule instance,
      BaseRetrofit baseRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(baseRetrofit));
  }
}
