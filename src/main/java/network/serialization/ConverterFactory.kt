/*
 * Adds an extension that turns any kotlinx StringFormat into a Retrofit converter factory whose
 * request bodies declare the given content type.
 */
package network.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

/**
 * Return a [Converter.Factory] for this [StringFormat]
 */
fun StringFormat.asConverterFactory(contentType : MediaType): Converter.Factory {
    return SerializationConverterFactory(
        contentType,
        SerializationConverter.StringFormatConverter(this)
    )
}
