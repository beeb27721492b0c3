/*
 * Mixes survey helpers with binary-field curve math. Static methods store announcement assets in
 * one transaction, lazily create three reusable stores, show or hide the powered-by badge and
 * check the crash reporting state. Instance lookups go through providers from subclasses, next to
 * abstract base point and field count queries. decompressPoint rebuilds a curve point from bytes,
 * using raiseToPowerChain and a randomised quadratic solver.
 */
package survey.util;

import app.di.FrameworkMediaDrmFactory;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import actions.AskQuestionAction;
import app.defaults.LocaleUtils2;
import app.report.ReportStore;
import app.reporting.ActivityModule;
import com.instabug.library.Feature;
import com.instabug.survey.R;

import compat.ContextResources;

import container.InstanceContainer;

import database.DatabaseConnection;

import social.create.CurveConstants;
import social.create.CurveParams;
import social.create.ECFieldElement;
import social.create.ECPoint;

import files.FeatureFlags2;

import logging.InstabugLog2;

import provider.InstanceProvider;

import sqlite.SqliteDatabase;

import storage.DatabaseManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;

public abstract class SurveyViewUtils implements InstanceContainer
{
    public static ArrayList pendingItems;
    public static ActivityModule announcementStore;
    public static DatabaseManager settingsStore;
    public static ArrayList pendingAssets;
    public static AskQuestionAction surveyStore;
    
