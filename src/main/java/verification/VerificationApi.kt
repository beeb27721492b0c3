/*
 * Retrofit interface whose call sends the verification data as the body of a PUT to the path for
 * one verification id.
 */
package verification

import com.sinch.verification.core.verification.model.VerificationData
import com.sinch.verification.core.verification.response.VerificationResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface VerificationApi {
  @PUT("verifications/id/{verificationId}")
  fun getVerification(
    @Path("verificationId") verificationId: String,
    @Body data: VerificationData
  ): Call<VerificationResponseData>
}
