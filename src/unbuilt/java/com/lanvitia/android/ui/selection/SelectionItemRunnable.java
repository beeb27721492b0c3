/*
 * Runnable that checks its captured fragment and item are non-null, then passes the fragment's
 * view model and a new SelectionFragment$handleSelection$1 built from both to d_2.E0.
 */
package com.lanvitia.android.ui.selection;

import h20.k_2;

import xm.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionItemRunnable implements Runnable {
   public final SelectionFragment fragment;
   public final Selection item;

   public SelectionItemRunnable(SelectionFragment fragment, Selection item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void run() {
      SelectionFragment fragment = this.fragment;
      Selection item = this.item;
      // Throws if either captured reference is null.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      k_2<Object>[] properties = SelectionFragment.delegatedProperties;
      d_2.E0(fragment.getViewModel(), new SelectionFragment$handleSelection$1(fragment, item));
   }
}
