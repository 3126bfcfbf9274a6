/*
 * Supplies NoteRepositoryImpl instances for dependency injection, pairing a NoteApi provider with
 * a Resources provider. Each get() resolves both providers afresh and delegates to newInstance, so
 * no repository is cached here; create() builds the factory itself from the two providers.
 */
package ir.zentevia.data.note.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.note.remote.NoteApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoteRepositoryImpl_Factory implements Factory<NoteRepositoryImpl> {
  public final Provider<NoteApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public NoteRepositoryImpl_Factory(Provider<NoteApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoteRepositoryImpl get() {
    // Api is resolved before resources, matching the constructor's parameter order.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static NoteRepositoryImpl_Factory create(Provider<NoteApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new NoteRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static NoteRepositoryImpl newInstance(NoteApi api, Resources resources) {
    return new NoteRepositoryImpl(api, resources);
  }
}
