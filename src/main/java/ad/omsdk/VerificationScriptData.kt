/*
 * Holds a verification script's url, vendor key and parameters as plain strings.
 */
package ad.omsdk

data class VerificationScriptData(
    val url: String,
    val vendorKey: String,
    val parameters: String
)
