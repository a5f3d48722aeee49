/*
 * Sends app usage events to a statistics server. Most public methods map one UI event to fixed
 * module names and pass them to sendBehavior. sendBehavior builds a JSON body, posts it
 * asynchronously through a shared OkHttp client and hands a readable summary to BehaviorCallback
 * for logging. trackStudyDuration instead goes through uploadStatistic, which posts on its own
 * thread and logs the outcome itself. The server base address is read once from stored settings
 * when the single instance is built, and HeaderInterceptor adds headers to every request.
 */
package app.statistics

import app.common.UserPrefs
import app.time.AppContext
import app.time.LogUtils
import com.welvenex.parent.room.RiseDatabase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

class BehaviorTracker {

    companion object {
        @Volatile
        private var INSTANCE: BehaviorTracker? = null

        fun getInstance(): BehaviorTracker {
            if (INSTANCE == null) {
                synchronized(BehaviorTracker::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = BehaviorTracker()
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * Java callers reach this getter as instanceOf().
         */
        val instance: BehaviorTracker @JvmName("instanceOf") get() = getInstance()

        /** BehaviorTracker.companion.getInstance(), as some callers write it. */
        val companion: Companion get() = this
    }

    private val settingDao = RiseDatabase.getDatabase(AppContext.application).appSettingDao()

    /**
     * Read once when the instance is built, falling back to the default when there is no settings
     * row or no stored address. One trailing slash is dropped because request paths are appended
     * with a leading slash. Later changes to the setting never reach this singleton.
     */
    private val baseUrl: String = let {
        val microApiUrl = settingDao.getAppSetting()?.micro_api_url ?: "https://stats.example/"
        if (microApiUrl.endsWith("/")) {
            microApiUrl.dropLast(1)
        } else {
            microApiUrl
        }
    }

    /**
     * Used only to round study minutes to at most two decimals. It follows the default locale, and
     * that works because the same instance both formats and parses the value.
     */
    private val numberFormat = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 2
    }

    /**
     * Built on first use and shared by sendBehavior and uploadStatistic, with 10-second connect,
     * read and write timeouts and HeaderInterceptor's headers on every call.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).addInterceptor(HeaderInterceptor()).build()
    }

    /**
     * 统计已购课程
     *
     * @param brandId 品牌id
     */
    fun trackBoughtCurriculum(brandId: String) {
        val activity = JSONObject().apply {
            put("brand_id", brandId)
        }

        sendBehavior(module1 = "ruisi_tab", module2 = "buyed_curriculum", module4 = "enter", activity = activity)
    }

    /**
     * 课程广告栏点击数
     *
     * @param bannerId bannerId
     */
    fun trackAdClick(bannerId: String) {
        sendBehavior(module1 = "ads", module1Id = bannerId, module4 = "click")
    }

    /**
     * 统计周课表查看，日期点击
     *
     * @param date 选中日期
     */
    fun trackScheduleDate(date: String) {
        val activity = JSONObject()
        activity.put("date", date)
        sendBehavior(module1 = "study_tab", module2 = "schedule", module3 = "date", module4 = "click", activity = activity)
    }

    /**
     * 统计出行图标点击
     */
    fun trackTravelIconClick() {
        sendBehavior(module1 = "travel", module2 = "icon", module4 = "click")
    }

    /**
     * 统计商品支付
     *
     * @param goodsId 商品id
     */
    fun trackTravelGoodsPay(goodsId: String?) {
        // The goods id is sent as both the module 2 id and the module 3 id.
        sendBehavior(module1 = "travel", module2 = "goods", module2Id = goodsId, module3 = "pay", module3Id = goodsId, module4 = "click")
    }

    /**
     * 学习时长统计
     *
     * @param type 统计类型
     * @param startMilli 开始时的毫秒数
     * @param endMilli 结束时的毫秒数
     */
    fun trackStudyDuration(type: String, startMilli: Long, endMilli: Long) {
        val json = com.alibaba.fastjson.JSONObject()
        // Converts the span to minutes and rounds it by formatting and parsing back. For example,
        // 90,500 ms is 1.50833 minutes, which formats as "1.51" and parses to 1.51f. If endMilli
        // is before startMilli, the minutes come out negative.
        val visitNum = numberFormat.parse(numberFormat.format((endMilli - startMilli).toFloat() / (60 * 1000))).toFloat()

        // Only "library" is uploaded; any other type is logged and dropped.
        when (type) {
            "library" -> {
                json.put("visit_num", visitNum)
                uploadStatistic(type, json.toJSONString())
            }
            else -> LogUtils.log("未知统计类型 ")
        }
    }

    /**
     * 广告栏点击统计
     *
     * @param position banner索引
     * @param bannerName banner名称
     */
    @Throws(JSONException::class)
    fun trackBannerClick(position: Int, bannerName: String?) {
        val activity = JSONObject().apply {
            // The index is sent as a string, not a number. A null bannerName leaves out the name
            // key, because org.json's put removes a key when given null.
            put("pos", position.toString())
            put("name", bannerName)
        }
        sendBehavior("ruisi_tab", module2 = "banner", module4 = "banner", activity = activity)
    }

    /**
     * 学习记录
     *
     * @param courseId 课程id
     */
    fun trackLessonRecord(courseId: String?) {
        sendBehavior("lesson", module2 = "record", module2Id = courseId, module4 = "enter")
    }

    /**
     * 观看视频
     */
    fun trackVideoResource(learnId: String?, courseId: String?, resourceId: String?) {
        val behaviorActivity = JSONObject()
        behaviorActivity.put("resourceId", resourceId)

        sendBehavior(module1 = "source_video_path", module1Id = learnId, module2 = "category", module2Id = courseId, module4 = "click", activity = behaviorActivity)
    }

    /**
     * 发送行为
     *
     * @param module1 一级栏目
     * @param module1Id 一级栏目 id
     * @param module2 二级栏目
     * @param module2Id 二级栏目 id
     * @param module3 三级栏目
     * @param module3Id 三级栏目 id
     * @param module4 四级栏目
     * @param module4Id 四级栏目 id
     * @param activity activity
     */
    fun sendBehavior(module1: String, module1Id: String? = null, module2: String? = null, module2Id: String? = null, module3: String? = null, module3Id: String? = null, module4: String? = null, module4Id: String? = null, activity: JSONObject? = null, activityUid: String = UserPrefs.getChildId()) {
        val url = "${baseUrl}/stat/input/behavior"

        // org.json's put removes a key when its value is null, so any module, id or activity left
        // null is absent from the body rather than sent as null.
        val json = JSONObject().apply {
            put("module_1", module1)
            put("module_1_id", module1Id)
            put("module_2", module2)
            put("module_2_id", module2Id)
            put("module_3", module3)
            put("module_3_id", module3Id)
            put("module_4", module4)
            put("module_4_id", module4Id)
            put("activity", activity)
            // The child id is sent as a JSON number. For example, "42" goes out as 42, while "abc"
            // becomes null and drops activity_uid.
            put("activity_uid", activityUid.toLongOrNull())
        }

        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(url).post(body).build()

        // This summary only feeds the log, and BehaviorCallback later puts the outcome in front of
        // it. Blank or null modules are left out here, even though their ids may still be in the
        // body.
        val builder = StringBuilder()
        if (module1.isNotBlank()) {
            builder.append("module_1: $module1  module_1_id: $module1Id  |  ")
        }
        if (module2 != null && module2.isNotBlank()) {
            builder.append("module_2: $module2  module_2_id: $module2Id  |  ")
        }
        if (module3 != null && module3.isNotBlank()) {
            builder.append("module_3: $module3  module_3_id: $module3Id  |  ")
        }
        if (module4 != null && module4.isNotBlank()) {
            builder.append("module_4: $module4  module_4_id: $module4Id  |  ")
        }
        if (activity != null) {
            builder.append("activity: $activity  |  ")
        }
        builder.append("activity_uid: $activityUid  ")

        // enqueue returns at once and the call runs on OkHttp's dispatcher threads, so this method
        // can be called from any thread; the result is only logged.
        client.newCall(request).enqueue(BehaviorCallback(builder))
    }

    /**
     * 模块化点击统计
     *
     * @param module1 一级模块
     */
    /** Page-level form: page is module_1, element (or module) module_2, action module_4. */
    fun logBehavior(page: String, module: String? = null, element: String? = null, action: String? = null, event: String? = null) {
        // element wins over module, and action wins over event. For example, logBehavior("home",
        // module = "a", element = "b") sends module_2 "b". This form never sets module 3.
        sendBehavior(page, module2 = element ?: module, module4 = action ?: event)
    }

    /** The home tab's form: where the click came from, the page, the object clicked and the action, as modules 1 to 4. */
    @JvmName("logBehaviorFrom")
    fun logBehavior(location_from: String, location: String, object_name: String, action: String) =
        sendBehavior(location_from, module2 = location, module3 = object_name, module4 = action)

    /** logModule with its defaults, as the study pages call it: module is module 2, element module 3, event module 4. */
    fun logModuleDefaults(module: String? = "study", element: String? = null, event: String? = "click") =
        logModule(module2 = module, module3 = element, module4 = event)

    /**
     * logModuleDefaults never passes module1, so its events always go under "study_tab".
     */
    fun logModule(module1: String = "study_tab", module2: String? = "study", module3: String? = null, module4: String? = "click") {
        sendBehavior(module1, module2 = module2, module3 = module3, module4 = module4)
    }

    /**
     * 用户明确接受协议
     *
     * @param orderId 订单id
     * @param agreementTime 接受协议的时间
     */
    fun trackAgreement(orderId: String?, agreementTime: String?) {
        val json = JSONObject()
        json.put("agreement_time", agreementTime)
        // Only module 1 and its id are set, with the acceptance time in activity; no module 4
        // action is sent.
        sendBehavior("order", module1Id = orderId, activity = json)
    }

    /**
     * 上传统计数据
     *
     * @param type 统计类型
     * @param json 数据
     */
    private fun uploadStatistic(type: String, json: String) {
        // Unlike sendBehavior, this starts a new thread for each upload and runs a blocking
        // execute(). The child id and the type go in the path rather than the body.
        Thread {
            val url = "${baseUrl}/statistic/input/behavior/${UserPrefs.getChildId()}/${type}"

            val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).post(body).build()
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    // In both branches, string() reads the whole body and closes the response.
                    LogUtils.log("统计 $type 成功 ：  上传内容是  $json , 返回结果为 code = ${response.code} , data = ${response.body?.string()}")
                } else {
                    LogUtils.log("统计 $type 失败 ：  上传内容是  $json , 返回结果为 code = ${response.code} , data = ${response.body?.string()}")
                }
            } catch (e: IOException) {
                LogUtils.log("统计 $type 失败 ：调起接口失败 ")
            }
        }.start()
    }

    // 推荐课程
    fun trackRecommendCurriculumView(brandId: String) {
        val activity = JSONObject()
        activity.put("brand_id", brandId)
        sendBehavior("ruisi_tab", module2 = "recommend_curriculum", module4 = "enter", activity = activity)
    }

    fun trackRecommendCurriculumSubmit(brandId: String) {
        val activity = JSONObject()
        activity.put("brand_id", brandId)
        // Differs from the view event above only by its module 3 and action.
        sendBehavior("ruisi_tab", module2 = "recommend_curriculum", module3 = "buy", module4 = "succ_submit", activity = activity)
    }

    // 统计购买失败
    fun trackTravelGoodsFail(goodsId: String?) {
        // Same module layout as trackTravelGoodsSuccess; only module_4 tells the two events apart.
        sendBehavior(module1 = "travel", module2 = "goods", module2Id = goodsId, module3 = "buy", module3Id = goodsId, module4 = "fail_submit")
    }

    // 统计购买成功
    fun trackTravelGoodsSuccess(goodsId: String?) {
        sendBehavior(module1 = "travel", module2 = "goods", module2Id = goodsId, module3 = "buy", module3Id = goodsId, module4 = "succ_submit")
    }
}
