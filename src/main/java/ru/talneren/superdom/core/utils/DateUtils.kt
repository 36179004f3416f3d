package ru.talneren.superdom.core.utils

import java.util.Calendar

/**
 * True when the Unix-seconds date falls on the local calendar day that is today shifted by amount
 * days.
 */
fun isSubDay(date: Long, amount: Int): Boolean {
    val currentTimeMillis = Calendar.getInstance()
    val currentDate = Calendar.getInstance()
    currentDate.timeInMillis = date * 1000
    currentTimeMillis.add(Calendar.DATE, amount)
    return currentTimeMillis.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
            currentTimeMillis.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
            currentTimeMillis.get(Calendar.DATE) == currentDate.get(Calendar.DATE)

}
