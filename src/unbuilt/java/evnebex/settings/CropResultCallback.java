/*
 * Takes the Uri delivered by an earlier activity result and, when one is present, launches the
 * crop screen on it for SettingsEvneBexFragment. The source Uri and the crop options travel in a
 * Bundle nested inside the intent. The crop outcome comes back to the fragment's onActivityResult
 * under request code 203.
 */
package evnebex.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

public final class CropResultCallback implements ActivityResultCallback {
    public final SettingsEvneBexFragment fragment;

    public CropResultCallback(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Fragment fragment = this.fragment;
        Uri uri = (Uri) obj;
        // A null result means no image came back, and nothing is launched.
        if (uri != null) {
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.L1 = 1;
            cropImageOptions.M1 = 1;
            cropImageOptions.K1 = true;
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            Context requireContext = fragment.requireContext();
            cropImageOptions.d();
            Intent intent = new Intent();
            intent.setClass(requireContext, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            fragment.startActivityForResult(intent, 203);
        }
    }
}
