/*
 * Binds the frag_main_tabs layout, a LinearLayout holding a fragment container and a tab layout.
 * inflate creates the tree without a parent, and bind checks both children, returning the binding
 * or throwing with the resource name of the first one missing.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.android.core.ui.SafeTabLayout;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragMainTabsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final SafeTabLayout tabLayout;

  public FragMainTabsBinding(LinearLayout rootView, FragmentContainerView fragmentContainer, SafeTabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  public static FragMainTabsBinding bind(View view) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the throw below reports exactly the child that was
      // not found. If fragment_container is present but tab_layout is not, the message ends with
      // tab_layout's resource name.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view,R.id.fragment_container);
      if(fragmentContainer == null)
        break missingId;
      id = com.instabug.all.R.id.tab_layout;
      SafeTabLayout tabLayout = (SafeTabLayout)ViewBindings.findChildViewById(view,com.instabug.all.R.id.tab_layout);
      if(tabLayout == null)
        break missingId;
      LinearLayout rootView = (LinearLayout)view;
      return new FragMainTabsBinding((LinearLayout) view, fragmentContainer, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static FragMainTabsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.frag_main_tabs,null,false));
  }

  @Override
  public LinearLayout getRoot() {
    // rootView is private, so this is the only way to reach the LinearLayout.
    return rootView;
  }
}
