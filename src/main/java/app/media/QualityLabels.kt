/*
 * Maps a quality code such as SD or 4K to its localized label from string resources. Matching is
 * exact and case-sensitive, so any other value, lowercase or empty included, gets the od label.
 */
package app.media

import android.content.Context
import com.welvenex.parent.R

object QualityLabels {

    @Suppress("SpellCheckingInspection")
    fun getQualityLabel(context: Context, quality: String): String {
        return when {
            "FD" == quality -> context.getString(R.string.alivc_fd_definition)
            "LD" == quality -> context.getString(R.string.alivc_ld_definition)
            "SD" == quality -> context.getString(R.string.alivc_sd_definition)
            "HD" == quality -> context.getString(R.string.alivc_hd_definition)
            "2K" == quality -> context.getString(R.string.alivc_k2_definition)
            "4K" == quality -> context.getString(R.string.alivc_k4_definition)
            "SQ" == quality -> context.getString(R.string.alivc_sq_definition)
            "HQ" == quality -> context.getString(R.string.alivc_hq_definition)
            else -> context.getString(R.string.alivc_od_definition)
        }
    }
}
