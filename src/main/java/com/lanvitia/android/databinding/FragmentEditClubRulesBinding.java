/*
 * Holds typed references to the views of the fragment_edit_club_rules layout, including three
 * nested bindings for the rule sections. bind checks eight ids in order and throws a
 * NullPointerException naming the first one absent; each rule container, once found, is handed
 * straight to ClubRuleTitleDescriptionBinding.bind, and the resulting nested bindings are stored
 * instead of the container views. inflate inflates the layout detached and delegates to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditClubRulesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Nested binding built from the club_rule_one container; its own views are reached through it,
   * not through fields here.
   */
  @NonNull
  public final ClubRuleTitleDescriptionBinding clubRuleOne;

  @NonNull
  public final ClubRuleTitleDescriptionBinding clubRuleThree;

  @NonNull
  public final ClubRuleTitleDescriptionBinding clubRuleTwo;

  @NonNull
  public final TextView clubRulesHeader;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameter order puts clubRuleThree before clubRuleTwo; the three rule bindings share a type,
   * so a call that follows numeric order instead compiles but swaps rules two and three.
   */
  public FragmentEditClubRulesBinding(ConstraintLayout rootView, 
      @NonNull TextView cancel, @NonNull ClubRuleTitleDescriptionBinding clubRuleOne,
      @NonNull ClubRuleTitleDescriptionBinding clubRuleThree,
      @NonNull ClubRuleTitleDescriptionBinding clubRuleTwo, @NonNull TextView clubRulesHeader,
      @NonNull TextView save, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clubRuleOne = clubRuleOne;
    this.clubRuleThree = clubRuleThree;
    this.clubRuleTwo = clubRuleTwo;
    this.clubRulesHeader = clubRulesHeader;
    this.save = save;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * If both save and toolbar_title are absent, the error names save, the earlier of the two; a
   * matching id on a view of another class raises ClassCastException instead.
   */
  @NonNull
  public static FragmentEditClubRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club_rule_one;
      View clubRuleOne = ViewBindings.findChildViewById(rootView, id);
      if (clubRuleOne == null) {
        break missingId;
      }
      // Built right after its container is found and before later ids are checked, so any
      // exception from the nested bind leaves this method before save or toolbar are looked up;
      // the nested call does not change id.
      ClubRuleTitleDescriptionBinding binding_clubRuleOne = ClubRuleTitleDescriptionBinding.bind(clubRuleOne);

      id = com.lanvitia.app.R.id.club_rule_three;
      View clubRuleThree = ViewBindings.findChildViewById(rootView, id);
      if (clubRuleThree == null) {
        break missingId;
      }
      ClubRuleTitleDescriptionBinding binding_clubRuleThree = ClubRuleTitleDescriptionBinding.bind(clubRuleThree);

      id = com.lanvitia.app.R.id.club_rule_two;
      View clubRuleTwo = ViewBindings.findChildViewById(rootView, id);
      if (clubRuleTwo == null) {
        break missingId;
      }
      ClubRuleTitleDescriptionBinding binding_clubRuleTwo = ClubRuleTitleDescriptionBinding.bind(clubRuleTwo);

      id = com.lanvitia.app.R.id.club_rules_header;
      TextView clubRulesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubRulesHeader == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // toolbar must exist for bind to succeed even though no field keeps it.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Passes the nested bindings, not the raw container views, in constructor order.
      return new FragmentEditClubRulesBinding((ConstraintLayout) rootView, cancel,
          binding_clubRuleOne, binding_clubRuleThree, binding_clubRuleTwo, clubRulesHeader, save,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Detached inflation; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentEditClubRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_edit_club_rules, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
