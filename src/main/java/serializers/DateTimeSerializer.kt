package serializers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import vf.d_2
import vf.i_2

object DateTimeSerializer : KSerializer<Calendar> {

    override val descriptor: SerialDescriptor = i_2.a("Calendar", d_2.i_2)

    override fun serialize(encoder: Encoder, value: Calendar) {
        // No zone or milliseconds are written, so 14:05:09.750 becomes 14:05:09 in the device's
        // default zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        encoder.H0(sdf.format(value.time))
    }

    override fun deserialize(decoder: Decoder): Calendar {
        val c = Calendar.getInstance()
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Malformed text makes parse throw ParseException.
        sdf.parse(decoder.x0())?.let {
            c.timeInMillis = it.time
        }
        return c
    }
}
