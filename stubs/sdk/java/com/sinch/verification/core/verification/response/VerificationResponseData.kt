// Stand-in for the Sinch verification SDK (not served by any registry): the answer to a verification request.
package com.sinch.verification.core.verification.response

class VerificationResponseData(val id: String? = null, val status: String? = null)
