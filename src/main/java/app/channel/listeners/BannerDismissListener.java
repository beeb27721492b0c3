/*
 * Click handler that only dismisses the banner it was built with; no event reaches any view model.
 */
package app.channel.listeners;

import android.view.View;

import app.ui.banner.BannerBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDismissListener implements View.OnClickListener {
    public final BannerBuilder binding;

    public BannerDismissListener(BannerBuilder bannerBuilder) {
        this.binding = bannerBuilder;
    }

    @Override
    public final void onClick(View view) {
        BannerBuilder bannerBuilder = this.binding;
        // A null banner throws here instead of failing later.
        Intrinsics.checkNotNullParameter(bannerBuilder, "$this_showBanner");
        bannerBuilder.dismiss();
    }
}
