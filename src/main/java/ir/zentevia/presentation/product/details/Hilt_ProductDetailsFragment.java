/*
 * Hooks ProductDetailsFragment into Hilt by wrapping the host context in a component-aware
 * ContextWrapper and then injecting the fragment's fields once through the fragment component's
 * ProductDetailsFragment_GeneratedInjector. Both onAttach overloads follow the same order, wrapper
 * first and then inject. They share the contextWrapper, contextFixDisabled and injected fields.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * reach the same component.
 */
package ir.zentevia.presentation.product.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ir.zentevia.presentation.MainFragment;

public abstract class Hilt_ProductDetailsFragment extends MainFragment // NOPMD
{

    /**
     * Stays null until the first attach or getContext call, then holds one wrapper for the
     * fragment's lifetime.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the same context at the moment the wrapper is built.
     */
    public boolean contextFixDisabled;

    public boolean injected;

    public Hilt_ProductDetailsFragment()
    {
        injected = false;
    }

    private void initContextWrapper()
    {
        // Creating the wrapper only once keeps every caller on the same object; a second attach
        // reuses it rather than rebuilding.
        if ( contextWrapper == null )
        {
            contextWrapper = FragmentComponentManager.createContextWrapper( super.getContext(), this );
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public Context getContext()
    {
        // While detached, with super's context null and the fix enabled, this returns null instead
        // of a stale wrapper; because the flag starts false, a call before any attach also returns
        // null.
        if ( super.getContext() == null && !contextFixDisabled )
        {
            return null;
        } else
        {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void inject()
    {
        if ( !injected )
        {
            // The flag is set before injecting, so a repeated onAttach or a re-entrant call skips
            // a second injection.
            injected = true;
            ( (ProductDetailsFragment_GeneratedInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this ) ).generatedComponent() ).injectProductDetailsFragment(
                    (ProductDetailsFragment) UnsafeCasts.unsafeCast( this ) );
        }
    }

    @Override
    @CallSuper
    public void onAttach( Context context )
    {
        super.onAttach( context );
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState )
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater( savedInstanceState );
        // The cloned inflater carries a wrapped context, so views inflated by this fragment
        // resolve dependencies from the fragment's component.
        return layoutinflater.cloneInContext( FragmentComponentManager.createContextWrapper( layoutinflater, this ) );
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach( Activity activity )
    {
        super.onAttach( activity );
        boolean flag;
        // Passes on a first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one being attached; a different activity fails the checkState below.
        if ( contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity )
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions.checkState( flag,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        initContextWrapper();
        inject();
    }
}
