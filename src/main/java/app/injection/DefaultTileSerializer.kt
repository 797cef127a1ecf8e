/*
 * Fallback serializer lookup: whatever class discriminator it receives, null included, it returns
 * the WsStageHomeDefaultTile serializer.
 */
package app.injection

import com.dralavo.tdf.data.remote.models.home.WsStageHomeDefaultTile
import kotlinx.serialization.KSerializer

object DefaultTileSerializer : Function1<String?, KSerializer<WsStageHomeDefaultTile>> {
    override fun invoke(p1: String?): KSerializer<WsStageHomeDefaultTile> {
        return WsStageHomeDefaultTile.serializer()
    }
}
