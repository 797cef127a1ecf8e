/*
 * Declares element-by-element reading of a structured value: each decode call names the
 * structure's descriptor and the element's index and returns one typed value. beginStructure and
 * endStructure mark where a structure starts and ends, and decodeElementIndex reports which
 * element comes next. Byte, short, float, char and inline elements take an ElementDescriptor,
 * while the other calls take a SerialDescriptor.
 */
package app.serialization

import ag.SerializersModule
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import tf.DeserializationStrategy
import xf.ElementDescriptor

interface ElementDecoder {
    val serializersModule: SerializersModule

    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    fun beginStructure(descriptor: SerialDescriptor)

    fun endStructure()

    fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Boolean

    fun decodeByteElement(
        descriptor: ElementDescriptor,
        index: Int,
    ): Byte

    fun decodeShortElement(
        descriptor: ElementDescriptor,
        index: Int,
    ): Short

    fun decodeIntElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Int

    fun decodeLongElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Long

    fun decodeFloatElement(
        descriptor: ElementDescriptor,
        index: Int,
    ): Float

    fun decodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Double

    fun decodeCharElement(
        descriptor: ElementDescriptor,
        index: Int,
    ): Char

    fun decodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): String

    /**
     * Returns a Decoder through which the caller reads the inline element's value.
     */
    fun decodeInlineElement(
        descriptor: ElementDescriptor,
        index: Int,
    ): Decoder

    /**
     * This call is untyped: it returns Any? and the result must be cast, unlike the generic
     * nullable variant below.
     */
    fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<*>,
        previousValue: Any?,
    ): Any?

    fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T?
}
