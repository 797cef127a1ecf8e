package app.injection

import ag.b_2
import ag.e_2
import com.dralavo.tdf.data.remote.models.home.WsStageHomeSectionTile
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import app.json.c_2
import app.json.p_2
import app.json.q_2

class HomeSerializers {
    /**
     * Built once per HomeSerializers instance, from HomeJsonConfigurator's settings.
     */
    val json: p_2 = q_2.a(HomeJsonConfigurator)

    companion object{}

    private object HomeJsonConfigurator : Function1<c_2, Unit>{
        override fun invoke(p1: c_2): Unit {
            p1.apply {
                c = true
                h = true
                val moduleBuilder = e_2()
                val baseClass = WsStageHomeSectionTile::class
                // no concrete subclasses are registered; unknown tiles use the default deserializer
                val subclasses = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
                for ((subclass, serializer) in subclasses) {
                    e_2.b(moduleBuilder, baseClass, subclass, serializer)
                }
                // DefaultTileSerializer is added after the loop, so it serves any tile the empty
                // subclass list leaves unmatched.
                moduleBuilder.a(baseClass, DefaultTileSerializer)
                // The module is assembled only after every registration above, so it includes the
                // fallback.
                m = b_2(moduleBuilder.a, moduleBuilder.b, moduleBuilder.c, moduleBuilder.d, moduleBuilder.e)
            }
        }
    }


}
