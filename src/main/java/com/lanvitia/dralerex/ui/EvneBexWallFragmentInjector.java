/*
 * Declares the one method an injector implements to supply an EvneBexWallFragment's dependencies.
 */
package com.lanvitia.dralerex.ui;

public interface EvneBexWallFragmentInjector {
  void inject(EvneBexWallFragment evneBexWallFragment);
}
