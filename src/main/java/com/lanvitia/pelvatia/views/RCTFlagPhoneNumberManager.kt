/*
 * Registers FlagPhoneNumberView with React Native as RCTFlagPhoneNumber, giving each JavaScript
 * instance a fresh view and passing its placeholder prop, possibly null, straight to the view.
 */
package com.lanvitia.pelvatia.views

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import widgets.FlagPhoneNumberView

/**
 * A [SimpleViewManager] implementation for views that aren't capable for handling children.
 */
public class RCTFlagPhoneNumberManager : SimpleViewManager<FlagPhoneNumberView>() {

    override fun createViewInstance(context: ThemedReactContext) = FlagPhoneNumberView(context)

    override fun getName() = NAME

    /**
     * The JavaScript prop is spelled placeholder, while the Kotlin setter is setPlaceHolder.
     */
    @ReactProp(name = "placeholder")
    fun setPlaceHolder(view: FlagPhoneNumberView, placeholder: String?) {
        view.setPlaceHolder(placeholder)
    }

    public companion object {
        public const val NAME: String = "RCTFlagPhoneNumber"
    }
}
