/*
 * Rebuilds player value objects from Bundle keys, with the selector field choosing which type
 * e(Bundle) produces and defaults filling any absent keys. The other interface methods ignore the
 * selector: apply concatenates cursor blobs, test filters out Excluded objects, resetAnnouncements
 * clears announcement metadata, and targetSdkVersion reads the app's target SDK. Shared constants
 * hold ready-made instances for several selectors so callers can reuse them instead of
 * constructing new ones.
 */
package app.media.bundle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.g0_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import bounds.Bounds;
import encoding.Decoder;
import filtering.Excluded;
import lifecycle.Releasable;
import notify.Notifier;
import platform.Defaults;
import platform.Probe;
import playerutil.BooleanSparseSet;
import playerutil.Bundles;
import playerutil.Filter;
import survey.util.SurveyHelper;
import tasks.Callbacks;
import trackselection.TrackMap;
import tracks.ChannelRef;
import video.Frame;
import viewhierarchy.ViewHierarchyZipper;

public final class BundleCodec
    implements EventStore.Transaction,
    com.google.android.exoplayer2.f_2.a_2,
    Filter,
    com.google.android.exoplayer2.drm.c_2.b_2,
    Probe,
    Notifier.Listener,
    Releasable,
    io.sentry.f_2.a_2,
    Callbacks.Closer {

    public static final BundleCodec FACTORY_0 = new BundleCodec(0);
    public static final BundleCodec FACTORY_1 = new BundleCodec(1);
    public static final BundleCodec FACTORY_3 = new BundleCodec(3);
    public static final BundleCodec FACTORY_4 = new BundleCodec(4);
    public static final BundleCodec FACTORY_7 = new BundleCodec(7);
    public static final BundleCodec FACTORY_8 = new BundleCodec(8);
    public static final BundleCodec FACTORY_9 = new BundleCodec(9);
    public static final BundleCodec FACTORY_10 = new BundleCodec(10);
    public static final BundleCodec FACTORY_12 = new BundleCodec(12);
    public static final BundleCodec FACTORY_13 = new BundleCodec(13);
    public static final BundleCodec FACTORY_14 = new BundleCodec(14);

    /**
     * Read only by e(Bundle); a value with no matching case there falls to the default branch,
     * which rebuilds a Frame.
     */
    public final int selector;

    public BundleCodec(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean test(Object obj) {
        // Null also passes, because instanceof is false for null and the result is negated.
        return !(obj instanceof Excluded);
    }

    @Override
    public final void onEvent(Object value, Class type) {
        // intentionally empty
    }

    @Override
    public final void resetAnnouncements(Object arg) {
        String eventType = (String) arg;
        List announcements = SurveyHelper.getAllAnnouncements();
        // The cast assumes the helper returns an ArrayList; this same list is handed to
        // removeAnnouncementsFor, so the loop below only sees what that call leaves in it.
        ArrayList list = (ArrayList) announcements;
        // An empty list skips both the edits and the write-back.
        if (!list.isEmpty()) {
            ViewHierarchyZipper.removeAnnouncementsFor(announcements, eventType);
            for (com.instabug.survey.announcements.models.a_2 item : (ArrayList<com.instabug.survey.announcements.models.a_2>) list) {
                // The existing g_2 is kept and reattached after F1 is replaced with a fresh
                // i_2(0), so only its x list is cleared and its other fields survive.
                com.instabug.survey.common.models.g_2 meta = item.F1.q;
                meta.x = new ArrayList<>();
                item.F1 = new com.instabug.survey.common.models.i_2(0);
                item.F1.q = meta;
            }
            // Writes back the same list object that was edited in place.
            SurveyHelper.updateAnnouncements(announcements);
        }
    }

    @Override
    public final void accept(Object thread) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) thread).c();
    }

    @Override
    public final void release() {
    }

    @Override
    public final String targetSdkVersion(Object arg) {
        Context context = (Context) arg;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string rather than null when the context reports no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        switch (selector) {
            case 1: {
                // The int under a(0) is compared with 0, a missing key reading as -1, and the
                // result goes to AppHelpers.q; the flag under a(1) then picks the constructor
                // taking the a(2) boolean or the no-argument one.
                com.facebook.imageutils.AppHelpers.q(bundle.getInt(com.google.android.exoplayer2.p_2.a(0), -1) == 0);
                return bundle.getBoolean(com.google.android.exoplayer2.p_2.a(1), false)
                    ? new com.google.android.exoplayer2.p_2(bundle.getBoolean(com.google.android.exoplayer2.p_2.a(2), false))
                    : new com.google.android.exoplayer2.p_2();
            }
            case 2: {
                com.google.android.exoplayer2.x.a_2 defaultSet = com.google.android.exoplayer2.x.a_2.d;
                // The key Integer.toString(0, 36) is "0"; with no list stored, the shared d
                // instance is returned rather than an empty set.
                ArrayList list = bundle.getIntegerArrayList(Integer.toString(0, 36));
                if (list == null) {
                    return defaultSet;
                }
                SparseBooleanArray set = new SparseBooleanArray();
                for (int i = 0; i < list.size(); i++) {
                    // Every listed index is marked true, e.g. [3, 1] yields entries 1 and 3; a
                    // repeated index just sets true again.
                    set.append(((Integer) list.get(i)).intValue(), true);
                }
                return new com.google.android.exoplayer2.x.a_2(new BooleanSparseSet(set));
            }
            case 3: {
                // Same layout as case 1, but the stored tag is compared with 3.
                com.facebook.imageutils.AppHelpers.q(bundle.getInt(e0_2.a(0), -1) == 3);
                return bundle.getBoolean(e0_2.a(1), false)
                    ? new e0_2(bundle.getBoolean(e0_2.a(2), false))
                    : new e0_2();
            }
            case 4: {
                BundleCodec inner = g0_2.a_2.y;
                // A missing nested bundle yields null, which requireNonNull turns into a
                // NullPointerException; its length then sizes the default arrays below.
                ChannelRef channelRef = (ChannelRef) Bundles.fromBundleOrNull(ChannelRef.CODEC, bundle.getBundle(g0_2.a_2.a(0)));
                Objects.requireNonNull(channelRef);
                // Without a stored array a zero-filled one of channelRef.length is used, e.g.
                // length 2 gives [0, 0].
                int[] support = Defaults.copyOrDefault(bundle.getIntArray(g0_2.a_2.a(1)), new int[channelRef.length]);
                // -1 when no selection was stored.
                int selected = bundle.getInt(g0_2.a_2.a(2), -1);
                boolean[] unplayable = Defaults.copyOrDefault(bundle.getBooleanArray(g0_2.a_2.a(3)), new boolean[channelRef.length]);
                return new g0_2.a_2(channelRef, support, selected, unplayable);
            }
            case 5: {
                // Each coordinate is read only if its key exists, with defaults 0, 0, 1, 1; e.g. a
                // bundle holding only fieldKey(1)=5 gives Bounds(0, 5, 1, 1).
                int left = bundle.containsKey(Bounds.fieldKey(0)) ? bundle.getInt(Bounds.fieldKey(0)) : 0;
                int right = bundle.containsKey(Bounds.fieldKey(1)) ? bundle.getInt(Bounds.fieldKey(1)) : 0;
                int bottom = bundle.containsKey(Bounds.fieldKey(2)) ? bundle.getInt(Bounds.fieldKey(2)) : 1;
                int top = bundle.containsKey(Bounds.fieldKey(3)) ? bundle.getInt(Bounds.fieldKey(3)) : 1;
                return new Bounds(left, right, bottom, top);
            }
            case 8: {
                BundleCodec factory = ChannelRef.CODEC;
                // Restores n_2 items from the parcelable list under key "0" through n_2.f2, with
                // ImmutableList.C() passed as the third argument.
                List list = Bundles.fromBundleList(
                    com.google.android.exoplayer2.n_2.f2,
                    bundle.getParcelableArrayList(Integer.toString(0, 36)),
                    ImmutableList.C());
                // A zero-length array lets toArray allocate an n_2 array of the right size.
                com.google.android.exoplayer2.n_2[] dummy = new com.google.android.exoplayer2.n_2[0];
                return new ChannelRef((com.google.android.exoplayer2.n_2[]) list.toArray(dummy));
            }
            case 10: {
                TrackMap trackMap = TrackMap.DEFAULT;
                List list = Bundles.fromBundleList(
                    TrackMap.Entry.CODEC,
                    bundle.getParcelableArrayList(Integer.toString(0, 36)),
                    ImmutableList.C());
                com.google.common.collect.ImmutableMap.a_2 builder =
                    new com.google.common.collect.ImmutableMap.a_2<>(4);
                for (int i = 0; i < list.size(); i++) {
                    TrackMap.Entry entry = (TrackMap.Entry) list.get(i);
                    // Each restored entry is keyed by its own key field.
                    builder.c(entry.key, entry);
                }
                return new TrackMap(builder.a());
            }
            default: {
                // Missing fields become -1 for the three ints and null for the byte array.
                int type = bundle.getInt(Frame.fieldKey(0), -1);
                int subtype = bundle.getInt(Frame.fieldKey(1), -1);
                int depth = bundle.getInt(Frame.fieldKey(2), -1);
                byte[] bytes = bundle.getByteArray(Frame.fieldKey(3));
                return new Frame(type, subtype, depth, bytes);
            }
        }
    }

    @Override
    public final Object apply(Object arg) {
        // The first pass gathers column 0 of each remaining row and sums sizes, so the result can
        // be allocated once; blobs of 3 and 5 bytes give 8 bytes, the second starting at offset 3,
        // and a cursor with no rows gives an empty array.
        Cursor cursor = (Cursor) arg;
        Decoder reader = EventStore.BLOB_READER;
        ArrayList blobs = new ArrayList();
        int totalSize = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            blobs.add(blob);
            totalSize += blob.length;
        }
        byte[] result = new byte[totalSize];
        int offset = 0;
        for (int i = 0; i < blobs.size(); i++) {
            byte[] blob = (byte[]) blobs.get(i);
            System.arraycopy(blob, 0, result, offset, blob.length);
            offset += blob.length;
        }
        return result;
    }
}
