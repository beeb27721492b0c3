/*
 * Navigation action from the report profile screen into category selection, carrying a
 * ReportIncidentSelectCategoryArgs value. The channel selection action sends the same args type,
 * so category selection can be entered from either screen.
 */
package app.report.incident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionReportProfileFragmentToReportIncidentSelectCategoryFragment(
  public val mavericksArg: ReportIncidentSelectCategoryArgs
) : NavDirections {
  public override val actionId: Int = R.id.action_reportProfileFragment_to_reportIncidentSelectCategoryFragment

  @Suppress("CHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // An args class that implements neither Parcelable nor Serializable makes this getter throw
      // UnsupportedOperationException instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(ReportIncidentSelectCategoryArgs::class.java)) {
        bundle.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportIncidentSelectCategoryArgs::class.java)) {
        bundle.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(ReportIncidentSelectCategoryArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
