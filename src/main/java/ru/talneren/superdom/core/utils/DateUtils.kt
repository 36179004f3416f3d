/*
 * Checks whether a Unix timestamp falls on the calendar date that is amount days from today
 * (negative for past days), in the default time zone.
 */
package ru.talneren.superdom.core.utils

import java.util.Calendar

fun isSubDay(date: Long, amount: Int): Boolean {
    val shiftedToday = Calendar.getInstance()
    val givenDay = Calendar.getInstance()
    // The timestamp arrives in seconds, so scale it to milliseconds.
    givenDay.timeInMillis = date * 1000
    shiftedToday.add(Calendar.DATE, amount)
    return shiftedToday.get(Calendar.YEAR) == givenDay.get(Calendar.YEAR) &&
            shiftedToday.get(Calendar.MONTH) == givenDay.get(Calendar.MONTH) &&
            shiftedToday.get(Calendar.DATE) == givenDay.get(Calendar.DATE)

}
