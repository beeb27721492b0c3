package com.lanvitia.dralerex.ui;

import android.view.View;

public final class ImagePickerClickListener implements View.OnClickListener {
    public final EvneBexWallFragment fragment;

    public ImagePickerClickListener(EvneBexWallFragment evneBexWallFragment) {
        this.fragment = evneBexWallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EvneBexWallFragment this_buildModelsForWall = this.fragment;
        // The MIME filter allows images of any subtype.
        this_buildModelsForWall.imagePickerLauncher.a("image/*");
    }
}
