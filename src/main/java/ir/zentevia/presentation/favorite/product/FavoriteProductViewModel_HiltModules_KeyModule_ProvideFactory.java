/*
 * Supplies the FavoriteProductViewModel key string to the graph by delegating to KeyModule.provide
 * and passing the result through checkNotNullFromProvides, which rejects a null. The factory holds
 * no state, so create returns one shared instance kept in InstanceHolder.
 */
package ir.zentevia.presentation.favorite.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteProductViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, when create first touches InstanceHolder; later calls
     * reuse it.
     */
    public static final FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
