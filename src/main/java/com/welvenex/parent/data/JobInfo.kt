/*
 * Combines a title, status, date status, rejection flag and correction type with a Job that cannot
 * be null.
 */
package com.welvenex.parent.data

import auth.type.UserJobDateStatusEnum
import auth.type.UserJobStatusEnum

data class JobInfo(
    var id: String?,
    var title: String?,
    var status: UserJobStatusEnum?,
    var geo: String?,
    var date_status: UserJobDateStatusEnum?,
    var task_rejected: Boolean?,
    var job: Job,
    var corrected: CorrectedType?
)
