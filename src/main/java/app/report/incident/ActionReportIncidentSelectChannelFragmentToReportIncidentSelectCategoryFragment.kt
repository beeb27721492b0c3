/*
 * Navigation action from channel selection to category selection, carrying a
 * ReportIncidentSelectCategoryArgs value. As a data class, two instances with equal args compare
 * equal. The arguments getter wraps that value in a new Bundle on every access.
 */
package app.report.incident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionReportIncidentSelectChannelFragmentToReportIncidentSelectCategoryFragment(
  public val mavericksArg: ReportIncidentSelectCategoryArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_reportIncidentSelectChannelFragment_to_reportIncidentSelectCategoryFragment

  @Suppress("CHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is checked first, so putParcelable is used whenever the args class supports it,
      // with putSerializable as the fallback.
      if (Parcelable::class.java.isAssignableFrom(ReportIncidentSelectCategoryArgs::class.java)) {
        bundle.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportIncidentSelectCategoryArgs::class.java)) {
        bundle.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        // This is thrown from the getter, so the failure shows up only when arguments is read.
        throw UnsupportedOperationException(ReportIncidentSelectCategoryArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
