/*
 * Applies a new locale when it differs from the one FeatureConfigManager reports for the
 * controller's context. The locale is then stored on the FrameworkMediaDrmFactory instance, and
 * each registered plugin receives both the old and the new value.
 */
package app.core;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import app.callback2.VoidTask;
import logging.InstabugLog2;
import app.di.FrameworkMediaDrmFactory;
import plugins.Plugin;
import plugins.PluginsManager;
import sessions2.FeatureConfigManager;

public final class SetLocaleTask implements VoidTask {
    public final Locale locale;

    @Override
    public final void run() {
        if (this.locale == null) {
            InstabugLog2.logWarning("IBG-Core", "locale object passed to Instabug.setLocale is null");
            return;
        }
        if (com.instabug.library.c_2.a() != null) {
            SyncController syncController = com.instabug.library.c_2.a().a;
            Locale newLocale = this.locale;
            Objects.requireNonNull(syncController);
            Locale oldLocale = FeatureConfigManager.getInstance().getLocale(syncController.getContext());
            // An equal locale leaves everything untouched and notifies no plugin.
            if (!oldLocale.equals(newLocale)) {
                FrameworkMediaDrmFactory.getInstance().locale = newLocale;
                // Plugins are iterated under PluginsManager.lock and only after initialization is
                // confirmed; when plugins are not ready, notification is skipped but the stored
                // locale has already changed.
                synchronized (PluginsManager.lock) {
                    if (PluginsManager.checkPluginsInitialized("notifyPluginsLocaleChanged()")) {
                        Iterator it = PluginsManager.plugins.iterator();
                        while (it.hasNext()) {
                            ((Plugin) it.next()).onLocaleChanged(oldLocale, newLocale);
                        }
                    }
                }
            }
        }
    }

    public SetLocaleTask(Locale newLocale) {
        this.locale = newLocale;
    }
}