    /**
     * Runs under the class lock, so concurrent calls write one at a time; the row is matched by
     * asset_id through the where clause given to insertOrUpdate.
     */
    public static synchronized long updateAnnouncementAsset(final long announcementItemId, final long assetId, final String assetPath) {
        final SqliteDatabase database = DatabaseConnection.getInstance().openDatabase();
        final String[] whereArgs = { String.valueOf(assetId) };
        database.beginTransaction();
        final long result;
        try {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("asset_id", assetId);
            contentValues.put("announcement_item_id", announcementItemId);
            contentValues.put("asset_path", assetPath);
            result = database.insertOrUpdate("announcement_assets_table", contentValues, "asset_id=? ", whereArgs);
            // Marked successful only once insertOrUpdate returns without throwing; endTransaction
            // in finally ends the transaction on either path.
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
        synchronized (database) {}
        return result;
    }
    
    /**
     * Created on the first call and reused afterwards; the settings and survey store getters
     * follow the same pattern.
     */
    public static ReportStore getAnnouncementStore() {
        if (SurveyViewUtils.announcementStore == null) {
            SurveyViewUtils.announcementStore = new ActivityModule(13);
        }
        return SurveyViewUtils.announcementStore;
    }
    
    public static ReportStore getSettingsStore() {
        if (SurveyViewUtils.settingsStore == null) {
            SurveyViewUtils.settingsStore = new DatabaseManager(3);
        }
        return SurveyViewUtils.settingsStore;
    }
    
    public static AskQuestionAction getSurveyStore() {
        if (SurveyViewUtils.surveyStore == null) {
            SurveyViewUtils.surveyStore = new AskQuestionAction(6);
        }
        return SurveyViewUtils.surveyStore;
    }
    
    /**
     * Does nothing when view is null or has no badge container; otherwise it makes the container
     * visible on the themed background colour.
     */
    public static void showPoweredByBadge(final Context context, final View view) {
        if (view != null && view.findViewById(R.id_2.instabug_pbi_container) != null) {
            view.findViewById(R.id_2.instabug_pbi_container).setVisibility(View.VISIBLE);
            final View view2 = view.findViewById(R.id_2.instabug_pbi_container);
            final TypedValue typedValue = new TypedValue();
            // With resolveRefs true, references are followed so typedValue.data holds the final
            // colour.
            context.getTheme().resolveAttribute(com.instabug.library.R.attr.instabug_background_color, typedValue, true);
            view2.setBackgroundColor(typedValue.data);
            final TextView textView = view.findViewById(R.id_2.text_view_pb);
            final ImageView imageView = view.findViewById(R.id_2.image_instabug_logo);
            // Logo and text are styled only when both exist, and one colour serves both the
            // SRC_ATOP logo tint and the text.
            if (imageView != null && textView != null) {
                imageView.setImageResource(R.drawable.ibg_core_ic_instabug_logo);
                textView.setText(LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(context), R.string.instabug_str_powered_by_instabug, context, null));
                FeatureFlags2.prepare();
                final int instabug_survey_pbi_color = R.color.instabug_survey_pbi_color;
                Object lock = ContextResources.lock;
                imageView.setColorFilter(ContextResources.ColorResolver.getColor(context, instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(ContextResources.ColorResolver.getColor(context, instabug_survey_pbi_color));
            }
        }
    }
    
    /**
     * GONE removes the container from layout; a null view or missing container is ignored.
     */
    public static void hidePoweredByBadge(final View view) {
        if (view != null) {
            final View viewById = view.findViewById(R.id_2.instabug_pbi_container);
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Logs the crash reporting state, then reads it again and returns true only for ENABLED.
     */
    public static boolean isCrashReportingEnabled() {
        final StringBuilder sb = FrameworkMediaDrmFactory.newStringBuilder("isCrashReportingEnabled ? ");
        final Feature crash_REPORTING = Feature.CRASH_REPORTING;
        InstabugLog2.logDebug("IBG-CR", sb.append(FeatureFlags2.getFeatureState(crash_REPORTING)).toString());
        return FeatureFlags2.getFeatureState(crash_REPORTING) == Feature.State.ENABLED;
    }
    
    /**
     * Copies exactly array[0] to array[6] into array2 from index n. array needs length 7 and
     * array2 at least n + 7, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static void copyLongs(final long[] array, final long[] array2, final int n) {
        array2[n + 0] = array[0];
        array2[n + 1] = array[1];
        array2[n + 2] = array[2];
        array2[n + 3] = array[3];
        array2[n + 4] = array[4];
        array2[n + 5] = array[5];
        array2[n + 6] = array[6];
    }
    
    public abstract ECPoint getBasePoint(final int p0);
    
    public abstract ECPoint getBasePointCopy(final int p0);
    
    public abstract int getFieldCount();
    
    /**
     * Gives null when getProvider finds nothing for the class, otherwise the provider's value.
     */
    @Override
    public Object getInstance(final Class clazz) {
        final InstanceProvider provider = this.getProvider(clazz);
        Object instance;
        if (provider == null) {
            instance = null;
        }
        else {
            instance = provider.get();
        }
        return instance;
    }
    
    @Override
    public Set getAllInstances(final Class clazz) {
        // Casts the value from getSetProvider(clazz).get() to a Set.
        return (Set)this.getSetProvider(clazz).get();
    }
    
    // Trace of a field element: repeated squaring plus the element, once per remaining field bit
    public static ECFieldElement raiseToPowerChain(final ECFieldElement ecFieldElement) {
        ECFieldElement ecFieldElement2;
        int n;
        // Runs fieldSize - 1 times; with field size 3 it goes from e to e^2 + e to e^4 + e^2 + e.
        for (ecFieldElement2 = ecFieldElement, n = 1; n < ecFieldElement.getFieldSize(); ++n) {
            ecFieldElement2 = ecFieldElement2.square().add(ecFieldElement);
        }
        return ecFieldElement2;
    }
    
    // Rebuilds a point from its compressed encoding; the lowest bit of the last byte selects the y solution
    public static ECPoint decompressPoint(final CurveParams curveParams, final byte[] array) {
        // yTilde is the field element 0 or 1.
        final ECFieldElement yTilde = curveParams.fromBigInteger(BigInteger.valueOf((long)(array[array.length - 1] & 0x1)));
        // The whole array, that last byte included, is read as an unsigned big-endian integer for
        // x.
        ECFieldElement beta = curveParams.fromBigInteger(new BigInteger(1, array));
        // When the trace of x differs from coefficient a, x is replaced by x plus one.
        if (!raiseToPowerChain(beta).equals(curveParams.coefficientA)) {
            beta = beta.addOne();
        }
        ECFieldElement y;
        // When x is zero, y is the square root of b.
        if (beta.isZero()) {
            y = curveParams.coefficientB.sqrt();
        }
        else {
            // rhs is b over x squared, plus a, plus x; a root z of z^2 + z = rhs gives y as x
            // times z.
            final ECFieldElement rhs = beta.square().invert().multiply(curveParams.coefficientB).add(curveParams.coefficientA).add(beta);
            ECFieldElement z;
            // A zero rhs is already solved by z equal to zero.
            if (rhs.isZero()) {
                z = rhs;
            }
            else {
                // Randomised search for a root of z^2 + z = rhs
                final ECFieldElement zero = curveParams.fromBigInteger(CurveConstants.ZERO);
                final Random random = new Random();
                final int fieldSize = rhs.getFieldSize();
                ECFieldElement candidate;
                do {
                    // Each attempt draws a random field element t and builds the candidate over
                    // fieldSize - 1 squaring steps.
                    final ECFieldElement t = curveParams.fromBigInteger(new BigInteger(fieldSize, random));
                    ECFieldElement w = rhs;
                    candidate = zero;
                    for (int i = 1; i <= fieldSize - 1; ++i) {
                        final ECFieldElement squared = w.square();
                        candidate = candidate.square().add(squared.multiply(t));
                        w = squared.add(rhs);
                    }
                    // w ends as the trace of rhs, and a nonzero trace means no root exists, so the
                    // search stops with no candidate.
                    if (!w.isZero()) {
                        candidate = null;
                        break;
                    }
                } while (candidate.square().add(candidate).isZero());
                z = candidate;
            }
            if (z == null) {
                y = null;
            }
            else {
                // Of the roots z and z + 1, the one whose trace matches yTilde is used.
                y = beta.multiply((raiseToPowerChain(z).equals(yTilde) ? z : z.addOne()));
            }
        }
        // A null y, left by a failed search, is rejected as an invalid encoding.
        if (y == null) {
            throw new IllegalArgumentException("Invalid point compression");
        }
        // The point is built from x and y converted back to big integers.
        return curveParams.createPoint(beta.toBigInteger(), y.toBigInteger());
    }
}
