/*
 * Encodes a Calendar as its epoch milliseconds and decodes by setting a new Calendar to that long,
 * so the instant round-trips exactly.
 */
package serializers

import java.util.Calendar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object TimeMillisSerializer : KSerializer<Calendar> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Calendar", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Calendar) {
        encoder.encodeLong(value.timeInMillis)
    } 

    override fun deserialize(decoder: Decoder): Calendar {
        // Calendar.getInstance uses the default zone and locale; only the instant comes from the
        // input, not the zone of the encoded Calendar.
        val cal = Calendar.getInstance()
        cal.timeInMillis = decoder.decodeLong()
        return cal
    }
}
