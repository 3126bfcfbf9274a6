/*
 * Entry point on Hilt's fragment component that the fragment base casts the component to, so it
 * can inject CreateNewProductFragment's fields.
 */
package ir.zentevia.submit.fragment.createProduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNewProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateNewProductFragment_GeneratedInjector {
  void injectCreateNewProductFragment(CreateNewProductFragment createNewProductFragment);
}
