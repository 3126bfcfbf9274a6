/*
 * Declares the fragment-component entry point that injects a ConfirmPasswordFragment;
 * Hilt_ConfirmPasswordFragment casts its component to this type and calls it.
 */
package ir.zentevia.authentication.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ConfirmPasswordFragment_GeneratedInjector {
  void injectConfirmPasswordFragment(ConfirmPasswordFragment unsafeCasted);
}
