/*
 * Static helpers for a local user table, exception-to-JSON conversion, survey and chat screens,
 * root detection, push-token sending and 128-bit block arithmetic, plus an abstract base for
 * comparing element sets. The class declares no fields, so the static methods share state only
 * through singletons such as DatabaseManager, ConfigGate, PrefsHolder and PushTokenSender.
 * showSurveyQuestion shows its screens through navigateToFragment, and gcmMultiplyBlocks builds on
 * carrylessMultiply. exceptionToJson calls itself once for each cause in the chain. Subclasses
 * supply the two abstract hooks and inherit compare, which matches two element sets as unordered
 * collections.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import prefs.PrefsStore;

import users.User2;

import com.instabug.library.Feature;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.popup.l_2;

import surveys.SurveyManager;

import database.Database;
import database.DatabaseManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

import bytes.ByteUtils;
import chat2.ChatManager;
import checks.NullChecks;
import config.ConfigGate;
import logging.CoreLog;
import push.PushTokenSender;
import reporting.ErrorLogger;
import settings.PrefsHolder;

import matching.Comparator2;
import matching.Element;
import matching.ElementSet;

public abstract class CoreUtils implements Comparator2 {
    /**
     * Looks up one row of the user table by uuid and builds a User2 from its session_count and
     * last_seen columns. Returns null when no row matches, and also when reading the row throws;
     * that exception is logged and not rethrown. If several rows match, only the first is used.
     */
    public static User2 findUserByUuid(String uuid) {
        CoreLog.logDebug("IBG-Core", "retrieving user by uuid");
        User2 user;
        Database db = DatabaseManager.get().getDatabase();
        Cursor cursor = db.query("user", null, "uuid =?", new String[]{uuid});
        try {
            user = null;
            if (cursor != null && cursor.moveToFirst()) {
                int sessionCountIndex = cursor.getColumnIndex("session_count");
                int lastSeenIndex = cursor.getColumnIndex("last_seen");
                user = new User2(uuid, cursor.getInt(sessionCountIndex), cursor.getLong(lastSeenIndex));
            }
        } catch (Exception e) {
            ErrorLogger.log(e, "Error while retrieving user", "IBG-Core");
            user = null;
        } finally {
            // The cursor is closed on every path, including when reading it threw.
            if (cursor != null) {
                cursor.close();
            }
            synchronized (db) {
            }
        }
        return user;
    }

    /**
     * Converts a throwable and, recursively, its cause chain into nested JSON objects with name,
     * location, exception, message and stackTrace keys, plus "cause" when a cause exists. A null
     * throwable gives an empty object. If put throws a JSONException, it is logged and the object
     * filled so far is returned.
     */
    public static JSONObject exceptionToJson(Throwable throwable, String suffix) {
        JSONObject json = new JSONObject();
        if (throwable == null) {
            return json;
        }
        try {
            String name = throwable.getClass().getName();
            if (suffix != null) {
                // The suffix is passed down to every cause as well. For example, an
                // IllegalStateException with suffix "x" gets the name
                // "java.lang.IllegalStateException-x", and so does its cause's class name with
                // "-x" added.
                name = name + "-" + suffix;
            }
            json.put("name", name);
            StackTraceElement stackTraceElement = null;
            if (throwable.getStackTrace() != null && throwable.getStackTrace().length > 0) {
                stackTraceElement = throwable.getStackTrace()[0];
            }
            // The location comes only from the top frame. A throwable with no frames, or whose top
            // frame has no file name, has no "location" key and only logs the warnings.
            if (stackTraceElement == null || stackTraceElement.getFileName() == null) {
                CoreLog.logWarning("IBG-CR", "Incomplete crash stacktrace, if you're using Proguard, add the following line to your configuration file to have file name and line number in your crash report:");
                CoreLog.logWarning("IBG-CR", "-keepattributes SourceFile,LineNumberTable");
            } else {
                json.put("location", stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber());
            }
            json.put("exception", throwable.toString());
            if (throwable.getMessage() != null) {
                json.put("message", throwable.getMessage());
            }
            // The trace text is toString() followed by one tab-indented "at" line per frame. Each
            // line ends in a newline, including the last.
            StringBuilder sb = new StringBuilder(throwable.toString());
            sb.append("\n");
            for (StackTraceElement frame : throwable.getStackTrace()) {
                sb.append("\t at ");
                sb.append(frame.toString());
                sb.append("\n");
            }
            json.put("stackTrace", sb.toString());
            if (throwable.getCause() != null) {
                json.put("cause", exceptionToJson(throwable.getCause(), suffix));
            }
        } catch (JSONException e) {
            CoreLog.logErrorWithCause("IBG-CR", e.getMessage() != null ? e.getMessage() : "Json exception while creating formatted exception", e);
        }
        return json;
    }

    /**
     * Builds a transaction on the given manager with the two animation ids and places the fragment
     * in R.id.instabug_fragment_container. With a null manager nothing is shown and only an error
     * naming the fragment's tag is logged.
     */
    public static void navigateToFragment(FragmentManager fragmentManager, Fragment fragment, int enterAnim, int exitAnim) {
        if (fragmentManager != null) {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.p(enterAnim, exitAnim, 0, 0);
            transaction.n(R.id.instabug_fragment_container, fragment, null);
            transaction.h();
            return;
        }
        CoreLog.logError("IBG-Surveys", new StringBuilder("couldn't navigate to fragment ").append(fragment.getTag()).append(" fragmentManager is null").toString());
    }

    /**
     * Chooses the screen from the int q of survey.y's first entry. Values 0 to 3 each create a
     * different fragment class and pass both the survey and that first entry under "survey" and
     * "question". Value 5 calls SurveyManager.prepare first and passes only the survey, under
     * "KEY_SURVEY_ARGUMENT". Any other value, 4 included, shows nothing.
     */
    public static void showSurveyQuestion(FragmentManager fragmentManager, Survey survey, int enterAnim, int exitAnim) {
        if (survey.y.get(0).q == 0) {
            Fragment fragment = new com.instabug.survey.ui.survey.text.partial.a_2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("survey", survey);
            bundle.putSerializable("question", survey.y.get(0));
            fragment.setArguments(bundle);
            navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
        } else if (survey.y.get(0).q == 1) {
            Fragment fragment = new com.instabug.survey.ui.survey.mcq.partial.b_2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("survey", survey);
            bundle.putSerializable("question", survey.y.get(0));
            fragment.setArguments(bundle);
            navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
        } else if (survey.y.get(0).q == 2) {
            Fragment fragment = new com.instabug.survey.ui.survey.starrating.partial.a_2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("survey", survey);
            bundle.putSerializable("question", survey.y.get(0));
            fragment.setArguments(bundle);
            navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
        } else if (survey.y.get(0).q == 3) {
            Fragment fragment = new com.instabug.survey.ui.survey.nps.partial.a_2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("survey", survey);
            bundle.putSerializable("question", survey.y.get(0));
            fragment.setArguments(bundle);
            navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
        } else if (survey.y.get(0).q == 5) {
            SurveyManager.prepare();
            Fragment fragment = new l_2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SURVEY_ARGUMENT", survey);
            fragment.setArguments(bundle);
            navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
        }
    }

    /**
     * Writes the user's session_count and last_seen into every row with the user's uuid, inside
     * one transaction. The method is synchronized on the class, so two updates never overlap.
     * Returns db.update's result, or -1 if anything in the try block threw; the exception is
     * logged.
     */
    public static synchronized long updateUser(User2 user) {
        CoreLog.logDebug("IBG-Core", "updating user in DB");
        Database db = DatabaseManager.get().getDatabase();
        String[] whereArgs = {user.uuid};
        db.beginTransaction();
        long updatedRows;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("session_count", Integer.valueOf(user.sessionCount));
            contentValues.put("last_seen", Long.valueOf(user.lastSeen));
            updatedRows = db.update("user", contentValues, "uuid = ?", whereArgs);
            // The transaction is marked successful only after update returns. If update throws,
            // endTransaction in the finally block ends it without this mark.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            ErrorLogger.log(e, "Error while updating user", "IBG-Core");
            return -1;
        } finally {
            db.endTransaction();
            synchronized (db) {
            }
        }
        return updatedRows;
    }

    /**
     * Returns a list holding either no prompt option or one chat option. The list is empty unless
     * in-app messaging is in the ENABLED state, the REPLIES feature is on and ChatManager has at
     * least one chat. The gate is stricter than isChatEnabled, which also accepts CHATS alone.
     */
    public static ArrayList buildPromptOptions(Context context) {
        ArrayList arrayList = new ArrayList();
        if (ConfigGate.getFeatureState(Feature.IN_APP_MESSAGING) != Feature.State.ENABLED || !ConfigGate.isFeatureEnabled(Feature.REPLIES) || ((ArrayList) ChatManager.getChats()).size() <= 0) {
            return arrayList;
        }
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.c = -1;
        pluginPromptOption.F1 = false;
        int unreadCount = ChatManager.getUnreadCount();
        // The unread count is clamped to the range 0 to 99. For example, 150 is stored as 99, -3
        // as 0, and 42 stays 42.
        if (unreadCount > 99) {
            pluginPromptOption.y = 99;
        } else if (unreadCount < 0) {
            pluginPromptOption.y = 0;
        } else {
            pluginPromptOption.y = unreadCount;
        }
        pluginPromptOption.D1 = 2;
        pluginPromptOption.x = com.instabug.chat.R.drawable.ibg_core_ic_talk_to_us;
        pluginPromptOption.C1 = new com.airbnb.epoxy.a_2(context, 3);
        arrayList.add(pluginPromptOption);
        return arrayList;
    }

    /**
     * Reports root by the first of three checks that succeeds: the build tags contain "test-keys",
     * a Superuser.apk exists under /system/app, or running which su prints at least one line. If
     * the which command cannot be started, the result is false.
     */
    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        boolean superuserApkExists = false;
        try {
            superuserApkExists = new File("/system/app/Superuser.apk").exists();
        } catch (Exception ignored) {
        }
        if (superuserApkExists) {
            return true;
        }
        ArrayList lines = new ArrayList();
        Process process;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
        } catch (Exception e) {
            return false;
        }
        // Each output line is logged and kept. A read error stops the loop but keeps the lines
        // already read, so a partial answer still counts. The process is destroyed and the reader
        // closed whatever happens.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.forName("UTF-8")));
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                CoreLog.logVerbose("IBG-Core", "SHELL --> Line received: " + readLine);
                lines.add(readLine);
            }
        } catch (Exception ignored) {
            // A failed read keeps whatever output was collected so far
        } finally {
            process.destroy();
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
        CoreLog.logVerbose("IBG-Core", "SHELL --> Full response was: " + lines);
        return lines.size() != 0;
    }

    /**
     * Sends the push token at most while the stored sent flag is false. The flag defaults to false
     * when the holder or its store is missing. Sending also requires a non-empty device token and
     * a non-null result from com.instabug.library.c_2.c().
     */
    public static void syncPushToken() {
        String deviceToken = ConfigGate.getDeviceToken();
        boolean tokenSent = false;
        PrefsHolder prefsHolder = PrefsHolder.get();
        if (prefsHolder != null) {
            PrefsStore prefsStore = PrefsHolder.get().prefs;
            if (prefsStore != null) {
                tokenSent = prefsStore.getBoolean("ibc_is_push_notification_token_sent", false);
            }
        }
        if (!tokenSent && deviceToken != null && !deviceToken.isEmpty() && com.instabug.library.c_2.c() != null) {
            PushTokenSender sender;
            // The sender is created lazily under the class lock, so concurrent calls share one
            // PushTokenSender instance.
            synchronized (PushTokenSender.class) {
                if (PushTokenSender.instance == null) {
                    PushTokenSender.instance = new PushTokenSender();
                }
                sender = PushTokenSender.instance;
            }
            sender.send();
        }
    }

    /**
     * Copies source[0..6] into dest[offset..offset+6]. For example, offset 3 fills dest[3] to
     * dest[9]. source needs at least 7 entries and dest at least offset + 7, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void copyLongsWithOffset(long[] source, long[] dest, int offset) {
        dest[offset + 0] = source[0];
        dest[offset + 1] = source[1];
        dest[offset + 2] = source[2];
        dest[offset + 3] = source[3];
        dest[offset + 4] = source[4];
        dest[offset + 5] = source[5];
        dest[offset + 6] = source[6];
    }

    // GF(2^128) multiplication of two 128-bit blocks; the product replaces x
    public static void gcmMultiplyBlocks(long[] x, long[] y) {
        // Each operand is two longs, and y is only read. carrylessMultiply gives only the low 64
        // bits of a product. Each half pair is therefore multiplied twice: once plainly, and once
        // with bit-reversed inputs whose result is reversed back, which recovers the other half of
        // the product.
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        long x0Reversed = Long.reverse(x0);
        long x1Reversed = Long.reverse(x1);
        long y0Reversed = Long.reverse(y0);
        long y1Reversed = Long.reverse(y1);
        long high0 = Long.reverse(carrylessMultiply(x0Reversed, y0Reversed));
        long low0 = carrylessMultiply(x0, y0) << 1;
        long high1 = Long.reverse(carrylessMultiply(x1Reversed, y1Reversed));
        long low1 = carrylessMultiply(x1, y1) << 1;
        // Karatsuba step: the product of the XORed halves, combined with the two outer products,
        // gives the middle term. This takes three carry-less multiplications per orientation
        // instead of four.
        long highMiddle = Long.reverse(carrylessMultiply(x0Reversed ^ x1Reversed, y0Reversed ^ y1Reversed));
        long middle = carrylessMultiply(x0 ^ x1, y0 ^ y1) << 1 ^ (high1 ^ low0 ^ low1) ^ (low1 << 62 ^ low1 << 57);
        // The shifts by 1, 2 and 7, and their counterparts 63, 62 and 57 (64 minus each), fold the
        // bits above 128 back into the two words. This is the reduction step of the GF(2^128)
        // multiplication.
        x[0] = high0 ^ (middle >>> 7 ^ (middle ^ middle >>> 1 ^ middle >>> 2));
        x[1] = middle << 57 ^ (middle << 63 ^ middle << 62)
                ^ (highMiddle ^ (low0 ^ high0 ^ high1) ^ (low1 ^ low1 >>> 1 ^ low1 >>> 2 ^ low1 >>> 7));
    }

    /**
     * Subclass hook taking one member; compare does not call it.
     */
    public abstract void handleMember(CallableMemberDescriptor member);

    public abstract void handleMemberPair(CallableMemberDescriptor first, CallableMemberDescriptor second);

    /**
     * The member is null-checked first, and the collection is handed on as the member's overridden
     * descriptors.
     */
    public void setValueParameters(CallableMemberDescriptor member, Collection collection) {
        NullChecks.checkNotNullParameter(member, "member");
        member.setOverriddenDescriptors(collection);
    }

    @Override
    public boolean compare(ElementSet elementSet, ElementSet elementSet2) {
        Element[] elements = elementSet.getElements();
        Element[] elements2 = elementSet2.getElements();
        if (elements.length != elements2.length) {
            return false;
        }
        // The second array is scanned back to front only when both first elements have owners
        // whose types differ; otherwise it is scanned front to back. Pairing is greedy: each
        // element takes the first unclaimed match in scan order, with no backtracking.
        boolean reverseSearch = elements[0].getOwner() != null && elements2[0].getOwner() != null && !elements[0].getOwner().type.isSameType(elements2[0].getOwner().type);
        for (int i = 0; i != elements.length; i++) {
            Element element = elements[i];
            boolean matched = false;
            if (!reverseSearch) {
                int index = 0;
                while (true) {
                    if (index == elements2.length) {
                        break;
                    } else if (elements2[index] != null && com.facebook.imageutils.AppHelpers.A(element, elements2[index])) {
                        // A matched slot is set to null so that no later element can claim it
                        // again. For example, [a, b] against [b', a'] pairs a with index 1 and
                        // then b with index 0, and returns true.
                        elements2[index] = null;
                        matched = true;
                        break;
                    } else {
                        index++;
                    }
                }
            } else {
                int index = elements2.length - 1;
                while (true) {
                    if (index < 0) {
                        break;
                    } else if (elements2[index] != null && com.facebook.imageutils.AppHelpers.A(element, elements2[index])) {
                        elements2[index] = null;
                        matched = true;
                        break;
                    } else {
                        index--;
                    }
                }
            }
            if (!matched) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps 0 to 26 to fixed one-character strings by a chain of equality checks. Every other
     * value, including negatives, returns the empty string.
     */
    public static String charForIndex(int i) {
        if (i == 0) {
            return "P";
        }
        if (i == 1) {
            return "Ā";
        }
        if (i == 2) {
            return "ā";
        }
        if (i == 3) {
            return "Ă";
        }
        if (i == 4) {
            return "ă";
        }
        if (i == 5) {
            return "Ą";
        }
        if (i == 6) {
            return "ą";
        }
        if (i == 7) {
            return "Ć";
        }
        if (i == 8) {
            return "ć";
        }
        if (i == 9) {
            return "Ĉ";
        }
        if (i == 10) {
            return "ĉ";
        }
        if (i == 11) {
            return "Ċ";
        }
        if (i == 12) {
            return "ċ";
        }
        if (i == 13) {
            return "Č";
        }
        if (i == 14) {
            return "č";
        }
        if (i == 15) {
            return "Ď";
        }
        if (i == 16) {
            return "ď";
        }
        if (i == 17) {
            return "Đ";
        }
        if (i == 18) {
            return "đ";
        }
        if (i == 19) {
            return "Ē";
        }
        if (i == 20) {
            return "ē";
        }
        if (i == 21) {
            return "Ĕ";
        }
        if (i == 22) {
            return "ĕ";
        }
        if (i == 23) {
            return "Ė";
        }
        if (i == 24) {
            return "ė";
        }
        if (i == 25) {
            return "Ę";
        }
        if (i != 26) {
            return "";
        }
        return "ę";
    }

    /**
     * Reads two longs with ByteUtils.readLong at offsets 0 and 8. This consumes the first 16 bytes
     * of data as one 128-bit block.
     */
    public static long[] bytesToLongs(byte[] data) {
        long[] result = new long[2];
        int offset = 0;
        for (int index = 0; index < 2; index++) {
            result[index] = ByteUtils.readLong(data, offset);
            offset += 8;
        }
        return result;
    }

    /**
     * Plain substring test: true when the URL contains any of the three listed addresses anywhere
     * in it, including inside a query string. A null url throws a NullPointerException.
     */
    public static boolean isInstabugApiUrl(String url) {
        return url.contains("https://api.instabug.com/api/sdk/v3")
                || url.contains("https://api-apm.instabug.com/api/sdk/v3")
                || url.contains("monitoring.instabug.com");
    }

    /**
     * True when in-app messaging is in the ENABLED state and at least one of the CHATS and REPLIES
     * features is on.
     */
    public static boolean isChatEnabled() {
        return ConfigGate.getFeatureState(Feature.IN_APP_MESSAGING) == Feature.State.ENABLED && (ConfigGate.isFeatureEnabled(Feature.CHATS)
                || ConfigGate.isFeatureEnabled(Feature.REPLIES));
    }

    /**
     * Shallow copy: the new table holds the same key and value objects, not clones of them.
     */
    public static Hashtable copyHashtable(Hashtable hashtable) {
        Hashtable copy = new Hashtable();
        Enumeration keys = hashtable.keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            copy.put(key, hashtable.get(key));
        }
        return copy;
    }

    // Carry-less 64-bit multiplication over interleaved bit lanes
    public static long carrylessMultiply(long x, long y) {
        // Each operand is split by four masks into interleaved bit lanes. The products are paired
        // so that the lane indices sum to the target lane modulo four. Masking each XORed sum back
        // to that lane discards the integer carries, which fall into other lanes. This leaves the
        // carry-less product's low 64 bits.
        long x0 = 1229782938247303441L & x;
        long x1 = 2459565876494606882L & x;
        long x2 = 4919131752989213764L & x;
        long x3 = x & -8608480567731124088L;
        long y0 = 1229782938247303441L & y;
        long y1 = 2459565876494606882L & y;
        long y2 = 4919131752989213764L & y;
        long y3 = y & -8608480567731124088L;
        return (x0 * y0 ^ x1 * y3 ^ x2 * y2 ^ x3 * y1) & 1229782938247303441L
                | (x0 * y1 ^ x1 * y0 ^ x2 * y3 ^ x3 * y2) & 2459565876494606882L
                | (x0 * y2 ^ x1 * y1 ^ x2 * y0 ^ x3 * y3) & 4919131752989213764L
                | (x0 * y3 ^ x1 * y2 ^ x2 * y1 ^ x3 * y0) & -8608480567731124088L;
    }

    /**
     * XORs mask[0..15] into target[0..15] in place, four bytes per pass. The loop runs four times,
     * starting at indexes 0, 4, 8 and 12. Both arrays need at least 16 bytes.
     */
    public static void xorBlock16(byte[] target, byte[] mask) {
        int i = 0;
        do {
            target[i] ^= mask[i];
            int i2 = i + 1;
            target[i2] ^= mask[i2];
            int i3 = i2 + 1;
            target[i3] ^= mask[i3];
            int i4 = i3 + 1;
            target[i4] ^= mask[i4];
            i = i4 + 1;
        } while (i < 16);
    }

    /**
     * Like xorBlock16, but takes the 16 mask bytes from source[offset..offset+15]. For example,
     * offset 16 XORs the second 16-byte block of source into target.
     */
    public static void xorBlockWithOffset(byte[] target, byte[] source, int offset) {
        int i = 0;
        do {
            target[i] ^= source[offset + i];
            int i2 = i + 1;
            target[i2] ^= source[offset + i2];
            int i3 = i2 + 1;
            target[i3] ^= source[offset + i3];
            int i4 = i3 + 1;
            target[i4] ^= source[offset + i4];
            i = i4 + 1;
        } while (i < 16);
    }
}
