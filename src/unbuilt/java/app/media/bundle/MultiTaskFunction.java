/*
 * Shared instances each carry only a kind code, and every interface method switches on it to
 * choose its behaviour. The behaviours are event-store transactions, bundle decoders, hint and
 * release consumers, and a span predicate. A kind without its own case falls to the method's
 * default branch. For example, a kind 0 instance passed to accept marks the hint retryable, and a
 * kind 3 instance passed to apply advances a cursor.
 */
package app.media.bundle;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.g0_2;
import com.google.common.collect.ImmutableList;

import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.Date;
import java.util.List;

import encoding.PayloadEncoding;
import frames.FrameParser;
import helpers.BundleLists;
import helpers.ValueConsumer;
import hinting.HintUtil;
import hints.RetryableHint;
import monitoring.Monitoring;
import predicates.Condition;

public final class MultiTaskFunction
        implements EventStore.Transaction,
        com.google.android.exoplayer2.f_2.a_2,
        FrameParser.FrameFilter,
        ValueConsumer,
        Condition,
        Monitoring.OptionsConfigurator,
        HintUtil.HintConsumer {

    /**
     * No constant uses kinds 4 or 5. The method e still has a case for 4, and every unlisted value
     * reaches the default branches.
     */
    public static final MultiTaskFunction TRANSPORT_CONTEXTS_READER = new MultiTaskFunction(0);
    public static final MultiTaskFunction LOCK_TIMEOUT_MAPPER = new MultiTaskFunction(1);
    public static final MultiTaskFunction CURSOR_ADVANCER = new MultiTaskFunction(2);
    public static final MultiTaskFunction MEDIA_METADATA_DECODER = new MultiTaskFunction(3);
    public static final MultiTaskFunction PLAYLIST_DECODER = new MultiTaskFunction(6);
    public static final MultiTaskFunction SOURCE_RELEASER = new MultiTaskFunction(7);
    public static final MultiTaskFunction TRACK_DECODER_A = new MultiTaskFunction(8);
    public static final MultiTaskFunction TRACK_DECODER_B = new MultiTaskFunction(9);
    public static final MultiTaskFunction TRACK_DECODER_C = new MultiTaskFunction(10);
    public static final MultiTaskFunction TRACK_DECODER_D = new MultiTaskFunction(11);

    public final int kind;

    public MultiTaskFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            // Kind 7 releases the object held in the input's b field. Every other kind marks the
            // hint as retryable, the reverse of EventLoader.accept.
            case 7:
                ((com.google.android.exoplayer2.source.p_2.b_2) input).b.release();
                return;
            default:
                ((RetryableHint) input).setRetry(true);
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                // TRANSPORT_CONTEXTS_READER
                final SQLiteDatabase db = (SQLiteDatabase) input;
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // The join keeps only contexts referenced by at least one event, and distinct
                // drops the repeats that appear when several events share a context. The cursor
                // result from StorageDispatcher.TYPE_1 is cast to a List.
                return (List) EventStore.withCursor(db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events "
                                + "AS e WHERE e.context_id = t._id",
                        new String[0]), StorageDispatcher.TYPE_1);
            }
            case 1: {
                // LOCK_TIMEOUT_MAPPER
                final Throwable exception = (Throwable) input;
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Always throws, with the input as the cause, so a lock timeout surfaces as
                // SynchronizationException and nothing is returned.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", exception);
            }
            default: {
                // CURSOR_ADVANCER
                final Cursor cursor = (Cursor) input;
                // Returns false once no row is left, so repeated calls walk the cursor. Every kind
                // except 0 and 1 lands here.
                return cursor.moveToNext();
            }
        }
    }

    @Override
    public void configure(final SentryOptions options) {
        final SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
        final Date date = io.sentry.android.core.b0_2.a;
    }

    @Override
    public boolean test(Object input) {
        // instanceof is false for null, so a null input fails the test.
        return input instanceof AbsoluteSizeSpan || input instanceof RelativeSizeSpan;
    }

    @Override
    public boolean evaluate(int start, int end, int childCount, int targetWidth, int alpha) {
        final MultiTaskFunction filter = FrameParser.DEFAULT_FILTER;
        // Returns false whatever the arguments.
        return false;
    }

    @Override
    public com.google.android.exoplayer2.f_2 e(final Bundle bundle) {
        switch (kind) {
            case 3: {
                // Each text field is copied as found. getCharSequence yields null for a missing
                // key, so an absent key leaves that field null.
                final com.google.android.exoplayer2.s_2.a_2 builder = new com.google.android.exoplayer2.s_2.a_2();
                builder.a = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(0));
                builder.b = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(1));
                builder.c = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(2));
                builder.d = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(3));
                builder.e = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(4));
                builder.f = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(5));
                builder.g = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(6));
                builder.h = (Uri) bundle.getParcelable(com.google.android.exoplayer2.s_2.b(7));
                final byte[] artworkData = bundle.getByteArray(com.google.android.exoplayer2.s_2.b(10));
                // Key 29 becomes an Integer only when present, so its absence gives null rather
                // than the 0 that getInt would return.
                final Integer artworkDataType =
                        bundle.containsKey(com.google.android.exoplayer2.s_2.b(29))
                                ? Integer.valueOf(bundle.getInt(com.google.android.exoplayer2.s_2.b(29))) : null;
                // The array is cloned so that the built object does not share the bundle's array;
                // missing bytes stay null.
                builder.k = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.l = artworkDataType;
                builder.m = (Uri) bundle.getParcelable(com.google.android.exoplayer2.s_2.b(11));
                builder.x = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(22));
                builder.y = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(23));
                builder.z_2 = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(24));
                builder.C = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(27));
                builder.D = bundle.getCharSequence(com.google.android.exoplayer2.s_2.b(28));
                builder.E = bundle.getBundle(com.google.android.exoplayer2.s_2.b(1000));
                // Nested bundles under keys 8 and 9 are decoded only when the key exists and its
                // value is non-null; otherwise the builder field keeps its default.
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(8))) {
                    final Bundle titleExtras = bundle.getBundle(com.google.android.exoplayer2.s_2.b(8));
                    if (titleExtras != null) {
                        builder.i = (com.google.android.exoplayer2.z) com.google.android.exoplayer2.z.c.e(titleExtras);
                    }
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(9))) {
                    final Bundle artistExtras = bundle.getBundle(com.google.android.exoplayer2.s_2.b(9));
                    if (artistExtras != null) {
                        builder.j = (com.google.android.exoplayer2.z) com.google.android.exoplayer2.z.c.e(artistExtras);
                    }
                }
                // The integer and boolean fields are set only when their key exists, so an absent
                // key keeps the builder's default instead of the 0 or false that getInt and
                // getBoolean return.
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(12))) {
                    builder.n = bundle.getInt(com.google.android.exoplayer2.s_2.b(12));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(13))) {
                    builder.o = bundle.getInt(com.google.android.exoplayer2.s_2.b(13));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(14))) {
                    builder.p = bundle.getInt(com.google.android.exoplayer2.s_2.b(14));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(15))) {
                    builder.q = bundle.getBoolean(com.google.android.exoplayer2.s_2.b(15));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(16))) {
                    builder.r = bundle.getInt(com.google.android.exoplayer2.s_2.b(16));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(17))) {
                    builder.s = bundle.getInt(com.google.android.exoplayer2.s_2.b(17));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(18))) {
                    builder.t = bundle.getInt(com.google.android.exoplayer2.s_2.b(18));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(19))) {
                    builder.u = bundle.getInt(com.google.android.exoplayer2.s_2.b(19));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(20))) {
                    builder.v = bundle.getInt(com.google.android.exoplayer2.s_2.b(20));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(21))) {
                    builder.w = bundle.getInt(com.google.android.exoplayer2.s_2.b(21));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(25))) {
                    builder.A = bundle.getInt(com.google.android.exoplayer2.s_2.b(25));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s_2.b(26))) {
                    builder.B = bundle.getInt(com.google.android.exoplayer2.s_2.b(26));
                }
                // All reads happen before construction, so the builder holds every present value
                // when it is passed in.
                return new com.google.android.exoplayer2.s_2(builder);
            }
            case 4: {
                // Both floats default to 1 when their keys are missing, so an empty bundle yields
                // the values 1 and 1.
                final float speed = bundle.getFloat(com.google.android.exoplayer2.w_2.a(0), 1f);
                final float pitch = bundle.getFloat(com.google.android.exoplayer2.w_2.a(1), 1f);
                return new com.google.android.exoplayer2.w_2(speed, pitch);
            }
            default: {
                final g0_2 empty = g0_2.d;
                // Integer.toString(0, 36) is "0", the key under which the parcelable list is
                // stored. Every kind other than 3 and 4 decodes through this branch.
                final List groups =
                        BundleLists.fromBundleList(
                                g0_2.a_2.y, bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.C());
                return new g0_2(groups);
            }
        }
    }

}
