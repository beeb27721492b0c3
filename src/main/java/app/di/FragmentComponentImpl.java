/*
 * Collects a fragment and hands it, with the app component and an ActivityInjectorComponent, to a
 * new FragmentInjectorComponent; fragment() has to run with a non-null fragment before build(),
 * which rejects a builder whose fragment is still unset.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Holds the parent components for a fragment; Hilt's FragmentComponentManager hands in the
 * fragment and build() makes its FragmentInjectorComponent.
 */
public final class FragmentComponentImpl implements FragmentComponentBuilder {
    /**
     * Null until fragment() sets it; build() checks it with checkBuilderRequirement.
     */
    public Fragment fragment;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityComponent;
    public final ActivityInjectorComponent fragmentModule;

    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityComponent, ActivityInjectorComponent fragmentModule) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentModule = fragmentModule;
    }

    @Override
    public FragmentComponentImpl fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        // Returns this so fragment(...).build() can be chained.
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // Each call returns a new component built from the fragment currently held.
        return new FragmentInjectorComponent(appComponent, fragmentModule, fragment);
    }
}
