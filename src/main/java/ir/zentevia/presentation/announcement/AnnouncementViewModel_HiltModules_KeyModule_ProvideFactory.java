/*
 * Exposes KeyModule.provide() as a Factory<String>. get() and the static provide() both return the
 * module's key string after Preconditions.checkNotNullFromProvides rejects a null. The factory is
 * stateless, so create() returns one shared instance.
 */
package ir.zentevia.presentation.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because nested class initialisation is lazy and thread-safe in the JVM, INSTANCE is created on
   * the first create() call and reused afterwards.
   */
  public static final class InstanceHolder {
    public static final AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
