/*
 * Exposes the ExclusiveOrderViewModel key string as a Dagger Factory that holds no state. Both
 * get() and the static provide() defer to KeyModule.provide(), and create() always returns the
 * single holder instance.
 */
package ir.zentevia.presentation.order.exclusive;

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
public final class ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checks the module's result and throws if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(ExclusiveOrderViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy-holder idiom: INSTANCE is created when this nested class is first initialized, which
  // happens on its first access, such as a create() call.
  public static final class InstanceHolder {
    public static final ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
