/*
 * Adapts Retrofit's request-body conversion to a SerializationConverter. Each call encodes one
 * value with the serializer and media type that the factory fixed for that parameter type.
 */
package network.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T : Any>(
    private val mediaType: MediaType,
    private val serializer: SerializationStrategy<T>,
    private val format: SerializationConverter,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody =
        format.encodeToBody(mediaType, serializer, value)
}
