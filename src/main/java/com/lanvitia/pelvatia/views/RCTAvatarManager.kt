/*
 * Exposes ReactAvatarView to React Native as RCTAvatar, creating a fresh view for each JavaScript
 * instance and forwarding the name, source and text props to the view's setters of the same names.
 */
package com.lanvitia.pelvatia.views

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import widgets.ReactAvatarView

/**
 * A [SimpleViewManager] implementation for views that aren't capable for handling children.
 */
public class RCTAvatarManager : SimpleViewManager<ReactAvatarView>() {

    override fun createViewInstance(context: ThemedReactContext) = ReactAvatarView(context)

    override fun getName() = NAME

    /**
     * Each prop setter hands a possibly null String straight to the view, with no default applied
     * here.
     */
    @ReactProp(name = "name")
    fun setName(view: ReactAvatarView, name: String?) {
        view.setName(name)
    }

    @ReactProp(name = "source")
    fun setSource(view: ReactAvatarView, source: String?) {
        view.setSource(source)
    }

    @ReactProp(name = "text")
    fun setText(view: ReactAvatarView, text: String?) {
        view.setText(text)
    }

    public companion object {
        /**
         * getName returns this value, so it must match the component name used from JavaScript.
         */
        public const val NAME: String = "RCTAvatar"
    }
}
