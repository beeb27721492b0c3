/*
 * Carries a single Long id as a Parcelable argument object, with Parcelize generating the parcel
 * code while the hand-written toString, hashCode and equals replace the data class defaults.
 */
package com.lanvitia.dralerex.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Equality, hashing and toString use only evneBexId.
 */
@Parcelize
public data class EvneBexOnboardingFragmentArgs(
  public val evneBexId: Long,
) : Parcelable {
  /**
   * For example, evneBexId 42 prints as "EvneBexOnboardingFragmentArgs(evneBexId=42)".
   */
  public override fun toString(): String = buildString {
    append("EvneBexOnboardingFragmentArgs")
    append("(")
    append("evneBexId=")
    append(this@EvneBexOnboardingFragmentArgs.evneBexId)
    append(")")
  }

  public override fun hashCode(): Int {
    return this.evneBexId.hashCode()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check rejects null and other classes, and smart-casts other so its evneBexId can be
    // read on the next line.
    if (other !is EvneBexOnboardingFragmentArgs) return false
    if (this.evneBexId != other.evneBexId) return false
    return true
  }
}
