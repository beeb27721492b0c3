/*
 * Builds the post composer row for a wall: a text field with a placeholder, an image preview, a
 * send button with a loading spinner, and a button for starting a room with its own loading view.
 * Each edit to the text goes to a watcher that reshapes the background, swaps the send and room
 * buttons, and then passes the new text to an optional listener. The image preview, room creation
 * and enabled flags live here, and setters change them and redraw the views they affect. Both
 * updateButtons and updateSendButton set the room button's visibility, so whichever runs last
 * decides it.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.hideAnimated
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.extensions.setEnabledWithAlpha
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.ui.views.setRelativeDrawables
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.WallComposerBinding
import app.ui.banner.ShareHelper
import kotlin.LazyThreadSafetyMode

class EvneDorWallComposer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent and binds it; the init block below reads views
     * through this binding, and declaration order makes it ready first.
     */
    val binding = WallComposerBinding.bind(inflate(context, R.layout.wall_composer, this))

    /**
     * Loaded on first use with no locking; the large-radius shape is for a one-line composer with
     * no image.
     */
    private val largeRadiusDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.chat_input_background_large_radius)
    }
    private val smallRadiusDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.composer_background)
    }

    /**
     * Set only by setImagePreviewVisible; an attached image counts as content, so it makes
     * isComposerEmpty false and forces the small radius.
     */
    private var imagePreviewVisible = false
    private var roomCreateEnabled = false
    /**
     * Exposed to Java as a bare field; together with roomCreated it hides both room views and
     * blocks sending, but writing either flag changes nothing on screen until updateButtons runs.
     */
    @JvmField var roomCreating = false
    var roomCreated = false
    private var composerEnabled = true
    /**
     * Recomputed by updateButtons and read by updateSendButton when an empty composer decides
     * whether to show the room button.
     */
    var sendAvailable = true

    private var onTextChangeListener: ((String) -> Unit)? = null
    var composerChangeListener: OnFocusChangeListener? = null

    init {
        resources.getDimensionPixelSize(R.dimen.club_list_composer_horizontal_padding).let {
            setPadding(
                it,
                resources.getDimensionPixelSize(R.dimen.club_list_composer_top_padding),
                it,
                resources.getDimensionPixelSize(R.dimen.club_list_composer_bottom_padding)
            )
        }

        binding.composer.setOnFocusChangeListener { view, hasFocus ->
            composerChangeListener?.onFocusChange(view, hasFocus)
        }
        // Fires on every edit, including text set through setText, so the background and buttons
        // already match the text when the outside listener hears of it.
        binding.composer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateComposerBackground()
                updateSendButton()
                onTextChangeListener?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.composer.movementMethod = ScrollingMovementMethod()
        binding.composer.setTextIsSelectable(true)


        // The plus icon is tinted with the theme's primary text color and drawn at 70% of its
        // size; a 24 px icon gets 16 px bounds, since toInt truncates 16.8.
        val addDrawable = ContextCompat.getDrawable(context, R.drawable.ic_glyph_plus)?.apply {
            setTint(ShareHelper.getThemeColor(binding.root.context, android.R.attr.textColorPrimary))
            setBounds(
                0,
                0,
                (intrinsicWidth * 0.7).toInt(),
                (intrinsicHeight * 0.7).toInt()
            )
        }

        binding.startRoom.setRelativeDrawables(start = addDrawable)
        // Run once so the first frame matches the starting state: empty text and no image give the
        // large radius and the room button in place of send.
        updateComposerBackground()
        updateSendButton()
    }

    /**
     * While the preview shows, the add-image button is disabled and dimmed, and the background and
     * buttons are recomputed because the image changes what counts as empty.
     */
    fun setImagePreviewVisible(visible: Boolean) {
        imagePreviewVisible = visible
        binding.imagePreviewContainer.setVisible(imagePreviewVisible)
        binding.addImage.isEnabled = !imagePreviewVisible
        binding.addImage.setEnabledWithAlpha(!imagePreviewVisible)
        updateComposerBackground()
        updateSendButton()
    }

    /**
     * Setting the field also fires the text watcher, which updates the background, the buttons and
     * the text listener.
     */
    fun setText(text: CharSequence) {
        binding.composer.setText(text)
        binding.composerPlaceholder.setText(text)
    }

    fun setRoomCreateEnabled(enabled: Boolean) {
        roomCreateEnabled = enabled
        updateButtons()
    }

    fun setSendLoading(showProgress: Boolean) {
        // Set while hidden too, so the button shown for the next text is not left disabled.
        binding.sendButton.setEnabledState(!showProgress)
        binding.sendLoading.setVisible(showProgress)
        binding.composer.isEnabled = !showProgress
    }

    fun setComposerEnabled(enabled: Boolean) {
        composerEnabled = enabled
        updateButtons()
    }

    /**
     * lineCount is 0 before the text is laid out, so a fresh field also gets the large radius; two
     * or more lines, or a visible image, switch to the small radius and move the send button to
     * the bottom.
     */
    fun updateComposerBackground() {
        if (binding.composer.lineCount < 2 && !imagePreviewVisible) {
            binding.composerBackground.background = largeRadiusDrawable
            binding.composerPlaceholder.background = largeRadiusDrawable
            binding.sendButton.gravity = Gravity.CENTER
        } else {
            binding.composerBackground.background = smallRadiusDrawable
            binding.composerPlaceholder.background = smallRadiusDrawable
            binding.sendButton.gravity = Gravity.BOTTOM
        }
    }

    fun updateButtons() {
        // Sending stays available unless the composer is disabled or both room flags are true;
        // roomCreating true with roomCreated false leaves it available.
        sendAvailable = composerEnabled && !(roomCreating && roomCreated)
        if (roomCreating && roomCreated) {
            binding.createLoading.hide()
            binding.startRoom.hide()
            return
        }
        // With creation enabled, the create loading view shows and the room button hides with an
        // animation; otherwise the room button shows only for an empty composer.
        val showCreate = sendAvailable && roomCreateEnabled
        binding.createLoading.setVisible(showCreate)
        if (showCreate) {
            binding.startRoom.hideAnimated()
        } else {
            binding.startRoom.setVisible(sendAvailable && isComposerEmpty())
        }
    }

    fun updateSendButton() {
        // Empty means no text and no image; then the room button shows only if sending is
        // available, and the send button is hidden.
        if (isComposerEmpty()) {
            binding.startRoom.setVisible(sendAvailable)
            binding.sendButton.hide()
        } else {
            binding.startRoom.hide()
            binding.sendButton.show()
        }
    }

    fun setAddImageButtonClickListener(listener: OnClickListener?) {
        binding.addImage.setOnClickListener(listener)
    }

    fun setChatImageClickListener(listener: OnClickListener?) {
        binding.imagePreview.setOnClickListener(listener)
    }

    fun setOnComposerChangeListener(listener: OnFocusChangeListener?) {
        this.composerChangeListener = listener
    }

    fun setOnPlaceholderComposerClick(listener: OnClickListener?) {
        binding.composerPlaceholder.setOnClickListener(listener)
    }

    fun setOnTextChangeListener(listener: ((String) -> Unit)?) {
        this.onTextChangeListener = listener
    }

    fun setPostButtonClickListener(listener: ((String) -> Unit)?) {
        // The text is read when the button is clicked, not when the listener is set.
        binding.sendButton.setOnClickListener {
            listener?.invoke(binding.composer.text.toString())
        }
    }

    fun setRemoveImageButtonClickListener(listener: OnClickListener?) {
        binding.removeImage.setOnClickListener(listener)
    }

    fun setRoomButtonClickListener(listener: OnClickListener?) {
        binding.startRoom.setOnClickListener(listener)
    }

    /** Enables the composer, or disables it for one who can't post (a non-member). */
    fun toggleComposer(enabled: Boolean) = setComposerEnabled(enabled)

    /** The room button starts the club's recurring room instead of a new room. */
    fun setUseRecurringRoomButton(useRecurringRoom: Boolean) {
        binding.startRoom.setText(if (useRecurringRoom) R.string.start_recurring_room else R.string.start_a_room)
    }

    fun showRoomButton(show: Boolean) = binding.startRoom.setVisible(show)

    fun isComposerEmpty(): Boolean = binding.composer.text.isEmpty() && !imagePreviewVisible
}
