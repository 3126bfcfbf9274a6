/*
 * Declares the fragment-component entry point through which an AuthenticationFragment receives its
 * injected members; Hilt_AuthenticationFragment casts its component to this type.
 */
package ir.zentevia.authentication.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AuthenticationFragment_GeneratedInjector {
  void injectAuthenticationFragment(AuthenticationFragment unsafeCasted);
}
