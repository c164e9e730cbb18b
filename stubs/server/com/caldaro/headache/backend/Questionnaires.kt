/*
 * Questionnaires, answers and factors of the backend stand-in (see BackendServer). The daily questionnaire is the
 * data file's plus, inside its "factors" section, the questions of the user's enabled optional modules (as
 * factors.<factor>) and the user's enabled custom factors (section factors.custom, as factors.custom.<id>).
 * Onboarding sections are pending until every answerable question directly in them has an answer.
 */
package com.caldaro.headache.backend

import com.caldaro.headache.backend.BackendServer.Companion.error
import com.caldaro.headache.backend.BackendServer.Response
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

object Questionnaires {

    private const val SECTION_PATH = "v1/questionnaire/headache/onboarding/"
    private const val ANSWERS_PATH = "v1/answers/headache/onboarding/"
    private val OFF_STATUSES = setOf("module_unavailable", "hidden")

    fun register(s: BackendServer) {
        s.route("GET", "v1/meta/data/headache", authenticated = false) { _, _ -> Response(200, Data.metadata) }
        s.route("GET", "v1/questionnaire/headache/tracking") { _, user -> Response(200, tracking(user!!)) }
        s.route("GET", "v1/answers/headache/tracking") { req, user ->
            val from = date(req.query["from"]) ?: LocalDate.MIN
            val to = date(req.query["to"]) ?: LocalDate.MAX
            // a text array goes back as its JSON text, the form the app keeps it in (its answer mapper joins the other
            // lists, the multiple choices, with ", ")
            val textArrays = factorQuestions(user!!).filter { it["type"]?.asString == "textarray" }.map { it["identifier"].asString }
            Response(200, user.trackingAnswers.filterKeys { it in from..to }.mapKeys { it.key.toString() }.mapValues { (_, day) ->
                day.mapValues { (id, value) -> if (id in textArrays && value is List<*>) Gson().toJson(value) else value } })
        }
        s.route("PUT", "v1/answers/headache/tracking/(.+)") { req, user ->
            val day = date(req.groups[0]) ?: return@route Response(422, error("invalid", "Invalid day"))
            val answers = (Data.plain(req.json()) as Map<*, *>).filterValues { it != null }.mapKeys { it.key as String }
            user!!.trackingAnswers[day] = answers
            Response(200, answers + ("meta.notification.medication_overuse" to Reports.isOverusing(user)))
        }

        // onboarding
        s.route("GET", "v1/questionnaire/headache/pending") { _, user ->
            Response(200, mapOf("required" to sections().filterNot { isComplete(user!!, it) }.map {
                val id = it["identifier"].asString
                listOf(SECTION_PATH + id, ANSWERS_PATH + id)
            }))
        }
        s.route("GET", "$SECTION_PATH(.+)") { req, _ ->
            val section = section(req.groups[0]) ?: return@route Response(404, error("not_found", "No such section"))
            Response(200, JsonObject().apply { add("questionnaire", JsonArray().apply { add(section) }) })
        }
        s.route("GET", "$ANSWERS_PATH(.+)") { req, user ->
            if (section(req.groups[0]) == null) Response(404, error("not_found", "No such section"))
            else Response(200, user!!.onboardingAnswers[req.groups[0]].orEmpty())
        }
        s.route("PUT", "$ANSWERS_PATH(.+)") { req, user ->
            if (section(req.groups[0]) == null) return@route Response(404, error("not_found", "No such section"))
            val answers = user!!.onboardingAnswers.getOrPut(req.groups[0]) { linkedMapOf() }
            (Data.plain(req.json()) as Map<*, *>).forEach { (k, v) -> if (v != null) answers[k as String] = v }
            Response(200, answers)
        }

        // optional modules
        s.route("GET", "v1/questionnaire/headache/modules") { _, _ -> Response(200, Data.modules) }
        s.route("GET", "v1/answers/headache/modules") { _, user -> Response(200, user!!.moduleAnswers) }
        s.route("PUT", "v1/answers/headache/modules") { req, user ->
            val body = req.json().entrySet()
            if (body.any { !it.value.isJsonPrimitive || !it.value.asJsonPrimitive.isBoolean })
                return@route Response(422, error("invalid", "Module answers must be true or false"))
            user!!.moduleAnswers.clear()
            body.forEach { user.moduleAnswers[it.key] = it.value.asBoolean }
            Response(200)
        }

        // suspected triggers
        s.route("GET", "v1/questionnaire/headache/suspected_triggers/suspected_triggers") { _, _ ->
            Response(200, Data.suspectedTriggers)
        }
        s.route("PUT", "v1/answers/headache/suspected_triggers/suspected_triggers") { req, user ->
            user!!.suspectedTriggerAnswers.clear()
            (Data.plain(req.json()) as Map<*, *>).forEach { (k, v) -> if (v != null) user.suspectedTriggerAnswers[k as String] = v }
            Response(200, user.suspectedTriggerAnswers)
        }

        // factors
        s.route("GET", "v1/factors/headache/") { _, _ -> Response(200, factors()) }
        s.route("GET", "v1/factors/headache/custom/") { _, user -> Response(200, user!!.customFactors) }
        s.route("PUT", "v1/factors/headache/custom/(.+)") { req, user ->
            val id = req.groups[0]
            val name = req.json()["name"]?.asString?.trim().orEmpty()
            val taken = user!!.customFactors.any { (k, v) -> k != id && name.equals(v["name"] as String, true) } ||
                factors().values.any { name.equals(it["name"] as String?, true) }
            when {
                name.isEmpty() -> Response(422, error("invalid", "Name missing"))
                taken -> Response(422, error("already_exists", "A factor with this name already exists"))
                else -> {
                    val existing = user.customFactors[id]
                    val factor = mapOf("name" to name, "disabled" to (req.json()["disabled"]?.asBoolean ?: false),
                        "_created" to (existing?.get("_created") ?: System.currentTimeMillis() / 1000.0))
                    user.customFactors[id] = factor
                    Response(if (existing == null) 201 else 200, factor)
                }
            }
        }
    }

