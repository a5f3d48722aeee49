/*
 * Mutable schedule entry; the online flag defaults to 0, and className and category default to
 * empty strings.
 */
package com.welvenex.parent.data

import auth.type.LessonStatusEnum
import auth.type.StudentBuyedProductEnum

data class ScheduleInfo(var time:String,var name:String,var timePeriod:Int,var tag: StudentBuyedProductEnum?, var status: LessonStatusEnum?,var is_online:Int? = 0,var className:String? = "",var category:String? = "")
