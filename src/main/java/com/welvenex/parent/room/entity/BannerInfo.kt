/*
 * Room entity that stores banner adverts for each user, keyed by userId and bannerId together,
 * with a sentinel default instance that isDefault recognises by its fixed ids.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity
import auth.type.AdvertAppLinkTypeEnum
import auth.type.AdvertLinkTypeEnum
import auth.type.AdvertTypeEnum

/**
 * The composite key stores the same bannerId once for each userId.
 */
@Entity(tableName = "rise_banner_info", primaryKeys = ["userId", "bannerId"])
data class BannerInfo(
    val userId: String,
    val bannerId: String,

    val bannerName: String?,

    val orderPosition: Int,

    val jumpLink: String?,

    val type: AdvertTypeEnum,

    val coverAddress: String?,

    val infoCoverAddress: String?,

    val linkType: AdvertLinkTypeEnum,

    val appLinkType: AdvertAppLinkTypeEnum

) {
    /**
     * True only for the sentinel pair built by default(), so both ids must match.
     */
    fun isDefault(): Boolean = userId == "-1" && bannerId == "-2"

    companion object {
        fun default(): BannerInfo = BannerInfo(
            userId = "-1",
            bannerId = "-2",
            bannerName = null,
            orderPosition = 0,
            jumpLink = null,
            type = AdvertTypeEnum.`$UNKNOWN`,
            coverAddress = null,
            infoCoverAddress = null,
            linkType = AdvertLinkTypeEnum.`$UNKNOWN`,
            appLinkType = AdvertAppLinkTypeEnum.`$UNKNOWN`
        )
    }
}
