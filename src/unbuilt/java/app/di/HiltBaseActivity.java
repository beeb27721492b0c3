package app.di;

import app.clubhouse.ui.ActivityReadyCallback;
import app.components.ComponentProvider;
import component.ComponentHolder;

/**
 * Abstract with no members; a concrete subclass must implement every listed interface.
 */
public abstract class HiltBaseActivity implements ComponentProvider, ActivityReadyCallback, n10.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, ComponentHolder
{
}
