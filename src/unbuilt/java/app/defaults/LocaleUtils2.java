/*
 * Applies a locale to an activity's resources and looks up string resources in a chosen locale.
 * getLocalizedString tries three sources in turn. It first uses a context configured for the
 * locale, then getStringForLocale, which briefly switches the locale on the context's shared
 * Resources and switches it back, and finally the context's default string. isRightToLeft and
 * getLocaleName answer questions about a locale, the latter for the locale that FeatureFlags2
 * reports.
 */
package app.defaults;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import java.util.Locale;

import files.FeatureFlags2;
import logging.InstabugLog2;

public final class LocaleUtils2 {

    public static void setAppLocale(Activity activity, Locale locale){
        Configuration config = activity.getResources().getConfiguration();
        if (locale != null) {
            config.setLocales(new LocaleList(locale));
            Locale.setDefault(locale);

            Configuration localeConfig = activity.getResources().getConfiguration();
            localeConfig.setLocale(locale);
            localeConfig.setLayoutDirection(locale);
            activity.createConfigurationContext(localeConfig);
        }
        // Runs even when locale is null, reapplying the current configuration unchanged.
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /**
     * With a null context both lookups yield null, so the result is "". A null formatArgs skips
     * formatting, while a non-null array is applied with String.format at whichever step produces
     * the string.
     */
    public static String getLocalizedString(Locale locale, @StringRes int stringId, Context context, Object... formatArgs) {
        String value = null;
        if (context != null) {
            try {
                Configuration originalConfig = new Configuration(context.getResources().getConfiguration());
                originalConfig.setLocale(locale);
                Context localizedContext = context.createConfigurationContext(originalConfig);
                value = localizedContext == null ? null : localizedContext.getText(stringId).toString();
                if (formatArgs != null && value != null) {
                    value = String.format(value, formatArgs);
                }
            } catch (Exception e) {
                // Any failure here is only logged, such as a missing resource or a bad format
                // string, and the next lookup is tried.
                InstabugLog2.logErrorMessage("IBG-Core","Error: " + e.getMessage() + " while getting localized string");
            }
        }
        if (value == null) {
            value = getStringForLocale(context, stringId, locale, formatArgs);
            if (value == null) {
                // Only reachable with a null context, since getStringForLocale returns a string
                // whenever a context is given.
                if (context == null) return "";
                value = context.getString(stringId);
                if (formatArgs != null) {
                    value = String.format(value, formatArgs);
                }
            }
        }
        return value;
    }

    /**
     * Mutates the Configuration object held by the context's Resources. While the requested locale
     * is set, other readers of the same Resources see it too.
     */
    public static String getStringForLocale(Context context, @StringRes int resId, Locale locale, Object... formatArgs){
        if (context != null) {
            Resources resources = context.getResources();
            Configuration conf = resources.getConfiguration();
            Locale savedLocale = conf.locale;
            conf.locale = locale;
            // Null display metrics leave the current metrics in place.
            resources.updateConfiguration(conf, null);

            // retrieve resources from desired locale
            String str = resources.getString(resId);
            // restore original locale
            conf.locale = savedLocale;
            resources.updateConfiguration(conf, null);
            // The string is formatted only when formatArgs is non-null; a null array returns the
            // raw resource text.
            return formatArgs == null ? str : String.format(str, formatArgs);
        } else
            return null;
    }

    public static boolean isRightToLeft(Locale locale) {
        // True only when TextUtils reports right-to-left layout for the locale, such as for Arabic
        // or Hebrew.
        return View.LAYOUT_DIRECTION_RTL == TextUtils.getLayoutDirectionFromLocale(locale);
    }

    /**
     * The name comes from SelectLanguageState for the locale FeatureFlags2 reports for this
     * context.
     */
    public static String getLocaleName(Context context){
        SelectLanguageState selectedLanguage = new SelectLanguageState(context);
        return selectedLanguage.getDisplayName(
                FeatureFlags2.getLocale(context));
    }
}
