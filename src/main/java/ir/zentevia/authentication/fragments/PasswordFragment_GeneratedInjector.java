/*
 * Declares the fragment-component entry point through which a PasswordFragment receives its
 * injected members; Hilt_PasswordFragment casts its component to this type.
 */
package ir.zentevia.authentication.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PasswordFragment_GeneratedInjector {
  void injectPasswordFragment(PasswordFragment unsafeCasted);
}
