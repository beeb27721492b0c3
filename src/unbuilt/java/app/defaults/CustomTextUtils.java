/*
 * Resolves user-facing text by preferring a custom string stored under a key in the placeholder
 * map from the default builder. Otherwise it falls back to a localized string resource or to a
 * given default.
 */
package app.defaults;

import android.content.Context;

import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.util.Map;

import app.di.FrameworkMediaDrmFactory;
import files.FeatureFlags2;

public final class CustomTextUtils {
    public static String getCustomText(Context context, InstabugCustomTextPlaceHolder.Key stringKey, int resourceId) {
        InstabugCustomTextPlaceHolder placeholder = FrameworkMediaDrmFactory.createDefaultBuilder().customTextPlaceHolder;
        if (placeholder != null) {
            String customText = (String) ((Map) placeholder.a.d).get(stringKey);
            // Blank or whitespace-only custom text counts as unset, so "  " falls through to the
            // resource lookup.
            if (customText != null && !customText.trim().isEmpty()) {
                return customText;
            }
        }
        // a null argument array leaves the resource string unformatted
        return context == null ? "" : LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(context), resourceId, context, (Object[]) null);
    }

    public static String getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key stringKey, String defaultText) {
        InstabugCustomTextPlaceHolder placeholder = FrameworkMediaDrmFactory.createDefaultBuilder().customTextPlaceHolder;
        if (placeholder == null) {
            return defaultText;
        } else {
            String customText = (String) ((Map) placeholder.a.d).get(stringKey);
            // As in getCustomText, whitespace-only text is treated as missing and the default is
            // returned.
            return customText != null && !customText.trim().equals("") ? customText: defaultText;
        }
    }
}
