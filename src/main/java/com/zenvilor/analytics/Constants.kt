/*
 * Six event names in a mutable list, exposed to Java as a static field.
 */
package com.zenvilor.analytics

object Constants {

    @JvmField
    val APPSFLYER_EVENTS = arrayListOf(
        "Activity", "condition_met", "labs_met", "Member", "Qual", "Signup"
    )
}
