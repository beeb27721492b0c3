/*
 * Single dispatcher for several unrelated callback interfaces: each callback casts target to the
 * type it expects and forwards to it, so which methods are valid depends on what target was built
 * with, and kind matters only for the refresh callback. The content-commit path hands IME content
 * to a view, the Epoxy bind hook reports divider visibility, the fragment-result hook navigates
 * up, and the rest read preferences, notify a player listener or recompute display timing.
 */
package app.ui.dispatch;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ListenerRegistry;
import navigation.ClubNavigator;
import app.player.PlayerStateSnapshot;
import app.prefs.PrefsStore;
import app.providers.ValueProvider;
import app.social.epoxy.EvneBexWallUnreadDividerBase;
import app.social.epoxy.EvneBexWallUnreadDividerItem;
import app.video.CallableDescriptor;
import app.view.ContentPayload;
import app.view.ContentReceivers;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.q0_2;
import com.lanvitia.android.ui.profile.branoRen.BranoRenFragment;
import com.lanvitia.android.ui.profile.branoRen.BranoRenViewModel;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;
import com.lanvitia.lib.profile_setup.ui.ProfileSetupViewModel;
import com.lanvitia.dralerex.creation.ui.CreateHouseValuePropFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;
import com.google.android.exoplayer2.x_2;

public final class CallbackDispatcher implements ContentCommitCallback, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, q0_2, ListenerRegistry.Event, CallableDescriptor.DisplayHelper.Listener, ValueProvider {

    /**
     * Cast differently by each callback; calling a callback whose expected type does not match
     * target throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean commitInputContent(InputContentInfoWrapper inputContentInfo, int flags, Bundle opts) {
        View view = (View) this.target;
        // Bit 1 is InputConnection's grant-read-URI flag: permission must be requested before the
        // content URI is readable, and a failure rejects the content.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfoWrapper.Impl) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            // Copies the bundle so the caller's extras are not changed, then attaches the platform
            // content info for receivers that need it.
            opts = opts != null ? new Bundle(opts) : new Bundle();
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) ((InputContentInfoWrapper.Impl) inputContentInfo.impl).getContentInfo());
        }

        final ClipData clip = new ClipData(((InputContentInfoWrapper.Impl) inputContentInfo.impl).contentInfo.getDescription(),
                new ClipData.Item(((InputContentInfoWrapper.Impl) inputContentInfo.impl).contentInfo.getContentUri()));
        ContentPayload.Builder builder;
        // Android 12 (API 31) and later use a different builder implementation; both get the same
        // clip and source value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentPayload.Api31Builder(clip, 2);
        } else {

            builder = new ContentPayload.LegacyBuilder(clip, 2);
        }

        builder.setLinkUri(((InputContentInfoWrapper.Impl) inputContentInfo.impl).contentInfo.getLinkUri());
        builder.setExtras(opts);

        // Reports the content as handled only when receive returns null; any non-null result lets
        // the caller fall back.
        return ContentReceivers.receive(view, builder.build()) == null;
    }

    @Override
    public final void a(EpoxyModel boundModel, Object boundObject, int position) {
        EvneBexWallFragment _this = (EvneBexWallFragment) this.target;
        EvneBexWallUnreadDividerItem model = (EvneBexWallUnreadDividerItem) boundModel;
        EvneBexWallUnreadDividerBase.EvneBexWallUnreadDividerHolder holder = (EvneBexWallUnreadDividerBase.EvneBexWallUnreadDividerHolder) boundObject;
        // Positions 1, 3 and 6 hide the divider and any other position shows it; for example
        // position 3 sends false, position 2 sends true.
        boolean isUnreadDividerVisible = position != 1 && position != 6 && position != 3;
        _this.getViewModel().process(
                new EvneBexWallViewModel
                        .UnreadDividerVisibilityChanged(isUnreadDividerVisible)
        );
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        CreateHouseValuePropFragment _this = (CreateHouseValuePropFragment) this.target;
        ClubNavigator.navigateUp(_this);
    }

    @Override
    public final void onRefresh() {
        // kind 1 routes to the BranoRen screen's refresh; every other value is treated as the
        // profile setup screen.
        switch (this.kind) {
            case 1: {
                BranoRenFragment _this = (BranoRenFragment) this.target;
                _this.getViewModel().process(BranoRenViewModel.Refresh.INSTANCE);
                return;
            }
            default: {
                ProfileSetupFragment _this = (ProfileSetupFragment) this.target;
                _this.getViewModel().process(ProfileSetupViewModel.Reload.INSTANCE);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object event) {
        PlayerStateSnapshot snapshot = (PlayerStateSnapshot) this.target;
        x_2.b_2 listener = (x_2.b_2) event;
        int i = com.google.android.exoplayer2.k_2.H;
        // Forwards the snapshot's eventData to the listener's g.
        listener.g(snapshot.eventData);
    }

    @Override
    public final Object run() {
        PrefsStore _this = (PrefsStore) this.target;
        // Returns a map of every entry in the wrapped preferences.
        return _this.prefs.getAll();
    }

    public final void updateRefreshRate(Display display) {
        CallableDescriptor _this = (CallableDescriptor) this.target;
        if (display != null) {
            // Refresh interval in nanoseconds: at 60 Hz, 1e9 / 60 truncates to 16,666,666, and the
            // offset is 80% of that, 13,333,332.
            _this.refreshIntervalNs = (long) (1.0E9 / (double) display.getRefreshRate());
            _this.vsyncOffsetNs = _this.refreshIntervalNs * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display both values fall back to the same fixed negative value.
            _this.refreshIntervalNs = -9223372036854775807L;
            _this.vsyncOffsetNs = -9223372036854775807L;
        }

    }
}
