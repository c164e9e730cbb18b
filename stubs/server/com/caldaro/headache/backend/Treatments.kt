/*
 * Treatments of the backend stand-in (see BackendServer): the user's medications, kept by the id the app chooses,
 * and the drug and non-pharmacological lists of the data files. A drug of the list gets its medication-overuse
 * class (mo_class) from there when the app sends none.
 */
package com.caldaro.headache.backend

import com.caldaro.headache.backend.BackendServer.Companion.error
import com.caldaro.headache.backend.BackendServer.Response

object Treatments {

    private val TYPES = setOf("acute", "preventative", "single_intervention", "other", "nonpharmacologic")

    fun register(s: BackendServer) {
        s.route("GET", "v1/medications/headache/") { _, user -> Response(200, user!!.treatments) }
        s.route("PUT", "v1/medications/headache/(.+)") { req, user ->
            val body = Data.plain(req.json()) as Map<*, *>
            val name = (body["name"] as? String)?.trim().orEmpty()
            if (name.isEmpty() || body["type"] !in TYPES) return@route Response(422, error("invalid", "Name or type missing"))
            val treatment = mapOf(
                "name" to name, "type" to body["type"], "form_dose" to body["form_dose"],
                "frequency" to (body["frequency"] as? Number)?.toInt(), "start_date" to body["start_date"],
                "disabled" to (body["disabled"] == true),
                "mo_class" to (body["mo_class"] ?: drug(name)?.get("mo_class")?.asString)
            )
            val created = user!!.treatments.put(req.groups[0], treatment) == null
            Response(if (created) 201 else 200, treatment)
        }
        s.route("DELETE", "v1/medications/headache/(.+)") { req, user ->
            if (user!!.treatments.remove(req.groups[0]) == null) Response(404, error("not_found", "No such treatment"))
            else Response(200)
        }
        s.route("GET", "v1/drugs/") { _, _ -> Response(200, mapOf("names" to Data.drugs.keySet().toList())) }
        s.route("GET", "v1/drugs/(.+)/packages") { req, _ ->
            val drug = drug(req.groups[0]) ?: return@route Response(404, error("not_found", "Unknown drug"))
            Response(200, mapOf("packages" to drug["packages"]))
        }
        s.route("GET", "v1/nonpharmacologic/headache") { _, _ -> Response(200, Data.nonPharmacologic) }
    }

    private fun drug(name: String) = Data.drugs.entrySet().firstOrNull { it.key.equals(name.trim(), true) }?.value?.asJsonObject
}
