package com.airbnb.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The app's placeholder view that a screen fills with one row of its own (the welcome room's card
 * on the welcome-room step). Named as the layouts and bindings name it.
 */
class EpoxyViewStub @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
