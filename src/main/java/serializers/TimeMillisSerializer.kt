package serializers

import java.util.Calendar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import vf.d_2
import vf.i_2

object TimeMillisSerializer : KSerializer<Calendar> {

    override val descriptor: SerialDescriptor = i_2.a("Calendar", d_2.g_2)

    override fun serialize(encoder: Encoder, value: Calendar) {
        // Only timeInMillis is passed on; the Calendar's zone and other settings are not kept.
        encoder.c0(value.timeInMillis)
    } 

    override fun deserialize(decoder: Decoder): Calendar {
        // The decoded calendar uses the default zone and locale, with the exact instant restored.
        val cal = Calendar.getInstance()
        cal.timeInMillis = decoder.o()
        return cal
    }
}
