// Stand-in for the Sinch verification SDK (not served by any registry): where a verification code came from.
package com.sinch.verification.core.verification.model

class VerificationSourceType(val value: String)
