/*
 * Adapts Retrofit's response-body conversion. Each response body is decoded into T with the
 * serializer that the factory resolved for the declared return type.
 */
package network.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T : Any>(
    private val serializer: DeserializationStrategy<T>,
    private val format: SerializationConverter,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T =
        format.decodeFromBody(serializer, value)
}
