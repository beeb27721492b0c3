/*
 * Defines migration version 1, keyed "last_contacted_at_migration". Its isNeeded check decides
 * from session count, device registration and last-contacted time whether it applies. initialize,
 * migrate and rollback have empty bodies, and createTask wraps a default DatabaseManager as the
 * ObservableCreate source.
 */
package migrations;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;

import rtc.RtcHelpers;

import settings.FeatureConfigManager;
import settings.SessionPreferences;

import storage.DatabaseManager;

public final class LastContactedMigration extends Migration {
    public LastContactedMigration() {
        super("last_contacted_at_migration");
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void migrate() {
    }

    @Override
    public void rollback() {
    }

    @Override
    public String getKey() {
        return "last_contacted_at_migration";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isNeeded() {
        // Needed only for a session count below 1 when the device-registered flag is true and
        // last-contacted-at is 0: count 0, flag true, time 0 gives true, while count 1 or any
        // non-zero time gives false.
        if (1 > FeatureConfigManager.getInstance().getSessionCount()) {
            SharedPreferences preferences;
            boolean deviceRegistered;
            // A missing RtcHelpers instance or null session preferences counts as not registered.
            if (RtcHelpers.getInstance() != null && (preferences = (SharedPreferences) SessionPreferences.getInstance().preferences) != null) {
                deviceRegistered = preferences.getBoolean("ib_device_registered", false);
            } else {
                deviceRegistered = false;
            }
            if (deviceRegistered) {
                if (FeatureConfigManager.getInstance().getLastContactedAt() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Observable<Migration> createTask() {
        // The no-argument constructor gives mode 7, and RxJavaPlugins.onAssembly lets any
        // installed assembly hook see the Observable.
        DatabaseManager futureMigration = new DatabaseManager();
        return RxJavaPlugins.onAssembly(new ObservableCreate(futureMigration));
    }
}
