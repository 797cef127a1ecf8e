/*
 * Declares element-by-element writing of a structured value, the counterpart of ElementDecoder:
 * each call names the descriptor and element index and writes one value. endStructure closes a
 * structure and, unlike the decoder's, receives its descriptor. As in the decoder, byte, short,
 * float, char and inline elements take an ElementDescriptor.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import tf.SerializationStrategy
import xf.ElementDescriptor

interface ElementEncoder {
    fun endStructure(descriptor: SerialDescriptor)

    /**
     * Takes only a descriptor, so the answer cannot differ from one element to another.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean

    fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean,
    )

    fun encodeByteElement(
        descriptor: ElementDescriptor,
        index: Int,
        value: Byte,
    )

    fun encodeShortElement(
        descriptor: ElementDescriptor,
        index: Int,
        value: Short,
    )

    /**
     * Here the value comes first and the descriptor last. Value and index are both Int, so swapped
     * positional arguments still compile.
     */
    fun encodeIntElement(
        value: Int,
        index: Int,
        descriptor: SerialDescriptor,
    )

    fun encodeLongElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Long,
    )

    fun encodeFloatElement(
        descriptor: ElementDescriptor,
        index: Int,
        value: Float,
    )

    fun encodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Double,
    )

    fun encodeCharElement(
        descriptor: ElementDescriptor,
        index: Int,
        value: Char,
    )

    fun encodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: String,
    )

    /**
     * Returns an Encoder to which the caller writes the inline element's value.
     */
    fun encodeInlineElement(
        descriptor: ElementDescriptor,
        index: Int,
    ): Encoder

    fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?,
    )

    fun <T> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    )
}
