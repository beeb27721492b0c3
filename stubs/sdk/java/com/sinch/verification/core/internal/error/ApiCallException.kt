// Stand-in for the Sinch verification SDK (not served by any registry): the failure that carries a decoded error body.
package com.sinch.verification.core.internal.error

class ApiCallException(val data: ApiErrorData) : Exception(data.message)
