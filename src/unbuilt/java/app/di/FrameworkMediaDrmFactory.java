/*
 * Serves as an ExoMediaDrm.Provider through the shared INSTANCE, whose acquireExoMediaDrm tries
 * the framework DRM for a scheme UUID and returns a no-op DRM when that fails. Next to it sit
 * independent static helpers that keep no state of their own: Parcel writers that emit a tag and a
 * size before the caller walks the returned iterator, StringBuilder and concatenation shortcuts,
 * Dagger provider wrappers, and small sizing and hashing arithmetic. None of the static helpers
 * calls another, so each can be used or changed on its own.
 */
package app.di;

import android.media.UnsupportedSchemeException;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chains.Link;
import collections.Maps;
import com.lanvitia.android.user.model.User;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.gms.dynamic.IObjectWrapper;
import items.Item;
import preconditions.Checks;
import dagger.internal.DoubleCheck;
import providers.SingleUseProvider;
import services.Service;
import services.ServiceLocator;
import settings.Settings;
import sizes.FieldSizer;
import sizes.Sizer;
import tree.Node;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Pair;

public final class FrameworkMediaDrmFactory implements ExoMediaDrm.Provider {
    public static final FrameworkMediaDrmFactory INSTANCE = new FrameworkMediaDrmFactory();

    // The first node is only constructed; the second one is returned.
    public static Node createNodes(Node parent, String name, Node otherParent, String otherName) {
        new Node(parent, name);
        return new Node(otherParent, otherName);
    }

    public static void writeTagAndInt(Parcel parcel, int tag, Integer value) {
        parcel.writeInt(tag);
        // The value is unboxed here, so a null Integer throws NullPointerException after the tag
        // has already been written.
        parcel.writeInt(value);
    }

    public static void addStrings(HashSet set, String first, String second, String third, String fourth) {
        // Duplicate strings collapse under set semantics, and nothing reports which of the four
        // were new.
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static boolean readRequiredBoolean(Settings.Reader reader, int index, String message) {
        Boolean value = reader.getBoolean(index);
        Checks.checkNotNull(value, message);
        // Returning the Boolean unboxes it, so a null from getBoolean cannot pass out as a
        // primitive boolean.
        return value;
    }

    public static int readValueIntoMap(Class type, Parcel parcel, LinkedHashMap map, String key, int left, int right) {
        // The next Parcel value is read with the class loader of type and replaces any earlier
        // value under key; a LinkedHashMap keeps the key's original insertion position when it is
        // replaced.
        map.put(key, parcel.readValue(type.getClassLoader()));
        // The sum does not depend on the read; for example left 3 and right 4 return 7.
        return left + right;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so the caller must not touch it again.
        parcel.recycle();
        return wrapper;
    }

    public static Link link(Link first, Link second, Link third) {
        // start is called on first, and second and third are chained after it in that order.
        return first.start().then(second).then(third);
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // Like the append helpers below, this leaves the caller's builder modified and returns its
        // whole contents, not just the appended part.
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String appendItemClassName(Item item, StringBuilder builder) {
        builder.append(item.getClass().getName());
        return builder.toString();
    }

    public static String appendClassName(Class type, StringBuilder builder) {
        builder.append(type.getName());
        return builder.toString();
    }

    public static String appendMessage(Exception e, StringBuilder builder) {
        // getMessage can return null, and StringBuilder.append(String) then appends the text null.
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // String concatenation goes through String.valueOf, so a null fragment or user becomes
        // null and any other value uses its toString.
        return prefix + fragment + suffix;
    }

    public static String concatUser(String prefix, User user, String suffix) {
        return prefix + user + suffix;
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder builderWithChar(char c) {
        // The builder helpers return the StringBuilder rather than a String so callers can keep
        // appending; for example builderWithIntAndStrings("a", 5, "b", "c", "d") holds a5bcd.
        return new StringBuilder().append(c);
    }

    public static StringBuilder builderWithString(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderWithIntAndStrings(String first, int value, String second, String third, String fourth) {
        return new StringBuilder().append(first).append(value).append(second).append(third).append(fourth);
    }

    public static StringBuilder builderWithStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static Iterator writeListHeader(Parcel parcel, int tag, List list) {
        parcel.writeInt(tag);
        // The size is written before any element, so it reflects the list at call time; the caller
        // writes the elements by draining the returned iterator.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeMapHeader(Parcel parcel, int tag, Map map) {
        parcel.writeInt(tag);
        parcel.writeInt(map.size());
        // Entries come from entrySet, so the caller gets key and value together for each element
        // after the header.
        return map.entrySet().iterator();
    }

    public static Iterator writeListSize(List list, Parcel parcel) {
        // Same as writeListHeader but with no tag before the size.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Map wrapInMap(String key, Map map) {
        // The given map becomes the value of a single Pair under key.
        return Maps.mapOf(new Pair<>(key, map));
    }

    /**
     * Id picks which binding the switching provider builds; DoubleCheck makes later calls reuse
     * the first instance.
     */
    public static Provider scopedProvider(ApplicationComponent applicationComponent, ViewModelProviderRegistry registry, int id) {
        return DoubleCheck.provider(new ViewModelProviderRegistry.SwitchingProvider<>(applicationComponent, registry, id));
    }

    public static Provider singleUseProvider(ApplicationComponent applicationComponent, ActivityComponent activityComponent, int id) {
        // Same id-based switching as scopedProvider, but over ActivityComponent bindings and
        // wrapped with SingleUseProvider instead of DoubleCheck.
        return SingleUseProvider.of(new ActivityComponent.SwitchingProvider<>(applicationComponent, activityComponent, id));
    }

    public static Service createService() {
        // requireNonNull throws NullPointerException when no locator instance exists, so
        // Service.create is reached only after one does.
        Objects.requireNonNull(ServiceLocator.getInstance());
        return Service.create();
    }

    // Falls back to a no-op DRM when the framework DRM cannot be created for this scheme.
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        UnsupportedDrmException drmException;
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException e2) {
                drmException = e2;
            }
        } catch (Exception e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException e2) {
                drmException = e2;
            }
        }
        // Reached only when constructing FrameworkMediaDrm threw; String.valueOf turns a null uuid
        // into the text null.
        String uuidString = String.valueOf(uuid);
        // 53 covers the 52-character fixed prefix plus the closing period, so a 36-character UUID
        // string gives capacity 89, the exact message length.
        int capacity = uuidString.length() + 53;
        Log.e("FrameworkMediaDrm",
                new StringBuilder(capacity).append("Failed to instantiate a FrameworkMediaDrm for uuid: ").append(uuidString)
                .append(".").toString());
        // Any Exception from construction ends here, so callers get a usable ExoMediaDrm instead
        // of an exception.
        return new DummyExoMediaDrm();
    }

    public static int computeSizeOfSum(int first, int second, int third, Sizer sizer, int value) {
        // The three ints are summed first in int arithmetic, wrapping on overflow; for example 1,
        // 2 and 3 call computeSize(6, value).
        return sizer.computeSize(first + second + third, value);
    }

    public static int computeSizeOfSumPlus(int first, int second, int third, FieldSizer sizer, int value, int extra) {
        // Same summing as computeSizeOfSum, with extra added to the field size afterwards.
        return sizer.computeFieldSize(first + second + third, value) + extra;
    }

    public static int hashWithOffset(Set set, int offset, int multiplier) {
        // Set.hashCode is the sum of its element hashes and 0 for an empty set, which yields
        // offset times multiplier; for example hash 10, offset 1 and multiplier 31 give 341,
        // wrapping on int overflow.
        return (set.hashCode() + offset) * multiplier;
    }
}
