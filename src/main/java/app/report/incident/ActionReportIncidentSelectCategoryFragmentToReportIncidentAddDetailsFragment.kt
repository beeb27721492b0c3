/*
 * Navigation action from the category selection screen to the details screen, carrying a
 * ReportIncidentAddDetailsArgs value. Each read of arguments builds a new Bundle that holds that
 * value under "mavericks:arg".
 */
package app.report.incident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionReportIncidentSelectCategoryFragmentToReportIncidentAddDetailsFragment(
  public val mavericksArg: ReportIncidentAddDetailsArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_reportIncidentSelectCategoryFragment_to_reportIncidentAddDetailsFragment

  @Suppress("CHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The storage form is chosen from the args class, not the instance. Parcelable wins if the
      // class implements both interfaces, and a class that implements neither makes every read
      // throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ReportIncidentAddDetailsArgs::class.java)) {
        bundle.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportIncidentAddDetailsArgs::class.java)) {
        bundle.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(ReportIncidentAddDetailsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
