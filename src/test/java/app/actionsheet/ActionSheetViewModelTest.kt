package app.actionsheet

import android.app.Application
import android.os.Looper
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.android.ui.actionsheet.ActionSheetConfig
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tap on a sheet's action: a selectable sheet (one whose actions show a pick) marks it, another doesn't. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionSheetViewModelTest {
    private fun tapSecond(builder: ActionSheetBuilder): ActionSheetState {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val viewModel = ActionSheetViewModel(ActionSheetState(ActionSheetConfig(builder)))
        viewModel.processAction(ActionClicked(builder.actions[1]))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        return withState(viewModel) { it }
    }

    @Test
    fun onlyASelectableSheetMarksTheTappedAction() {
        val selectable = ActionSheetBuilder().apply {
            addAction { title = "Daily"; isSelected = true }
            addAction { title = "Weekly" }
        }
        assertSame(selectable.actions[1], tapSecond(selectable).selectedAction)
        val plain = ActionSheetBuilder().apply {
            addAction { title = "Copy" }
            addAction { title = "Report" }
        }
        assertNull(tapSecond(plain).selectedAction)
    }
}
