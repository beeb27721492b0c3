package com.lanvitia.dralerex.ui;

/**
 * Cast target of Z() in Hilt_EvneBexListFragment. inject is called once per fragment instance.
 */
public interface EvneBexListInjector {

    void inject(EvneBexListFragment evneBexListFragment);
}
