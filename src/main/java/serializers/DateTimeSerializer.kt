/*
 * Converts a Calendar to and from a second-precision date-time string, building a fresh US-locale
 * formatter on each call.
 */
package serializers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object DateTimeSerializer : KSerializer<Calendar> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Calendar", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Calendar) {
        // The pattern has no zone, so the default time zone applies both ways and milliseconds are
        // dropped, e.g. 12:00:00.750 is written as 12:00:00.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        encoder.encodeString(sdf.format(value.time))
    }

    override fun deserialize(decoder: Decoder): Calendar {
        // Starts from the current time, which the parsed instant replaces; text not matching the
        // pattern makes parse throw.
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.parse(decoder.decodeString())?.let {
            c.timeInMillis = it.time
        }
        return c
    }
}
