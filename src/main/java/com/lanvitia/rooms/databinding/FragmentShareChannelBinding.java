/*
 * Binds the fragment_share_channel layout, a LinearLayout root holding four rows: copy link, ping
 * people, external share and a fourth share row. Each row has its own title and subtitle text.
 * bind walks nineteen required ids in a fixed, nested order, including a grab handle and six icons
 * that are checked but not stored, and returns a binding of twelve views plus the root. Any
 * missing id ends the walk at the shared error path. inflate creates the layout unattached and
 * runs the same checks.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentShareChannelBinding implements ViewBinding {
  /**
   * The root is private and returned only by getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

    /**
     * The four row containers are ConstraintLayouts. Their titles and subtitles are separate
     * fields below, not reached through the rows.
     */
    public final ConstraintLayout copyLink;
    public final ConstraintLayout pingPeople;
    public final ConstraintLayout shareExternal;
    public final ConstraintLayout shareOnClubhouse;
    /**
     * One subtitle text per row, each found by id anywhere under the root rather than inside its
     * own row.
     */
    public final TextView subtitleClubhouse;
    public final TextView subtitleCopyLink;
    public final TextView subtitleExternal;
    public final TextView subtitlePingPeople;
    /**
     * One title text per row, in the same row order as the subtitles above.
     */
    public final TextView titleClubhouse;
    public final TextView titleCopyLink;
    public final TextView titleExternal;
    public final TextView titlePingPeople;

    /**
     * Parameters are positional and many share a type. Swapping two TextView or two
     * ConstraintLayout arguments still compiles but puts the wrong view in a field, so the order
     * used in bind must match this list.
     */
    public FragmentShareChannelBinding(LinearLayout rootView, ConstraintLayout copyLink, ConstraintLayout pingPeople, ConstraintLayout shareExternal, ConstraintLayout shareOnClubhouse, TextView subtitleClubhouse, TextView subtitleCopyLink, TextView subtitleExternal, TextView subtitlePingPeople, TextView titleClubhouse, TextView titleCopyLink, TextView titleExternal, TextView titlePingPeople) {
    this.rootView = rootView;
        this.copyLink = copyLink;
        this.pingPeople = pingPeople;
        this.shareExternal = shareExternal;
        this.shareOnClubhouse = shareOnClubhouse;
        this.subtitleClubhouse = subtitleClubhouse;
        this.subtitleCopyLink = subtitleCopyLink;
        this.subtitleExternal = subtitleExternal;
        this.subtitlePingPeople = subtitlePingPeople;
        this.titleClubhouse = titleClubhouse;
        this.titleCopyLink = titleCopyLink;
        this.titleExternal = titleExternal;
        this.titlePingPeople = titlePingPeople;
    }

    /**
     * The nineteen lookups run in this order, and each success opens the next nested check, so
     * only the first missing id is ever reported. For example, with both icon_copy_link and
     * title_external gone, the message names icon_copy_link.
     */
    public static FragmentShareChannelBinding bind(View rootView) {
        int id = R.id.copy_link;
        ConstraintLayout copyLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (copyLink != null) {
            id = R.id.grab_handle;
            View grabHandle = ViewBindings.findChildViewById(rootView, id);
            if (grabHandle != null) {
                // The grab handle is required, and its view goes to
                // BottomSheetGrabHandleBinding.bind before any icon is checked. An exception from
                // that call ends this bind as well.
                BottomSheetGrabHandleBinding.bind(grabHandle);
                // Six icon ids are checked from here through icon_twitter, and none is passed to
                // the constructor. Removing one from the layout still breaks bind, even though the
                // binding offers no field for it.
                id = R.id.icon_clubhouse;
                ImageView iconClubhouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconClubhouse != null) {
                    id = R.id.icon_copy_link;
                    ImageView iconCopyLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconCopyLink != null) {
                        id = R.id.icon_facebook;
                        ImageView iconFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconFacebook != null) {
                            id = R.id.icon_messages;
                            ImageView iconMessages = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconMessages != null) {
                                id = R.id.icon_ping_people;
                                ImageView iconPingPeople = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iconPingPeople != null) {
                                    id = R.id.icon_twitter;
                                    ImageView iconTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconTwitter != null) {
                                        // The remaining row containers are checked after the
                                        // icons, so a layout missing both an icon and a row
                                        // reports the icon.
                                        id = R.id.ping_people;
                                        ConstraintLayout pingPeople = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (pingPeople != null) {
                                            id = R.id.share_external;
                                            ConstraintLayout shareExternal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (shareExternal != null) {
                                                id = R.id.share_on_clubhouse;
                                                ConstraintLayout shareOnClubhouse = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (shareOnClubhouse != null) {
                                                    // Subtitles are all checked before titles, in the
                                                    // same row order for both groups, so a missing
                                                    // subtitle is reported ahead of any missing title.
                                                    id = R.id.subtitle_clubhouse;
                                                    TextView subtitleClubhouse = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitleClubhouse != null) {
                                                        id = R.id.subtitle_copy_link;
                                                        TextView subtitleCopyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (subtitleCopyLink != null) {
                                                            id = R.id.subtitle_external;
                                                            TextView subtitleExternal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (subtitleExternal != null) {
                                                                id = R.id.subtitle_ping_people;
                                                                TextView subtitlePingPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (subtitlePingPeople != null) {
                                                                    id = R.id.title_clubhouse;
                                                                    TextView titleClubhouse = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (titleClubhouse != null) {
                                                                        id = R.id.title_copy_link;
                                                                        TextView titleCopyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleCopyLink != null) {
                                                                            id = R.id.title_external;
                                                                            TextView titleExternal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleExternal != null) {
                                                                                id = R.id.title_ping_people;
                                                                                TextView titlePingPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                // The last check: reaching the return means all
                                                                                // nineteen ids were found.
                                                                                if (titlePingPeople != null) {
                                                                                    LinearLayout rootView2 = (LinearLayout) rootView;
                                                                                    // The root is cast to LinearLayout without a check.
                                                                                    // The twelve stored views are passed in the
                                                                                    // constructor's order: four rows, four subtitles,
                                                                                    // four titles.
                                                                                    return new FragmentShareChannelBinding((LinearLayout) rootView, copyLink, pingPeople, shareExternal, shareOnClubhouse, subtitleClubhouse, subtitleCopyLink, subtitleExternal, subtitlePingPeople, titleClubhouse, titleCopyLink, titleExternal, titlePingPeople);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. id holds that lookup's value, getResourceName turns
        // it into a full resource name, and the result is thrown as a NullPointerException, so
        // callers never receive a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentShareChannelBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, then sent through the same
        // checks as bind. The caller attaches getRoot() to a hierarchy.
        View view = inflater.inflate(R.layout.fragment_share_channel, null, false);
        return bind(view);
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
