/*
 * A Material TabLayout whose three addView overloads shown here pass a child to the superclass
 * only if it is a TabItem.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * This wrapper ensures only [TabItem] views are added to the tab layout.
 */
class SafeTabLayout : TabLayout {

    override fun addView(view: View?, width: Int, height: Int) {
        // Any other view is dropped without an error, so layout inflation carries on.
        if (view is TabItem) {
            super.addView(view, width, height)
        }
    }

    override fun addView(view: View?, index: Int) {
        if (view is TabItem) {
            super.addView(view, index, height)
        }
    }

    override fun addView(view: View?) {
        if (view is TabItem) {
            super.addView(view, width, height)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
