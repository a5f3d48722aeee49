/*
 * Identifies a job by a nullable id and nullable assignment type.
 */
package com.welvenex.parent.data

import auth.type.AssignmentTypeEnum

data class Job(
    var id: String?,
    var type: AssignmentTypeEnum?
)
