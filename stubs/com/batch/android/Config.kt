// Stand-in for the Batch push SDK (com.batch.android), not the SDK's code: the SDK configuration.
package com.batch.android

class Config(val apiKey: String)
