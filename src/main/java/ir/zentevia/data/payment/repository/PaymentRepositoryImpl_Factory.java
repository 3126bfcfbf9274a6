/*
 * Supplies PaymentRepositoryImpl instances for dependency injection. The factory stores a
 * PaymentApi provider and a Resources provider; get() resolves both on each call and passes them
 * to newInstance, which constructs a new repository, while create() is the static way to build the
 * factory.
 */
package ir.zentevia.data.payment.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.payment.remote.PaymentApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  /**
   * Read on every get(); held as a provider so nothing is resolved when the factory is built.
   */
  public final Provider<PaymentApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<PaymentApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new PaymentRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentApi api, Resources resources) {
    return new PaymentRepositoryImpl(api, resources);
  }
}
