package app.home3

import com.welvenex.parent.data.LessonCategory
import com.welvenex.parent.room.entity.BannerInfo
import com.welvenex.parent.room.entity.ExtracurricularResources

// The parent home page reads these Kotlin properties by their Java getter names, and isDefault() as a property.
fun ExtracurricularResources.getCategory() = category
fun ExtracurricularResources.getUrl() = url
fun ExtracurricularResources.getOther() = other
fun LessonCategory.isBuy() = isBuy
val BannerInfo.isDefault get() = isDefault()

/** The banner pager's page offset, named as the parent home page calls it. */
typealias BannerPageTransformer = OffsetPageTransformer
