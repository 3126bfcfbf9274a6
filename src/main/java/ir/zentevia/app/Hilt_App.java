/*
 * Base for the application class that sets up Hilt. The component manager builds the singleton
 * component from a supplier, around this application as its context. onCreate injects the
 * application before the rest of startup, and the injected flag limits that to one pass. App
 * extends this class and relies on that order.
 */
package ir.zentevia.app;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that installs Hilt into the application: it owns the singleton component and injects
 * the application before its own onCreate runs.
 */
public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * ApplicationContextModule gives the component this application as its Context, so bindings that
   * need an application context resolve to it.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component is built once, on first use, around this application's context.
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every lookup goes through the manager, so the first call here is what triggers the supplier
    // above.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so subclass code that follows a super.onCreate()
    // call, as in App, already sees its injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The flag makes repeated calls harmless, so the application is injected at most once.
   */
  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injectApp runs, so if injectApp throws, later calls do not try
      // again; the casts assume the component implements App_GeneratedInjector and that this
      // object is an App.
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
