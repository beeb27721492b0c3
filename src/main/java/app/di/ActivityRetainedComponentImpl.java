/*
 * Holds one activity-retained scope. It keeps the app component and a lazily created retained
 * lifecycle, and gives out activity component builders that carry both this object and the app
 * component.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends BaseComponentHolder {
   public final AppComponent component;
   public Provider retainedHolder;
   public final ActivityRetainedComponentImpl self;

   public ActivityRetainedComponentImpl(final AppComponent component) {
      super();
      // Always this. It is passed to every ActivityComponentBuilderImpl as the parent retained
      // component.
      this.self = this;
      this.component = component;
      // DoubleCheck keeps the first RetainedLifecycleImpl it builds, so every later call to get()
      // on this holder returns that same object.
      this.retainedHolder = DoubleCheck.provider(new ActivityRetainedComponentImpl.ActivityRetainedBuilderProvider<>());
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts the holder's object to ActivityRetainedLifecycle, so ActivityRetainedBuilderProvider
      // must keep producing a type that implements it.
      return (ActivityRetainedLifecycle)this.retainedHolder.get();
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder that holds the app component and this retained component.
      return new ActivityComponentBuilderImpl(this.component, this.self);
   }

   public static final class ActivityRetainedBuilderProvider<T> implements Provider<T> {
      @Override
      public T get() {
         // Each call makes a new instance; the DoubleCheck wrapper in the constructor does the
         // caching.
         return (T)new RetainedLifecycleImpl();
      }
   }
}
