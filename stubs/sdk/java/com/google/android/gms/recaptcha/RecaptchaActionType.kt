// Stand-in for Play services' reCAPTCHA action type (play-services-recaptcha is not served; an anti-abuse
// sign-in service that is not rebuilt here): names the action a token is asked for.
package com.google.android.gms.recaptcha

class RecaptchaActionType(val name: String)
