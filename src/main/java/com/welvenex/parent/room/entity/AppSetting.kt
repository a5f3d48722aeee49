/*
 * Room row holding one version's app configuration, with service URLs, web domains and feature
 * flags, in table rise_app_setting.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity

/**
 * The primary key is version, so the table holds at most one row per version. Only swimming_config
 * may be null.
 */
@Entity(tableName = "rise_app_setting", primaryKeys = ["version"])
data class AppSetting(
    val version: Int,
    val update: Boolean,
    val cdn_url: String,
    val library_cdn_url: String,
    val web_domain: String,
    val ucloud_bucket: String,
    val library_web_domain: String,
    val grammar_web_domain: String,
    val jphonics_web_domain: String,
    val rtunes_web_domain: String,
    val micro_api_url: String,
    val spelling_star_url: String,
    val home_recourse_url: String,
    val eaas_report_url: String,
    val lesson_tips_url: String,
    val sign_up_url: String,
    val about_us_url: String,
    val open_user_guide: Boolean,
    val swimming_config: String? = null,
    val refund_url: String,
    val is_index_black: Boolean = false,
)
