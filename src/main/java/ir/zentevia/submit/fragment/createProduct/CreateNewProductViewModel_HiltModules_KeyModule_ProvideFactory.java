/*
 * Feeds CreateNewProductViewModel's key string into Hilt's key set. Both get() and provide()
 * delegate to KeyModule.provide(), and create() returns one shared instance because the factory
 * has no fields.
 */
package ir.zentevia.submit.fragment.createProduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the set.
    return Preconditions.checkNotNullFromProvides(CreateNewProductViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily holds the single factory instance, which is built when create() first touches this
  // class.
  public static final class InstanceHolder {
    public static final CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
