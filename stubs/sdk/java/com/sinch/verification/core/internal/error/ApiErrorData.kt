// Stand-in for the Sinch verification SDK (not served by any registry): an error body of the verification API.
package com.sinch.verification.core.internal.error

class ApiErrorData(val errorCode: Int? = null, val message: String? = null)
