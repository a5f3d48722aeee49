/*
 * Builds the app's web, H5, library, CDN and report URLs from the stored app setting row, using a
 * built-in default for each field that is missing. One shared instance is created lazily under the
 * companion's lock and reached through instance, getInstance() or get(). Its fields are fixed when
 * it is built, so setting changes written later reach only the resolve methods, which query the
 * database on every call. Each resolved domain loses one trailing slash before a path that starts
 * with a slash is appended.
 */
package app.config

import app.time.AppContext
import com.welvenex.parent.room.RiseDatabase

class ApiUrls {

    companion object {

        /**
         * Stays null until first access, then holds the one instance for the life of the process.
         */
        private var current: ApiUrls? = null

        /** The shared instance, in the forms callers use: instance, getInstance(), get(). */
        @get:JvmName("instanceValue")
        val instance: ApiUrls get() = acquireInstance()

        /**
         * The instance property's getter is renamed to instanceValue on the JVM, so it does not
         * clash with this static getInstance() for Java callers.
         */
        @JvmStatic
        fun getInstance(): ApiUrls = acquireInstance()

        fun get(): ApiUrls = acquireInstance()

        /**
         * Locks on the companion, so concurrent first calls build a single instance; the !! cannot
         * fail because getOrCreateInstance assigns current before returning it.
         */
        @Synchronized
        fun acquireInstance(): ApiUrls {
            return getOrCreateInstance()!!
        }

        // Lazily creates the shared instance; not synchronized itself
        fun getOrCreateInstance(): ApiUrls? {
            if (current == null) {
                current = ApiUrls()
            }
            return current
        }
    }

    /**
     * Task and exercise page URLs are the web domain plus a fixed path, assigned in init.
     */
    val taskListUrl: String
    val oceanTaskUrl: String
    val desertTaskUrl: String
    val forestTaskUrl: String

    val exerciseUrl: String
    val canTalkExerciseUrl: String
    val canTalkReportUrl: String

    /**
     * Property initializers and init run in source order, so this and lessonTipsUrl are set before
     * the init block runs.
     */
    val libraryWebDomain: String = resolveLibraryWebUrl()
    val libraryAppUrl: String
    val libraryResourceUrl: String

    /**
     * JvmField exposes a plain field with no generated getter, so the explicit getLessonTipsUrl
     * and getRichTextUrl below do not clash with one.
     */
    @JvmField
    val lessonTipsUrl: String = resolveLessonTipsUrl()
    @JvmField
    val richTextUrl: String

    val soundsUrl: String
    val eaasReportUrl: String
    // CSS + JS
    val mobileTextareaCssUrl: String
    val videoReplacementJsUrl: String
    val aliplayerCssUrl: String
    val aliplayerJsUrl: String
    val h5Url: String
    val apiUrl: String
    val quotedCdnUrl: String
    /**
     * Returns the quoted form, with the trailing slash and the surrounding double quotes.
     */
    val cdnUrl: String get() = quotedCdnUrl

    fun getLessonTipsUrl(): String = lessonTipsUrl

    fun getRichTextUrl(): String = richTextUrl

    /**
     * Every resolve method follows the same steps: a fresh DAO lookup, then the literal default if
     * the row or its field is null, then trimTrailingSlash.
     */
    fun resolveGrammarUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.grammar_web_domain ?: "https://grammar.studyhome.example/")
    }

    fun resolveJphonicsUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.jphonics_web_domain ?: "https://jphonics.learnhall.example/index.php/")
    }

    fun resolveLessonTipsUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.lesson_tips_url ?: "https://web.studyhome.example/")
    }

    fun resolveLibraryCdnUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.library_cdn_url ?: "https://cdn01.studyhome.example/")
    }

    fun resolveLibraryWebUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.library_web_domain ?: "https://library.studyhome.example/")
    }

    fun resolveRtunesUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.rtunes_web_domain ?: "https://rtunes.learnhall.example/index.php/")
    }

    fun resolveSpellingUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.spelling_star_url ?: "https://web.studyhome.example:3000/spelling/")
    }

    fun resolveWebDomain(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.web_domain ?: "https://web.studyhome.example/")
    }

    fun resolveCdnUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.cdn_url ?: "https://cdn.studyhome.example/")
    }

    fun trimTrailingSlash(url: String): String {
        return if (url.endsWith("/")) url.dropLast(1) else url
    }

    fun resolveEaasReportUrl(): String {
        val appSettingDao = RiseDatabase.getDatabase(AppContext.getApplication()).getAppSettingDao()
        val appSetting = appSettingDao.getAppSetting()
        return trimTrailingSlash(appSetting?.eaas_report_url ?: "https://eaas.learnhall.example/api/report/exam-info/")
    }

    /**
     * Each resolve call here runs its own lookup, so one construction reads the setting row many
     * times.
     */
    init {
        // With no setting row, the default web domain is trimmed, and this URL keeps its own
        // trailing slash after richText.
        richTextUrl = resolveWebDomain() + "/h5/parents/richText/"
        val h5ParentsHome = resolveWebDomain() + "/h5/parents/homework"
        val h5ParentsClass = resolveWebDomain() + "/h5/parents/classroom"
        val replayIndex = resolveWebDomain() + "/replay"

        taskListUrl = resolveWebDomain() + "/h5/student/tasklist"
        oceanTaskUrl = resolveWebDomain() + "/h5/student/task/ocean"
        desertTaskUrl = resolveWebDomain() + "/h5/student/task/desert"
        forestTaskUrl = resolveWebDomain() + "/h5/student/task/forest"

        exerciseUrl = resolveWebDomain() + "/h5/exercise"
        canTalkExerciseUrl = resolveWebDomain() + "/h5/cantalk/exercise"
        canTalkReportUrl = resolveWebDomain() + "/h5/cantalk/report"

        val libraryCategory = resolveLibraryWebUrl() + "/categories"
        // A fixed value that does not come from the settings, unlike libraryResourceUrl, which
        // uses the library CDN.
        libraryAppUrl = "https://library.mobile/Library"
        libraryResourceUrl = resolveLibraryCdnUrl() + "/Library"
        var sound = resolveLibraryCdnUrl()
        soundsUrl = sound + "/Idevice/action/studyhome/sounds"
        resolveGrammarUrl()
        resolveJphonicsUrl()
        val rtunesIndex = resolveRtunesUrl()
        resolveSpellingUrl()
        eaasReportUrl = resolveEaasReportUrl()
        // Asset URLs use the general CDN domain, not the library CDN that soundsUrl uses.
        mobileTextareaCssUrl = resolveCdnUrl() + "/static/css/H5/mobileTextarea.css"
        videoReplacementJsUrl = resolveCdnUrl() + "/static/js/H5/videoReplacement.js"
        aliplayerCssUrl = "https://g.alicdn.com/de/prismplayer/2.7.2/skins/default/aliplayer-min.css"
        aliplayerJsUrl = "https://g.alicdn.com/de/prismplayer/2.7.2/aliplayer-min.js"
        h5Url = resolveWebDomain() + "/h5"
        apiUrl = "\"" + "https://api.studyhome.example/" + "\""
        quotedCdnUrl = "\"" + resolveCdnUrl() + "/" + "\""
    }
}
