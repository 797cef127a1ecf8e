@file:JvmName("Strings")

package util

/** Joins a message and a value; a null value reads "null". */
fun concat(message: String, value: Any?): String = message + value
