// Stand-in for the Sinch verification SDK (not served by any registry): the verification methods the app uses.
package com.sinch.verification.core.internal

enum class VerificationMethodType {
    FLASHCALL
}
