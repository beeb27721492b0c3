// Stand-in for the Sinch verification SDK (not served by any registry): the flashcall details of a verification request.
package com.sinch.verification.core.verification.model.flashcall

class FlashCallVerificationDetails
