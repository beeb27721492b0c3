package com.lanvitia.backchannel.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat's list, its newest message at the bottom (reverseLayout). ConstraintLayout measures the list at its
 * content's height (at most the sheet's) before it gives it the room between the avatars and the composer, and
 * LinearLayoutManager would lay the rows out from the bottom it found while measuring, so the newest rows lay
 * below the list's end. That place is dropped once measured, and the layout finds it for the list's own height.
 */
class ChatLayoutManager(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (state.isMeasuring) onLayoutCompleted(state)
    }
}
