/*
 * Binds the settings layout inflated from fragment_settings_social_club to non-null, final view
 * fields so screen code can reach its labels, rows, dividers, switches, cards, icons, button and
 * progress bar directly. inflate creates the unattached view tree and passes it to bind. bind
 * looks up every required id under the root in alphabetical order of the id names, casts each
 * match to the type its field declares, and either calls the constructor with the kept views or
 * throws naming the first id that was absent. getRoot returns the top ConstraintLayout for the
 * caller to add to its container.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * The public constructor stores whatever references it is given without checking them; bind is the
 * path that first confirms each view exists and has the expected type.
 */
public final class FragmentSettingsEvneBexBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out only by getRoot; bind casts the root it
   * receives, so a layout with another root type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoInviteLabel;

  /**
   * bind casts the auto_invites_row view to ConstraintLayout; if that id sits on a LinearLayout or
   * any other class, bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout autoInvitesRow;

  /**
   * Divider fields are typed as plain View, so bind applies no cast to them and any view class
   * under that id is accepted; only its presence is checked.
   */
  @NonNull
  public final View autoInvitesRowDivider;

  @NonNull
  public final TextView choosePhoto;

  /**
   * Filled from the id named close in a library's R class, not from an id matching the field name,
   * so searching the layout for close_icon will not find it.
   */
  @NonNull
  public final GlyphImageView closeIcon;

  /**
   * Cast to the app's ColorSchemeImageView; a stock ImageView placed under club_color_scheme_photo
   * would make bind fail on the cast.
   */
  @NonNull
  public final ColorSchemeImageView clubColorSchemePhoto;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubNameMember;

  /**
   * bind casts the club_photo view to the app-defined AvatarView, so the layout must use that
   * class or a subclass of it for this id.
   */
  @NonNull
  public final AvatarView clubPhoto;

  /**
   * The delete_or_leave_button view must be a MaterialButton or a subclass; a plain Button under
   * this id fails the cast in bind.
   */
  @NonNull
  public final MaterialButton deleteOrLeaveButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionRow;

  @NonNull
  public final View editRecurringRoomDivider;

  @NonNull
  public final TextView editRecurringRoomLabel;

  @NonNull
  public final LinearLayout editRecurringRoomRow;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final TextView invitationCount;

  @NonNull
  public final LinearLayout invitationRow;

  @NonNull
  public final View invitationRowDivider;

  /**
   * SwitchMaterial extends SwitchCompat, so a SwitchCompat or platform Switch placed under
   * invitation_switch would not pass the cast; the same holds for the public rooms and waitlist
   * switches.
   */
  @NonNull
  public final SwitchMaterial invitationSwitch;

  @NonNull
  public final TextView inviteDescription;

  @NonNull
  public final TextView linkSettings;

  @NonNull
  public final LinearLayout linkSettingsRow;

  /**
   * The loading id must sit on a ProgressBar or a subclass; bind stores the reference and leaves
   * its visibility untouched.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView members;

  @NonNull
  public final LinearLayout membersRow;

  /**
   * This field and the two after it are filled from the new_member_question,
   * new_member_question_divider and new_member_question_row_edit ids, so the field names do not
   * match the ids they come from.
   */
  @NonNull
  public final TextView telleTo;

  @NonNull
  public final View telleToDivider;

  @NonNull
  public final LinearLayout telleToRowEdit;

  @NonNull
  public final TextView notificationSettings;

  @NonNull
  public final View notificationSettingsDivider;

  /**
   * The notification settings label, row and divider each exist twice, under a plain id and an
   * upper id; bind requires both copies and gives each its own field, so removing either copy from
   * the layout breaks bind.
   */
  @NonNull
  public final View notificationSettingsDividerUpper;

  @NonNull
  public final LinearLayout notificationSettingsRow;

  @NonNull
  public final LinearLayout notificationSettingsRowUpper;

  @NonNull
  public final TextView notificationSettingsUpper;

  /**
   * plus_icon is cast to the app's GlyphImageView, the same class used for closeIcon.
   */
  @NonNull
  public final GlyphImageView plusIcon;

  @NonNull
  public final ConstraintLayout proposalRow;

  @NonNull
  public final View proposalRowDividers;

  @NonNull
  public final TextView proposalText;

  @NonNull
  public final TextView publicRoomsLabel;

  @NonNull
  public final ConstraintLayout publicRoomsRow;

  @NonNull
  public final SwitchMaterial publicRoomsSwitch;

  /**
   * roomSettings and settings are CardViews kept as fields, unlike member_settings and share_link,
   * which bind requires but does not keep.
   */
  @NonNull
  public final CardView roomSettings;

  @NonNull
  public final TextView roomSettingsDescription;

  @NonNull
  public final CardView settings;

  /**
   * Looked up with the title id from the same library R class that the answer-question binding
   * uses, not from the app's R.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitlistLabel;

  @NonNull
  public final ConstraintLayout waitlistRow;

  @NonNull
  public final View waitlistRowDividers;

  @NonNull
  public final SwitchMaterial waitlistSwitch;

  /**
   * Parameters follow the order of bind's lookups and bind passes them positionally; many share
   * the TextView or View type, so two swapped arguments would still compile and tie fields to the
   * wrong views. Adding a view means changing the field, this parameter list, the assignment and
   * the call in bind together.
   */
  public FragmentSettingsEvneBexBinding(ConstraintLayout rootView, 
      @NonNull TextView autoInviteLabel, @NonNull ConstraintLayout autoInvitesRow,
      @NonNull View autoInvitesRowDivider, @NonNull TextView choosePhoto,
      @NonNull GlyphImageView closeIcon, @NonNull ColorSchemeImageView clubColorSchemePhoto,
      @NonNull TextView clubName, @NonNull TextView clubNameMember, @NonNull AvatarView clubPhoto,
      @NonNull MaterialButton deleteOrLeaveButton, @NonNull TextView description,
      @NonNull LinearLayout descriptionRow, @NonNull View editRecurringRoomDivider,
      @NonNull TextView editRecurringRoomLabel, @NonNull LinearLayout editRecurringRoomRow,
      @NonNull TextView invitation, @NonNull TextView invitationCount,
      @NonNull LinearLayout invitationRow, @NonNull View invitationRowDivider,
      @NonNull SwitchMaterial invitationSwitch, @NonNull TextView inviteDescription,
      @NonNull TextView linkSettings, @NonNull LinearLayout linkSettingsRow,
      @NonNull ProgressBar loading, @NonNull TextView memberCount, @NonNull TextView members,
      @NonNull LinearLayout membersRow, @NonNull TextView telleTo,
      @NonNull View telleToDivider, @NonNull LinearLayout telleToRowEdit,
      @NonNull TextView notificationSettings, @NonNull View notificationSettingsDivider,
      @NonNull View notificationSettingsDividerUpper,
      @NonNull LinearLayout notificationSettingsRow,
      @NonNull LinearLayout notificationSettingsRowUpper,
      @NonNull TextView notificationSettingsUpper, @NonNull GlyphImageView plusIcon,
      @NonNull ConstraintLayout proposalRow, @NonNull View proposalRowDividers,
      @NonNull TextView proposalText, @NonNull TextView publicRoomsLabel,
      @NonNull ConstraintLayout publicRoomsRow, @NonNull SwitchMaterial publicRoomsSwitch,
      @NonNull CardView roomSettings, @NonNull TextView roomSettingsDescription,
      @NonNull CardView settings, @NonNull TextView title, @NonNull TextView waitlistLabel,
      @NonNull ConstraintLayout waitlistRow, @NonNull View waitlistRowDividers,
      @NonNull SwitchMaterial waitlistSwitch) {
    this.rootView = rootView;
    this.autoInviteLabel = autoInviteLabel;
    this.autoInvitesRow = autoInvitesRow;
    this.autoInvitesRowDivider = autoInvitesRowDivider;
    this.choosePhoto = choosePhoto;
    this.closeIcon = closeIcon;
    this.clubColorSchemePhoto = clubColorSchemePhoto;
    this.clubName = clubName;
    this.clubNameMember = clubNameMember;
    this.clubPhoto = clubPhoto;
    this.deleteOrLeaveButton = deleteOrLeaveButton;
    this.description = description;
    this.descriptionRow = descriptionRow;
    this.editRecurringRoomDivider = editRecurringRoomDivider;
    this.editRecurringRoomLabel = editRecurringRoomLabel;
    this.editRecurringRoomRow = editRecurringRoomRow;
    this.invitation = invitation;
    this.invitationCount = invitationCount;
    this.invitationRow = invitationRow;
    this.invitationRowDivider = invitationRowDivider;
    this.invitationSwitch = invitationSwitch;
    this.inviteDescription = inviteDescription;
    this.linkSettings = linkSettings;
    this.linkSettingsRow = linkSettingsRow;
    this.loading = loading;
    this.memberCount = memberCount;
    this.members = members;
    this.membersRow = membersRow;
    this.telleTo = telleTo;
    this.telleToDivider = telleToDivider;
    this.telleToRowEdit = telleToRowEdit;
    this.notificationSettings = notificationSettings;
    this.notificationSettingsDivider = notificationSettingsDivider;
    this.notificationSettingsDividerUpper = notificationSettingsDividerUpper;
    this.notificationSettingsRow = notificationSettingsRow;
    this.notificationSettingsRowUpper = notificationSettingsRowUpper;
    this.notificationSettingsUpper = notificationSettingsUpper;
    this.plusIcon = plusIcon;
    this.proposalRow = proposalRow;
    this.proposalRowDividers = proposalRowDividers;
    this.proposalText = proposalText;
    this.publicRoomsLabel = publicRoomsLabel;
    this.publicRoomsRow = publicRoomsRow;
    this.publicRoomsSwitch = publicRoomsSwitch;
    this.roomSettings = roomSettings;
    this.roomSettingsDescription = roomSettingsDescription;
    this.settings = settings;
    this.title = title;
    this.waitlistLabel = waitlistLabel;
    this.waitlistRow = waitlistRow;
    this.waitlistRowDividers = waitlistRowDividers;
    this.waitlistSwitch = waitlistSwitch;
  }

  @NonNull
  public static FragmentSettingsEvneBexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false the tree comes back unattached, and without a parent
    // the inflater builds no LayoutParams from the XML root's layout_ attributes.
    return bind(inflater.inflate(R.layout.fragment_settings_social_club, null, false));
  }

  @NonNull
  public static FragmentSettingsEvneBexBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block and skips the constructor call; id still
    // holds the id just tried, which the code after the block turns into the error message.
    missingId: {
      id = R.id.auto_invite_label;
      TextView autoInviteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoInviteLabel == null) {
        break missingId;
      }

      id = R.id.auto_invites_row;
      // Cast failures are not caught here: an auto_invites_row that exists with the wrong class
      // ends bind with ClassCastException, never reaching the missing-view path below.
      ConstraintLayout autoInvitesRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoInvitesRow == null) {
        break missingId;
      }

      id = R.id.auto_invites_row_divider;
      // Divider lookups have no cast, so only a null result can stop bind at this step.
      View autoInvitesRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoInvitesRowDivider == null) {
        break missingId;
      }

      id = R.id.choose_photo;
      TextView choosePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      // This id comes from a library's R class; the layout must declare that same id on the close
      // glyph for the lookup to succeed.
      id = com.instabug.all.R.id.close;
      GlyphImageView closeIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.club_color_scheme_photo;
      ColorSchemeImageView clubColorSchemePhoto = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (clubColorSchemePhoto == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.club_name_member;
      TextView clubNameMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubNameMember == null) {
        break missingId;
      }

      // club_name_row is required but not passed to the constructor; the same holds for
      // club_photo_container, member_settings and share_link, so removing any of them from the
      // layout breaks bind even though no field refers to them.
      id = R.id.club_name_row;
      LinearLayout clubNameRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clubNameRow == null) {
        break missingId;
      }

      id = R.id.club_photo;
      AvatarView clubPhoto = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (clubPhoto == null) {
        break missingId;
      }

      id = R.id.club_photo_container;
      ConstraintLayout clubPhotoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clubPhotoContainer == null) {
        break missingId;
      }

      id = R.id.delete_or_leave_button;
      MaterialButton deleteOrLeaveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteOrLeaveButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_row;
      LinearLayout descriptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.edit_recurring_room_divider;
      View editRecurringRoomDivider = ViewBindings.findChildViewById(rootView, id);
      if (editRecurringRoomDivider == null) {
        break missingId;
      }

      id = R.id.edit_recurring_room_label;
      TextView editRecurringRoomLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editRecurringRoomLabel == null) {
        break missingId;
      }

      id = R.id.edit_recurring_room_row;
      LinearLayout editRecurringRoomRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editRecurringRoomRow == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.invitation_count;
      TextView invitationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationCount == null) {
        break missingId;
      }

      id = R.id.invitation_row;
      LinearLayout invitationRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invitationRow == null) {
        break missingId;
      }

      id = R.id.invitation_row_divider;
      View invitationRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (invitationRowDivider == null) {
        break missingId;
      }

      // Cast to SwitchMaterial, so a SwitchCompat under invitation_switch would fail here rather
      // than at the null check.
      id = R.id.invitation_switch;
      SwitchMaterial invitationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (invitationSwitch == null) {
        break missingId;
      }

      id = R.id.invite_description;
      TextView inviteDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteDescription == null) {
        break missingId;
      }

      id = R.id.link_settings;
      TextView linkSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkSettings == null) {
        break missingId;
      }

      id = R.id.link_settings_row;
      LinearLayout linkSettingsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkSettingsRow == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading must be a ProgressBar or a subclass for the cast to pass.
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      // member_settings is checked for presence only; its reference is dropped once the check
      // passes.
      id = R.id.member_settings;
      CardView memberSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (memberSettings == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.members_row;
      LinearLayout membersRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersRow == null) {
        break missingId;
      }

      // telleTo comes from new_member_question; the lookup uses only the id, so renaming the field
      // has no effect on which view it receives.
      id = R.id.new_member_question;
      TextView telleTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telleTo == null) {
        break missingId;
      }

      id = R.id.new_member_question_divider;
      View telleToDivider = ViewBindings.findChildViewById(rootView, id);
      if (telleToDivider == null) {
        break missingId;
      }

      id = R.id.new_member_question_row_edit;
      LinearLayout telleToRowEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (telleToRowEdit == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      TextView notificationSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.notification_settings_divider;
      View notificationSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsDivider == null) {
        break missingId;
      }

      // The upper divider is looked up separately from notification_settings_divider above; both
      // ids must be present.
      id = R.id.notification_settings_divider_upper;
      View notificationSettingsDividerUpper = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsDividerUpper == null) {
        break missingId;
      }

      id = R.id.notification_settings_row;
      LinearLayout notificationSettingsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRow == null) {
        break missingId;
      }

      id = R.id.notification_settings_row_upper;
      LinearLayout notificationSettingsRowUpper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRowUpper == null) {
        break missingId;
      }

      id = R.id.notification_settings_upper;
      TextView notificationSettingsUpper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsUpper == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      GlyphImageView plusIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.proposal_row;
      ConstraintLayout proposalRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (proposalRow == null) {
        break missingId;
      }

      id = R.id.proposal_row_dividers;
      View proposalRowDividers = ViewBindings.findChildViewById(rootView, id);
      if (proposalRowDividers == null) {
        break missingId;
      }

      id = R.id.proposal_text;
      TextView proposalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proposalText == null) {
        break missingId;
      }

      id = R.id.public_rooms_label;
      TextView publicRoomsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publicRoomsLabel == null) {
        break missingId;
      }

      id = R.id.public_rooms_row;
      ConstraintLayout publicRoomsRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publicRoomsRow == null) {
        break missingId;
      }

      id = R.id.public_rooms_switch;
      SwitchMaterial publicRoomsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (publicRoomsSwitch == null) {
        break missingId;
      }

      id = R.id.room_settings;
      CardView roomSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (roomSettings == null) {
        break missingId;
      }

      id = R.id.room_settings_description;
      TextView roomSettingsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsDescription == null) {
        break missingId;
      }

      id = R.id.settings;
      CardView settings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // share_link is the last required-but-unkept lookup; like the other three, its reference is
      // not passed on.
      id = R.id.share_link;
      CardView shareLink = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      // Same library title id as in the answer-question binding; a layout using an app-defined
      // title id would not match here.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waitlist_label;
      TextView waitlistLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitlistLabel == null) {
        break missingId;
      }

      id = R.id.waitlist_row;
      ConstraintLayout waitlistRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (waitlistRow == null) {
        break missingId;
      }

      id = R.id.waitlist_row_dividers;
      View waitlistRowDividers = ViewBindings.findChildViewById(rootView, id);
      if (waitlistRowDividers == null) {
        break missingId;
      }

      // Last lookup; reaching the lines after this check means every required id was found.
      id = R.id.waitlist_switch;
      SwitchMaterial waitlistSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (waitlistSwitch == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Arguments go in constructor order; the four required-but-unkept views are left out, so
      // this list is not a one-to-one copy of the lookups above.
      return new FragmentSettingsEvneBexBinding((ConstraintLayout) rootView, autoInviteLabel,
          autoInvitesRow, autoInvitesRowDivider, choosePhoto, closeIcon, clubColorSchemePhoto,
          clubName, clubNameMember, clubPhoto, deleteOrLeaveButton, description, descriptionRow,
          editRecurringRoomDivider, editRecurringRoomLabel, editRecurringRoomRow, invitation,
          invitationCount, invitationRow, invitationRowDivider, invitationSwitch, inviteDescription,
          linkSettings, linkSettingsRow, loading, memberCount, members, membersRow, telleTo,
          telleToDivider, telleToRowEdit, notificationSettings,
          notificationSettingsDivider, notificationSettingsDividerUpper, notificationSettingsRow,
          notificationSettingsRowUpper, notificationSettingsUpper, plusIcon, proposalRow,
          proposalRowDividers, proposalText, publicRoomsLabel, publicRoomsRow, publicRoomsSwitch,
          roomSettings, roomSettingsDescription, settings, title, waitlistLabel, waitlistRow,
          waitlistRowDividers, waitlistSwitch);
    }
    // getResourceName gives the id's package:type/entry name, so a missing share_link yields a
    // message ending in share_link; throwing here means bind never returns null, which lets each
    // field be marked @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
