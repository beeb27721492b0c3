/*
 * Packs many unrelated single-method callbacks into one class: Bundle readers, a codec ranker, a
 * device probe and predicates. An int fixed at construction picks the behaviour, and the static
 * instances serve as shared callbacks. Methods with several roles switch on that int. The apply,
 * extract, componentsOf, matchesFourCc, c, createNull and test methods ignore it. The e method
 * turns a Bundle back into a playback object by reading each field under a generated key and
 * substituting a default when the key is absent, so a Bundle written without optional fields still
 * restores.
 */
package app.media.bundle;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.components.ComponentRegistrar;

import cues.Cue;
import mediautil.Consumer;
import mediautil.ListenerList;
import metadata.FrameDecoder;
import platform.VersionComponent;
import playback.PlaybackGroups;
import pool.Pool;
import provide.Provider;
import registry.RegistrarProcessor;
import selection.SelectionParameters;
import selection.TrackSelector;
import state.BooleanSetter;
import state.Resettable;
import strings.IntHashHelper;
import tags.TagReader;
import text.TextSupport;
import transport.Encoding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import text.Charsets;

public final class BundleDispatcher implements TopicsComposerScreen.Function, com.google.android.exoplayer2.f_2.a_2,
        ListenerList.Event, Consumer, FrameDecoder.FramePredicate, MediaCodecUtil.e, VersionComponent.Extractor,
        RegistrarProcessor, Provider, TextSupport.Check, Pool.Action {
    public static final BundleDispatcher TV_OR_WATCH_TYPE = new BundleDispatcher(1);
    public static final BundleDispatcher DEVICE_OR_BUNDLE_TYPE = new BundleDispatcher(2);
    public static final BundleDispatcher TYPE_3 = new BundleDispatcher(3);
    public static final BundleDispatcher TYPE_4 = new BundleDispatcher(4);
    public static final BundleDispatcher TYPE_5 = new BundleDispatcher(5);
    public static final BundleDispatcher TYPE_6 = new BundleDispatcher(6);
    public static final BundleDispatcher TYPE_7 = new BundleDispatcher(7);
    public static final BundleDispatcher TYPE_8 = new BundleDispatcher(8);
    public static final BundleDispatcher TYPE_9 = new BundleDispatcher(9);
    public static final BundleDispatcher TYPE_10 = new BundleDispatcher(10);
    public static final BundleDispatcher TYPE_11 = new BundleDispatcher(11);
    public static final BundleDispatcher TYPE_12 = new BundleDispatcher(12);
    public static final BundleDispatcher TYPE_15 = new BundleDispatcher(15);
    public static final BundleDispatcher TYPE_16 = new BundleDispatcher(16);
    public static final BundleDispatcher TYPE_17 = new BundleDispatcher(17);
    public static final BundleDispatcher TYPE_18 = new BundleDispatcher(18);
    /**
     * Chooses the branch taken in accept, e and invoke; any int is accepted, and a value with no
     * matching case falls to that switch's default branch.
     */
    public final int kind;

    @Override
    public final void accept(Object target) {
        switch (kind) {
            case 8:
                ((com.google.android.exoplayer2.drm.b_2.a_2) target).a();
                return;
            // Kind 19 resets the target; the charset read beside it plays no part in the result.
            case 19:
                Resettable lifecycleRegistry = (Resettable) target;
                Charset charset = Charsets.DEFAULT;
                lifecycleRegistry.reset();
                return;
            // Every kind other than 8 and 19 sets the target's flag to true, which covers each
            // listed constant except TYPE_8.
            default:
                ((BooleanSetter) target).set(true);
                return;
        }
    }

    @Override
    public final Object apply(Object cursor) {
        Cursor cursor1 = (Cursor) cursor;
        Encoding ignored = TopicsComposerScreen.DEFAULT_ENCODING;
        return cursor1.moveToNext() ? Long.valueOf(cursor1.getLong(0)) : Long.valueOf(0L);
    }

    @Override
    public final String extract(Object context) {
        Context context1 = (Context) context;
        return context1.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context1.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context1.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context1.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        // Any Throwable from a branch, checked or not, is rethrown unchanged through rethrow
        // rather than wrapped.
        try {
            switch (kind) {
                case 1:
                    return new ExoPlaybackException(bundle);
                // The first long defaults to 0 and is checked to be non-negative; the second
                // defaults to Long.MIN_VALUE, which its check accepts alongside non-negative
                // values; each check goes through q before the value is stored in the builder.
                case 4: {
                    BundleDispatcher creator = com.google.android.exoplayer2.r_2.c_2.D1;
                    com.google.android.exoplayer2.r_2.c_2.a_2 builder = new com.google.android.exoplayer2.r_2.c_2.a_2();
                    String a = com.google.android.exoplayer2.r_2.c_2.a(0);
                    long first = bundle.getLong(a, 0);
                    com.facebook.imageutils.AppHelpers.q(first >= 0);
                    builder.a = first;
                    String a2 = com.google.android.exoplayer2.r_2.c_2.a(1);
                    long second = bundle.getLong(a2, Long.MIN_VALUE);
                    com.facebook.imageutils.AppHelpers.q(second == Long.MIN_VALUE || second >= 0);
                    builder.b = second;
                    builder.c = bundle.getBoolean(com.google.android.exoplayer2.r_2.c_2.a(2), false);
                    builder.d = bundle.getBoolean(com.google.android.exoplayer2.r_2.c_2.a(3), false);
                    builder.e = bundle.getBoolean(com.google.android.exoplayer2.r_2.c_2.a(4), false);
                    return new com.google.android.exoplayer2.r_2.d_2(builder);
                }
                // A missing type key reads as -1 and so fails the comparison with 1 passed to q; a
                // stored float of -1.0, or no float at all, selects the no-argument constructor.
                case 5: {
                    boolean validType;
                    if (bundle.getInt(com.google.android.exoplayer2.v_2.a(0), -1) == 1) {
                        validType = true;
                    } else {
                        validType = false;
                    }
                    com.facebook.imageutils.AppHelpers.q(validType);
                    float f = bundle.getFloat(com.google.android.exoplayer2.v_2.a(1), -1.0f);
                    return f == -1.0f ? new com.google.android.exoplayer2.v_2() : new com.google.android.exoplayer2.v_2(f);
                }
                case 6: {
                    BundleDispatcher ratingCreator = com.google.android.exoplayer2.z.c;
                    // Integer.toString(0, 36) is "0"; the int stored there picks one of four
                    // creators, for example 2 hands the whole bundle to the c0_2.x creator, and
                    // any other value, including a missing key read as -1, throws
                    // IllegalArgumentException.
                    int i = bundle.getInt(Integer.toString(0, 36), -1);
                    if (i == 0) {
                        return (com.google.android.exoplayer2.z) com.google.android.exoplayer2.p_2.x.e(bundle);
                    }
                    if (i == 1) {
                        return (com.google.android.exoplayer2.z) com.google.android.exoplayer2.v_2.q.e(bundle);
                    }
                    if (i == 2) {
                        return (com.google.android.exoplayer2.z) com.google.android.exoplayer2.c0_2.x.e(bundle);
                    }
                    if (i == 3) {
                        return (com.google.android.exoplayer2.z) e0_2.x.e(bundle);
                    }
                    throw new IllegalArgumentException(IntHashHelper.concat(44, "Encountered unknown rating type: ", i));
                }
                case 7: {
                    String f2 = f0_2.b_2.f(0);
                    int i2 = bundle.getInt(f2, 0);
                    long j5 = bundle.getLong(f0_2.b_2.f(1), -9223372036854775807L);
                    long j6 = bundle.getLong(f0_2.b_2.f(2), 0);
                    boolean z = bundle.getBoolean(f0_2.b_2.f(3));
                    // The nested bundle is optional; without it PlaybackGroups.NONE is used,
                    // otherwise it is restored through PlaybackGroups.CREATOR.
                    Bundle bundle2 = bundle.getBundle(f0_2.b_2.f(4));
                    PlaybackGroups groups = PlaybackGroups.NONE;
                    if (bundle2 != null) {
                        groups = (PlaybackGroups) PlaybackGroups.CREATOR.e(bundle2);
                    }
                    f0_2.b_2 result = new f0_2.b_2();
                    // The two leading arguments are null, so only the values read from the bundle
                    // fill the new object.
                    result.g(null, null, i2, j5, j6, groups, z);
                    return result;
                }
                case 11: {
                    ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(PlaybackGroups.keyForField(1));
                    PlaybackGroups.Group[] groupArray;
                    // A missing list yields an empty group array rather than null; otherwise each
                    // element bundle is restored in list order, so index i of the array matches
                    // index i of the list.
                    if (parcelableArrayList == null) {
                        groupArray = new PlaybackGroups.Group[0];
                    } else {
                        groupArray = new PlaybackGroups.Group[parcelableArrayList.size()];
                        for (int index = 0; index < parcelableArrayList.size(); index++) {
                            groupArray[index] = (PlaybackGroups.Group) PlaybackGroups.Group.CREATOR.e((Bundle) parcelableArrayList.get(index));
                        }
                    }
                    long j7 = bundle.getLong(PlaybackGroups.keyForField(2), 0);
                    long j8 = bundle.getLong(PlaybackGroups.keyForField(3), -9223372036854775807L);
                    int i2 = bundle.getInt(PlaybackGroups.keyForField(4));
                    return new PlaybackGroups(null, groupArray, j7, j8, i2);
                }
                case 12: {
                    CharSequence charSequence = bundle.getCharSequence(Cue.keyForField(0));
                    if (charSequence == null) {
                        charSequence = null;
                    }
                    Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(1));
                    if (alignment == null) {
                        alignment = null;
                    }
                    Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(2));
                    if (alignment2 == null) {
                        alignment2 = null;
                    }
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.keyForField(3));
                    if (bitmap == null) {
                        bitmap = null;
                    }
                    // Float fields default to -3.4028235E38f, the most negative finite float, and
                    // int fields to Integer.MIN_VALUE, so absent keys stay distinct from stored
                    // values.
                    float f3 = -3.4028235E38f;
                    int n5 = Integer.MIN_VALUE;
                    // Fields 4 and 5 are read only as a pair: if either key is missing both keep
                    // their defaults, so a bundle holding only field 4 leaves f3 at the default.
                    if (bundle.containsKey(Cue.keyForField(4)) && bundle.containsKey(Cue.keyForField(5))) {
                        f3 = bundle.getFloat(Cue.keyForField(4));
                        n5 = bundle.getInt(Cue.keyForField(5));
                    }
                    int n6 = Integer.MIN_VALUE;
                    if (bundle.containsKey(Cue.keyForField(6))) {
                        n6 = bundle.getInt(Cue.keyForField(6));
                    }
                    float f4 = -3.4028235E38f;
                    if (bundle.containsKey(Cue.keyForField(7))) {
                        f4 = bundle.getFloat(Cue.keyForField(7));
                    }
                    int n8 = Integer.MIN_VALUE;
                    if (bundle.containsKey(Cue.keyForField(8))) {
                        n8 = bundle.getInt(Cue.keyForField(8));
                    }
                    float f5 = -3.4028235E38f;
                    int n9 = Integer.MIN_VALUE;
                    // Fields 10 and 9 follow the same pairing rule, read as a float and an int.
                    if (bundle.containsKey(Cue.keyForField(10)) && bundle.containsKey(Cue.keyForField(9))) {
                        f5 = bundle.getFloat(Cue.keyForField(10));
                        n9 = bundle.getInt(Cue.keyForField(9));
                    }
                    float f6 = -3.4028235E38f;
                    if (bundle.containsKey(Cue.keyForField(11))) {
                        f6 = bundle.getFloat(Cue.keyForField(11));
                    }
                    float f7 = -3.4028235E38f;
                    if (bundle.containsKey(Cue.keyForField(12))) {
                        f7 = bundle.getFloat(Cue.keyForField(12));
                    }
                    boolean z2 = bundle.containsKey(Cue.keyForField(13));
                    // When no color is stored this default is used and, by the rule below,
                    // colorSet stays false.
                    int color = -16777216;
                    if (z2) {
                        color = bundle.getInt(Cue.keyForField(13));
                    }
                    // The flag only counts when a color was stored as well
                    boolean colorSet = bundle.getBoolean(Cue.keyForField(14), false) && z2;
                    int n15 = Integer.MIN_VALUE;
                    if (bundle.containsKey(Cue.keyForField(15))) {
                        n15 = bundle.getInt(Cue.keyForField(15));
                    }
                    // Unlike the other floats this one defaults to 0.0 when absent.
                    float f8 = 0.0f;
                    if (bundle.containsKey(Cue.keyForField(16))) {
                        f8 = bundle.getFloat(Cue.keyForField(16));
                    }
                    return new Cue(charSequence, alignment, alignment2, bitmap, f3, n5, n6, f4, n8, n9, f5, f6, f7, colorSet, color, n15, f8);
                }
                case 13: {
                    TrackSelector.Parameters defaults = TrackSelector.Parameters.DEFAULT;
                    // The bundle is handed to the builder, which is then turned into the
                    // parameters object.
                    TrackSelector.ParametersBuilder builder = new TrackSelector.ParametersBuilder(bundle);
                    return new TrackSelector.Parameters(builder);
                }
                // Kinds with no case above, such as 2, 3 and 8, restore SelectionParameters from
                // the bundle.
                default: {
                    SelectionParameters defaults = SelectionParameters.DEFAULT;
                    SelectionParameters.Builder builder = new SelectionParameters.Builder(bundle);
                    return new SelectionParameters(builder);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void invoke(Object target) {
        // Kind 2 calls s; every other kind hands t the exception returned by c for a new
        // ExoTimeoutException(1) and the code 1003.
        switch (kind) {
            case 2:
                ((com.google.android.exoplayer2.x.b_2) target).s();
                return;
            default:
                com.google.android.exoplayer2.x.b_2 listener = (com.google.android.exoplayer2.x.b_2) target;
                int i = com.google.android.exoplayer2.k_2.H;
                listener.t(ExoPlaybackException.c(new ExoTimeoutException(1), 1003));
                return;
        }
    }

    public BundleDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final List componentsOf(ComponentRegistrar componentRegistrar) {
        // Returns the list from getComponents as it is, with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public final boolean matchesFourCc(int cbp, int track_ids, int luma, int chroma, int bitrate) {
        boolean z = true;
        BundleDispatcher frameFilter = TagReader.FRAME_FILTER;
        if (track_ids != 67 || luma != 79 || chroma != 77 || (bitrate != 77 && cbp != 2)) {
            if (!(track_ids == 77 && luma == 76 && chroma == 76 && (bitrate == 84 || cbp == 2))) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int c(Object codec) {
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) codec;
        Pattern pattern = MediaCodecUtil.a;
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Object createNull() {
        return null;
    }

    @Override
    public final boolean test(Object obj) {
        return !((Bitmap) obj).isRecycled();
    }

    /**
     * Type erasure makes the cast to T unchecked, so the throwable is thrown as-is, checked ones
     * included, with no throws clause needed at the call site. The RuntimeException return type
     * only lets callers write throw rethrow(th) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
