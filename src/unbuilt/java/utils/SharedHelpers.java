/*
 * Groups unrelated static and instance helpers: a calendar insert Intent for a recurring room,
 * mapping a channel game response to local models, merging React Native view manager constants
 * into nested maps, escaping and dot-joining names, parsing and printing JVM type descriptors,
 * storing settings in preferences, resuming a coroutine continuation, and building an anchored
 * tooltip popup. Most helpers stand alone, but some call chains matter: buildViewManagerConstants
 * drives buildViewManagerConstantsFor, which drives the recursive mergeInto; joinFqName escapes
 * each segment through escapeIdentifier; showTooltip$default forwards to createTooltipPopup on the
 * static tooltipHelper. Instances hold no fields, so all shared state sits in static fields.
 */
package utils;

import a60.m0_2;
import a60.o0_2;
import a60.q1;
import a60.t1;
import a60.v_2;
import a60.x0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.provider.CalendarContract;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.utils.f_2;

import ci.h0_2;

import com.lanvitia.android.data.models.local.games.ChannelGameInRoom;
import com.lanvitia.android.data.models.local.games.ChannelGameInfo;
import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.data.models.local.social_club.RecurringRoomInfo;
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.app.R;
import com.facebook.react.uimanager.ViewManager;

import f60.q;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.KSerializer;

import o0.d0_2;
import o0.s0_2;

import app.oblanex.v1_2;

import app.clubhouse.ui.FragmentPopupClickListener;

import q50.f0_2;

import app.util3.o_2;

import app.ui.banner.StringFormatter;
import app.ui.banner.ShareHelper;

import to.w_2;

import tooltip.ArrowSize;
import tooltip.AttachStateListener;
import tooltip.DismissOnDetachListener;
import tooltip.TooltipLayoutListener;

/**
 * The constructors set no state, so every instance behaves the same, and the several static
 * instances below differ only in who holds them.
 */
public final class SharedHelpers implements f_2, d00.b_2, w_2, ew.a_2, z10.d_2 {

    public static final SharedHelpers instance = new SharedHelpers();

    public SharedHelpers() {
    }

