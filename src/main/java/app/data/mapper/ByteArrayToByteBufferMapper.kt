/*
 * Wraps the byte array in a ByteBuffer without copying it, so later changes to the array show
 * through the buffer.
 */
package app.data.mapper

import coil.request.Options as BaseTileViewHolder
import java.nio.ByteBuffer

class ByteArrayToByteBufferMapper : ModelMapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, viewHolder: BaseTileViewHolder): ByteBuffer? {
        return ByteBuffer.wrap(data)
    }
}
