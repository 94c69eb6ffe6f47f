/*
 * Returns true only for a non-null collection that has at least one element.
 */
package com.example.basemodule.utils

object CommonUtils {
    fun notEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
}