    private fun date(text: String?) = text?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    private fun sections() = Data.onboarding.getAsJsonArray("questionnaire").map { it.asJsonObject }

    private fun section(id: String) = sections().firstOrNull { it["identifier"].asString == id }

    /** Complete when every enabled question directly in the section, other than sections and informative ones, has an answer. */
    private fun isComplete(user: Store.User, section: JsonObject): Boolean {
        val answers = user.onboardingAnswers[section["identifier"].asString].orEmpty()
        return section.getAsJsonArray("subquestions").map { it.asJsonObject }
            .filter { it["type"].asString !in setOf("section", "informative") && it["disabled"]?.asBoolean != true }
            .all { answers[it["identifier"].asString] != null }
    }

    /** The daily questionnaire of [user]. */
    fun tracking(user: Store.User): JsonObject = Data.tracking.deepCopy().apply {
        val factors = getAsJsonArray("questionnaire").map { it.asJsonObject }
            .first { it["identifier"].asString == "factors" }.getAsJsonArray("subquestions")
        moduleQuestions(user).forEach { factors.add(it) }
        // the medication questions name the user's treatments of their kind (ids as values), as the diary reads them
        factors.map { it.asJsonObject }.filter { it["type"].asString == "map" }.forEach { q ->
            val mine = user.treatments.filter { (it.value["type"] == "other") == (q["ui_hint"]?.asString == "medication_other") }
            q.add("values", JsonArray().apply { mine.keys.forEach { add(it) } })
            q.add("value_names", JsonObject().apply { mine.forEach { (id, t) -> addProperty(id, t["name"] as String) } })
        }
        val custom = user.customFactors.filterValues { it["disabled"] != true }
        if (custom.isNotEmpty()) factors.add(JsonObject().apply {
            addProperty("identifier", "factors.custom")
            addProperty("type", "section")
            addProperty("name", "Your own factors")
            add("icon", icon("/icons/2x/custom_factor.png"))
            add("subquestions", JsonArray().apply {
                custom.forEach { (id, factor) ->
                    add(JsonObject().apply {
                        addProperty("identifier", "factors.custom.$id")
                        addProperty("type", "boolean")
                        addProperty("name", factor["name"] as String)
                        addProperty("question", "Did you have ${factor["name"]} today?")
                        add("icon", icon("/icons/2x/custom_factor.png"))
                    })
                }
            })
        })
    }

    /** The questions directly in the daily questionnaire's "factors" section of [user] and in its factors.custom. */
    fun factorQuestions(user: Store.User): List<JsonObject> = tracking(user).getAsJsonArray("questionnaire")
        .map { it.asJsonObject }.first { it["identifier"].asString == "factors" }.getAsJsonArray("subquestions")
        .map { it.asJsonObject }.flatMap { if (it["identifier"].asString == "factors.custom") it.getAsJsonArray("subquestions").map { q -> q.asJsonObject } else listOf(it) }

    /** The questions of the modules that are on for [user], each renamed factors.<factor>. */
    private fun moduleQuestions(user: Store.User): List<JsonObject> = modules().flatMap { (module, questions) ->
        val status = module["ui_hint"]?.asString
        if (status in OFF_STATUSES) emptyList()
        else questions.filter {
            it["ui_hint"]?.asString !in OFF_STATUSES && it["disabled"]?.asBoolean != true &&
                (status == "module_mandatory" || user.moduleAnswers[it["identifier"].asString] != false)
        }.map { it.deepCopy().apply { addProperty("identifier", "factors." + it["identifier"].asString.substringAfter('.')) } }
    }

    private fun modules() = Data.modules.getAsJsonArray("questionnaire").map { it.asJsonObject }
        .map { it to it.getAsJsonArray("subquestions").map { q -> q.asJsonObject } }

    /**
     * The factors of v1/factors/headache/: the questions directly in the daily questionnaire's "factors" section
     * (medication lists aside) and every module's questions, keyed by factor id.
     */
    fun factors(): Map<String, Map<String, Any?>> {
        val core = Data.tracking.getAsJsonArray("questionnaire").map { it.asJsonObject }
            .first { it["identifier"].asString == "factors" }.getAsJsonArray("subquestions").map { it.asJsonObject }
            .filter { it["type"].asString != "map" }.map { it to null }
        val fromModules = modules().flatMap { (module, questions) -> questions.map { it to module["identifier"].asString } }
        return (core + fromModules).associate { (q, module) ->
            q["identifier"].asString.substringAfter('.') to mapOf(
                "name" to q["name"]?.asString, "question" to q["question"]?.asString, "module" to module,
                "definition" to q["definition"]?.asString, "icon" to Data.plain(q["icon"]), "type" to q["type"].asString)
        }
    }

    private fun icon(path: String) = JsonObject().apply { addProperty("2x", path) }
}
