/*
 * Wraps a kotlinx serialization format behind one interface that turns OkHttp bodies into objects
 * and back. The request and response converters call its encode and decode methods, and the
 * factory reads its format to look up serializers. StringFormatConverter handles text formats by
 * going through a String in both directions.
 */
package network.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.SerialFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal sealed class SerializationConverter {
    abstract fun <T> decodeFromBody(deserializer: DeserializationStrategy<T>, body: ResponseBody): T
    abstract fun getSerialFormat() : SerialFormat

    abstract fun <T> encodeToBody(
        contentType: MediaType,
        serializer: SerializationStrategy<T>,
        value: T
    ) : RequestBody

    class StringFormatConverter(
        private val format: StringFormat
    ) : SerializationConverter() {
        override fun <T> decodeFromBody(
            deserializer: DeserializationStrategy<T>,
            body: ResponseBody
        ): T {
            // string() reads the whole body into memory and closes it, so the body cannot be read
            // a second time.
            val text = body.string()
            return format.decodeFromString(deserializer, text)
        }

        override fun getSerialFormat(): SerialFormat = format

        override fun <T> encodeToBody(
            contentType: MediaType,
            serializer: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val string = format.encodeToString(serializer, value)
            // A charset already present in the content type is kept unchanged. Otherwise UTF-8 is
            // used and declared: for example, application/json becomes application/json;
            // charset=utf-8. If that string fails to parse, the body is sent with no content type.
            val charset = contentType.charset()?.let { charset ->
                charset to contentType
            } ?: (Charsets.UTF_8 to "$contentType; charset=utf-8".toMediaTypeOrNull())
            val data = string.toByteArray(charset.first)
            return data.toRequestBody(contentType = charset.second)
        }

    }
}
