/*
 * Shares the shape of the other dispatcher: an int fixed at construction picks the behaviour of
 * each multi-role method, and the static instances serve as shared callbacks. The apply method
 * serves a database layer. It turns an open timeout into a SynchronizationException, maps cursor
 * rows to transport contexts, reports whether a cursor has rows, or encodes a payload to bytes.
 * The e method rebuilds playback objects from Bundle values read under generated keys, falling
 * back to static defaults or identity values when keys are absent. The c method ranks codecs by
 * name prefix and SDK level, and extract reports the app's minimum SDK.
 */
package app.media.bundle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import bundles.BundleHelper;
import context.AutoTransportContext;
import context.TransportContext;
import encoding.Encoders;
import encoding.ResultCodes;
import events.Snapshot;
import io.Payload;
import mediautil.BundleListUtil;
import mediautil.Consumer;
import mediautil.FlagSet;
import mediautil.ListenerList;
import mediautil.Util;
import platform.VersionComponent;
import pool.Pool;
import priority.PriorityMapping;
import selection.Overrides;
import serialize.StreamEncoder;
import state.BooleanSink;
import tracks.ChannelRef;
import tracks.GroupArray;
import transport.Encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class StorageDispatcher implements TopicsComposerScreen.Function, com.google.android.exoplayer2.f_2.a_2,
        ListenerList.FlagsCallback, Consumer, MediaCodecUtil.e, VersionComponent.Extractor, Continuation, Pool.Action {
    public static final StorageDispatcher TYPE_0 = new StorageDispatcher(0);
    public static final StorageDispatcher TYPE_1 = new StorageDispatcher(1);
    public static final StorageDispatcher TYPE_2 = new StorageDispatcher(2);
    public static final StorageDispatcher TYPE_3 = new StorageDispatcher(3);
    public static final StorageDispatcher TYPE_4 = new StorageDispatcher(4);
    public static final StorageDispatcher TYPE_5 = new StorageDispatcher(5);
    public static final StorageDispatcher TYPE_7 = new StorageDispatcher(7);
    public static final StorageDispatcher TYPE_8 = new StorageDispatcher(8);
    public static final StorageDispatcher TYPE_9 = new StorageDispatcher(9);
    public static final StorageDispatcher TYPE_10 = new StorageDispatcher(10);
    public static final StorageDispatcher TYPE_11 = new StorageDispatcher(11);
    public static final StorageDispatcher TYPE_12 = new StorageDispatcher(12);
    public static final StorageDispatcher TYPE_13 = new StorageDispatcher(13);
    public static final StorageDispatcher TYPE_14 = new StorageDispatcher(14);
    public static final StorageDispatcher TYPE_15 = new StorageDispatcher(15);
    public static final StorageDispatcher TYPE_16 = new StorageDispatcher(16);
    public static final StorageDispatcher TYPE_17 = new StorageDispatcher(17);
    /**
     * Selects the branch in accept, apply and e; an int with no case falls to each default branch,
     * so for example kind 7 encodes a payload in apply.
     */
    public final int kind;

    @Override
    public final void onCallback(Object event, FlagSet wallClock) {
        Snapshot event2 = (Snapshot) event;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 8 calls b, kinds 15 and 16 set the sink to false, and all other kinds do nothing.
        switch (kind) {
            case 8:
                ((com.google.android.exoplayer2.drm.b_2.a_2) obj).b();
                return;
            case 15:
                ((BooleanSink) obj).set(false);
                return;
            case 16:
                ((BooleanSink) obj).set(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        boolean z = false;
        switch (i) {
            // Kind 0 never returns: the given throwable becomes the cause of a new
            // SynchronizationException.
            case 0:
                Throwable th = (Throwable) obj;
                Encoding ignored = TopicsComposerScreen.DEFAULT_ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", th);
            case 1:
                Cursor cursor = (Cursor) obj;
                Encoding ignored2 = TopicsComposerScreen.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Columns 1, 2 and 3 hold the name, the priority value and optional Base64 extras;
                // rows are added in cursor order, and an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    TransportContext.Builder a2 = TransportContext.builder();
                    a2.setName(cursor.getString(1));
                    Priority priority = PriorityMapping.fromValue(cursor.getInt(2));
                    // The cast assumes TransportContext.builder() returns an
                    // AutoTransportContext.Builder, so its fields can be set directly.
                    AutoTransportContext.Builder builder = (AutoTransportContext.Builder) a2;
                    builder.priority = priority;
                    String string = cursor.getString(3);
                    // A null column leaves extras null; otherwise the string is decoded with flag
                    // 0, the default Base64 mode.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 2:
                Cursor cursor2 = (Cursor) obj;
                Encoding ignored3 = TopicsComposerScreen.DEFAULT_ENCODING;
                // True only when the cursor holds at least one row; the cursor position is not
                // moved.
                if (cursor2.getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                Payload payload = (Payload) obj;
                // A null payload or null default encoder throws NullPointerException before any
                // output is produced.
                Objects.requireNonNull(payload);
                StreamEncoder encoder = Encoders.DEFAULT;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final int c(Object codec) {
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) codec;
        Pattern pattern = MediaCodecUtil.a;
        String str = codecInfo.a;
        // Returns 1 for names starting with "OMX.google" or "c2.android". Otherwise it returns -1
        // only for one raw audio decoder name below SDK 26, and 0 in every other case. That name
        // gives -1 on SDK 25 but 0 on SDK 26.
        return !str.startsWith("OMX.google") && !str.startsWith("c2.android") ? (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1 : 1;
    }

    @Override
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // A null ApplicationInfo gives the empty string instead of a number.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        int i2 = this.kind;
        // Kind 3 restores three ints that each default to 0; kinds 4, 5, 6 and 10 have their own
        // branches, and any other kind reads an override entry.
        if (i2 != 3) {
            if (i2 == 4) {
                String a = r_2.b(0);
                String str = "";
                // getString with a default returns the empty string when the key is absent.
                String str2 = (String) bundle.getString(a, str);
                Objects.requireNonNull(str2);
                Bundle bundle2 = bundle.getBundle(r_2.b(1));
                r_2.f_2 config = r_2.f_2.D1;
                // Each nested bundle is optional and, when missing, the matching static default
                // object is used instead.
                if (bundle2 != null) {
                    config = (r_2.f_2) r_2.f_2.E1.e(bundle2);
                }
                Bundle bundle3 = bundle.getBundle(r_2.b(2));
                s_2 details = s_2.e2;
                if (bundle3 != null) {
                    details = (s_2) s_2.f2.e(bundle3);
                }
                Bundle bundle4 = bundle.getBundle(r_2.b(3));
                r_2.d_2 range = r_2.d_2.E1;
                if (bundle4 != null) {
                    range = (r_2.d_2) r_2.c_2.D1.e(bundle4);
                }
                return new r_2(str2, range, config, details);
            } else if (i2 == 5) {
                String a2 = com.google.android.exoplayer2.x.e.a(0);
                // Missing indexes read as -1; the item bundle goes through fromNullableBundle,
                // which receives null when the key is absent.
                int index = bundle.getInt(a2, -1);
                r_2 item = (r_2) BundleListUtil.fromNullableBundle(r_2.E1, bundle.getBundle(com.google.android.exoplayer2.x.e.a(1)));
                String a3 = com.google.android.exoplayer2.x.e.a(2);
                int secondIndex = bundle.getInt(a3, -1);
                long j = bundle.getLong(com.google.android.exoplayer2.x.e.a(3), -9223372036854775807L);
                long j2 = bundle.getLong(com.google.android.exoplayer2.x.e.a(4), -9223372036854775807L);
                int groupIndex = bundle.getInt(com.google.android.exoplayer2.x.e.a(5), -1);
                int indexInGroup = bundle.getInt(com.google.android.exoplayer2.x.e.a(6), -1);
                return new com.google.android.exoplayer2.x.e(null, index, item, null, secondIndex, j, j2, groupIndex, indexInGroup);
            } else if (i2 == 6) {
                ImmutableList immutableList = f0_2.a(f0_2.d_2.S1, BundleHelper.getListSource(bundle, f0_2.s(0)));
                ImmutableList immutableList2 = f0_2.a(f0_2.b_2.F1, BundleHelper.getListSource(bundle, f0_2.s(1)));
                int[] intArray = bundle.getIntArray(f0_2.s(2));
                // Without a stored int array the identity ordering over the first list is built;
                // for example a size of 3 gives {0, 1, 2}.
                if (intArray == null) {
                    int size = immutableList.size();
                    intArray = new int[size];
                    for (int i3 = 0; i3 < size; i3++) {
                        intArray[i3] = i3;
                    }
                }
                return new f0_2.c_2(immutableList, immutableList2, intArray);
            } else if (i2 == 10) {
                // The list is stored under "0", the base-36 form of 0, and each element is
                // restored through ChannelRef.CREATOR before being copied to an array.
                String num = Integer.toString(0, 36);
                GroupArray empty = GroupArray.EMPTY;
                ChannelRef[] groups = BundleListUtil.fromBundleList(ChannelRef.CREATOR, bundle.getParcelableArrayList(num), ImmutableList.C()).toArray(new ChannelRef[0]);
                return new GroupArray(groups);
            } else {
                Bundle bundle5 = bundle.getBundle(Overrides.Entry.keyForField(0));
                // The entry bundle is required: a missing key throws NullPointerException here.
                Objects.requireNonNull(bundle5);
                ChannelRef channelRef = (ChannelRef) ChannelRef.CREATOR.e(bundle5);
                int[] intArray2 = bundle.getIntArray(Overrides.Entry.keyForField(1));
                // Without an int array the entry is built from the channel alone; otherwise the
                // ints are passed on as a boxed list.
                if (intArray2 == null) {
                    return new Overrides.Entry(channelRef);
                }
                List<Integer> list = Ints.J(intArray2);
                return new Overrides.Entry(channelRef, list);
            }
        } else {
            int first = bundle.getInt(com.google.android.exoplayer2.i_2.a(0), 0);
            int second = bundle.getInt(com.google.android.exoplayer2.i_2.a(1), 0);
            int third = bundle.getInt(com.google.android.exoplayer2.i_2.a(2), 0);
            return new com.google.android.exoplayer2.i_2(first, second, third);
        }
    }

    public StorageDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object then(Task task) {
        Object ignored = ResultCodes.SENTINEL;
        return 403;
    }
}
