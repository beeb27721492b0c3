// Stand-in for React Native's renderer (react-android's ReactFragment; its ReactNativeHost, ReactInstanceManager and
// Arguments.createMap beside it). The real fragment starts the JS engine and React Native's bridge, native libraries
// that the JVM host can't load, and needs an activity that is a DefaultHardwareBackBtnHandler; this one runs no
// script and renders nothing. The app's fragment that hosts it runs as it is: its arguments, the listener it hands
// the PelvatiaModule's calls to, and the module itself (PelvatiaReactPackage) are the app's own code.
package com.facebook.react

import androidx.fragment.app.Fragment

/** A React screen: its component and launch options are its arguments (arg_component_name, arg_launch_options). */
open class ReactFragment : Fragment()
