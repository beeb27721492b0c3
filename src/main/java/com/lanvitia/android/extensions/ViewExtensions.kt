package com.lanvitia.android.extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleIf(visible: Boolean) = setVisible(visible)

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

fun View.showIf(visible: Boolean) = setVisible(visible)

fun View.hideIf(hidden: Boolean) = setVisible(!hidden)

fun View.goneIf(gone: Boolean) = setVisible(!gone)

fun View.setGone(gone: Boolean = true) = setVisible(!gone)

fun View.setHidden(hidden: Boolean) = setVisible(!hidden)

fun View.show() = setVisible(true)

fun View.hide() = setVisible(false)

fun View.visible(visible: Boolean = true) = setVisible(visible)

fun View.gone() = setVisible(false)

fun View.makeVisible() = setVisible(true)

fun View.makeGone() = setVisible(false)

fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) = setInvisible(!visible)

fun View.invisible() = setInvisible(true)

/** This view's layout params as margin params, wrapping plain ones. */
fun View.marginLayoutParams(): android.view.ViewGroup.MarginLayoutParams =
    layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: android.view.ViewGroup.MarginLayoutParams(layoutParams)

fun View.visibleIf(visible: Boolean) = setVisible(visible)

fun View.setGoneIf(gone: Boolean) = setVisible(!gone)

fun View.invisibleIf(invisible: Boolean) = setInvisible(invisible)

fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
}

fun EpoxyRecyclerView.safeWithModels(buildModels: EpoxyController.() -> Unit) = withModels(buildModels)

/** Runs [action] in [scope] on each click. */
fun View.bindClick(scope: CoroutineScope, action: suspend () -> Unit) =
    setOnClickListener { scope.launch { action() } }

/** Hands each click to [listener] in [scope], so clicks stop with the scope (a view's lifecycle). */
fun View.setClickListener(scope: CoroutineScope, listener: View.OnClickListener?) =
    setOnClickListener(listener?.let { View.OnClickListener { view -> scope.launch { it.onClick(view) } } })

/** Builds the list's models only while [fragment] has its view. */
fun EpoxyRecyclerView.withModels(fragment: Fragment, buildModels: EpoxyController.() -> Unit) {
    if (fragment.view != null) withModels(buildModels)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    showKeyboard()
}

/** Widens this view's touch area by the given dimension on each side, through its parent's TouchDelegate. */
fun View.addTouchablePadding(@androidx.annotation.DimenRes padding: Int) {
    val parent = parent as? View ?: return
    parent.post {
        val rect = android.graphics.Rect().also { getHitRect(it) }
        val px = resources.getDimensionPixelSize(padding)
        rect.inset(-px, -px)
        parent.touchDelegate = android.view.TouchDelegate(rect, this)
    }
}
