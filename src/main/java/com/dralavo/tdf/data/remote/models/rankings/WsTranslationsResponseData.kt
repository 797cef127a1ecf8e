/*
 * Serializable model of a translations payload: one year and its variables, each holding
 * per-locale texts.
 */
package com.dralavo.tdf.data.remote.models.rankings

import kotlinx.serialization.Serializable

@Serializable
data class WsTranslationsResponseData(
    val translations: Translations,
) {
    @Serializable
    data class Translations(
        val variables: List<Variable>,
        val year: Int,
    ) {
        @Serializable
        data class Variable(
            val translations: List<Translation>,
            val variable: String? = "",
        ) {
            @Serializable
            data class Translation(
                val locale: String,
                val text: String? = "",
            )
        }
    }
}
