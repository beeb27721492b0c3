/*
 * Wraps a layout whose root is a LinearLayout and that holds three tappable ConstraintLayout rows
 * plus the icons, titles, subtitles and grab handle around them. bind(View) looks up every
 * required child by id in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the binding from the root and the found views.
 * inflate(LayoutInflater) inflates the layout without a parent and passes it straight to bind.
 * getRoot hands back the same root view that bind received.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShareChannelBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout there; a root of any other type makes bind
   * throw ClassCastException.
   */
  private final LinearLayout rootView;

    /**
     * These three rows are the only child views a caller can reach through this binding.
     */
    public final ConstraintLayout copyLink;
    public final ConstraintLayout shareExternal;
    public final ConstraintLayout shareOnClubhouse;

    /**
     * Normally reached only through bind, which has already checked every argument against null
     * before calling it.
     */
    public FragmentShareChannelBinding(LinearLayout rootView, ConstraintLayout copyLink, BottomSheetGrabHandleBinding grabHandle, ImageView iconClubhouse, ImageView iconCopyLink, ImageView iconFacebook, ImageView iconMessages, ImageView iconTwitter, ConstraintLayout shareExternal, ConstraintLayout shareOnClubhouse, TextView subtitleClubhouse, TextView subtitleCopyLink, TextView subtitleExternal, TextView titleClubhouse, TextView titleCopyLink, TextView titleExternal) {
    this.rootView = rootView;
        this.copyLink = copyLink;
        this.shareExternal = shareExternal;
        this.shareOnClubhouse = shareOnClubhouse;
    }

    public static FragmentShareChannelBinding bind(View view) {
        // i is set to each id just before its lookup, so the throw at the end names the lookup
        // that failed. For example, if copy_link is found but grab_handle is not, i still holds
        // R.id.grab_handle when control falls out of the nested ifs.
        int i = R.id.copy_link;
        ConstraintLayout copyLink = (ConstraintLayout) view.findViewById(R.id.copy_link);
        if (copyLink != null) {
            i = R.id.grab_handle;
            View grabHandleView = view.findViewById(R.id.grab_handle);
            if (grabHandleView != null) {
                // The grab handle is an included layout, so it is wrapped by its own binding class
                // rather than cast to a widget type.
                BottomSheetGrabHandleBinding grabHandle = BottomSheetGrabHandleBinding.bind(grabHandleView);
                i = R.id.icon_clubhouse;
                ImageView iconClubhouse = (ImageView) view.findViewById(R.id.icon_clubhouse);
                if (iconClubhouse != null) {
                    i = R.id.icon_copy_link;
                    ImageView iconCopyLink = (ImageView) view.findViewById(R.id.icon_copy_link);
                    if (iconCopyLink != null) {
                        i = R.id.icon_facebook;
                        ImageView iconFacebook = (ImageView) view.findViewById(R.id.icon_facebook);
                        if (iconFacebook != null) {
                            i = R.id.icon_messages;
                            ImageView iconMessages = (ImageView) view.findViewById(R.id.icon_messages);
                            if (iconMessages != null) {
                                i = R.id.icon_twitter;
                                ImageView iconTwitter = (ImageView) view.findViewById(R.id.icon_twitter);
                                if (iconTwitter != null) {
                                    i = R.id.share_external;
                                    ConstraintLayout shareExternal = (ConstraintLayout) view.findViewById(R.id.share_external);
                                    if (shareExternal != null) {
                                        i = R.id.share_on_clubhouse;
                                        ConstraintLayout shareOnClubhouse = (ConstraintLayout) view.findViewById(R.id.share_on_clubhouse);
                                        if (shareOnClubhouse != null) {
                                            i = R.id.subtitle_clubhouse;
                                            TextView subtitleClubhouse = (TextView) view.findViewById(R.id.subtitle_clubhouse);
                                            if (subtitleClubhouse != null) {
                                                i = R.id.subtitle_copy_link;
                                                TextView subtitleCopyLink = (TextView) view.findViewById(R.id.subtitle_copy_link);
                                                if (subtitleCopyLink != null) {
                                                    i = R.id.subtitle_external;
                                                    TextView subtitleExternal = (TextView) view.findViewById(R.id.subtitle_external);
                                                    if (subtitleExternal != null) {
                                                        i = R.id.title_clubhouse;
                                                        TextView titleClubhouse = (TextView) view.findViewById(R.id.title_clubhouse);
                                                        if (titleClubhouse != null) {
                                                            i = R.id.title_copy_link;
                                                            TextView titleCopyLink = (TextView) view.findViewById(R.id.title_copy_link);
                                                            if (titleCopyLink != null) {
                                                                i = R.id.title_external;
                                                                TextView titleExternal = (TextView) view.findViewById(R.id.title_external);
                                                                if (titleExternal != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null views; the root is cast to LinearLayout
                                                                    // only at this point.
                                                                    return new FragmentShareChannelBinding((LinearLayout) view, copyLink, grabHandle, iconClubhouse, iconCopyLink, iconFacebook, iconMessages, iconTwitter, shareExternal, shareOnClubhouse, subtitleClubhouse, subtitleCopyLink, subtitleExternal, titleClubhouse, titleCopyLink, titleExternal);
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
        // Any null lookup falls through to here. getResourceName turns the integer in i into its
        // full resource name for the message, and throws Resources.NotFoundException itself if the
        // view's resources do not know that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentShareChannelBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back detached,
        // and its layout params are not applied until a caller adds it to a parent.
        return bind(layoutInflater.inflate(R.layout.fragment_share_channel, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy.
    return rootView;
  }
}
