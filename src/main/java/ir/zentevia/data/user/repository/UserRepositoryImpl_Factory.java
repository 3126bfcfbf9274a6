/*
 * Builds UserRepositoryImpl objects from three providers. create only stores them. Each get call
 * asks the UserApi, Resources and Context providers, in that order, for one value each and passes
 * the three to newInstance, which calls the constructor. No result is kept, so two get calls give
 * two separate repositories.
 */
package ir.zentevia.data.user.repository;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.user.remote.UserApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  public final Provider<UserApi> userApiProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Context> contextProvider;

  public UserRepositoryImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
    this.userApiProvider = userApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(userApiProvider.get(), resourcesProvider.get(), contextProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, resourcesProvider, contextProvider);
  }

  /**
   * The parameter order matches the constructor's, so a caller that already holds the values must
   * pass the API first, then the resources, then the context.
   */
  public static UserRepositoryImpl newInstance(UserApi userApi, Resources resources,
      Context context) {
    return new UserRepositoryImpl(userApi, resources, context);
  }
}
