/*
 * Returns whatever ConfigCode.value() yields, through a single object accessor.
 */
package config

import configcode.ConfigCode

object ConfigProvider {

    fun getCode(): Int {
        return ConfigCode.value()
    }
}
