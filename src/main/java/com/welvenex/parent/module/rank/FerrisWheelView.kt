/*
 * Draws a rotating wheel with eight cabin slots, each showing a rank number, a circular avatar and
 * a name from a ranking list, and turns it with horizontal drags. setTopList stores the list,
 * finds the current child's entry as selectedOffset, clears step state, seeds the start angle
 * through setPosition, buckets the list size and asks Glide for each avatar; AvatarTarget fills
 * avatarCache and redraws. Drags change rotation directly or start the fast animator, and lifting
 * the finger starts the slow one; both animators feed updateAngle, which keeps pushing rotation in
 * the current direction. onDraw clamps rotation the same way and maps it to one of eight 45°
 * sectors. It then shifts position and rotationSteps by the sectors crossed and has drawSegments
 * lay out four cabins through drawItem.
 */
package com.welvenex.parent.module.rank

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import auth.StudyRankQuery

import app.common.GlideApp
import app.common.UserPrefs

import app.time.dpToPxInt
import app.time.getScreenWidth

import com.welvenex.parent.R

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class FerrisWheelView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Degrees of turn per screen width of drag: 0.7 × 360 gives 252° for a full-width drag, though
     * each move applies only the 20–100 px slice since touchDownX.
     */
    private var scrollSensitivity = 0.7f
    /**
     * Set from rotation by setPosition; onDraw measures sectors relative to it, so the starting
     * angle reads as north.
     */
    private var baseAngle = 0f
    /**
     * Rotation as of the last touch move or frame; drags add their distance to it, and the clamps
     * in updateAngle and onDraw never let rotation go back past it in the current direction.
     */
    private var anchorAngle = 0f
    /**
     * Drag direction flags: reverse lowers rotation and advances position, forward raises rotation
     * and moves position back. ACTION_DOWN clears both, so an animator started by a plain tap only
     * redraws.
     */
    private var reverse = false
    private var forward = false
    /**
     * X of the last point that moved the wheel; 0 means no point yet, so the next move adopts its
     * own x.
     */
    private var touchDownX: Float = 0f

    /**
     * Counts 45° sector steps, ++ in reverse and -- forward, and picks cabin images and slots via
     * % 4 and % 8; starting at Int.MAX_VALUE / 2 leaves room for many steps either way without
     * going negative.
     */
    private var rotationSteps = Int.MAX_VALUE / 2

    /**
     * Furthest rotation reached forward and backward, used by updateAngle and onDraw to hold
     * rotation against stepping back.
     */
    private var maxAngle = 0f
    private var minAngle = 0f

    /**
     * Coast after release: 800 ms with animatedValue 0..10, turning slowSpeed degrees per frame,
     * scaled down as it runs.
     */
    private val scrollAnimator = ValueAnimator.ofInt(0, 10).apply {
        duration = 800
    }

    /**
     * Fast spin started by a drag of over 100 px; same timing, fastSpeed degrees per frame.
     */
    private val scrollSpeedAnimator = ValueAnimator.ofInt(0, 10).apply {
        duration = 800
    }

    /**
     * ACTION_UP records this time; moves within minFlingInterval ms after it are ignored.
     */
    private var lastFlingTime = System.currentTimeMillis()
    private var minFlingInterval: Long = 100

    private var slowSpeed = 2f
    private var fastSpeed = 8f

    /**
     * Wheel frame; its width also sets wheelCenterX and orbitRadius.
     */
    private val wheelBitmap =
        BitmapFactory.decodeResource(resources, R.drawable.ferris_wheel_frame)
    /**
     * Cabin image pairs: this blue pair's width sets the orbit radius and x offset, and
     * blueTopRect and blueBottomRect serve as the source rects for every pair.
     */
    private val wheelBlueTopBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_back_top_2)
    private val wheelBlueBottomBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_back_bottom_2)

    private val topBitmapSlot1 = BitmapFactory.decodeResource(resources, R.drawable.bg_back_top_1)
    private val bottomBitmapSlot1 = BitmapFactory.decodeResource(resources, R.drawable.bg_back_bottom_1)

    private val topBitmapSlot0 = BitmapFactory.decodeResource(resources, R.drawable.bg_back_top_0)
    private val bottomBitmapSlot0 = BitmapFactory.decodeResource(resources, R.drawable.bg_back_bottom_0)

    private val topBitmapSlot3 = BitmapFactory.decodeResource(resources, R.drawable.bg_back_top_3)
    private val bottomBitmapSlot3 = BitmapFactory.decodeResource(resources, R.drawable.bg_back_bottom_3)

    /**
     * Crown shown over the first cabin only while a loaded list is empty; it loops back and forth,
     * and each frame invalidates the view.
     */
    private var crownAnimation = LottieDrawable().apply {
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.REVERSE

        setBounds(
            0, 0, 50.dpToPxInt, 51
                .dpToPxInt
        )
    }

    /**
     * Drawn in place of any avatar not yet in avatarCache.
     */
    val defaultAvatar = BitmapFactory.decodeResource(resources, R.drawable.ic_default_avatar)

    private val wheelMatrix = Matrix()

    private val glideRequest by lazy { GlideApp.with(this) }

    /**
     * User id text to circle-cropped bitmap. A missing key or a null value, as a failed load
     * stores, makes drawItem fall back to defaultAvatar.
     */
    private val avatarCache = HashMap<String, Bitmap?>()

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val namePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rankPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val whiteColor = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)

    private val wheelRect = Rect()

    private val blueTopRect = Rect()

    private val blueBottomRect = Rect()

    /**
     * The default avatar's source rect; avatarSrcRect starts the same but is reset to each cached
     * bitmap's size before drawing.
     */
    private val defaultAvatarSrcRect = Rect()

    private val avatarSrcRect = Rect()

    private val screenRect = Rect()

    /**
     * Destination rects: cabin top 111×102 dp and bottom 111×58 dp; the default avatar goes into a
     * 51 dp square and a loaded one into 53 dp, the size requested from Glide.
     */
    private val topRect = Rect()

    private val bottomRect = Rect()

    private val avatarRect = Rect()

    private val avatarRingRect = Rect()


    /**
     * Orbit centre and radius in pixels, set in init from bitmap and screen sizes.
     */
    private var wheelCenterX = 0f
    private var wheelCenterY = 0f
    private var orbitRadius = 0f

    /**
     * Pixel shift added to every cabin's y.
     */
    private var verticalOffset = 40.0f

    private var topList: List<StudyRankQuery.Top_list?>? = null

    private var rotation = 0f

    /**
     * Set by setTopList even for a null or empty list; the crown needs it.
     */
    private var hasData = false

    /**
     * Index of the current child in topList, or 0 when absent; it shifts slot placement for long
     * lists and picks the fixed tables for short ones.
     */
    private var selectedOffset = 0


    /**
     * Ordinals rise with the sector angle computed in onDraw (north 6 for 0–45°, northeast 7, then
     * east 0 onward), so the ordinal difference counts 45° sectors crossed; the constructor
     * argument is not stored.
     */
    private enum class Direction(value: Int) {
        east(0),
        southeast(1),
        south(2),
        southwest(3),
        west(4),
        northwest(5),
        north(6),
        northeast(7)
    }

    /**
     * First index handed to drawSegments; drawItem receives index − 2 for each of four cabins from
     * here.
     */
    private var position = 0

    /**
     * Starts unlike currentDirection, so the first onDraw takes the changed branch, which with no
     * drag flag just draws from position.
     */
    private var lastDirection = Direction.east

    private var currentDirection = Direction.north

    /**
     * List-size buckets: zero to three use fixed slot tables in drawItem, and only more wraps
     * indices and accepts drags.
     */
    private enum class ItemCount {
        zero, one, two, three, more
    }

    private var itemCount = ItemCount.zero

    /**
     * Advances rotation by speed degrees scaled by the remaining animation progress. animatedValue
     * runs 0..10, so with fastSpeed 8 the first frame turns 8°, a frame at value 5 turns 4° and
     * the last turns 0°. Forward only raises rotation, and reverse only lowers it.
     */
    private fun updateAngle(speed: Float, animation: ValueAnimator) {
        // 动画进度越往后，每帧转动的角度越小
        val progress = 1 - (animation.animatedValue as Int).toFloat() / 10
        if (forward) {
            // When rotation sits nearer minAngle than maxAngle, maxAngle drops to minAngle, so the
            // forward step starts from the lower mark instead of jumping to an older peak.
            if (abs(minAngle - rotation) < abs(maxAngle - rotation)) {
                maxAngle = minAngle
            }
            maxAngle = max(max(rotation, maxAngle), anchorAngle)
            rotation = maxAngle + speed * progress
        }
        if (reverse) {
            // Mirror of the forward snap: nearer maxAngle means minAngle is raised to it before
            // the backward step.
            if (abs(minAngle - rotation) > abs(maxAngle - rotation)) {
                minAngle = maxAngle
            }
            // Keeps rotation above 360 before subtracting, moving anchorAngle by the same amount
            // so min() compares matching values; e.g. rotation 350 becomes 710 and a 2° step gives
            // 708.
            if (rotation <= 360f) {
                rotation += 360f
                anchorAngle += 360f
            }
            rotation -= speed * progress
            minAngle = min(rotation, anchorAngle)
            rotation = minAngle
        }
        invalidate()
    }

    /**
     * Wires the slow and fast animators to updateAngle, loads the crown composition, configures
     * paints and fixes the rects and orbit geometry that every draw reuses.
     */
    init {
        scrollAnimator.addUpdateListener {
            updateAngle(slowSpeed, it)
        }

        scrollSpeedAnimator.addUpdateListener {
            updateAngle(fastSpeed, it)
        }

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The composition loads asynchronously; until onResult runs the crown drawable has nothing
        // to draw.
        LottieCompositionFactory.fromRawRes(context, R.raw.lottie_crown)
            .addListener(object : LottieListener<LottieComposition> {
                override fun onResult(composition: LottieComposition?) {
                    crownAnimation.setComposition(composition)
                }
            })

        crownAnimation.addAnimatorUpdateListener {
            invalidate()
        }

        strokePaint.strokeWidth = 3.dpToPxInt.toFloat()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND

        namePaint.color = whiteColor
        namePaint.style = Paint.Style.FILL
        namePaint.textSize = 17.dpToPxInt.toFloat()
        namePaint.textAlign = Paint.Align.CENTER
        namePaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

        rankPaint.color = whiteColor
        rankPaint.style = Paint.Style.FILL
        rankPaint.textSize = 14.dpToPxInt.toFloat()
        rankPaint.textAlign = Paint.Align.CENTER
        rankPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.FILL

        wheelRect.set(0, 0, wheelBitmap.width, wheelBitmap.height)

        blueTopRect.set(0, 0, wheelBlueTopBitmap.width, wheelBlueTopBitmap.height)

        blueBottomRect.set(0, 0, wheelBlueBottomBitmap.width, wheelBlueBottomBitmap.height)

        defaultAvatarSrcRect.set(0, 0, defaultAvatar.width, defaultAvatar.height)
        avatarSrcRect.set(0, 0, defaultAvatar.width, defaultAvatar.height)

        screenRect.set(0, 0, getScreenWidth(), getScreenWidth())

        topRect.set(0, 0, 111.dpToPxInt, 102.dpToPxInt)

        bottomRect.set(0, 0, 111.dpToPxInt, 58.dpToPxInt)

        avatarRect.set(2.dpToPxInt, 2.dpToPxInt, 53.dpToPxInt, 53.dpToPxInt)
        avatarRingRect.set(2.dpToPxInt, 2.dpToPxInt, 55.dpToPxInt, 55.dpToPxInt)

        wheelCenterX = wheelBitmap.width.toFloat() / 2f
        // The orbit centre sits half a screen width plus 20 dp down, while x is half the frame
        // bitmap's width.
        wheelCenterY = (getScreenWidth().toFloat() / 2f) + 20.dpToPxInt
        // Cabins ride at the frame's half width minus half a cabin width.
        orbitRadius = (wheelBitmap.width / 2f) - (wheelBlueTopBitmap.width / 2f)
    }

    /**
     * Draws four cabins for i = startPos..startPos+3 and passes i − 2, so position p shows data
     * indices p−2 through p+1 after drawItem's mapping.
     */
    private fun drawSegments(canvas: Canvas?, startPos: Int) {
        // 每次绘制四个轿厢
        for (i in startPos..startPos + 3) {
            // With more than three items the four image pairs cycle; otherwise the third and
            // fourth slots both get the blue pair.
            val slotType = when (itemCount) {
                ItemCount.more -> {
                    // With k = i − startPos, rotationSteps at its reset value 1073741823 gives
                    // 1073741822 % 4 = 2 for k = 0, so the first cabin gets the blue pair and the
                    // next ones pairs 3, 0 and 1.
                    val adjustedIdx = (rotationSteps + (i - startPos) - 1) % 4
                    when (adjustedIdx) {
                        0 -> {
                            Pair(topBitmapSlot0, bottomBitmapSlot0)
                        }
                        1 -> {
                            Pair(topBitmapSlot1, bottomBitmapSlot1)
                        }
                        2 -> {
                            Pair(wheelBlueTopBitmap, wheelBlueBottomBitmap)
                        }
                        3 -> {
                            Pair(topBitmapSlot3, bottomBitmapSlot3)
                        }
                        else -> {
                            Pair(null, null)
                        }
                    }
                }
                else -> {
                    val adjustedIdx = (rotationSteps + (i - startPos) - 1) % 4
                    when (adjustedIdx) {
                        0 -> {
                            Pair(topBitmapSlot0, bottomBitmapSlot0)
                        }
                        1 -> {
                            Pair(topBitmapSlot1, bottomBitmapSlot1)
                        }
                        2, 3 -> {
                            Pair(wheelBlueTopBitmap, wheelBlueBottomBitmap)
                        }
                        else -> {
                            Pair(null, null)
                        }
                    }
                }
            }
            val firstIdx = if (itemCount == ItemCount.more) startPos else 0
            // Slot 0..7 on the orbit; e.g. rotationSteps at its reset value, k = 0 and
            // selectedOffset 0 give 1073741822 % 8 = 6, the rotation − 180° spot. Short lists use
            // i itself instead of k and ignore selectedOffset.
            val adjustedIdx = if (itemCount == ItemCount.more) (rotationSteps + (i - firstIdx) - 1 + selectedOffset) % 8 else (rotationSteps + (i - firstIdx) - 1) % 8
            // Slots sit 45° apart on the orbit around (wheelCenterX, wheelCenterY +
            // verticalOffset), phase-shifted by rotation; degrees become radians through 3.14 /
            // 180, and one cabin width is taken off x.
            val segment = when (adjustedIdx) {
                0 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 90f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, verticalOffset + (wheelCenterY + orbitRadius * sin(
                        (rotation - 90f) * 3.14 / 180.0
                    ))
                    )
                }
                1 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 45f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, verticalOffset + (wheelCenterY + orbitRadius * sin(
                        (rotation - 45f) * 3.14 / 180.0
                    ))
                    )
                }
                2 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 360f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, verticalOffset + (wheelCenterY + orbitRadius * sin(
                        (rotation - 360f) * 3.14 / 180.0
                    ))
                    )
                }
                3 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 315f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, verticalOffset + (wheelCenterY + orbitRadius * sin(
                        (rotation - 315f) * 3.14 / 180.0
                    ))
                    )
                }
                4 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 270f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, verticalOffset + (wheelCenterY + orbitRadius * sin(
                        (rotation - 270f) * 3.14 / 180.0
                    ))
                    )
                }
                5 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 225f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, verticalOffset + (wheelCenterY + orbitRadius * sin(
                        (rotation - 225f) * 3.14 / 180.0
                    ))
                    )
                }
                6 -> {
                    Pair(wheelCenterX + orbitRadius * cos(
                        (rotation - 180f) * 3.14 / 180.0
                    ) - wheelBlueTopBitmap.width, wheelCenterY + orbitRadius * sin(
                        (rotation - 180) * 3.14 / 180.0
                    ) + verticalOffset
                    )
                }
                7 -> {
                    Pair(
                        wheelCenterX + orbitRadius * cos(
                            (rotation - 135) * 3.14 / 180.0
                        ) - wheelBlueTopBitmap.width,
                        wheelCenterY + orbitRadius * sin(
                            (rotation - 135f) * 3.14 / 180.0
                        ) + verticalOffset
                    )
                }
                else -> Pair(0.0, 0.0)
            }
            // The pair holds x then y despite the names; drawItem receives them shifted 4 dp left
            // and 20 dp up.
            val (topLeft, bottomLeft) = segment
            drawItem(
                canvas,
                topLeft.toFloat() - 4.dpToPxInt,
                bottomLeft.toFloat() - 20.dpToPxInt,
                slotType.first,
                slotType.second,
                i - 2
            )
        }
    }


    /**
     * Maps idx to a list index, then draws from the cabin's corner: top image, rank number, white
     * disc and avatar, optional crown, bottom image and name. Each block translates, draws,
     * restores and saves again, relying on a save left by onDraw or the previous item; an idx
     * mapped to return draws nothing.
     */
    private fun drawItem(
        canvas: Canvas?,
        topLeft: Float,
        bottomLeft: Float,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        idx: Int
    ) {
        val listSize = topList?.size ?: 0
        // 根据列表数量与选中位置换算数据下标
        val adjustedIdx = when (itemCount) {
            ItemCount.more -> {
                // Wraps idx into the list; e.g. with 5 items, idx −1 gives 4 and idx 5 gives 0.
                var wrapped = if (idx > listSize - 1) idx - listSize else idx
                if (wrapped < 0) {
                    wrapped = listSize + idx
                }
                wrapped
            }

            ItemCount.three -> {
                // The child's index decides which end is dropped; with offset 0, idx −2..1 become
                // skip, 2, 0, 1; with 1, idx −1..2 become skip, 0, 1, 2; with 2, idx 0..3 become
                // skip, 1, 2, 0.
                when (selectedOffset) {
                    0 -> {
                        when (idx) {
                            -2 -> return
                            -1 -> 2
                            0 -> 0
                            else -> 1
                        }
                    }
                    1 -> {
                        when (idx) {
                            -1 -> return
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                    }
                    else -> {
                        when (idx) {
                            0 -> return
                            1 -> 1
                            2 -> 2
                            else -> 0
                        }
                    }
                }
            }
            ItemCount.two -> {
                // A non-zero offset here means the child is at index 1; idx 2 maps to 2, which has
                // no entry, so that cabin shows only rank 3.
                if (selectedOffset != 0) {
                    when (idx) {
                        -1 -> return
                        0 -> 0
                        1 -> 1
                        else -> 2
                    }
                } else {
                    when (idx) {
                        -2 -> return
                        -1 -> 2
                        0 -> 0
                        else -> 1
                    }
                }
            }
            // One item and an empty list share the table used for three items at offset 0; indices
            // past the list draw just the cabin and rank number.
            ItemCount.one -> {
                when (idx) {
                    -2 -> return
                    -1 -> 2
                    0 -> 0
                    else -> 1
                }
            }
            ItemCount.zero -> {
                when (idx) {
                    -2 -> return
                    -1 -> 2
                    0 -> 0
                    else -> 1
                }
            }
        }

        // Top image drawn at the cabin origin shifted 14 dp right and 8 dp up; the restore returns
        // to the save left by the caller.
        canvas?.translate(topLeft + 2.dpToPxInt + 12.dpToPxInt, bottomLeft - 8.dpToPxInt)
        canvas?.drawBitmap(topBitmap!!, blueTopRect, topRect, strokePaint)
        canvas?.restore()

        canvas?.save()
        // Ranks are 1-based: adjustedIdx 0 prints 1.
        canvas?.drawText(
            "${adjustedIdx + 1}",
            topLeft + 14.dpToPxInt + (topBitmap?.width ?: 0) / 2,
            bottomLeft + 28.dpToPxInt - 8.dpToPxInt,
            rankPaint
        )
        canvas?.restore()

        canvas?.save()
        val avatarLeft = topLeft + 3.dpToPxInt + (topBitmap?.width ?: 0) / 2 - 16.dpToPxInt
        val avatarTop = bottomLeft + 34.dpToPxInt
        // An index outside the list or a null list gives an empty id, which skips the disc and
        // avatar.
        val userId = topList?.size?.let {
            if (adjustedIdx >= it || adjustedIdx < 0) {
                ""
            } else {
                topList?.get(adjustedIdx)?.user_id()?.toString() ?: ""
            }
        } ?: ""
        if (userId.isNotEmpty()) {
            canvas?.translate(avatarLeft, avatarTop)
            // White disc of radius 33.5 dp centred 27.5 dp into the avatar box, drawn under the
            // avatar as its ring.
            canvas?.drawCircle(27.dpToPxInt.toFloat() + 1.dpToPxInt / 2f, 27.dpToPxInt + 1.dpToPxInt / 2f, 33.dpToPxInt + 1.dpToPxInt / 2f, circlePaint)
            canvas?.restore()

            canvas?.save()
            canvas?.translate(avatarLeft, avatarTop)
            // No loaded bitmap yet or a failed load: draw the default into the smaller avatarRect;
            // otherwise the loaded bitmap fills the 53 dp avatarRingRect.
            if (avatarCache[userId] == null) {
                canvas?.drawBitmap(defaultAvatar, defaultAvatarSrcRect, avatarRect, circlePaint)
            } else {
                val avatar = avatarCache[userId]!!
                avatarSrcRect.set(0, 0, avatar.width, avatar.height)
                canvas?.drawBitmap(avatar, avatarSrcRect, avatarRingRect, circlePaint)
            }
            canvas?.restore()
            canvas?.save()
        }
        // The crown appears only after data has arrived, the list is empty, and this is the first
        // slot.
        if (itemCount == ItemCount.zero && hasData && adjustedIdx == 0) {
            canvas?.translate(avatarLeft+2.dpToPxInt, avatarTop-1.dpToPxInt)
            if (canvas != null) {
                crownAnimation.draw(canvas)
            }
            canvas?.restore()
            canvas?.save()
        }

        canvas?.translate(topLeft + 12.dpToPxInt, bottomLeft + 73.dpToPxInt)
        canvas?.drawBitmap(bottomBitmap!!, blueBottomRect, bottomRect, strokePaint)
        canvas?.restore()

        canvas?.save()
        // Names are drawn only for indices inside the list.
        if (adjustedIdx < (topList?.size ?: 0)) {
            canvas?.drawText(
                topList?.let {
                    it[adjustedIdx]?.user_name() ?: ""
                } ?: "",
                topLeft + 12.dpToPxInt + (topBitmap?.width ?: 0) / 2,
                bottomLeft + 28.dpToPxInt + 112.dpToPxInt,
                namePaint
            )
            canvas?.restore()
            canvas?.save()
        }
    }

    /**
     * Clears drag state, angle limits, position and the avatar cache and puts rotationSteps back
     * to its start; rotation itself is left for setPosition to set.
     */
    fun reset(){
        position = 0
        baseAngle = 0f
        anchorAngle = 0f
        maxAngle = 0f
        minAngle = 0f
        reverse = false
        forward = false
        touchDownX = 0f
        rotationSteps = Int.MAX_VALUE / 2
        avatarCache.clear()
        invalidate()
    }

    /**
     * Maps idx % 8 to rotation (8 − idx % 8) × 45 mod 360, e.g. 2 → 270° and 0 → 0°, and makes it
     * the base, anchor and both limits, so the next onDraw reads north. A negative idx matches no
     * branch and keeps the current rotation.
     */
    fun setPosition(idx: Int) {
        when (idx % 8) {
            0 -> rotation = 0f
            1 -> rotation = 315f
            2 -> rotation = 270f
            3 -> rotation = 225f
            4 -> rotation = 180f
            5 -> rotation = 135f
            6 -> rotation = 90f
            7 -> rotation = 45f
        }
        position = idx
        baseAngle = rotation
        anchorAngle = rotation
        maxAngle = rotation
        minAngle = rotation
    }

    /**
     * Loads a new ranking, positions the wheel on the current child and starts avatar loads.
     */
    fun setTopList(ranks: List<StudyRankQuery.Top_list?>?) {
        hasData = true
        topList = ranks
        // Index of the first entry whose user_id equals the child id; a null list gives 0, and no
        // match gives −1, which becomes 0 below.
        val pos =
            topList?.indexOf(ranks?.firstOrNull { it?.user_id() == Integer.parseInt(UserPrefs.getChildId()) }) ?: 0
        selectedOffset = if (pos == -1) 0 else pos
        // reset() runs first because it zeroes position and the angles that setPosition then seeds
        // from selectedOffset.
        reset()
        setPosition(selectedOffset)
        // A null list counts as zero, so the crown still shows.
        itemCount = when (topList?.size) {
            null, 0 -> {
                ItemCount.zero
            }
            1 -> {
                 ItemCount.one
            }
            2 -> {
                ItemCount.two
            }
            3 -> {
                ItemCount.three
            }
            else -> {
                ItemCount.more
            }
        }
        if (itemCount == ItemCount.zero) crownAnimation.playAnimation() else crownAnimation.cancelAnimation()
        // reset() has just cleared avatarCache, so entries are normally requested afresh; the
        // invalidate branch covers a bitmap already present.
        ranks?.forEach { item ->
            val userId = item?.user_id()?.toString() ?: ""
            if (userId.isEmpty()) return@forEach

            if (avatarCache[userId] != null) {
                invalidate()
            } else {
                // Glide delivers a 53 dp circle-cropped bitmap to AvatarTarget, which caches it
                // under the user id and redraws.
                glideRequest
                    .asBitmap()
                    .load(item?.avatar())
                    .circleCrop()
                    .into(AvatarTarget(userId, 53.dpToPxInt, 53.dpToPxInt, this))
            }
        }
    }

    /**
     * Clamps rotation, finds the sector, steps position across any sectors crossed, and draws the
     * frame and cabins.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Same direction clamp as updateAngle, without the per-frame step, so touch-set rotation
        // cannot move against the current direction.
        if (forward) {
            if (Math.abs(minAngle - rotation) < Math.abs(maxAngle - rotation)) {
                maxAngle = minAngle
            }

            maxAngle = max(max(rotation, maxAngle), anchorAngle)
            rotation = maxAngle
        }

        if (reverse) {
            if (Math.abs(minAngle - rotation) > Math.abs(maxAngle - rotation)) {
                minAngle = maxAngle
            }
            if (rotation <= 360f) {
                rotation += 360f
                anchorAngle += 360f
            }
            minAngle = min(rotation, anchorAngle)

            rotation = minAngle
        }

        // Angle since setPosition, folded into 0..360; e.g. rotation 100 and baseAngle 0 give 460
        // % 360 = 100, east. A boundary value goes to the earlier branch, so exactly 45 is north.
        val currentRotation = abs((rotation + 360f) - baseAngle) % 360

        when {
            currentRotation in 0f..45f -> {
                currentDirection = Direction.north
            }
            currentRotation in 45f..90f -> {
                currentDirection = Direction.northeast
            }
            currentRotation in 90f..135f -> {
                currentDirection = Direction.east
            }
            currentRotation in 135f..180f -> {
                currentDirection = Direction.southeast
            }
            currentRotation in 180f..225f -> {
                currentDirection = Direction.south
            }
            currentRotation in 225f..270f -> {
                currentDirection = Direction.southwest
            }
            currentRotation in 270f..315f -> {
                currentDirection = Direction.west
            }
            currentRotation in 315f..360f -> {
                currentDirection = Direction.northwest
            }
        }


        // Centres the frame bitmap on the origin, rotates it by rotation, then moves it to the
        // view centre.
        wheelMatrix.reset()
        wheelMatrix.postTranslate(-wheelBitmap.width / 2f, -wheelBitmap.height / 2f)
        wheelMatrix.postRotate(rotation)
        wheelMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f)
        canvas?.drawBitmap(
            wheelBitmap,
            wheelMatrix,
            null
        )

        // The save that the first drawItem restore consumes.
        canvas?.save()

        if (lastDirection != currentDirection) {
            val offset =
                abs(currentDirection.ordinal - lastDirection.ordinal)
            if (!reverse && !forward) {
                drawSegments(canvas, position)
            }
            if (reverse) {
                // Backward motion crosses sectors toward lower ordinals, so 8 − offset gives the
                // count; e.g. north(6) to northwest(5) gives 7, turned into 1, and east(0) to
                // northeast(7) gives 1.
                var steps = 8
                steps = (steps - offset)
                if (steps == 7) {
                    steps = 1
                }
                // 逆时针模式
                for (i in 1..steps) {
                    // Each sector stepped backward advances position, wrapping to 0 at the list
                    // size, and draws the wheel at the new position.
                    ++position
                    ++rotationSteps
                    if (position == topList?.size) {
                        position = 0
                    }
                    drawSegments(canvas, position)
                }
            }

            if (forward) {
                // Forward crossings raise the ordinal, e.g. north(6) to northeast(7) gives 1, and
                // the wrap northeast(7) to east(0) gives 7, turned into 1.
                var steps = offset
                if (steps == 7) {
                    steps = 1
                }

                // 顺时针模式
                for (i in 1..steps) {
                    --position
                    --rotationSteps
                    if (position < 0) {
                        // Wraps to the last list index; a null list gives 0, since the elvis
                        // yields 1 − 1.
                        position = topList?.size?.minus(1) ?: 1 - 1
                    }
                    drawSegments(canvas, position)
                }
            }
        } else {
            // 方向未变
            drawSegments(canvas, position)
        }

        // Remembers the sector for the next frame, and anchors later drags at the angle just
        // drawn.
        lastDirection = currentDirection

        anchorAngle = rotation

    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                touchDownX = event.x
                reverse = false
                forward = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (itemCount != ItemCount.more) return true
                // 下半部分不响应滑动
                if ((event?.y ?: 0f) > (bottom / 2 - 100.dpToPxInt)) return true
                // Drops moves within minFlingInterval ms after the last finger lift.
                if (System.currentTimeMillis() - lastFlingTime < minFlingInterval) {
                    return true
                }

                if (touchDownX == 0f) {
                    touchDownX = event?.x ?: 0f
                }

                // A jump of over 100 px since touchDownX sets the direction from its sign and
                // starts the fast spin unless an animator is running.
                if (Math.abs(touchDownX - (event?.x ?: 0f)) > 100) {

                    if ((event?.x ?: 0f) > touchDownX) {
                        reverse = false
                        forward = true
                    } else {
                        reverse = true
                        forward = false
                    }
                    if (!scrollSpeedAnimator.isRunning && !scrollAnimator.isRunning) {
                        scrollSpeedAnimator.start()
                    }
                    touchDownX = event?.x ?: 0f
                } else if (Math.abs(touchDownX - (event?.x ?: 0f)) > 20) {
                    // Converts the drag to degrees; e.g. 54 px on a 1080 px screen gives 54 / 1080
                    // × 360 × 0.7 = 12.6°, added when moving right and subtracted when moving
                    // left.
                    val distance =
                        (Math.abs(touchDownX - (event?.x
                            ?: 0f))).toFloat() / getScreenWidth().toFloat() * 360f * scrollSensitivity
                    if ((event?.x ?: 0f) > touchDownX) {
                        rotation = anchorAngle + (distance)
                        reverse = false
                        forward = true
                    } else {
                        rotation = anchorAngle - (distance)
                        reverse = true
                        forward = false
                    }
                    touchDownX = event?.x ?: 0f
                    // Lifts rotation back above 360, as updateAngle also does before turning
                    // backward.
                    if (rotation < 360f) {
                        rotation += 360f
                    }
                }

                // Every handled move re-anchors at the new angle, so the next move adds only its
                // own distance.
                anchorAngle = rotation
                invalidate()
            }

            // Records the lift time for the move cooldown and starts the slow coast unless an
            // animator is already running.
            MotionEvent.ACTION_UP -> {
                anchorAngle = rotation
                touchDownX = event?.x ?: 0f
                lastFlingTime = System.currentTimeMillis()
                if ((!scrollSpeedAnimator.isRunning) && (!scrollAnimator.isRunning)) {
                    scrollAnimator.start()
                }
            }
        }
        invalidate()
        return super.onTouchEvent(event)
    }

    /**
     * Restarts the crown on reattach when an empty list was loaded.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (hasData && itemCount == ItemCount.zero) crownAnimation.playAnimation()
    }

    override fun onDetachedFromWindow() {
        crownAnimation.cancelAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Glide target tied to one user id; results go into the view's avatarCache.
     */
    class AvatarTarget(private val key: String, w: Int, h: Int, private val view: FerrisWheelView) : CustomTarget<Bitmap>(w, h) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            // A failed load stores null, so drawItem keeps drawing the default avatar; no redraw
            // is requested.
            view.avatarCache[key] = null
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.avatarCache[key] = resource
            view.invalidate()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
