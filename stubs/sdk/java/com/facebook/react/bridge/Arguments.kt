// Stand-in for React Native's Arguments, part of the stand-in for React Native's renderer (see ReactFragment in
// com.facebook.react): the real maps are native (WritableNativeMap), this one is React Native's own Java map.
package com.facebook.react.bridge

object Arguments {
    @JvmStatic
    fun createMap(): WritableMap = JavaOnlyMap()
}
