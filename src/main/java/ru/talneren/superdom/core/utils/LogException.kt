package ru.talneren.superdom.core.utils

import android.util.Log

/**
 * Logs e as an error, tagged with the class name of source.
 */
fun logException(source: Any, e: Throwable) {
    Log.e(source.javaClass.name, e.message, e)
}
