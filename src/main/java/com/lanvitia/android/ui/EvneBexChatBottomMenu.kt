/*
 * A bottom menu that inflates its layout into itself and then slides in or out on request. show
 * makes it visible, sets its height and waits for a layout pass with a non-zero measured size
 * before animating in. An attach-state listener removes that pending layout listener if the view
 * detaches first.
 */
package com.lanvitia.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanvitia.android.extensions.animateHide
import com.lanvitia.android.extensions.animateShow
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.EvneBexChatBottomMenuBinding
import androidx.core.view.ViewCompat

class EvneBexChatBottomMenu @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet,
	defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

	val binding: EvneBexChatBottomMenuBinding

	init {
		inflate(context, R.layout.social_club_chat_bottom_menu, this)
		binding = EvneBexChatBottomMenuBinding.bind(this)
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}

	/**
	 * Acts only while visible, so onHidden is never called when the menu is already hidden; it
	 * runs after the animation and after visibility becomes GONE.
	 */
	fun hide(onHidden: () -> Unit) {
		binding.root.run {
			if (visibility == View.VISIBLE) {
				animateHide { visibility = View.GONE; onHidden() }
			}
		}
	}

	fun show(height: Int) = binding.root.run {
		visibility = View.VISIBLE
		// Zero falls back to the dimension resource; any other value is doubled, so 150 gives 300
		// pixels.
		if (height == 0) layoutParams = layoutParams.apply {
			this.height = this@EvneBexChatBottomMenu.resources.getDimensionPixelSize(R.dimen.bottom_menu_height)
		} else layoutParams = layoutParams.apply {
			this.height = height * 2
		}

		// Animate in once the view has been measured; the pending listener is dropped if the view detaches first.
		var attachListener: View.OnAttachStateChangeListener? = null
		val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				if (this@run.measuredWidth > 0 && this@run.measuredHeight > 0) {
					viewTreeObserver.removeOnGlobalLayoutListener(this)
					// Removing the attach listener here means a later detach does nothing more.
					attachListener?.let { removeOnAttachStateChangeListener(it) }
					this@run.animateShow()
				}
			}
		}
		val stateListener = object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(view: View) {
			}

			override fun onViewDetachedFromWindow(view: View) {
				removeOnAttachStateChangeListener(this)
				viewTreeObserver.removeOnGlobalLayoutListener(listener)
			}
		}
		attachListener = stateListener
		addOnAttachStateChangeListener(stateListener)
		viewTreeObserver.addOnGlobalLayoutListener(listener)
	}
}
