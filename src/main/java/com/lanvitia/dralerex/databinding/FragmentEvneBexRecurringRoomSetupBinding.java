/*
 * Binds the recurring room setup screen: labels and value texts for recurrence, weekday and time,
 * an enable toggle in its container, a save button with a progress bar, a close icon and a title,
 * under a ConstraintLayout root. bind checks fourteen ids in a fixed order from at_label to
 * toolbar_container. All of them must be present, but only twelve become fields. The first null
 * lookup throws a NullPointerException naming that id. inflate hands bind an unattached tree, and
 * getRoot returns its root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexRecurringRoomSetupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView atLabel;

  public final GlyphImageView close;

  /**
   * This value text sits beside the label fields; bind treats labels and values alike, as required
   * TextViews.
   */
  public final TextView dayOfWeekValue;

  public final TextView happensLabel;

  public final TextView recurrenceValue;

  public final TextView repeatLabel;

  public final MaterialButton saveButton;

  /**
   * bind only requires this ProgressBar to exist; the binding does nothing else with it.
   */
  public final ProgressBar savingIndicator;

  public final TextView timeOfDayValue;

  public final TextView title;

  public final LinearLayout toggleContainer;

  /**
   * This is a SwitchMaterial nested in toggleContainer in the field list; both are required
   * separately.
   */
  public final SwitchMaterial toggleEnabledSwitch;

  public FragmentEvneBexRecurringRoomSetupBinding(ConstraintLayout rootView, final TextView atLabel,
      final GlyphImageView close, final TextView dayOfWeekValue, final TextView happensLabel,
      final TextView recurrenceValue, final TextView repeatLabel, final MaterialButton saveButton,
      final ProgressBar savingIndicator, final TextView timeOfDayValue, final TextView title,
      final LinearLayout toggleContainer, final SwitchMaterial toggleEnabledSwitch) {
    this.rootView = rootView;
    this.atLabel = atLabel;
    this.close = close;
    this.dayOfWeekValue = dayOfWeekValue;
    this.happensLabel = happensLabel;
    this.recurrenceValue = recurrenceValue;
    this.repeatLabel = repeatLabel;
    this.saveButton = saveButton;
    this.savingIndicator = savingIndicator;
    this.timeOfDayValue = timeOfDayValue;
    this.title = title;
    this.toggleContainer = toggleContainer;
    this.toggleEnabledSwitch = toggleEnabledSwitch;
  }

  /**
   * Each step sets id before its lookup, so the error names the first missing view. For example, a
   * layout lacking only toolbar_container passes thirteen checks and then throws naming
   * toolbar_container.
   */
  public static FragmentEvneBexRecurringRoomSetupBinding bind(final View view) {
    int id;
    final TextView atLabel;
    id = R.id.at_label;
    atLabel = (TextView) ViewBindings.findChildViewById(view, id);
    if (atLabel != null) {
      final GlyphImageView close;
      // The close and title ids are read from com.instabug.all.R. Every other id here comes from
      // com.lanvitia.app.R.
      id = com.instabug.all.R.id.close;
      close = (GlyphImageView) ViewBindings.findChildViewById(view, id);
      if (close != null) {
        final TextView dayOfWeekValue;
        id = R.id.day_of_week_value;
        dayOfWeekValue = (TextView) ViewBindings.findChildViewById(view, id);
        if (dayOfWeekValue != null) {
          final TextView happensLabel;
          id = R.id.happens_label;
          happensLabel = (TextView) ViewBindings.findChildViewById(view, id);
          if (happensLabel != null) {
            final TextView recurrenceValue;
            id = R.id.recurrence_value;
            recurrenceValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (recurrenceValue != null) {
              final TextView repeatLabel;
              id = R.id.repeat_label;
              repeatLabel = (TextView) ViewBindings.findChildViewById(view, id);
              if (repeatLabel != null) {
                final MaterialButton saveButton;
                id = R.id.save_button;
                saveButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (saveButton != null) {
                  final ProgressBar savingIndicator;
                  id = R.id.saving_indicator;
                  savingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, id);
                  if (savingIndicator != null) {
                    // The NestedScrollView must be present for bind to succeed, but it is not
                    // passed to the constructor.
                    final NestedScrollView scrollContainer;
                    id = R.id.scroll_container;
                    scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (scrollContainer != null) {
                      final TextView timeOfDayValue;
                      id = R.id.time_of_day_value;
                      timeOfDayValue = (TextView) ViewBindings.findChildViewById(view, id);
                      if (timeOfDayValue != null) {
                        final TextView title;
                        id = com.instabug.all.R.id.title;
                        title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                          final LinearLayout toggleContainer;
                          id = R.id.toggle_container;
                          toggleContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                          if (toggleContainer != null) {
                            final SwitchMaterial toggleEnabledSwitch;
                            id = R.id.toggle_enabled_switch;
                            toggleEnabledSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                            if (toggleEnabledSwitch != null) {
                              // The toolbar container is also required but not stored. Its check
                              // comes last, after the toggle switch, so it is reported only when
                              // everything before it exists.
                              final ConstraintLayout toolbarContainer;
                              id = R.id.toolbar_container;
                              toolbarContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                              if (toolbarContainer != null) {
                                final ConstraintLayout rootView = (ConstraintLayout) view;
                                // The argument order must match the constructor: title comes after
                                // timeOfDayValue and before toggleContainer. Swapping two TextView
                                // arguments would still compile but would point fields at the
                                // wrong views.
                                return new FragmentEvneBexRecurringRoomSetupBinding((ConstraintLayout) view, atLabel, close, dayOfWeekValue, happensLabel, recurrenceValue, repeatLabel, saveButton, savingIndicator, timeOfDayValue, title, toggleContainer, toggleEnabledSwitch);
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
    // getResourceName builds the message from the failing id and throws
    // Resources.NotFoundException if these resources lack it.
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexRecurringRoomSetupBinding inflate(
      final LayoutInflater layoutInflater) {
    // This inflates with a null parent and attachToRoot false, so the returned root is detached.
    return bind(layoutInflater.inflate(R.layout.fragment_social_club_recurring_room_setup, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
