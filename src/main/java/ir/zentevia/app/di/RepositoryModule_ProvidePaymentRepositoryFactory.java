/*
 * Creates a PaymentRepository on demand from a PaymentApi and a Resources, both resolved through
 * providers and passed to RepositoryModule.providePaymentRepository. Because the factory holds
 * providers rather than values, constructing it resolves neither dependency; resolution happens
 * inside get() on each call.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.payment.remote.PaymentApi;
import ir.zentevia.domain.payment.repository.PaymentRepository;

import javax.inject.Provider;

/**
 * ViewModelScoped is carried here only as metadata; nothing in this class limits how many
 * repositories get() produces.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  public final RepositoryModule module;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<PaymentApi> paymentApiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentRepository get() {
    // Each call fetches a PaymentApi and then a Resources; an exception from either provider stops
    // the call before the module runs.
    return providePaymentRepository(module, paymentApiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
      Provider<PaymentApi> paymentApiProvider, Provider<Resources> resourcesProvider) {
    // Equivalent to calling the constructor, with no checks on its arguments, so a null module or
    // provider shows up only later as a NullPointerException when get() runs.
    return new RepositoryModule_ProvidePaymentRepositoryFactory(module, paymentApiProvider, resourcesProvider);
  }

  public static PaymentRepository providePaymentRepository(RepositoryModule instance,
      PaymentApi paymentApi, Resources resources) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(paymentApi, resources));
  }
}
