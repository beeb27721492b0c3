/*
 * Bundles unrelated helpers behind one abstract base. The static members restart view-hierarchy
 * capture, read and update rows of the ANR table, show an announcement fragment, convert between
 * ints or longs and byte arrays in either byte order, copy a Hashtable and build the intent for
 * the reporting screen. The instance side is a template: multiplyPoint handles zero, infinity and
 * the sign, then calls the abstract scalarMultiplyRaw with a positive scalar.
 * getRemoteSubCategories reads stored category JSON and turns the matched topic nodes into a
 * PluginPromptOption tree through createPromptOptions and createPromptOption, which call each
 * other. isPathMatch checks that two element sets hold the same elements in any order.
 */
package app.reports;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import activities.ActivityUtils;
import app.lanvalin.InstabugSdk;
import chats.ChatsCacheTask;
import checks.Preconditions;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.screenshot.ScreenshotCapturer;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.AppContextProvider;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.survey.R;
import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.announcements.models.AnnouncementItem;
import com.instabug.survey.announcements.ui.fragment.versionupdate.UpdateMessageFragment;
import com.instabug.survey.announcements.ui.fragment.whatsnew.WhatsNewFragment;

import concurrent.BackgroundExecutor;
import fragment.lifecycle.ActivityTracker;
import curves.ECAlgorithms;
import curves.ECPoint;
import database.SqliteDatabase;
import inspection.ViewHierarchyImageCollector;
import logging.InstabugLog2;
import app.model.TopicNode;
import naming.ActivityRetainedComponent;
import naming.ElementSet;
import naming.FieldElement;
import plugins.PluginRegistry;
import runtime.Intrinsics;
import sessions.FeatureConfigManager;
import sessions.SessionConfig;
import settings.InstabugCore;
import steps.StepDescriptor;
import steps.StepsUtil;
import storage.DatabaseConnection;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class ReportHelper implements ActivityRetainedComponent {
    /**
     * Does nothing without a current activity. Otherwise it needs a current bug with view
     * hierarchy enabled and an activity that is not excluded. Any running capturer is marked
     * cancelled and a background task is posted with the application context. Then a new capturer
     * always replaces the old one and starts on the activity, so the call restarts capture rather
     * than only stopping it.
     */
    public static void cancelViewInspection() {
        Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (InstabugSdk.getInstance().currentBug != null && InstabugSdk.getInstance().currentBug.viewHierarchyEnabled && !ActivityUtils.isExcluded(activity)) {
            // Locking on the collector class keeps the check, cancel and swap of the shared
            // capturer field atomic against other callers that lock the same class.
            synchronized (ViewHierarchyImageCollector.class) {
                ScreenshotCapturer screenshotCapturer = ViewHierarchyImageCollector.capturer;
                if (screenshotCapturer != null) {
                    final Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext, "context");
                    if (screenshotCapturer.running) {
                        InstabugLog2.debug("IBG-BR", "CancelViewInspection called");
                        screenshotCapturer.cancelled = true;
                        BackgroundExecutor.post(new androidx.activity.g_2(applicationContext, 9));
                    }
                }
                ScreenshotCapturer screenshotCapturer2 = new ScreenshotCapturer();
                ViewHierarchyImageCollector.capturer = screenshotCapturer2;
                screenshotCapturer2.start(activity);
            }
        }
    }

    /**
     * Returns one "state" string per row of anrs_table. The list is empty when there is no
     * application context, when the table has no rows or when the query throws, because the
     * exception is logged and not rethrown.
     */
    public static List getAnrStates() {
        ArrayList arrayList = new ArrayList();
        if (AppContextProvider.getApplicationContext() != null) {
            Cursor cursor = null;
            try {
                cursor = DatabaseConnection.getInstance().openDatabase().query("anrs_table", new String[]{"state"}, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        arrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("state")));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                InstabugLog2.error("IBG-CR", "Error while getting ANRs state files");
            } finally {
                // The cursor is closed in finally, so it is released even when reading a column
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return arrayList;
    }

    public static void initDependencies() {
        // The null check runs first, so a missing config manager throws before SessionConfig is
        // initialized.
        Objects.requireNonNull(FeatureConfigManager.getInstance());
        SessionConfig.initialize();
    }

    /**
     * The SDK is first initialized with the bug plugin's context when one is registered. The path
     * is then stored only when the uri is non-null, attachments are enabled and a bug is in
     * progress; otherwise the uri is ignored.
     */
    public static void setAttachmentPath(Uri uri) {
        BugPlugin bugPlugin = (BugPlugin) PluginRegistry.getPlugin(BugPlugin.class);
        if (bugPlugin != null && bugPlugin.getAppContext() != null) {
            InstabugSdk.getInstance().initialize(bugPlugin.getAppContext());
        }
        if (uri != null && InstabugCore.getInstance().getSettings().attachmentEnabled && InstabugSdk.getInstance().currentBug != null) {
            InstabugSdk.getInstance().currentBug.attachmentPath = uri.getPath();
        }
    }

    /**
     * Only the first announcement item is shown. A null item list shows nothing, and any type
     * other than 100 or 101 returns at once.
     */
    public static void showAnnouncementFragment(FragmentManager fragmentManager, Announcement announcement) {
        Fragment fragment;
        int i = announcement.type;
        if (i != 100) {
            if (i != 101) {
                return;
            }
            ArrayList arrayList = announcement.announcementItems;
            if (arrayList != null) {
                AnnouncementItem announcementItem = (AnnouncementItem) arrayList.get(0);
                int i2 = UpdateMessageFragment.FRAGMENT_ID;
                Bundle bundle = new Bundle();
                bundle.putSerializable("announcement_item", announcementItem);
                fragment = new UpdateMessageFragment();
                fragment.setArguments(bundle);
                // Type 101 replaces the container's fragment with no animations. The transaction
                // is committed without being added to the back stack.
                BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                backStackRecord.setCustomAnimations(0, 0, 0, 0);
                backStackRecord.replace(R.id.instabug_fragment_container, fragment, null);
                backStackRecord.commit();
            }
            return;
        }
        // Type 100 uses the fly-in and fly-out animations for enter and exit, with no pop
        // animations.
        int i3 = R.anim.instabug_anim_flyin_from_bottom;
        int i4 = R.anim.instabug_anim_flyout_to_bottom;
        ArrayList arrayList2 = announcement.announcementItems;
        if (arrayList2 != null) {
            AnnouncementItem announcementItem2 = (AnnouncementItem) arrayList2.get(0);
            int i5 = WhatsNewFragment.FRAGMENT_ID;
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("announcement_item", announcementItem2);
            fragment = new WhatsNewFragment();
            fragment.setArguments(bundle2);
            BackStackRecord backStackRecord2 = new BackStackRecord(fragmentManager);
            backStackRecord2.setCustomAnimations(i3, i4, 0, 0);
            backStackRecord2.replace(R.id.instabug_fragment_container, fragment, null);
            backStackRecord2.commit();
        }
    }

    /**
     * Updates the row whose anr_id equals str. The transaction is marked successful only after
     * update returns, so an exception skips that call and endTransaction leaves the change
     * uncommitted.
     */
    public static void updateAnrState(String str, ContentValues contentValues) {
        SqliteDatabase database = DatabaseConnection.getInstance().openDatabase();
        String[] strArr = {str};
        database.beginTransaction();
        try {
            database.update("anrs_table", contentValues, "anr_id=? ", strArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            synchronized (database) {
            }
        }
    }

    /**
     * Reads four bytes, most significant first. For example, 12 34 56 78 (hex) gives 0x12345678.
     * The top byte needs no mask because its sign-extended bits are shifted out past bit 31.
     */
    public static int readIntBigEndian(byte[] bArr, int i) {
        return bArr[i + 3] & 255 | (bArr[i] << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }

    public static void clearChatsCacheAsync() {
        // The cache task runs on the named executor, so the caller returns before it finishes.
        BackgroundExecutor.getExecutor("chats-cache-executor").execute(new ChatsCacheTask(1));
    }

    /**
     * Writes each long as 8 little-endian bytes from offset i onward, so bArr needs at least i + 8
     * * jArr.length bytes.
     */
    public static void writeLongArray(long[] jArr, byte[] bArr, int i) {
        for (int i2 = 0; i2 < jArr.length; i2++) {
            writeLongLittleEndian(jArr[i2], bArr, i);
            i += 8;
        }
    }

    /**
     * Writes the low 32 bits first, then the high 32 bits at offset + 4. For example,
     * 0x0102030405060708L becomes 08 07 06 05 04 03 02 01.
     */
    public static void writeLongLittleEndian(long j, byte[] bArr, int i) {
        writeIntLittleEndian((int) (4294967295L & j), bArr, i);
        writeIntLittleEndian((int) (j >>> 32), bArr, i + 4);
    }

    public static byte[] longToBytes(long j) {
        byte[] bArr = new byte[8];
        writeLongLittleEndian(j, bArr, 0);
        return bArr;
    }

    /**
     * Called by multiplyPoint only with a non-infinity point and a positive scalar, so
     * implementations need not handle zero or a sign.
     */
    public abstract ECPoint scalarMultiplyRaw(ECPoint eCPoint, BigInteger bigInteger);

    /**
     * The least significant byte goes first. For example, 0x11223344 is written as 44 33 22 11 at
     * offsets i2 to i2 + 3.
     */
    public static void writeIntLittleEndian(int i, byte[] bArr, int i2) {
        bArr[i2] = (byte) i;
        int i3 = i2 + 1;
        bArr[i3] = (byte) (i >>> 8);
        int i4 = i3 + 1;
        bArr[i4] = (byte) (i >>> 16);
        bArr[i4 + 1] = (byte) (i >>> 24);
    }

    /**
     * The most significant byte goes first. For example, 0x11223344 is written as 11 22 33 44.
     */
    public static void writeIntBigEndian(int i, byte[] bArr, int i2) {
        bArr[i2] = (byte) (i >>> 24);
        int i3 = i2 + 1;
        bArr[i3] = (byte) (i >>> 16);
        int i4 = i3 + 1;
        bArr[i4] = (byte) (i >>> 8);
        bArr[i4 + 1] = (byte) i;
    }

    public static byte[] intToBytesBigEndian(int i) {
        byte[] bArr = new byte[4];
        writeIntBigEndian(i, bArr, 0);
        return bArr;
    }

    /**
     * Writing always starts at offset 0, so bArr must hold at least 4 * iArr.length bytes.
     */
    public static void writeIntArrayLittleEndian(int[] iArr, byte[] bArr) {
        int i = 0;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            writeIntLittleEndian(iArr[i2], bArr, i);
            i += 4;
        }
    }

    public static int readIntLittleEndian(byte[] bArr, int i) {
        // Mirrors writeIntLittleEndian. Bytes 44 33 22 11 read back as 0x11223344, and only the
        // top byte is left unmasked because its sign bits shift out.
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | (bArr[i + 3] << 24);
    }

    /**
     * Fills i3 ints of iArr starting at index i2, reading consecutive 4-byte little-endian groups
     * from bArr starting at offset i.
     */
    public static void readIntArrayLittleEndian(byte[] bArr, int i, int[] iArr, int i2, int i3) {
        for (int i4 = 0; i4 < i3; i4++) {
            iArr[i2 + i4] = readIntLittleEndian(bArr, i);
            i += 4;
        }
    }

    /**
     * Each half is masked to 32 bits before combining. Without the mask, a low word such as
     * 0xFFFFFFFF would sign-extend to -1 and set all 64 bits.
     */
    public static long readLongBigEndian(byte[] bArr, int i) {
        int readIntBigEndian = readIntBigEndian(bArr, i);
        return (readIntBigEndian(bArr, i + 4) & 4294967295L) | ((readIntBigEndian & 4294967295L) << 32);
    }

    public static long readLongLittleEndian(byte[] bArr, int i) {
        int readIntLittleEndian = readIntLittleEndian(bArr, i);
        // The word at offset + 4 becomes the high half, so 08 07 06 05 04 03 02 01 reads back as
        // 0x0102030405060708L.
        return ((readIntLittleEndian(bArr, i + 4) & 4294967295L) << 32) | (readIntLittleEndian & 4294967295L);
    }

    /**
     * Fills the whole of jArr, so bArr needs at least i + 8 * jArr.length bytes from offset i.
     */
    public static void readLongArrayLittleEndian(byte[] bArr, int i, long[] jArr) {
        for (int i2 = 0; i2 < jArr.length; i2++) {
            jArr[i2] = readLongLittleEndian(bArr, i);
            i += 8;
        }
    }

    /**
     * The high word goes first, so the bytes come out in the reverse order of
     * writeLongLittleEndian.
     */
    public static void writeLongBigEndian(long j, byte[] bArr, int i) {
        writeIntBigEndian((int) (j >>> 32), bArr, i);
        writeIntBigEndian((int) (j & 4294967295L), bArr, i + 4);
    }

    /**
     * The copy is shallow: the new table holds the same key and value references as the source.
     */
    public static Hashtable copyHashtable(Hashtable hashtable) {
        Hashtable hashtable2 = new Hashtable();
        Enumeration keys = hashtable.keys();
        while (keys.hasMoreElements()) {
            Object nextElement = keys.nextElement();
            hashtable2.put(nextElement, hashtable.get(nextElement));
        }
        return hashtable2;
    }

    public static Intent createReportingIntent(Context context) {
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        // Both flags are added. NEW_TASK allows the activity to start from a context that is not
        // an activity, and NO_ANIMATION suppresses the launch transition.
        intent.putExtra("com.instabug.library.process", 167);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * A zero scalar or a point at infinity short-circuits to the curve's infinity. Otherwise the
     * positive magnitude goes to scalarMultiplyRaw, and the result passes through
     * ECAlgorithms.checkResult before it is returned.
     */
    public ECPoint multiplyPoint(ECPoint eCPoint, BigInteger bigInteger) {
        int signum = bigInteger.signum();
        if (signum != 0 && !eCPoint.isInfinity()) {
            ECPoint result = scalarMultiplyRaw(eCPoint, bigInteger.abs());
            // A negative scalar multiplies by the absolute value and negates the result
            if (signum <= 0) {
                result = result.negate();
            }
            ECAlgorithms.checkResult(result);
            return result;
        }
        return eCPoint.curve.getInfinity();
    }

    @Override
    public boolean isPathMatch(ElementSet elementSet, ElementSet elementSet2) {
        boolean reverse;
        boolean found;
        FieldElement[] elements = elementSet.getElements();
        FieldElement[] otherElements = elementSet2.getElements();
        // Sets of different lengths can never pair one-to-one, so they fail before any search.
        if (elements.length != otherElements.length) {
            return false;
        }
        // When the leading types differ, the other set is searched from its end
        if (elements[0].getFirst() != null && otherElements[0].getFirst() != null) {
            reverse = !elements[0].getFirst().type.sameAs(otherElements[0].getFirst().type);
        } else {
            reverse = false;
        }
        for (int i = 0; i != elements.length; i++) {
            FieldElement fieldElement2 = elements[i];
            // The backward scan only changes which duplicate is consumed first; the match result
            // for equal multisets is the same either way.
            if (reverse) {
                int length = otherElements.length - 1;
                while (true) {
                    if (length >= 0) {
                        FieldElement fieldElement3 = otherElements[length];
                        if (fieldElement3 != null && Preconditions.areEqual(fieldElement2, fieldElement3)) {
                            otherElements[length] = null;
                            found = true;
                            break;
                        }
                        length--;
                    } else {
                        found = false;
                        break;
                    }
                }
            } else {
                int i2 = 0;
                while (true) {
                    if (i2 == otherElements.length) {
                        found = false;
                        break;
                    }
                    FieldElement fieldElement4 = otherElements[i2];
                    if (fieldElement4 != null && Preconditions.areEqual(fieldElement2, fieldElement4)) {
                        otherElements[i2] = null;
                        found = true;
                        break;
                    }
                    i2++;
                }
            }
            // One unmatched element makes the whole comparison fail at once, leaving the rest
            // unchecked.
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * The option's order is its index among its siblings. Child options are built recursively from
     * topicNode.subs with this option as parent, and str is passed down unchanged.
     */
    public PluginPromptOption createPromptOption(TopicNode topicNode, PluginPromptOption pluginPromptOption, String str, int i) {
        PluginPromptOption pluginPromptOption2 = new PluginPromptOption();
        pluginPromptOption2.order = i;
        pluginPromptOption2.title = topicNode.name;
        pluginPromptOption2.description = topicNode.description;
        pluginPromptOption2.enabled = true;
        pluginPromptOption2.parent = pluginPromptOption;
        pluginPromptOption2.subOptions = createPromptOptions(topicNode.subs, pluginPromptOption2, str);
        return pluginPromptOption2;
    }

    /**
     * A null list yields an empty list, which also ends the recursion for leaf topics.
     */
    public ArrayList createPromptOptions(List list, PluginPromptOption pluginPromptOption, String str) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < (list != null ? list.size() : 0); i++) {
            arrayList.add(createPromptOption((TopicNode) list.get(i), pluginPromptOption, str, i));
        }
        return arrayList;
    }

    /**
     * Reads the stored category JSON and picks a slug from the report type: "bug", "feedback" or
     * "ask a question". A missing string, an unknown type, an empty match or a parse error all
     * leave the result null.
     */
    public ArrayList getRemoteSubCategories(String str) {
        SharedPreferences sharedPreferences;
        String string;
        List<TopicNode> findBySlug;
        Objects.requireNonNull(InstabugCore.getInstance());
        StepDescriptor stepDescriptor = StepDescriptor.getInstance();
        if (stepDescriptor != null && (sharedPreferences = (SharedPreferences) stepDescriptor.preferences) != null) {
            string = sharedPreferences.getString("ib_remote_report_categories", null);
        } else {
            string = null;
        }
        if (string != null) {
            try {
                JSONArray jSONArray = new JSONArray(string);
                // The hash comparison picks a branch, and equals then confirms the exact string,
                // so a different string with the same hash still falls to null.
                int hashCode = str.hashCode();
                if (hashCode == -191501435) {
                    if (str.equals("feedback")) {
                        findBySlug = TopicNode.findBySlug(jSONArray, "suggest-an-improvement");
                        if (findBySlug == null || findBySlug.size() <= 0) {
                            findBySlug = null;
                        }
                    } else {
                        findBySlug = null;
                    }
                } else if (hashCode != 97908) {
                    if (hashCode == 1621082316 && str.equals("ask a question")) {
                        findBySlug = TopicNode.findBySlug(jSONArray, "ask-a-question");
                        if (findBySlug == null || findBySlug.size() <= 0) {
                            findBySlug = null;
                        }
                    } else {
                        findBySlug = null;
                    }
                } else {
                    if (str.equals("bug")) {
                        findBySlug = TopicNode.findBySlug(jSONArray, "report-a-problem");
                        if (findBySlug == null || findBySlug.size() <= 0) {
                            findBySlug = null;
                        }
                    } else {
                        findBySlug = null;
                    }
                }
            } catch (JSONException e) {
                InstabugLog2.error("IBG-BR", "error while getRemoteSubReportCategories", e);
                findBySlug = null;
            }
        } else {
            findBySlug = null;
        }
        // When nothing matched, defaults are loaded, and the call below then returns an empty list
        // because the topic list is null.
        if (findBySlug == null) {
            Objects.requireNonNull(InstabugCore.getInstance());
            StepsUtil.loadDefaults();
        }
        return createPromptOptions(findBySlug, null, str);
    }
}
