/*
 * Decodes sample JSON with the Json instance from HomeSerializers to check tile decoding by type,
 * default values and the reading of nested config.
 */
package app.injection

import com.dralavo.tdf.data.remote.models.home.WsStageHomeChronoTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeDefaultTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeVideoTile
import com.dralavo.tdf.data.remote.models.home.WsStagesWrapper
import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeSerializersTest {

    private val json = HomeSerializers().json

    @Test
    fun stageHomeTilesDecodeByTypeWithDefaultFallback() {
        // The body mixes in an unknown key, a null refresh and a tile type, podcast, that has no
        // class of its own.
        val body = """{"stages":[{"reference":"s1","index":1,"subtitle":"a","refresh":null,"unknownKey":{"x":1},
            "sections":[{"type":"list","items":[
              {"type":"chrono","text":"t","link":"l","featured":true,"data":{"webview":"w","extra":2}},
              {"type":"video","data":{"image":null,"title":"v"}},
              {"type":"podcast","index":3,"data":{"anything":[1]}}]}]}]}"""
        val stage = json.decodeFromString(WsStagesWrapper.serializer(), body).stages.single()
        // The null refresh is expected to decode as 60_000 rather than null.
        assertEquals(60_000, stage.refresh)
        val tiles = stage.sections.single()!!.tiles!!
        // The chrono tile's extra data key is dropped without error.
        val chrono = tiles[0] as WsStageHomeChronoTile
        assertEquals(listOf("w", "t", "l", true), listOf(chrono.data.webview, chrono.text, chrono.link, chrono.featured))
        assertEquals("v", (tiles[1] as WsStageHomeVideoTile).data.title)
        // An unmapped type falls back to the default tile, which still keeps the type and index,
        // here podcast and 3.
        val other = tiles[2] as WsStageHomeDefaultTile
        assertEquals("podcast" to 3, other.type to other.index)
    }

    @Test
    fun mobileConfigReadsMenuAdsAndCategories() {
        val body = """{"android_version":"1","menu":{"items":[{"id":"m","url":"u","images":{"imageUrl":"i"}}]},
            "ads_banner":{"toolbarRedirectionUrl":"t","banner":{"imageUrl":"b"}},
            "page_categories":[{"page":"news","categories":[{"key":"k","title":"T"}]}]}"""
        // Nested objects are expected under their JSON names: the menu items, the banner of
        // ads_banner and page_categories.
        val config = json.decodeFromString(WsConfigData.serializer(), body)
        assertEquals("i", config.wsMenuContent!!.menuItems.single().images!!.imageUrl)
        assertEquals("t" to "b", config.adsConfig!!.toolbarRedirectionUrl to config.adsConfig!!.banner!!.imageUrl)
        assertEquals("k", config.pageCategories!!.single().categories!!.single().key)
    }
}
