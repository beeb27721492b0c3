/*
 * Binds the add/edit event layout, a LinearLayout root holding text fields, date and time pickers,
 * switches and a host list, to typed fields. inflate creates the tree and hands it to bind, which
 * performs 34 id lookups in a fixed sequence. It stops at the first one that returns null and
 * throws with that view's resource name. Five of the looked-up views are required but not stored:
 * three CardViews, the ScrollView and the Toolbar. The other 29 go positionally into the
 * constructor. getRoot exposes the root layout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every reference is final and set once by the constructor, so a binding always reflects the
 * single tree it was built from.
 */
public final class FragmentAddEditEventBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addCoHostTitle;

  /**
   * Bound to the add_a_host id and typed as a LinearLayout, not as a text view.
   */
  public final LinearLayout addHostRoot;

  /**
   * Typed as a TextView and bound to the id cancel, which comes from a library's R class rather
   * than the app's.
   */
  public final TextView cancelButton;

  public final TextView eventDate;

  public final TextView eventDateLabel;

  public final CalendarView eventDatePicker;

  /**
   * Held as a plain View, so bind accepts any widget class for this id without a cast.
   */
  public final View eventDatePickerDivider;

  public final Button eventDelete;

  public final EditText eventDescription;

  public final EditText eventName;

  public final TextView eventTime;

  public final View eventTimeDivider;

  public final TextView eventTimeLabel;

  public final TimePicker eventTimePicker;

  public final View eventTimePickerDivider;

  /**
   * Stored as a field, unlike the base, date-time and description cards, which bind only checks
   * for presence.
   */
  public final CardView hostClubEventInfo;

  public final TextView hostClubName;

  public final LinearLayout hostClubRoot;

  public final TextView hostClubTitle;

  /**
   * The only list widget in this binding.
   */
  public final ClubhouseEpoxyRecyclerView hostsList;

  public final View openToMembersDivider;

  public final LinearLayout openToMembersRoot;

  /**
   * Both switches are SwitchCompat, so a layout that uses another switch class under these ids
   * fails the cast in bind.
   */
  public final SwitchCompat openToMembersSwitch;

  public final TextView openToMembersTitle;

  /**
   * Bound to the id publish and typed as a TextView.
   */
  public final TextView publishButton;

  public final CardView replayRow;

  public final TextView replayRowLabel;

  public final SwitchCompat replaySwitch;

  public final TextView toolbarTitle;

  /**
   * Parameters are positional, and many share a type. Swapping eventDate and eventDateLabel, both
   * TextViews, would compile yet point each field at the other view. Keep this order in step with
   * the fields and with the call in bind.
   */
  public FragmentAddEditEventBinding(LinearLayout rootView, TextView addCoHostTitle, LinearLayout addHostRoot,
      TextView cancelButton, TextView eventDate, TextView eventDateLabel,
      CalendarView eventDatePicker, View eventDatePickerDivider, Button eventDelete,
      EditText eventDescription, EditText eventName, TextView eventTime, View eventTimeDivider,
      TextView eventTimeLabel, TimePicker eventTimePicker, View eventTimePickerDivider,
      CardView hostClubEventInfo, TextView hostClubName, LinearLayout hostClubRoot,
      TextView hostClubTitle, ClubhouseEpoxyRecyclerView hostsList, View openToMembersDivider,
      LinearLayout openToMembersRoot, SwitchCompat openToMembersSwitch, TextView openToMembersTitle,
      TextView publishButton, CardView replayRow, TextView replayRowLabel,
      SwitchCompat replaySwitch, TextView toolbarTitle) {
    this.rootView = rootView;
    this.addCoHostTitle = addCoHostTitle;
    this.addHostRoot = addHostRoot;
    this.cancelButton = cancelButton;
    this.eventDate = eventDate;
    this.eventDateLabel = eventDateLabel;
    this.eventDatePicker = eventDatePicker;
    this.eventDatePickerDivider = eventDatePickerDivider;
    this.eventDelete = eventDelete;
    this.eventDescription = eventDescription;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.eventTimeDivider = eventTimeDivider;
    this.eventTimeLabel = eventTimeLabel;
    this.eventTimePicker = eventTimePicker;
    this.eventTimePickerDivider = eventTimePickerDivider;
    this.hostClubEventInfo = hostClubEventInfo;
    this.hostClubName = hostClubName;
    this.hostClubRoot = hostClubRoot;
    this.hostClubTitle = hostClubTitle;
    this.hostsList = hostsList;
    this.openToMembersDivider = openToMembersDivider;
    this.openToMembersRoot = openToMembersRoot;
    this.openToMembersSwitch = openToMembersSwitch;
    this.openToMembersTitle = openToMembersTitle;
    this.publishButton = publishButton;
    this.replayRow = replayRow;
    this.replayRowLabel = replayRowLabel;
    this.replaySwitch = replaySwitch;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentAddEditEventBinding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the first missing view
    // in the sequence below, and later ids are never checked.
    int id;
    missingId: {
      id = R.id.add_a_co_host_title;
      // The cast is applied before the null test, so a view with the right id but the wrong class
      // throws ClassCastException rather than reaching the missing-view message.
      TextView addCoHostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCoHostTitle == null) {
        break missingId;
      }

      id = R.id.add_a_host;
      LinearLayout addHostRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addHostRoot == null) {
        break missingId;
      }

      // This card, the date-time card and the description card must exist for bind to succeed, but
      // none of them is passed to the constructor.
      id = R.id.base_event_info;
      CardView baseEventInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (baseEventInfo == null) {
        break missingId;
      }

      // The cancel id is taken from a library's R class; the layout still needs a child with this
      // id.
      id = com.instabug.all.R.id.cancel;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date_time_info;
      CardView dateTimeInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeInfo == null) {
        break missingId;
      }

      id = R.id.description_event_info;
      CardView descriptionEventInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEventInfo == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_date_label;
      TextView eventDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDateLabel == null) {
        break missingId;
      }

      id = R.id.event_date_picker;
      CalendarView eventDatePicker = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (eventDatePicker == null) {
        break missingId;
      }

      id = R.id.event_date_picker_divider;
      // No cast here, because the field is a plain View.
      View eventDatePickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDatePickerDivider == null) {
        break missingId;
      }

      id = R.id.event_delete;
      Button eventDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (eventDelete == null) {
        break missingId;
      }

      id = R.id.event_description;
      EditText eventDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_name;
      // For example, if the layout lacks event_name, control breaks here with id equal to
      // R.id.event_name, and the exception text ends with a resource name of the form
      // package:id/event_name.
      EditText eventName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_time_divider;
      View eventTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeDivider == null) {
        break missingId;
      }

      id = R.id.event_time_label;
      TextView eventTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLabel == null) {
        break missingId;
      }

      id = R.id.event_time_picker;
      TimePicker eventTimePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (eventTimePicker == null) {
        break missingId;
      }

      id = R.id.event_time_picker_divider;
      View eventTimePickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventTimePickerDivider == null) {
        break missingId;
      }

      id = R.id.host_club_event_info;
      CardView hostClubEventInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hostClubEventInfo == null) {
        break missingId;
      }

      id = R.id.host_club_name;
      TextView hostClubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hostClubName == null) {
        break missingId;
      }

      id = R.id.host_club_root;
      LinearLayout hostClubRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostClubRoot == null) {
        break missingId;
      }

      id = R.id.host_club_title;
      TextView hostClubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hostClubTitle == null) {
        break missingId;
      }

      id = R.id.hosts_list;
      // Cast to the project's own RecyclerView subclass, so a plain RecyclerView under this id
      // fails.
      ClubhouseEpoxyRecyclerView hostsList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hostsList == null) {
        break missingId;
      }

      id = R.id.open_to_members_divider;
      View openToMembersDivider = ViewBindings.findChildViewById(rootView, id);
      if (openToMembersDivider == null) {
        break missingId;
      }

      id = R.id.open_to_members_root;
      LinearLayout openToMembersRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openToMembersRoot == null) {
        break missingId;
      }

      id = R.id.open_to_members_switch;
      SwitchCompat openToMembersSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (openToMembersSwitch == null) {
        break missingId;
      }

      id = R.id.open_to_members_title;
      TextView openToMembersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openToMembersTitle == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publishButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.replay_row;
      CardView replayRow = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (replayRow == null) {
        break missingId;
      }

      id = R.id.replay_row_label;
      TextView replayRowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayRowLabel == null) {
        break missingId;
      }

      id = R.id.replay_switch;
      SwitchCompat replaySwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (replaySwitch == null) {
        break missingId;
      }

      // The ScrollView and the Toolbar that follows are presence checks only; a layout without
      // either makes bind throw, even though no field refers to them.
      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      // Runs only after all 34 lookups succeed. Casting the root to LinearLayout throws
      // ClassCastException if the inflated root is some other class.
      return new FragmentAddEditEventBinding((LinearLayout) rootView, addCoHostTitle, addHostRoot,
          cancelButton, eventDate, eventDateLabel, eventDatePicker, eventDatePickerDivider,
          eventDelete, eventDescription, eventName, eventTime, eventTimeDivider, eventTimeLabel,
          eventTimePicker, eventTimePickerDivider, hostClubEventInfo, hostClubName, hostClubRoot,
          hostClubTitle, hostsList, openToMembersDivider, openToMembersRoot, openToMembersSwitch,
          openToMembersTitle, publishButton, replayRow, replayRowLabel, replaySwitch, toolbarTitle);
    }
    // Only a break reaches here. getResourceName turns the saved id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAddEditEventBinding inflate(LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the caller must attach getRoot()
    // wherever it is shown.
    return bind(inflater.inflate(R.layout.fragment_add_edit_event, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
