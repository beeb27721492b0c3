package clubs.settings;

import android.view.View;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexImageClickListener implements View.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public EvneBexImageClickListener(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingsEvneBexFragment this$0 = fragment;
        // A null fragment from the constructor fails here, on the first click.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.imagePickerLauncher.a("image/*");
    }
}
