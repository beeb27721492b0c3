package app.di;

import javax.inject.Provider;

import j10.RetainedLifecycle;
import m10.ActivityBuilder;
import q10.ScopedProvider;

public final class ActivityRetainedComponentImpl extends BaseComponentHolder {
   public final AppComponent component;
   public Provider retainedHolder;
   public final ActivityRetainedComponentImpl self;

   public ActivityRetainedComponentImpl(final AppComponent component) {
      super();
      this.self = this;
      this.component = component;
      this.retainedHolder = ScopedProvider.wrap(new ActivityRetainedComponentImpl.ActivityRetainedBuilderProvider<>());
   }

   @Override
   public RetainedLifecycle retainedLifecycle() {
      // Casts the holder's object to RetainedLifecycle, so ActivityRetainedBuilderProvider must
      // keep producing a type that implements it.
      return (RetainedLifecycle)this.retainedHolder.get();
   }

   @Override
   public ActivityBuilder activityBuilder() {
      // Returns a new builder on every call, with this retained component as its parent.
      return new ActivityBuilderImpl(this.component, this.self);
   }

   public static final class ActivityRetainedBuilderProvider<T> implements Provider<T> {
      @Override
      public T get() {
         // Builds a new instance on every get(); any sharing comes from the wrapper applied in the
         // constructor.
         return (T)new dagger.hilt.android.internal.managers.c_2.d_2();
      }
   }
}
