/*
 * One class covering two migrations, chosen by the variant field. Variant 0 (version 3) checks
 * only session count and last-contacted time and leaves migrate empty. Every other variant
 * (version 4) checks the recorded SDK version and data presence, and resets SDK state in migrate.
 * createTask wraps a ViewTracker built with this migration and a variant-specific code, passed
 * through RxJavaPlugins.onAssembly.
 */
package migrations;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;

import settings.FeatureConfigManager;

import tasks.ViewTracker;

/**
 * variant 0 is the last contacted at to last bug and last chat time migration,
 * any other variant is the SDK forward migration.
 */
public final class VersionedMigration extends Migration {

    /**
     * Read by each overridden method, which tests it only against 0; the constructor instead tests
     * it against 1.
     */
    public final int variant;

    public VersionedMigration(int variant) {
        // Only variant 1 gets the forward key; 0 and any other value, such as 2, get the
        // last-contacted key.
        super(variant != 1
                ? "last_contacted_at_to_last_bug_and_last_chat_time_migration"
                : "sdk_forward_migration");
        this.variant = variant;
    }

    @Override
    public boolean isNeeded() {
        switch (variant) {
            // LAST_CONTACTED_KEY_TO_LAST_BUG_AND_CHAT_TIME_MIGRATION
            case 0: {
                int userIdsVersion;
                switch (variant) {
                    case 0: {
                        userIdsVersion = 3;
                        break;
                    }

                    default: {
                        userIdsVersion = 4;
                        break;
                    }
                }

                // Inside case 0 the inner switch yields 3, so this is true only when session count
                // is below 3 and last-contacted-at is non-zero: count 2 with time 5000 gives true,
                // count 3 gives false.
                return !(userIdsVersion <= FeatureConfigManager.getInstance().getSessionCount() || FeatureConfigManager.getInstance().getLastContactedAt() == 0);
            }

            default: {
                String lastContactedCurrentVersions = FeatureConfigManager.getInstance().getSdkVersion();
                // A version containing '-' is compared only by its first character against the
                // first character of "11.5.0", so "12.0.0-beta" passes "1" and "1"; the migration
                // is needed when T returns 1 or no data is present.
                if (lastContactedCurrentVersions.contains("-")) {
                    return !(com.facebook.imageutils.AppHelpers.T(String.valueOf("11.5.0".charAt(0)), String.valueOf(lastContactedCurrentVersions.charAt(0))) != 1 && FeatureConfigManager.getInstance().isDataPresent());
                } else {
                    return !(com.facebook.imageutils.AppHelpers.T("11.5.0", lastContactedCurrentVersions) != 1 && FeatureConfigManager.getInstance().isDataPresent());
                }
            }
        }
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void migrate() {
        switch (variant) {
            case 0:
                break;
            default:
                FeatureConfigManager.getInstance().resetSdkState();
                break;
        }
    }

    @Override
    public void rollback() {

    }

    @Override
    public String getKey() {
        switch (variant) {
            case 0: {
                return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
            }
            default: {
                return key;
            }
        }
    }

    @Override
    public int getVersion() {
        switch (variant) {
            case 0:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public Observable createTask() {
        switch (variant) {
            case 0:
                // Variant 0 builds its ViewTracker with 19 and every other variant with 20.
                ViewTracker subscriber = new ViewTracker(this, 19);
                return RxJavaPlugins.onAssembly(new ObservableCreate(subscriber));
            default:
                ViewTracker forwardSubscriber = new ViewTracker(this, 20);
                return RxJavaPlugins.onAssembly(new ObservableCreate(forwardSubscriber));
        }
    }
}
