/*
 * Value object pairing an update type with an asset pack deletion flag, with equality, hashing and
 * text based on both fields.
 */
package app.core;

public final class UpdateOptions extends AppUpdateOptions {
    public final boolean allowAssetPackDeletion;
    public final int updateType;

    public UpdateOptions(int i, boolean z) {
        this.updateType = i;
        this.allowAssetPackDeletion = z;
    }

    /**
     * Compares through the AppUpdateOptions getters, so any implementation with the same type and
     * flag counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppUpdateOptions) {
            AppUpdateOptions appUpdateOptions = (AppUpdateOptions) obj;
            if (this.updateType == appUpdateOptions.getUpdateType() && this.allowAssetPackDeletion == appUpdateOptions.isAllowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getUpdateType() {
        return this.updateType;
    }

    /**
     * Mixes the type with a constant, multiplies with int wraparound, then XORs in 1231 for true
     * or 1237 for false, the values Boolean.hashCode uses; equal fields always give equal hashes.
     */
    @Override
    public final int hashCode() {
        return ((this.updateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final boolean isAllowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final String toString() {
        int i = this.updateType;
        boolean z = this.allowAssetPackDeletion;
        // 73 is only the starting capacity; the builder grows as needed, giving e.g.
        // "AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=true}".
        StringBuilder sb = new StringBuilder(73);
        sb.append("AppUpdateOptions{appUpdateType=");
        sb.append(i);
        sb.append(", allowAssetPackDeletion=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
