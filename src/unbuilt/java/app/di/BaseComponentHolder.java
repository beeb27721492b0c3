package app.di;

import holder.ComponentHolderEntryPoint;
import p10.a_2;

/**
 * Declares no members; it only gathers these interfaces for concrete subclasses to implement.
 */
public abstract class BaseComponentHolder implements ComponentHolderEntryPoint, a_2 {
}
