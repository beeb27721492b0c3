package app.di;

import androidx.fragment.app.Fragment;

/**
 * Holds the parent components for a fragment.
 */
public final class FragmentComponentImpl implements m10.c_2 {
    /**
     * The only mutable field; the constructor leaves it null until assigned.
     */
    public Fragment fragment;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityComponent;
    public final ActivityComponentImpl fragmentModule;

    public FragmentComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentModule) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentModule = fragmentModule;
    }
}
