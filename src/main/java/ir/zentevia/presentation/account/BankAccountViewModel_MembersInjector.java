/*
 * Applies Resources to a BankAccountViewModel that already exists, by delegating to
 * BaseViewModel_MembersInjector.injectResources. This is the same post-construction step that
 * BankAccountViewModel_Factory.get() performs inline.
 */
package ir.zentevia.presentation.account;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BankAccountViewModel_MembersInjector implements MembersInjector<BankAccountViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BankAccountViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BankAccountViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new BankAccountViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(BankAccountViewModel instance) {
    // Each call takes a new value from the provider, so the instance receives whatever Resources
    // the provider returns at injection time.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
