package util

/** Logs any value through [Logger.log]. */
fun printLog(value: Any?) = Logger.log(value.toString())
