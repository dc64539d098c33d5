package com.bridenex.app.setup

import com.bridenex.app.BridenexApplication
import io.bridenex.live.R

/**
 * The last-seen line of the likes list for a number of days: "today" for 0, else "n days ago".
 */
fun BridenexApplication.lastSeenText(days: Int): String =
    if (days <= 0) getString(R.string.last_seen_today)
    else resources.getQuantityString(R.plurals.last_seen_days, days, days)
