package com.lanvitia.android.ui.profile.reports

import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.repos.UserRepo

/** The incident categories a report of [target] picks from: the top-level ones, or those under [parent]. */
internal suspend fun UserRepo.incidentCategories(parent: IncidentCategory?, target: ReportTarget): List<IncidentCategory> =
    getIncidentCategories(parent, target).categories.map { IncidentCategory(id = it, name = it) }

internal suspend fun loadAllIncidentsCategories(viewModel: ReportIncidentSelectCategoryViewModel): List<IncidentCategory> =
    viewModel.userRepo.incidentCategories(null, viewModel.awaitState().incidentReportDetails.reportTarget)

internal suspend fun loadAllIncidentsCategories(viewModel: ReportIncidentSelectSubCategoryViewModel): List<IncidentCategory> =
    viewModel.awaitState().let { viewModel.userRepo.incidentCategories(it.parentIncidentCategory, it.incidentReportDetails.reportTarget) }
