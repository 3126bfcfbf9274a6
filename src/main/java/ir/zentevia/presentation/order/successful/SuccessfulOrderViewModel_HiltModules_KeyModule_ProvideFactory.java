/*
 * Exposes the SuccessfulOrderViewModel key string as a stateless Dagger Factory. get() and the
 * static provide() both defer to KeyModule.provide(), and create() always returns the one holder
 * instance instead of building new ones.
 */
package ir.zentevia.presentation.order.successful;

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
public final class SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() returned null, because @Provides methods may not yield
    // null.
    return Preconditions.checkNotNullFromProvides(SuccessfulOrderViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy-holder idiom: the JVM builds INSTANCE when this nested class is first initialized, on the
  // first access to it, such as a create() call.
  public static final class InstanceHolder {
    public static final SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
