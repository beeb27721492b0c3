package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.app.R

/** Even spacing around each cell of the room's user grid. */
class UserGridDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = parent.resources.getDimensionPixelSize(R.dimen.channel_user_grid_spacing)
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