    /**
     * Returns the receiver itself as a Collection when it is a Set, or when it is a Collection and
     * source is a Collection with fewer than two elements. For example, an ArrayList of five
     * merged with a one-element list comes back as the same object. The elements of source are
     * never read; only its size is checked.
     */
    public static final Collection mergeCollections(Iterable iterable, Iterable source) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Collection collection;
        if (iterable instanceof Set) {
            collection = (Collection) iterable;
        } else if (iterable instanceof Collection) {
            if (source instanceof Collection && ((Collection) source).size() < 2) {
                collection = (Collection) iterable;
            } else {
                Collection current = (Collection) iterable;
                // An ArrayList of more than two elements goes through Z0 only while flag h30.h_2.a
                // is set; otherwise the receiver is returned unchanged.
                collection = h30.h_2.a && current.size() > 2 && current instanceof ArrayList
                        ? CollectionsKt___CollectionsKt.Z0(iterable) : current;
            }
        } else {
            // A receiver that is not a Collection always goes through one of the two helpers,
            // chosen by the same flag.
            collection = h30.h_2.a ? CollectionsKt___CollectionsKt.Z0(iterable)
                    : CollectionsKt___CollectionsKt.b1(iterable);
        }
        return collection;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SharedHelpers findDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new SharedHelpers();
        }
        return defaultInstance;
    }

    /**
     * The marker argument is ignored; this builds the same empty instance as the no-argument
     * constructor.
     */
    public SharedHelpers(vx.a_2 marker) {
        this();
    }

    /**
     * Returns null when the event has no recurring info. Otherwise both the title and the
     * recurrence rule come from switches over the recurrence type ordinal, and any ordinal above 4
     * throws NoWhenBranchMatchedException.
     */
    public static final Intent createCalendarIntent(Context context, FullEvneBex fullEvneBex) {
        RecurringRoomInfo recurringRoomInfo = fullEvneBex.recurringRoomInfo;
        if (recurringRoomInfo == null) {
            return null;
        }
        int ordinal = recurringRoomInfo.recurrenceType.ordinal();
        CharSequence calendarTitle;
        // Ordinals 0 to 3 format a per-frequency string resource with messageTimeoutHours as its
        // argument. Ordinal 4 uses that value itself as the title.
        if (ordinal == 0) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            calendarTitle = StringFormatter.INSTANCE.format(resources, R.string.recurring_room_weekly_calender_title, fullEvneBex.evneBex.messageTimeoutHours);
        } else if (ordinal == 1) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            calendarTitle = StringFormatter.INSTANCE.format(resources, R.string.recurring_room_daily_calendar_title, fullEvneBex.evneBex.messageTimeoutHours);
        } else if (ordinal == 2) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            calendarTitle = StringFormatter.INSTANCE.format(resources, R.string.recurring_room_biweekly_calendar_title, fullEvneBex.evneBex.messageTimeoutHours);
        } else if (ordinal == 3) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            calendarTitle = StringFormatter.INSTANCE.format(resources, R.string.recurring_room_monthly_calendar_title, fullEvneBex.evneBex.messageTimeoutHours);
        } else if (ordinal == 4) {
            calendarTitle = fullEvneBex.evneBex.messageTimeoutHours;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The end time is computed the same way as the begin time, from the next occurrence moved
        // one hour later, so the calendar entry is one hour long.
        long epochMillis = b0.b_2.D0(recurringRoomInfo.nextOccurrenceTime);
        OffsetDateTime plusHours = recurringRoomInfo.nextOccurrenceTime.plusHours(1L);
        Intrinsics.checkNotNullExpressionValue(plusHours, "recurringRoomInfo.nextOccurrenceTime.plusHours(1)");
        long endMillis = b0.b_2.D0(plusHours);
        // The extra keys are the values of the CalendarContract title, description, all-day and
        // begin and end time constants. The description holds a room link that ends in the event
        // slug.
        Intent putExtra = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", calendarTitle).putExtra("description", "https://rooms.example/house/" + fullEvneBex.evneBex.slug).putExtra("allDay", false).putExtra("beginTime", epochMillis).putExtra("endTime", endMillis);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(Intent.ACTION_INS\u2026_EVENT_END_TIME, endTime)");
        // Uses the same ordinals as the title switch. Ordinal 4 produces no rule, so the inserted
        // event does not repeat.
        int frequencyOrdinal = recurringRoomInfo.recurrenceType.ordinal();
        String daily;
        if (frequencyOrdinal == 0) {
            daily = "WEEKLY";
        } else if (frequencyOrdinal == 1) {
            daily = "DAILY";
        } else if (frequencyOrdinal == 2) {
            // Ordinal 2 repeats weekly with an interval of two weeks.
            daily = "WEEKLY;INTERVAL=2";
        } else if (frequencyOrdinal == 3) {
            daily = "MONTHLY";
        } else if (frequencyOrdinal == 4) {
            daily = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String str = daily;
        // For example, the daily ordinal yields "FREQ=DAILY;UNTIL=" followed by an eight-digit
        // date one year after the next occurrence. Ordinal 2 yields
        // "FREQ=WEEKLY;INTERVAL=2;UNTIL=…".
        String format = str == null ? null : "FREQ=" + str + ";UNTIL=" + recurringRoomInfo.nextOccurrenceTime.plusYears(1L).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // The rrule extra is added only when a frequency exists.
        if (format != null) {
            putExtra.putExtra("rrule", format);
        }
        return putExtra;
    }

    // Bit 4 of the mask enables dismiss on click, bit 8 defaults the gravity to top, bit 0x10 drops the listener.
    public static PopupWindow showTooltip$default(View view, View view2, int gravity, PopupWindow.OnDismissListener onDismissListener, int defaultsMask) {
        // Always forwards to the shared tooltipHelper. dismissOnClick comes only from the mask, so
        // mask 0 never dismisses on click and keeps the given gravity and listener. Mask 0x0C
        // dismisses on click and forces gravity 48 whatever gravity was passed.
        return tooltipHelper.createTooltipPopup(view, view2, (defaultsMask & 4) != 0, (defaultsMask & 8) != 0 ? 48 : gravity, (defaultsMask & 0x10) != 0 ? null : onDismissListener);
    }

    public static final ChannelGameInRoom toChannelGameInRoom(ChannelGameResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Only an explicit Boolean.TRUE sets the flag; null counts as false.
        return new ChannelGameInRoom(toChannelGameInfo(response), Intrinsics.areEqual(response.displayChannelAdvance, Boolean.TRUE));
    }

    /**
     * Unlike toChannelGameInRoom, this does not check response for null. The id, name, authorName
     * and bannerImageUrl are copied as they are.
     */
    public static final ChannelGameInfo toChannelGameInfo(ChannelGameResponse response) {
        String str2 = response.id;
        String str3 = response.name;
        String subtitle = response.subtitle;
        // subtitle, description, howToPlay and authorUrl are kept only when they are non-null and
        // z50.j_2.s0 returns false for them; otherwise they are stored as null.
        String str4 = subtitle != null && !z50.j_2.s0(subtitle) ? subtitle : null;
        String description = response.description;
        String str5 = description != null && !z50.j_2.s0(description) ? description : null;
        String howToPlay = response.howToPlay;
        String str6 = howToPlay != null && !z50.j_2.s0(howToPlay) ? howToPlay : null;
        String str7 = response.authorName;
        String authorUrl = response.authorUrl;
        String str8 = authorUrl != null && !z50.j_2.s0(authorUrl) ? authorUrl : null;
        String str9 = response.bannerImageUrl;
        Integer num = response.useCount;
        // A missing use count becomes 0.
        int useCount = num != null ? num.intValue() : 0;
        return new ChannelGameInfo(str2, str3, str4, str5, str6, str7, str8, str9, useCount);
    }

    /**
     * The caller-supplied map and map2 first receive the generic bubbling and direct event types.
     * Then each manager's custom event types are deep-merged into them by
     * buildViewManagerConstantsFor. A manager that exports nothing is left out, and a later
     * manager with a duplicate name replaces the earlier entry.
     */
    public static Map buildViewManagerConstants(List list, Map map, Map map2) {
        Map<String, Object> constants = h0_2.b();
        Map genericBubblingEventTypes = h0_2.a();
        Map genericDirectEventTypes = h0_2.c();
        if (map != null) {
            map.putAll(genericBubblingEventTypes);
        }
        if (map2 != null) {
            map2.putAll(genericDirectEventTypes);
        }
        for (ViewManager viewManager : (List<ViewManager>) list) {
            String name = viewManager.getName();
            try {
                Map viewManagerConstants = buildViewManagerConstantsFor(viewManager, map, map2);
                if (!viewManagerConstants.isEmpty()) {
                    constants.put(name, viewManagerConstants);
                }
            } catch (Throwable th) {
                // Rethrows unchanged, so one failing manager aborts the whole build.
                throw th;
            }
        }
        // The generic maps are stored under fixed keys after all managers, so a manager named the
        // same as one of these keys is overwritten.
        constants.put("genericBubblingEventTypes", genericBubblingEventTypes);
        constants.put("genericDirectEventTypes", genericDirectEventTypes);
        return constants;
    }

    /**
     * Builds one manager's entry. Each key ("bubblingEventTypes", "directEventTypes", "Constants",
     * "Commands", "NativeProps") is present only when the manager returns something for it.
     */
    public static Map buildViewManagerConstantsFor(ViewManager viewManager, Map map, Map map2) {
        Map hashMap = new HashMap<>();
        Map customBubblingEventTypeConstants = viewManager.getExportedCustomBubblingEventTypeConstants();
        if (customBubblingEventTypeConstants != null) {
            // When the shared map lacks a key, the nested map from this manager is stored there by
            // reference. A later manager that merges the same key therefore writes into that same
            // nested object, which is also stored in this manager's result.
            mergeInto(map, customBubblingEventTypeConstants);
            mergeInto(customBubblingEventTypeConstants, null);
            hashMap.put("bubblingEventTypes", customBubblingEventTypeConstants);
        }
        Map customDirectEventTypeConstants = viewManager.getExportedCustomDirectEventTypeConstants();
        if (customDirectEventTypeConstants != null) {
            mergeInto(map2, customDirectEventTypeConstants);
            mergeInto(customDirectEventTypeConstants, null);
            hashMap.put("directEventTypes", customDirectEventTypeConstants);
        }
        Map exportedViewConstants = viewManager.getExportedViewConstants();
        if (exportedViewConstants != null) {
            hashMap.put("Constants", exportedViewConstants);
        }
        Map commandsMap = viewManager.getCommandsMap();
        if (commandsMap != null) {
            hashMap.put("Commands", commandsMap);
        }
        // getNativeProps is not null-checked here, unlike the other getters. An empty map is left
        // out.
        Map nativeProps = viewManager.getNativeProps();
        if (!nativeProps.isEmpty()) {
            hashMap.put("NativeProps", nativeProps);
        }
        return hashMap;
    }

    /**
     * Deep-merges map2 into map in place. A key is overwritten when map has no non-null value for
     * it or when either side is not a Map; otherwise both nested maps are merged recursively. For
     * example, {a:{x:1}} merged with {a:{y:2}, b:3} becomes {a:{x:1,y:2}, b:3}, while merging
     * {a:5} instead replaces the nested map. A null or empty map2, or a null map, makes no change.
     */
    public static void mergeInto(Map map, Map map2) {
        if (map == null || map2 == null || map2.isEmpty()) {
            return;
        }
        for (Object obj : map2.keySet()) {
            Object obj2 = map2.get(obj);
            Object obj3 = map.get(obj);
            if (obj3 == null || !(obj2 instanceof Map) || !(obj3 instanceof Map)) {
                map.put(obj, obj2);
            } else {
                mergeInto((Map) obj3, (Map) obj2);
            }
        }
    }

    // Wraps the name in backticks when it is a keyword or contains characters other than letters, digits and '_'.
    public static final String escapeIdentifier(z40.d_2 name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        boolean needsEscaping = true;
        // When flag d is set, the text is returned as it is, even if it would otherwise need
        // backticks.
        if (!name.d) {
            String text = name.c();
            Intrinsics.checkNotNullExpressionValue(text, "asString()");
            if (!b50.e_2.a.contains(text)) {
                boolean hasSpecialChar = false;
                for (int index = 0; index < text.length(); index++) {
                    char charAt = text.charAt(index);
                    // Character.isLetterOrDigit accepts any Unicode letter, so a name such as "é"
                    // stays bare, while "my-name" becomes "`my-name`".
                    if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                        hasSpecialChar = true;
                        break;
                    }
                }
                if (!hasSpecialChar) {
                    needsEscaping = false;
                }
            }
        } else {
            needsEscaping = false;
        }
        String result;
        if (needsEscaping) {
            String text = name.c();
            Intrinsics.checkNotNullExpressionValue(text, "asString()");
            result = Intrinsics.stringPlus(String.valueOf('`') + text, "`");
        } else {
            result = name.c();
            Intrinsics.checkNotNullExpressionValue(result, "asString()");
        }
        return result;
    }

    /**
     * Escaping each segment before joining keeps a dot inside a name apart from the separators.
     * For example, segments "a" and "b.c" give "a.`b.c`". An empty list gives an empty string.
     */
    public static final String joinFqName(List list) {
        StringBuilder sb = new StringBuilder();
        for (z40.d_2 name : (List<z40.d_2>) list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeIdentifier(name));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    // Reports a null argument passed to a @NotNull parameter.
    public static void reportNullArgument(int i) {
        // The first switch picks the parameter name and the second picks the method name from the
        // same index. For example, 4 gives parameter "b" of assertEqualTypeConstructors, and 3
        // gives "a" of the same method. Indexes without a case fall to "a" and assertEqualTypes.
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        // Always throws, so callers follow it with throw null only to end their control flow.
        throw new IllegalArgumentException(format);
    }

    public static boolean enabled = true;
    /**
     * Filled lazily by findDefaultInstance.
     */
    public static SharedHelpers defaultInstance;
    public static SharedHelpers secondaryInstance = new SharedHelpers();
    public static final q undefinedMarker = new q("UNDEFINED");
    public static final q reusableClaimedMarker = new q("REUSABLE_CLAIMED");
    public static final int[] showControlsAttrs = {R.attr.gphShowControls};
    public static final int[] gifViewAttrs = {R.attr.gphCornerRadius, R.attr.gphDynamicHeight, R.attr.gphKeepGifRatio};
    public static final KSerializer[] childSerializers = new KSerializer[0];
    public static final SharedHelpers sharedInstanceOne = new SharedHelpers();
    /**
     * Used by showTooltip$default. The constructor sets no state, so the order in which these
     * static fields are initialized has no effect.
     */
    public static final SharedHelpers tooltipHelper = new SharedHelpers();
    public static final SharedHelpers sharedInstanceTwo = new SharedHelpers();

    /**
     * Does nothing when no settings object exists, or when it has no editor. apply() writes the
     * change asynchronously.
     */
    public void saveLastActivity(long lastActivity) {
        if (au.b_2.a() == null) {
            return;
        }
        au.b_2 settings = au.b_2.a();
        SharedPreferences.Editor editor = settings.b;
        if (editor != null) {
            editor.putLong("last_activity", lastActivity);
            settings.b.apply();
        }
    }

    /**
     * Writes the same key that isSortDefault reads.
     */
    public static void saveSortOrder(int sortBy) {
        if (au.b_2.a() == null) {
            return;
        }
        au.b_2 settings = au.b_2.a();
        SharedPreferences.Editor editor = settings.b;
        if (editor != null) {
            editor.putInt("last_sort_by_action", sortBy);
            settings.b.apply();
        }
    }

    /**
     * Returns true when the settings object or its preferences are missing. It also returns true
     * when the stored value is 0, which is the read default for an absent key, so a never-saved
     * sort order counts as default.
     */
    public static boolean isSortDefault() {
        au.b_2 settings = au.b_2.a();
        if (settings == null) {
            return true;
        }
        aw.k_2 prefs = au.b_2.a().a;
        return (prefs == null ? 0 : prefs.getInt("last_sort_by_action", 0)) == 0;
    }

    public static final boolean isMutatingMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Matching is exact and case-sensitive: "POST" and "get" count as mutating, while "GET"
        // and "HEAD" do not.
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void o(SQLiteDatabase database) {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing.
        database.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
    }

    /**
     * The name is the slash-separated internal form, as getClassType passes "java/lang/Class".
     */
    public v40.e_2.c_2 createClassType(String internalName) {
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return new v40.e_2.c_2(internalName);
    }

    /**
     * Reads the first character: a primitive match, then 'V', then '[' for arrays, and any other
     * character is treated as a class. An empty string throws from charAt(0). For example,
     * "[[Ljava/lang/String;" becomes an array of an array of the class type "java/lang/String".
     */
    public v40.e_2 parseTypeDescriptor(String str) {
        JvmPrimitiveType jvmPrimitiveType;
        v40.e_2 obj;
        Intrinsics.checkNotNullParameter(str, "representation");
        char charAt = str.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            jvmPrimitiveType = null;
            if (i >= length) {
                break;
            }
            JvmPrimitiveType jvmPrimitiveType2 = values[i];
            // The first JvmPrimitiveType whose d() string starts with this character wins.
            if (jvmPrimitiveType2.d().charAt(0) == charAt) {
                jvmPrimitiveType = jvmPrimitiveType2;
                break;
            }
            i++;
        }
        if (jvmPrimitiveType != null) {
            obj = new v40.e_2.d_2(jvmPrimitiveType);
        } else if (charAt == 'V') {
            // A primitive wrapper with a null type stands for void.
            obj = new v40.e_2.d_2(null);
        } else if (charAt == '[') {
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            // Recurses on the rest of the string, so the nesting depth equals the number of
            // leading '[' characters.
            obj = new v40.e_2.a_2(parseTypeDescriptor(substring));
        } else if (charAt == 'L' && str.length() > 0) {
            o0_2.C(str.charAt(kotlin.text.b_2.E0(str)), ';', false);
            // Drops the leading 'L' and the trailing character, which is expected to be ';'.
            String substring2 = str.substring(1, str.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            obj = new v40.e_2.c_2(substring2);
        } else {
            // Any other first character is also treated as a class, with its first and last
            // characters stripped.
            String substring3 = str.substring(1, str.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            obj = new v40.e_2.c_2(substring3);
        }
        return obj;
    }

    public Object getClassType() {
        return createClassType("java/lang/Class");
    }

    /**
     * Maps ordinals 0 to 7 onto the fixed primitive constants of v40.e_2; any other ordinal
     * throws.
     */
    public Object primitiveTypeToJvmType(PrimitiveType primitiveType) {
        v40.e_2.d_2 obj;
        switch (primitiveType.ordinal()) {
            case 0:
                obj = v40.e_2.b;
                break;
            case 1:
                obj = v40.e_2.c;
                break;
            case 2:
                obj = v40.e_2.d;
                break;
            case 3:
                obj = v40.e_2.e;
                break;
            case 4:
                obj = v40.e_2.f;
                break;
            case 5:
                obj = v40.e_2.g;
                break;
            case 6:
                obj = v40.e_2.h;
                break;
            case 7:
                obj = v40.e_2.i_2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return obj;
    }

    /**
     * Only a primitive with a non-null type is replaced, by the class type named by its wrapper's
     * internal name. Void, arrays and class types are returned unchanged.
     */
    public Object toWrapperTypeIfPrimitive(Object obj) {
        v40.e_2 jvmType = (v40.e_2) obj;
        if (jvmType instanceof v40.e_2.d_2) {
            JvmPrimitiveType jvmPrimitiveType = ((v40.e_2.d_2) jvmType).j;
            if (jvmPrimitiveType != null) {
                String internalName = h50.a_2.c(jvmPrimitiveType.k()).e();
                Intrinsics.checkNotNullExpressionValue(internalName, "byFqNameWithoutInnerClasses(possiblyPrimitiveType.jvmPrimitiveType.wrapperFqName).internalName");
                jvmType = createClassType(internalName);
            }
        }
        return jvmType;
    }

    /**
     * Reverses parseTypeDescriptor. An array is "[" followed by its element's descriptor, so an
     * array of void gives "[V".
     */
    public String typeToDescriptor(v40.e_2 jvmType) {
        String wrapChar;
        String desc;
        Intrinsics.checkNotNullParameter(jvmType, "type");
        if (jvmType instanceof v40.e_2.a_2) {
            wrapChar = Intrinsics.stringPlus("[", typeToDescriptor(((v40.e_2.a_2) jvmType).j));
        } else if (jvmType instanceof v40.e_2.d_2) {
            JvmPrimitiveType jvmPrimitiveType = ((v40.e_2.d_2) jvmType).j;
            // A null primitive, or a null d() string, gives "V".
            wrapChar = (jvmPrimitiveType == null || (desc = jvmPrimitiveType.d()) == null) ? "V" : desc;
        } else if (jvmType instanceof v40.e_2.c_2) {
            // The class branch passes 'L', the internal name and ';' to helpers to build the
            // descriptor.
            wrapChar = android.support.v4.media.session.d_2.g(am.j_2.b('L'), ((v40.e_2.c_2) jvmType).j, ';');
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return wrapChar;
    }

    public String typeToString(Object obj) {
        return typeToDescriptor((v40.e_2) obj);
    }

    /**
     * Null arguments are reported with indexes 3 and 4, which name parameters a and b of
     * assertEqualTypeConstructors. A non-null pair is compared with equals.
     */
    public boolean equalsFqName(f0_2 typeConstructor, f0_2 typeConstructor2) {
        if (typeConstructor == null) {
            reportNullArgument(3);
            throw null;
        } else if (typeConstructor2 != null) {
            return typeConstructor.equals(typeConstructor2);
        } else {
            reportNullArgument(4);
            throw null;
        }
    }

    /**
     * Creates the au.a_2 singleton at most once, because the check and creation run under the
     * class lock. It always returns true.
     */
    public boolean ensureHelperInitialized() {
        synchronized (au.a_2.class) {
            if (au.a_2.a == null) {
                au.a_2.a = new au.a_2();
            }
        }
        return true;
    }

    /**
     * Runs the same steps as ensureHelperInitialized, so either method can be called first.
     */
    public boolean ensureHelperReady() {
        synchronized (au.a_2.class) {
            if (au.a_2.a == null) {
                au.a_2.a = new au.a_2();
            }
        }
        return true;
    }

    @Override
    public Object zza() {
        // Each call creates a new single-thread executor that uses thread factory v1_2.c. The
        // executor is passed to w3.a_2.y0 before it is returned.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(v1_2.c);
        w3.a_2.y0(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a Throwable; any other object fails the cast.
        w3.a_2.E("IBG-Core", "Error while starting session profiler", (Throwable) obj);
    }

    /**
     * Copies into a new map only the entries whose key y.c_2.w does not map to 1, and leaves the
     * input untouched. A null input gives an empty map. Keys and values that are not Strings fail
     * the casts.
     */
    public Object removeInvalidKeys(Object obj) {
        HashMap map = (HashMap) obj;
        HashMap hashMap = new HashMap<>();
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (y.c_2.w((String) entry.getKey()) != 1) {
                    hashMap.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        return hashMap;
    }

    /**
     * Any continuation that is not an f60.f_2 is simply resumed with obj. A dispatched one takes
     * one of three paths: it is handed to its dispatcher when x.l0 agrees, queued on the thread's
     * event loop when s0 reports true, or resumed inline. In the first two paths, C1 and q are
     * written before the hand-off.
     */
    public static final void resumeCoroutine(l30.c_2 continuation, Object obj, q30.l_2 onCancellation) {
        if (continuation instanceof f60.f_2) {
            f60.f_2 dispatchedContinuation = (f60.f_2) continuation;
            Object state = ay.b_2.x(obj, onCancellation);
            if (dispatchedContinuation.x.l0(dispatchedContinuation.getContext())) {
                dispatchedContinuation.C1 = state;
                dispatchedContinuation.q = 1;
                dispatchedContinuation.x.C(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            m0_2 eventLoop = q1.a();
            if (eventLoop.s0()) {
                dispatchedContinuation.C1 = state;
                dispatchedContinuation.q = 1;
                eventLoop.p0(dispatchedContinuation);
                return;
            }
            // The inline path is bracketed by r0(true) and, in the finally block, m0(true), so the
            // loop state is reset even when resuming throws.
            eventLoop.r0(true);
            try {
                x0_2 job = dispatchedContinuation.getContext().get(x0_2.b_2.c);
                boolean cancelled = false;
                // When the context holds a job and a() is false, the onCancellation handler
                // carried in a v_2 state gets the job's cancellation exception. The continuation
                // is then resumed with a failure built from that exception instead of obj.
                if (job != null && !job.a()) {
                    CancellationException cancellationException = job.w();
                    if (state instanceof v_2) {
                        ((v_2) state).b.invoke(cancellationException);
                    }
                    dispatchedContinuation.resumeWith(yg.t_2.V(cancellationException));
                    cancelled = true;
                }
                if (!cancelled) {
                    l30.c_2 continuation2 = dispatchedContinuation.y;
                    Object countOrElement = dispatchedContinuation.D1;
                    kotlin.coroutines.a_2 context = continuation2.getContext();
                    // Installs the thread context for D1 before resuming. The finally block
                    // restores it unless there is an undispatched completion whose A0 returns
                    // false.
                    Object oldValue = ThreadContextKt.c(context, countOrElement);
                    t1 undispatched = oldValue != ThreadContextKt.a ? CoroutineContextKt.d(continuation2, context, oldValue) : null;
                    try {
                        dispatchedContinuation.y.resumeWith(obj);
                    } finally {
                        if (undispatched == null || undispatched.A0()) {
                            ThreadContextKt.a(context, oldValue);
                        }
                    }
                }
                // Runs queued event-loop work until v0 reports nothing left.
                while (eventLoop.v0()) {
                }
            } catch (Throwable th) {
                // Any throwable from the inline path goes to the continuation's g handler instead
                // of to the caller.
                dispatchedContinuation.g(th, null);
            } finally {
                eventLoop.m0(true);
            }
        } else {
            continuation.resumeWith(obj);
        }
    }

    /**
     * Wraps view in a rounded bubble with an arrow that points at the anchor view2, and places it
     * in a full-window popup above or below the anchor depending on gravity. Gravity 80 (bottom)
     * puts it below; anything else puts it above.
     */
    public PopupWindow createTooltipPopup(View view, View view2, boolean dismissOnClick, int gravity, PopupWindow.OnDismissListener onDismissListener) {
        View rootView = view2.getRootView();
        float anchorX = ViewExtensionsKt.getLocationOnScreen(view2).x;
        // The arrow offset is the anchor's horizontal centre minus the root's centre. For example,
        // anchor x 100, width 200 and root width 1000 give 100 + 100 − 500 = −400.
        float arrowOffset = view2.getWidth() / 2.0f + anchorX - rootView.getWidth() / 2.0f;
        FrameLayout tooltipView = new FrameLayout(view.getContext());
        Context context = tooltipView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        float cornerRadius = context.getResources().getDimensionPixelSize(com.instabug.all.R.dimen.tooltip_corner_radius);
        float arrowWidth = context.getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_width);
        float arrowHeight = context.getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_height);
        fo.k_2.a_2 shapeBuilder = new fo.k_2.a_2();
        shapeBuilder.c(cornerRadius);
        // Below the anchor, the arrow goes on the builder's i edge with the offset negated;
        // otherwise it goes on the k edge with the offset as it is.
        if (gravity == 80) {
            shapeBuilder.i = new fo.h_2(new ArrowSize(arrowWidth, arrowHeight), -arrowOffset);
        } else {
            shapeBuilder.k = new fo.h_2(new ArrowSize(arrowWidth, arrowHeight), arrowOffset);
        }
        fo.k_2 shape = new fo.k_2(shapeBuilder);
        int backgroundColor = ShareHelper.INSTANCE.getThemeColor(context, R.attr.tooltipBackgroundColor);
        fo.g_2 background = new fo.g_2(shape);
        background.o(context.getResources().getDimensionPixelSize(R.dimen.tooltip_elevation));
        background.p(o_2.s0(backgroundColor));
        tooltipView.setBackground(background);
        tooltipView.setElevation(tooltipView.getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_elevation));
        tooltipView.addView(view);
        View anchorRoot = view2.getRootView();
        Point location = ViewExtensionsKt.getLocationOnScreen(view2);
        int bubbleMargin = tooltipView.getResources().getDimensionPixelSize(R.dimen.tooltip_bubble_margin);
        FrameLayout container = new FrameLayout(tooltipView.getContext());
        container.setClipChildren(false);
        container.setClipToPadding(false);
        // Side padding is always the bubble margin. Only the edge named by gravity 48 or 80 also
        // gets it, so any other gravity has no top or bottom padding.
        container.setPadding(bubbleMargin, gravity == 48 ? bubbleMargin : 0, bubbleMargin,
                gravity == 80 ? bubbleMargin : 0);
        // The bubble is pinned to the opposite side of the full-height container and positioned by
        // a margin measured from that side.
        int containerGravity = gravity != 80 ? 80 : 48;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, containerGravity);
        Context tooltipContext = tooltipView.getContext();
        Intrinsics.checkNotNullExpressionValue(tooltipContext, "tooltipView.context");
        int arrowHeightPx = tooltipContext.getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_height);
        if (gravity == 80) {
            // For example, anchor y 600, anchor height 100 and arrow height 24 give topMargin 724.
            params.topMargin = location.y + view2.getHeight() + arrowHeightPx;
        } else {
            WindowInsets rootWindowInsets = anchorRoot.getRootWindowInsets();
            // The bottom inset comes from the root window insets and is 0 when the root has none.
            int bottomInset = rootWindowInsets == null ? 0 : s0_2.m(rootWindowInsets, null).c(7).d;
            // For example, root height 2000, anchor y 1200, inset 48 and arrow 24 give
            // bottomMargin 2000 − 1200 − 48 + 24 = 776.
            params.bottomMargin = anchorRoot.getHeight() - location.y - bottomInset + arrowHeightPx;
        }
        container.addView(tooltipView, params);
        // The popup fills the window and is focusable, so a click on its empty area reaches the
        // container listener.
        PopupWindow popupWindow = new PopupWindow(container, -1, -1, true);
        popupWindow.setOnDismissListener(onDismissListener);
        if (dismissOnClick) {
            container.setOnClickListener(new FragmentPopupClickListener(popupWindow, 6));
        }
        // Gravity 51 is top-left, so with offsets 0 the full-window container starts at the
        // window's corner and only the margins place the bubble.
        popupWindow.showAtLocation(view2, 51, 0, 0);
        // The bubble starts at zero scale; TooltipLayoutListener receives the container, bubble,
        // anchor and gravity.
        tooltipView.setScaleX(0.0f);
        tooltipView.setScaleY(0.0f);
        TooltipLayoutListener onGlobalLayoutListener = new TooltipLayoutListener(container, tooltipView, view2, gravity);
        // When d0_2.g_2.b reports false for the container, the layout listener is removed straight
        // away; otherwise an attach-state listener is added that holds it. In both cases the
        // layout listener is then registered.
        if (!d0_2.g_2.b(container)) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        } else {
            container.addOnAttachStateChangeListener(new AttachStateListener(container, container, onGlobalLayoutListener));
        }
        container.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // If the check fails for the anchor, the popup is dismissed at once. Otherwise a listener
        // tied to the anchor's attach state is given the popup.
        if (!d0_2.g_2.b(view2)) {
            popupWindow.dismiss();
        } else {
            view2.addOnAttachStateChangeListener(new DismissOnDetachListener(view2, popupWindow));
        }
        return popupWindow;
    }
}
