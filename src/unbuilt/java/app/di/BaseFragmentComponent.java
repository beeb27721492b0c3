/*
 * Empty abstract fragment-level component joining the fragment and sheet injectors, fragment
 * dependency and service interfaces, and GeneratedComponent.
 */
package app.di;

import fragment.FragmentInjector;
import fragmententry.FragmentDependencies;
import fragmententry.FragmentServices;
import dagger.hilt.internal.GeneratedComponent;
import sheets.SheetInjector;

public abstract class BaseFragmentComponent implements FragmentInjector, SheetInjector, FragmentDependencies, FragmentServices, GeneratedComponent {
}
