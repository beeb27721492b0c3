package app.di;

import app.initializer.ComponentInitializer;
import component.ComponentHolder;

/**
 * Abstract and empty; concrete subclasses must implement all listed interfaces.
 */
public abstract class HiltBaseFragment implements ComponentInitializer, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ComponentHolder
{
}
