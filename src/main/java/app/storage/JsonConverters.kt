/*
 * Room type converters that store lists and objects as Gson JSON text and enums as their raw
 * string values. One Gson instance is made lazily per converter object and shared by every method.
 * List readers pass a TypeToken subclass so Gson keeps the element type; without it, elements
 * would come back as generic maps.
 */
package app.storage

import androidx.room.TypeConverter
import auth.type.AdvertAppLinkTypeEnum
import auth.type.AdvertLinkTypeEnum
import auth.type.AdvertTypeEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvenex.parent.data.ClassInfo
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.data.LessonInfo
import com.welvenex.parent.data.ReadClass
import com.welvenex.parent.data.RiseStudyInfo
import com.welvenex.parent.room.entity.ChildExamReport
import noauth.type.ExtracurricularCategoryEnum

class JsonConverters {
    /** 统一使用延迟加载的 gson */
    private val gsonHolder = lazy {
        Gson()
    }

    fun getGson(): Gson = gsonHolder.value

    /**
     * Gson writes a null list as the text null, and reading null input gives back null, so nulls
     * round-trip.
     */
    @TypeConverter
    fun fromStringList(list: List<String>?): String? = getGson().toJson(list)

    @TypeConverter
    fun toStringList(s: String?): List<String>? {
        return getGson().fromJson(s, StringListType().type)
    }

    @TypeConverter
    fun fromClassInfoList(list: List<ClassInfo>?): String? = getGson().toJson(list)

    @TypeConverter
    fun toClassInfoList(s: String?): List<ClassInfo>? {
        return getGson().fromJson(s, ClassInfoListType().type)
    }

    /**
     * Unlike the category pair, these enum converters accept no null.
     */
    @TypeConverter
    fun stringToAdvertAppLinkType(type: String): AdvertAppLinkTypeEnum = AdvertAppLinkTypeEnum.safeValueOf(type)

    @TypeConverter
    fun advertAppLinkTypeToString(type: AdvertAppLinkTypeEnum): String = type.rawValue()

    @TypeConverter
    fun stringToAdvertLinkType(type: String): AdvertLinkTypeEnum = AdvertLinkTypeEnum.safeValueOf(type)

    @TypeConverter
    fun advertLinkTypeToString(type: AdvertLinkTypeEnum): String = type.rawValue()

    @TypeConverter
    fun stringToAdvertType(advertType: String): AdvertTypeEnum = AdvertTypeEnum.safeValueOf(advertType)

    @TypeConverter
    fun advertTypeToString(advertType: AdvertTypeEnum): String = advertType.rawValue()

    /**
     * Reads a single object by class, which needs no TypeToken since it has no type parameter.
     */
    @TypeConverter
    fun toRiseStudyInfo(s: String?): RiseStudyInfo? {
        return getGson().fromJson(s, RiseStudyInfo::class.java)
    }

    @TypeConverter
    fun fromRiseStudyInfo(info: RiseStudyInfo?): String? = getGson().toJson(info)

    @TypeConverter
    fun toHonorMedalList(s: String?): List<HonorMedal>? {
        return getGson().fromJson(s, HonorMedalListType().type)
    }

    @TypeConverter
    fun fromHonorMedalList(list: List<HonorMedal>?): String? = getGson().toJson(list)

    @TypeConverter
    fun toLessonInfoList(s: String?): List<LessonInfo>? {
        return getGson().fromJson(s, LessonInfoListType().type)
    }

    @TypeConverter
    fun fromLessonInfoList(list: List<LessonInfo>?): String? = getGson().toJson(list)

    /**
     * A null category stays null in both directions, and only non-null text goes through
     * safeValueOf.
     */
    @TypeConverter
    fun categoryToString(category: ExtracurricularCategoryEnum?): String? = category?.rawValue()

    @TypeConverter
    fun stringToCategory(category: String?): ExtracurricularCategoryEnum? =
        category?.let { ExtracurricularCategoryEnum.safeValueOf(it) }

    @TypeConverter
    fun toReadClassList(s: String?): List<ReadClass>? {
        return getGson().fromJson(s, ReadClassListType().type)
    }

    @TypeConverter
    fun fromReadClassList(list: List<ReadClass>?): String? = getGson().toJson(list)

    fun fromExamList(list: List<ChildExamReport.ExamReport>?) = getGson().toJson(list)

    fun fromExam(report: ChildExamReport.ExamReport?) = getGson().toJson(report)

    /**
     * Each empty subclass fixes its generic argument so that TypeToken can read it at run time.
     */
    private class StringListType : TypeToken<List<String>>()
    private class ClassInfoListType : TypeToken<List<ClassInfo>>()
    private class LessonInfoListType : TypeToken<List<LessonInfo>>()
    private class ReadClassListType : TypeToken<List<ReadClass>>()
    private class HonorMedalListType : TypeToken<List<HonorMedal>>()
}
