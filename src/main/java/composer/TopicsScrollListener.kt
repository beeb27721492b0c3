package composer

import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.topics.ui.TopicsComposerFragment

/** The topics composer's results list: a scroll hides the keyboard of the search field. */
class TopicsScrollListener(private val fragment: TopicsComposerFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.hideKeyboard()
    }
}
