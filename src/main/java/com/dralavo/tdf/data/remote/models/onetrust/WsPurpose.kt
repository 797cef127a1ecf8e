/*
 * One consent purpose, serialized under the capitalized keys Id and TransactionType.
 */
package com.dralavo.tdf.data.remote.models.onetrust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsPurpose(
    @SerialName("Id")
    val id: String,
    @SerialName("TransactionType")
    val transactionType: String
)
