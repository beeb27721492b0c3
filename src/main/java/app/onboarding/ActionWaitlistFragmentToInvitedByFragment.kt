/*
 * Navigation directions whose payload is an InvitedByFragment.BundleInfo, sent under a fixed
 * action id. The Bundle is produced on demand from arguments.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.InvitedByFragment
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionWaitlistFragmentToInvitedByFragment(public val bundleInfo:
    InvitedByFragment.BundleInfo) : NavDirections {
  public override val actionId: Int = R.id.action_waitlistFragment_to_invitedByFragment

  /**
   * Each read yields a new Bundle. bundleInfo is stored under "mavericks:arg", the same key the
   * args-based directions use, and toString also labels it mavericksArg.
   */
  public override val arguments: Bundle get() {
    val bundle = Bundle()
    // The choice uses the BundleInfo class, so every instance takes the same branch. Parcelable is
    // preferred, and neither interface means each read throws.
    if (Parcelable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
      bundle.putParcelable("mavericks:arg",
          this.bundleInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
      bundle.putSerializable("mavericks:arg",
          this.bundleInfo as Serializable)
    } else {
      throw UnsupportedOperationException(InvitedByFragment.BundleInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  /**
   * Equality and hash rely on bundleInfo alone.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(!(other is ActionWaitlistFragmentToInvitedByFragment)) return false
    if(this.bundleInfo != other.bundleInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.bundleInfo.hashCode()
  }

  public override fun toString(): String {
    return "ActionWaitlistFragmentToInvitedByFragment(mavericksArg=${this.bundleInfo})"
  }
}
