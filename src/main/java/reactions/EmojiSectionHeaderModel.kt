/*
 * Epoxy model for one emoji-sheet header row. The holder creates its view binding once per item
 * view, and bind copies the title attribute into that binding.
 */
package reactions

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.emoji.databinding.EmojiSheetSectionHeaderBinding

/** Section header row of the emoji sheet, showing a title. */
@EpoxyModelClass
abstract class EmojiSectionHeaderModel :
    BaseEpoxyModelWithHolder<EmojiSectionHeaderModel.Holder>() {
    @EpoxyAttribute
    @JvmField var title: String? = null

    override fun bind(holder: Holder) = holder.binding.run {
        // The qualified this is needed because binding.title, which is the view, shadows the
        // model's title inside run.
        title.text = this@EmojiSectionHeaderModel.title
    }

    override fun getDefaultLayout(): Int = R.layout.emoji_sheet_section_header

    class Holder : ViewHolderBase() {
        lateinit var binding: EmojiSheetSectionHeaderBinding

        override fun bindView(itemView: View) {
            binding = EmojiSheetSectionHeaderBinding.bind(itemView)
        }
    }
}
