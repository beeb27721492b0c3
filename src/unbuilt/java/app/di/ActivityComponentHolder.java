/*
 * Holds the singleton and activity-retained components given to its constructor, plus a mutable
 * activity field that the constructor leaves null.
 */
package app.di;

import android.app.Activity;

import m10.a_2;

public final class ActivityComponentHolder implements a_2 {
    public Activity activity;
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentHolder(AppComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
