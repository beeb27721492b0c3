/*
 * Abstract base without members that joins the component provider and activity-ready contracts
 * with Hilt's activity entry points and generated component marker.
 */
package app.di;

import app.clubhouse.ui.ActivityReadyCallback;
import app.components.ComponentProvider;

public abstract class HiltBaseActivity implements ComponentProvider, ActivityReadyCallback, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent
{
}
