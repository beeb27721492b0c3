package clubs.settings;

import android.view.View;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

import fa.b_2;

public final class EvneBexImageClickListener implements View.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public EvneBexImageClickListener(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingsEvneBexFragment this$0 = fragment;
        b_2.s(this$0, "this$0");
        this$0.imagePickerLauncher.a("image/*");
    }
}
