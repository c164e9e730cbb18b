/*
 * The data files of the backend stand-in (see BackendServer): the questionnaires and lists the real server holds,
 * read once from the class path folder data/ (stubs/server/data). Handlers copy before they change anything.
 */
package com.caldaro.headache.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Data {

    private fun load(file: String): JsonObject =
        BackendServer::class.java.getResourceAsStream("/data/$file")!!.reader(Charsets.UTF_8)
            .use { JsonParser.parseReader(it).asJsonObject }

    /** The daily tracking questionnaire before the user's modules and custom factors are added. */
    val tracking by lazy { load("tracking.json") }
    /** The onboarding sections: each item of "questionnaire" is one section. */
    val onboarding by lazy { load("onboarding.json") }
    val modules by lazy { load("modules.json") }
    val suspectedTriggers by lazy { load("suspected_triggers.json") }
    /** Drug name -> mo_class (absent for drugs that can't be overused) and packages. */
    val drugs by lazy { load("drugs.json") }
    val nonPharmacologic by lazy { load("nonpharmacologic.json") }
    val medicationOveruseUi by lazy { load("mo_ui.json") }
    val metadata by lazy { load("metadata.json") }
    /** Coupon code -> parent, product, description, consents. */
    val coupons: Map<String, JsonObject> by lazy { load("coupons.json").entrySet().associate { it.key to it.value.asJsonObject } }

    /** The question id the metadata names for [key] (trackings), e.g. "headache_time_start". */
    fun question(key: String): String = metadata.getAsJsonObject("trackings")[key].asString

    fun summary(kind: String, key: String): String = metadata.getAsJsonObject("summaries").getAsJsonObject(kind)[key].asString

    /** JSON as plain Kotlin values: maps, lists, strings, booleans, Long for whole numbers, else Double. */
    fun plain(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> e.asJsonObject.entrySet().associateTo(linkedMapOf()) { it.key to plain(it.value) }
        e.isJsonArray -> e.asJsonArray.map { plain(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asDouble.let { if (it % 1 == 0.0 && Math.abs(it) < 1e15) it.toLong() else it }
        else -> e.asString
    }

    /** A placeholder icon: an 8x8 PNG of one colour picked from the name. */
    fun icon(name: String): ByteArray {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        val color = Color.HSBtoRGB((name.hashCode() and 0xffff) / 65535f, 0.6f, 0.85f)
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, color)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
