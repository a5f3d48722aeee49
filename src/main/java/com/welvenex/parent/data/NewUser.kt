/*
 * Mutable record; every field has a default, so it can be built with no arguments.
 */
package com.welvenex.parent.data

data class NewUser(var id:Int = 0,var newUser: Boolean? = false, var enrolmentNewUser:Boolean? = false,var org_name: String? = "")
