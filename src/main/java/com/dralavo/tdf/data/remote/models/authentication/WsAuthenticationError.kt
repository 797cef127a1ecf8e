package com.dralavo.tdf.data.remote.models.authentication

import kotlinx.serialization.Serializable

/**
 * No field of the error object is read; its keys are ignored.
 */
@Serializable
class WsAuthenticationError
