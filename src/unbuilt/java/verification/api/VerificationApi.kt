/*
 * Retrofit interface where getVerification puts verificationId into the path and sends data as the
 * request body. It returns a Call for a VerificationResponseData that has not been executed yet.
 */
package verification.api

import com.sinch.verification.core.verification.model.VerificationData
import com.sinch.verification.core.verification.response.VerificationResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Path
import xb0.p_2

public interface VerificationApi {
    @p_2("verifications/id/{verificationId}")
    public fun getVerification(
        @Path("verificationId")
        verificationId: String,
        @Body
        data: VerificationData,
    ): Call<VerificationResponseData>
}
