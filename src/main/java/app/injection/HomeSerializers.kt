/*
 * Builds the Json used for home data. It skips unknown keys and coerces invalid input values to
 * property defaults. It resolves polymorphic WsStageHomeSectionTile through a module whose
 * registration list is empty, so every tile decodes through DefaultTileSerializer.
 */
package app.injection

import com.dralavo.tdf.data.remote.models.home.WsStageHomeSectionTile
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class HomeSerializers {
    /**
     * Built once for each HomeSerializers instance; the configurator runs while the instance is
     * constructed.
     */
    val json: Json = Json(builderAction = HomeJsonConfigurator)

    companion object{}

    private object HomeJsonConfigurator : Function1<JsonBuilder, Unit>{
        override fun invoke(p1: JsonBuilder): Unit {
            p1.apply {
                ignoreUnknownKeys = true
                coerceInputValues = true
                // The module is assembled only after every registration below, so it includes the
                // fallback.
                serializersModule = SerializersModule {
                    val moduleBuilder = this
                    val baseClass = WsStageHomeSectionTile::class
                    // no concrete subclasses are registered; unknown tiles use the default deserializer
                    val subclasses = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
                    // An entry added to the list is registered here and matched by its
                    // discriminator before the fallback is tried.
                    for ((subclass, serializer) in subclasses) {
                        @Suppress("UNCHECKED_CAST")
                        moduleBuilder.polymorphic(
                            baseClass,
                            subclass as KClass<WsStageHomeSectionTile>,
                            serializer as KSerializer<WsStageHomeSectionTile>
                        )
                    }
                    // Routes any discriminator with no registered subclass, or a missing one, to
                    // DefaultTileSerializer rather than failing.
                    moduleBuilder.polymorphicDefaultDeserializer(baseClass, DefaultTileSerializer)
                }
            }
        }
    }


}
