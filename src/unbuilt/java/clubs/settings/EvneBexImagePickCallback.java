/*
 * Activity result callback that takes the Uri returned from an image pick and, when it is
 * non-null, opens CropImageActivity on it. The Uri and the crop options are sent in the launch
 * intent, which is started with startActivityForResult under request code 203, so the crop result
 * comes back to the fragment's onActivityResult tagged with that code. A null Uri ends the
 * callback without any action.
 */
package clubs.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexImagePickCallback implements ActivityResultCallback {

    public final SettingsEvneBexFragment fragment;

    public EvneBexImagePickCallback(SettingsEvneBexFragment settingsEvneBexFragment) {
        this.fragment = settingsEvneBexFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Fragment this$0 = fragment;
        Uri uri = (Uri) obj;
        final SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (uri != null) {
            // Open the picked image in the cropper with a fixed 1:1 aspect ratio.
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.K1 = 1;
            cropImageOptions.L1 = 1;
            cropImageOptions.J1 = true;
            // requireContext throws IllegalStateException if the fragment is detached, so this
            // path needs the fragment to still be attached.
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            cropImageOptions.b();
            Intent intent = new Intent();
            intent.setClass(requireContext, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The Uri and the options travel in one nested Bundle stored under a single intent
            // extra, not as separate extras; putParcelable requires CropImageOptions to be
            // Parcelable.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            this$0.startActivityForResult(intent, 203);
        }
    }
}
