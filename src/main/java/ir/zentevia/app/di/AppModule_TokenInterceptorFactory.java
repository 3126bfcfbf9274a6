/*
 * Dagger Factory for an OkHttp Interceptor built by AppModule.tokenInterceptor() from a Context.
 * Unlike the Singleton factories beside it, its scope metadata is empty, so the binding is
 * unscoped. Its qualifier metadata lists ApplicationContext, the qualifier on the Context it
 * receives.
 */
package ir.zentevia.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_TokenInterceptorFactory implements Factory<Interceptor> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_TokenInterceptorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is resolved before the module call, each time an Interceptor is requested.
    return tokenInterceptor(module, contextProvider.get());
  }

  public static AppModule_TokenInterceptorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_TokenInterceptorFactory(module, contextProvider);
  }

  public static Interceptor tokenInterceptor(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.tokenInterceptor(context));
  }
}
