/*
 * Declares the one method an injector implements to supply an EvneBexListFragment's dependencies.
 */
package com.lanvitia.dralerex.ui;

public interface EvneBexListFragmentInjector {
  void inject(EvneBexListFragment evneBexListFragment);
}
