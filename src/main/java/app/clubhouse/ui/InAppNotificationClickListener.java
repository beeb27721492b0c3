/*
 * Handles a click on an in-app notification banner: it tells the notifications view model that the
 * positive button was clicked, then dismisses the banner.
 */
package app.clubhouse.ui;

import android.view.View;

import app.ui.banner.BannerBuilder;

import com.airbnb.mvrx.lifecycleAwareLazy;
import com.lanvitia.android.ui.InAppNotificationsViewModel;

import runtime.Checks;

import viewmodel.BannerEvent;

public final class InAppNotificationClickListener implements View.OnClickListener {
    public final BannerEvent effect;
    public final BannerBuilder banner;
    /**
     * Lazily resolved view model; getValue is called on each click rather than at construction.
     */
    public final lifecycleAwareLazy viewModelDelegate;

    public InAppNotificationClickListener(BannerEvent channelEvent, BannerBuilder banner, lifecycleAwareLazy lifecycleawarelazy) {
        this.effect = channelEvent;
        this.banner = banner;
        this.viewModelDelegate = lifecycleawarelazy;
    }

    @Override
    public final void onClick(View view) {
        BannerEvent effect = this.effect;
        BannerBuilder this_showBanner = this.banner;
        lifecycleAwareLazy viewModel$delegate = this.viewModelDelegate;
        Checks.checkParameter(effect, "$effect");
        Checks.checkParameter(this_showBanner, "$this_showBanner");
        // The effect must be an InAppNotificationsViewModel.ShowInAppNotification, since its
        // notification is read through that cast; any other BannerEvent throws ClassCastException.
        Checks.checkParameter(viewModel$delegate, "$viewModel$delegate");
        ((InAppNotificationsViewModel) viewModel$delegate.getValue()).dispatch(new InAppNotificationsViewModel.PositiveButtonClicked(((InAppNotificationsViewModel.ShowInAppNotification) effect).getNotification()));
        // Dismissal follows the dispatch, so if dispatch throws, the banner stays on screen.
        this_showBanner.dismiss();
    }
}
