package app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import auth.type.AdvertTypeEnum
import com.welvenex.parent.room.entity.BannerInfo

/**
 * Banners are scoped by userId. The carousel query defaults to "-1" and the ROTATION type.
 */
@Dao
interface BannerDao {
    /** 当前区域：ROTATION 轮播图 */
    @Query("SELECT * FROM RISE_BANNER_INFO WHERE userId=:id AND type=:type ORDER BY orderPosition")
    fun carouselBanners(
        id: String? = "-1",
        type: AdvertTypeEnum = AdvertTypeEnum.ROTATION
    ): LiveData<List<BannerInfo>>

    // 批量写入轮播图
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanners(banners: List<BannerInfo>)

    /**
     * 根据ID保存数据（先删除再写入）
     * @param banners 轮播图清单
     */
    @Transaction
    fun insertBannersById(id: String, banners: List<BannerInfo>?) {
        // The delete always runs. A null or empty list therefore leaves this userId with no
        // banners.
        deleteBanners(id)
        if (banners != null && banners.isNotEmpty()) {
            insertBanners(banners)
        }
    }

    /**
     * 删除当前区域历史轮播图
     */
    @Query("DELETE FROM rise_banner_info WHERE userId=:id")
    fun deleteBanners(id: String?)
}
