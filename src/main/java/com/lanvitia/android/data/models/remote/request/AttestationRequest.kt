package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

/**
 * The device-attestation tokens a signed-out request may carry. The attestation service can't be
 * had here (see SafetyNetClient), so no token is ever filled in and the field is sent empty.
 */
@Serializable
class AttestationRequest
