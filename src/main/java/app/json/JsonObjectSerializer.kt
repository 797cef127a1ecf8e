/*
 * Converts a JsonObject to and from its map form. deserialize reads a value with the serializer
 * built by a_2.a(k1_2.a, m_2.a_5) and wraps it in a JsonObject, which takes a Map<String,
 * JsonElement>. serialize passes the JsonObject, which is itself such a map, to a serializer built
 * the same way. In both directions the decoder or encoder first goes to x0_2. The nested
 * descriptor reports the fixed JsonObject serial name and forwards element counts, indices and
 * element descriptors to that map serializer's descriptor.
 */
package app.json

import androidx.datastore.preferences.protobuf.x0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import uf.a_2
import vf.k_2
import xf.k1_2
import app.json.m_2

object JsonObjectSerializer : KSerializer<JsonObject> {
	override val descriptor: SerialDescriptor = JsonObjectDescriptor

	override fun deserialize(decoder: Decoder): JsonObject {
		x0_2.j(decoder)
		return JsonObject(a_2.a(k1_2.a, m_2.a_5).deserialize(decoder))
	}

	override fun serialize(encoder: Encoder, value: JsonObject) {
		x0_2.g(encoder)
		a_2.a(k1_2.a, m_2.a_5).serialize(encoder, value)
	}

	/**
	 * Serial descriptor for JsonObject, backed by the descriptor of a String to JsonElement map serializer.
	 */
	private object JsonObjectDescriptor : SerialDescriptor {
		private val delegate = a_2.a(k1_2.a, m_2.a_5).c

		override val serialName: String = "kotlinx.serialization.json.JsonObject"
		override val kind get() = k_2.c_2.a
		override val elementsCount: Int get() = delegate.elementsCount
		/**
		 * Names are the index in decimal, so index 2 is named "2".
		 */
		override fun getElementName(index: Int): String = index.toString()
		override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
		override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)

		override val isNullable: Boolean get() = false
		override val isInline: Boolean get() = false
		/**
		 * Always reports false, whatever the index, though the delegate is still called with that
		 * index.
		 */
		override fun isElementOptional(index: Int): Boolean {
			delegate.isElementOptional(index)
			return false
		}
		override fun getElementAnnotations(index: Int): List<Annotation> {
			delegate.getElementAnnotations(index)
			return emptyList()
		}
		override val annotations: List<Annotation> get() = emptyList()
	}
}
