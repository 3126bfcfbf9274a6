/*
 * Declares the activity-component entry point through which an AuthenticationActivity receives its
 * injected members; Hilt_AuthenticationActivity casts its component to this type.
 */
package ir.zentevia.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity unsafeCasted);
}
