package app.di;

import application.ApplicationInjector;
import holder.ApplicationHolderEntryPoint;
import singleton.SingletonDependencies;
import singleton.SingletonEntryPoint;

/**
 * Declares no members; concrete subclasses must implement all listed interfaces, including the
 * Hilt manager ones.
 */
public abstract class BaseHolderComponent implements ApplicationInjector, AppGeneratedInjector, SingletonEntryPoint, SingletonDependencies, a6.a_2, ApplicationHolderEntryPoint, l10.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, p10.a_2 {
}
