/*
 * Retrofit converter factory that asks the wrapped format's serializers module for a serializer
 * matching the Java reflection type of each body. It then hands that serializer to a request or
 * response converter. Both methods ignore annotations and return a converter for every type, so
 * Retrofit never moves on to a later factory. A type with no registered serializer makes the
 * lookup throw instead.
 */
package network.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class SerializationConverterFactory(
    private val mediaType: MediaType,
    private val format: SerializationConverter,
) : Converter.Factory() {
    @OptIn(ExperimentalSerializationApi::class)
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val serializer = format.getSerialFormat().serializersModule.serializer(type)
        return ResponseBodyConverter(serializer, format)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val serializer = format.getSerialFormat().serializersModule.serializer(type)
        // Every request body built by this factory declares the factory's own media type.
        return RequestBodyConverter(mediaType, serializer, format)
    }
}
