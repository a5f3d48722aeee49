/*
 * Holds one week's begin and end strings and a label to display, with value equality over all
 * three fields.
 */
package app.rank.map

//周任务排名
class WeekInfo(
    val begin: String? = "",//开始时间
    val end: String? = "",//结束时间
    val show: String = "",//当前日期换周显示
) {
    /**
     * Two instances are equal only when begin, end and show all match; a null begin or end matches
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekInfo) return false
        if (begin != other.begin) return false
        if (end != other.end) return false
        if (show != other.show) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and are folded in with the factor 31.
        var result = begin?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + show.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeekInfo(begin=$begin, end=$end, show=$show)"
    }


}
