/*
 * Abstract application-level component with no members that joins the application and generated
 * injectors, singleton entry points and dependencies, the Hilt builder entry points for
 * activity-retained and service components, and the fragment-context flag entry point.
 */
package app.di;

import application.ApplicationInjector;
import holder.ApplicationHolderEntryPoint;
import singleton.SingletonDependencies;
import singleton.SingletonEntryPoint;

public abstract class BaseHolderComponent implements ApplicationInjector, AppGeneratedInjector, SingletonEntryPoint, SingletonDependencies, a6.a_2, ApplicationHolderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
