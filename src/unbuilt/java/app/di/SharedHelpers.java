/*
 * Collects unrelated static helpers: a scoped-provider wrapper, Parcel and StringBuilder writers,
 * and a ComponentCreator. Through its shared INSTANCE, the creator builds an AgentPublisher from a
 * container's version entries and one process-wide VersionRegistry.
 */
package app.di;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import java.util.Set;

import javax.inject.Provider;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import fp.ComponentCreator;
import fp.Container;
import fp.RestrictedContainer;
import dagger.internal.DoubleCheck;
import xp.AgentPublisher;
import xp.VersionEntry;
import xp.VersionRegistry;

public final class SharedHelpers implements ComponentCreator {
   public static final SharedHelpers INSTANCE = new SharedHelpers();

   /**
    * Wraps the scoped component's provider for the given id in a DoubleCheck.
    */
   public static Provider scopedProvider(final AppComponent component, final ScopedComponentImpl scopedComponent, final int id) {
      // Each call creates a new caching wrapper. Two calls with the same id give separate
      // instances unless the caller stores the result.
      return DoubleCheck.provider(new ScopedComponentImpl.ComponentProvider<>(component, scopedComponent, id));
   }

   public static void writeBooleanField(final Parcel parcel, final int fieldId, final Boolean value) {
      parcel.writeInt(fieldId);
      // Writes the id and then 1 or 0, so fieldId 7 with true yields the ints 7 and 1. A null
      // value throws NullPointerException when it is unboxed.
      parcel.writeInt(value.booleanValue() ? 1 : 0);
   }

   public static void appendSimpleName(final Fragment fragment, final StringBuilder builder, final String suffix) {
      // Appends the fragment's simple class name and then the suffix to whatever the builder
      // already holds.
      builder.append((Object)fragment.getClass().getSimpleName());
      builder.append(suffix);
   }

   public static void addAlgorithm(final StringBuilder builder, final String prefix, final String name, final ConfigurableProvider provider, final String key) {
      builder.append(prefix);
      builder.append(name);
      // The registered value is the builder's full contents. An empty builder with prefix "a." and
      // name "B" registers "a.B" under the key.
      provider.addAlgorithm(key, builder.toString());
   }

   @Override
   public Object create(final Container container) {
      // Only a RestrictedContainer works here; any other container type throws ClassCastException.
      Set versions = ((RestrictedContainer)container).getAll(VersionEntry.class);
      // Lazily creates the shared registry with double-checked locking.
      VersionRegistry registry = VersionRegistry.instance;
      if (registry == null) {
         synchronized (VersionRegistry.class) {
            registry = VersionRegistry.instance;
            // The second check inside the lock stops two threads that both saw null from creating
            // two registries.
            if (registry == null) {
               registry = new VersionRegistry(0);
               VersionRegistry.instance = registry;
            }
         }
      }
      return new AgentPublisher(versions, registry);
   }
}
