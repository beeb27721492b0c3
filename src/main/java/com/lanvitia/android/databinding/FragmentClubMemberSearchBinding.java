package com.lanvitia.android.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.lanvitia.app.R;

/** The club member search screen (fragment_club_member_search): its search field and the members. */
public final class FragmentClubMemberSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final GlyphImageView back;
  public final SearchEditText searchEditText;
  public final MaterialButton cancel;
  public final ClubhouseEpoxyRecyclerView membersList;

  private FragmentClubMemberSearchBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.back = rootView.findViewById(R.id.back);
    this.searchEditText = rootView.findViewById(R.id.search_edit_text);
    this.cancel = rootView.findViewById(R.id.cancel);
    this.membersList = rootView.findViewById(R.id.members_list);
  }

  public static FragmentClubMemberSearchBinding bind(View rootView) {
    return new FragmentClubMemberSearchBinding((ConstraintLayout) rootView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
