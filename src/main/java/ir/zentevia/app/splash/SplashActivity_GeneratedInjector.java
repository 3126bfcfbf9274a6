/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * SplashActivity instance receives its injected members.
 */
package ir.zentevia.app.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity unsafeCasted);
}
