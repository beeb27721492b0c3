package common

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import mappers.toHandraisePermission as permissionOf

/* The room settings screen's names for an audience's title, subtitle and icon (AudienceTypeResources). */
fun getTitle(type: AudienceType): Int = type.titleRes()
fun getSubtitle(type: AudienceType): Int = type.subtitleRes()
fun getIcon(type: AudienceType): Int = type.iconRes()

/** The hand-raising permission a selection row (its title) stands for. */
fun toHandraisePermission(row: Int): HandraisePermission = row.permissionOf()
