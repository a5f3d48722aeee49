/*
 * Wraps ScheduleInfo entries for a sectioned list adapter, as header or item rows.
 */
package com.welvenex.parent.data

import com.chad.library.adapter.base.entity.SectionEntity

class SectionSchedule : SectionEntity<ScheduleInfo> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header) {}
    constructor(info: ScheduleInfo) : super(info) {}
}
