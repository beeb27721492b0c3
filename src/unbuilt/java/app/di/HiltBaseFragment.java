/*
 * Abstract base without members combining the component initializer contract with Hilt's activity
 * component builder and retained lifecycle entry points.
 */
package app.di;

import app.initializer.ComponentInitializer;

public abstract class HiltBaseFragment implements ComponentInitializer, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent
{
}
