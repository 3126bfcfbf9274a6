/*
 * Injects Resources into a CategoryViewModel that has already been constructed, by delegating to
 * the base view model's injector. This matches the post-construction step in
 * CategoryViewModel_Factory.get().
 */
package ir.zentevia.presentation.category;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CategoryViewModel_MembersInjector implements MembersInjector<CategoryViewModel> {
  public final Provider<Resources> resourcesProvider;

  public CategoryViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<CategoryViewModel> create(Provider<Resources> resourcesProvider) {
    return new CategoryViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(CategoryViewModel instance) {
    // Calls the provider each time, so every injected view model receives what the provider yields
    // on that call.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
