/*
 * Implements mz.c_2 by storing the application component, the click handler and the activity
 * component it is given; the public fragment field is non-final and starts null.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentMembersInjector implements mz.c_2 {
    public Fragment fragment;
    public final ApplicationComponent component;
    public final ActionClickHandler sharedComponent;
    public final ActivityComponentImpl fragmentComponent;

    public FragmentMembersInjector(ApplicationComponent applicationComponent, ActionClickHandler actionClickHandler, ActivityComponentImpl activityComponentImpl) {
        this.component = applicationComponent;
        this.sharedComponent = actionClickHandler;
        this.fragmentComponent = activityComponentImpl;
    }
}
