/*
 * Supplies the DialogsViewModel key string through a single shared, stateless factory; get() and
 * the static provide() both forward to KeyModule.provide.
 */
package ir.zentevia.presentation.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DialogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DialogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returned null, this would throw here instead of letting null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(DialogsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final DialogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
