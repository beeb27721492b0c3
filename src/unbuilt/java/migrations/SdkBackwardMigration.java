package migrations;

import android.content.Context;

import emitters.ForwardEmitter;

import io.reactivex.Observable;

import settings.FeatureConfigManager;

/**
 * SDK backward migration: resets the SDK state depending on how the recorded SDK version
 * compares with 11.5.0 and on whether SDK data is present.
 */
public final class SdkBackwardMigration extends Migration {
    public SdkBackwardMigration() {
        super("sdk_backward_migration");
    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void migrate() {
        //reset all SDK data
        FeatureConfigManager.getInstance().resetSdkState();
    }

    @Override
    public void rollback() {
        // not supported
    }

    @Override
    public int getVersion() {
        return 4;
    }

    @Override
    public boolean isNeeded() {
        // Mirrors the forward check but tests the comparison against -1 instead of 1.
        String lastContactedCurrentVersions = FeatureConfigManager.getInstance().getSdkVersion();
        if (lastContactedCurrentVersions.contains("-")) {
            // When the version contains "-", only its first character is compared with "1".
            return !(com.facebook.imageutils.AppHelpers.T(String.valueOf("11.5.0".charAt(0)), String.valueOf(lastContactedCurrentVersions.charAt(0))) != -1 && FeatureConfigManager.getInstance().isDataPresent());
        } else {
            // Skipped only when the comparison is -1 and data is present; otherwise a full SDK
            // reset runs.
            return !(com.facebook.imageutils.AppHelpers.T("11.5.0", lastContactedCurrentVersions) != -1 && FeatureConfigManager.getInstance().isDataPresent());
        }
    }

    @Override
    public Observable createTask() {
        return Observable.create(new ForwardEmitter(this, 19));
    }
}
