/*
 * Hands out the shared SurveyConfigurations instance to callers that need a no-argument supplier
 * function.
 */
package com.instabug.survey.configuration

import surveyconfig.SurveyConfigurations

internal object SurveyConfigSupplier : () -> SurveyConfigurations {
    override fun invoke(): SurveyConfigurations = SurveyConfigurations.instance
}
