/*
 * Reports of the backend stand-in (see BackendServer), all computed from the user's stored daily answers: snapshots,
 * MIDAS, the treatment summary, the medication-overuse status, the trigger maps and the suspected triggers, and the
 * status figures they feed. The question ids come from the questionnaire metadata (data/metadata.json).
 *
 * The real server's trigger and suspected-trigger analysis is its own statistics. This is a plain stand-in: until
 * MIN_TRACKED_DAYS days are tracked every factor is "not enough data"; then each factor is ranked by how often it
 * came with a headache day, compared with the days without it (a smoothed risk ratio with its usual confidence
 * interval; the p-value is a rough normal approximation, not a proper test). Weather is an outside service: its
 * stand-in derives plausible values from the date and place asked for.
 */
package com.caldaro.headache.backend

import com.caldaro.headache.backend.BackendServer.Companion.error
import com.caldaro.headache.backend.BackendServer.Response
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

object Reports {

    /** Tracked days needed before the trigger maps are computed. */
    const val MIN_TRACKED_DAYS = 14
    private const val CUSTOM_FACTORS_CYCLE = 90
    private const val CUSTOM_FACTORS_EDITABLE = 30
    private val BASIC: DateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE
    private val LONG_ACTING = setOf("TRIPTAN", "ERGOTAIMINE", "OPIOID", "COMBINATION_ANALGESIC")
    private val ADVICES = mapOf(
        "trigger" to "This factor came with more headache days. Try to avoid it and see what changes.",
        "protector" to "This factor came with fewer headache days. Keep it up.",
        "noassociation" to "No link with your headache days was found so far.",
        "notenoughdata" to "Keep tracking this factor: there is not enough data yet.",
        "suspected" to "You suspect this factor. Keep tracking it to find out."
    )

    /** One tracked day as the reports read it. */
    private class Day(val date: LocalDate, val answers: Map<String, Any?>, user: Store.User) {
        val intensity = answers[Data.question("pain_intensity")]?.toString()?.toDoubleOrNull()?.toInt()
        val pain = when {
            answers[Data.question("headache")] == false -> "none"
            answers[Data.question("headache")] != true && answers.keys.none { it.startsWith("symptoms.") } -> "none"
            (intensity ?: 0) >= 2 && answers[Data.summary("intensity", "migraine_symptom")] == true -> "migraine"
            else -> "headache"
        }
        val lost = answers[Data.summary("disability", "question")]
            .let { v -> listOf("full", "half").firstOrNull { Data.summary("disability", it) == v } }
        val start = answers[Data.question("headache_time_start")] as? String
        val hours = runCatching {
            Duration.between(OffsetDateTime.parse(start), OffsetDateTime.parse(answers[Data.question("headache_time_stop")] as String))
                .toMinutes().coerceAtLeast(0) / 60.0
        }.getOrDefault(0.0)
        val medications = listOf("migraine_treatments", "other_treatments")
            .flatMap { (answers[Data.question(it)] as? Map<*, *>)?.keys.orEmpty().map { k -> k.toString() } }
            .filter { it in user.treatments }
        val moClasses = medications.mapNotNull { (user.treatments.getValue(it)["mo_class"] as? String)?.ifEmpty { null } }.toSet()
    }

    private fun days(user: Store.User, from: LocalDate = LocalDate.MIN, to: LocalDate = LocalDate.MAX) =
        user.trackingAnswers.filter { (date, answers) -> date in from..to && answers.keys.any { !it.startsWith("meta") } }
            .map { (date, answers) -> Day(date, answers, user) }

    fun register(s: BackendServer) {
        s.route("GET", "snapshot/headache") { req, user ->
            val from = basic(req.query["from"]) ?: return@route Response(422, error("invalid", "from missing"))
            val to = basic(req.query["to"]) ?: return@route Response(422, error("invalid", "to missing"))
            Response(200, snapshots(user!!, from, to))
        }
        s.route("GET", "midas/headache") { _, user -> Response(200, midas(user!!)) }
        s.route("GET", "v1/report/headache/treatment/summary") { req, user ->
            val from = basic(req.query["start_date"]) ?: LocalDate.MIN
            val to = basic(req.query["end_date"]) ?: LocalDate.now()
            val days = days(user!!, from, to)
            val taken = days.flatMap { it.medications.toSet() }.groupingBy { it }.eachCount()
            Response(200, mapOf("summary" to mapOf("treatment" to mapOf("treatments_taken" to taken.mapValues { (id, count) ->
                val t = user.treatments.getValue(id)
                mapOf("name" to t["name"], "type" to t["type"], "form_dose" to t["form_dose"], "days_taken" to count,
                    "start_date" to (t["start_date"] ?: days.first { id in it.medications }.date.toString()))
            }))))
        }
        s.route("GET", "v1/medications/headache/overuse/status") { _, user -> Response(200, overuse(user!!)) }
        s.route("GET", "v1/meta/ui/headache") { _, _ -> Response(200, Data.medicationOveruseUi) }
        s.route("GET", "profile/triggermap/headache/(\\d{8})") { req, user ->
            Response(200, triggerMap(user!!, LocalDate.parse(req.groups[0], BASIC)))
        }
        s.route("GET", "suspected_triggers/headache") { _, user ->
            val suspected = user!!.suspectedTriggerAnswers.filterValues { it == true }.keys.map { it.substringAfter('.') }
            if (user.suspectedTriggerAnswers.isEmpty()) return@route Response(404, error("not_found", "No suspected triggers entered"))
            val factors = candidates(user).associateBy { it.id }
            Response(200, suspected.map { id ->
                val factor = factors[id]
                val association = factor?.let { association(days(user), it.question) }
                mapOf("advice" to ADVICES["suspected"], "icon" to (factor?.icon ?: "$id.png"), "identifier" to id,
                    "name" to (factor?.name ?: Questionnaires.factors()[id]?.get("name") ?: id), "pvalue" to if (association?.enough == true) association.pValue else 1.0)
            }.sortedBy { it["pvalue"] as Double })
        }
        s.route("GET", "weather/(\\d{8})/([^/]+)/([^/]+)") { req, _ ->
            val date = LocalDate.parse(req.groups[0], BASIC)
            val lat = req.groups[1].toDoubleOrNull() ?: return@route Response(422, error("invalid", "Bad latitude"))
            val lon = req.groups[2].toDoubleOrNull() ?: return@route Response(422, error("invalid", "Bad longitude"))
            Response(200, weather(date, lat, lon))
        }
    }

    private fun basic(text: String?) = text?.let { runCatching { LocalDate.parse(it, BASIC) }.getOrNull() }

    private fun severity(intensity: Int?) = listOf("mild", "moderate", "severe")
        .firstOrNull { Data.question("pain_intensity_$it") == intensity.toString() }?.let { "pain_intensity_$it" }

    private fun usualSeverity(days: List<Day>) =
        days.mapNotNull { severity(it.intensity) }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: "pain_intensity_none"

    private fun averageHours(days: List<Day>) = days.map { it.hours }.filter { it > 0 }.average().takeUnless { it.isNaN() } ?: 0.0

    private fun snapshots(user: Store.User, from: LocalDate, to: LocalDate): Map<String, Any?> {
        val days = days(user, from, to)
        val headache = days.filter { it.pain == "headache" }
        val migraine = days.filter { it.pain == "migraine" }
        val migraineDates = migraine.map { it.date }.toSet()
        val total = ChronoUnit.DAYS.between(from, to).toInt() + 1
        return mapOf(
            "period" to mapOf("days" to total, "from" to from.format(BASIC), "to" to to.format(BASIC)),
            "summary" to mapOf(
                "tracked_days" to days.size, "untracked_days" to total - days.size,
                "pain_free_days" to days.count { it.pain == "none" }, "total_headache_days" to headache.size + migraine.size,
                "headache_days" to headache.size, "migraine_days" to migraine.size,
                "migraine_events" to migraineDates.count { it.minusDays(1) !in migraineDates },
                "half_days_lost" to days.count { it.lost == "half" }, "full_days_lost" to days.count { it.lost == "full" },
                "usual_headache_intensity" to usualSeverity(headache), "usual_migraine_intensity" to usualSeverity(migraine),
                "avg_headache_duration" to averageHours(headache), "avg_migraine_duration" to averageHours(migraine)
            ),
            "trackings" to days.associate { day ->
                day.date.format(BASIC) to mapOf(
                    "acute_medication" to day.medications.map { user.treatments.getValue(it)["name"] },
                    "daily_medication" to user.treatments.values.filter {
                        it["type"] == "preventative" && it["disabled"] != true &&
                            (it["start_date"] as String?)?.let { d -> LocalDate.parse(d) <= day.date } ?: true
                    }.map { it["name"] },
                    "duration" to day.hours, "headache" to day.pain, "lost" to day.lost,
                    "menstrual_cycle" to (day.answers[Data.question("menstruation")] == true),
                    "intensity" to severity(day.intensity), "start_time" to (day.start ?: "")
                )
            },
            "midas_grades" to days.map { YearMonth.from(it.date) }.distinct().associate { month ->
                val lost = days(user, month.atDay(1), month.atEndOfMonth()).count { it.lost != null }
                month.format(DateTimeFormatter.ofPattern("yyyyMM")) to when {
                    lost <= 1 -> 1
                    lost <= 3 -> 2
                    lost <= 6 -> 3
                    else -> 4
                }
            }
        )
    }

    /** The MIDAS questionnaire's figures over the last 90 days, as far as the tracked answers tell them. */
    private fun midas(user: Store.User): Map<String, Any?> {
        val to = LocalDate.now()
        val from = to.minusDays(89)
        val days = days(user, from, to)
        val full = days.count { it.lost == "full" }
        val half = days.count { it.lost == "half" }
        val rate = { n: Int -> n / days.size.coerceAtLeast(1).toDouble() }
        return mapOf(
            "from" to from.format(BASIC), "to" to to.format(BASIC),
            "midas_grade" to when (full + half) {
                in 0..5 -> 1
                in 6..10 -> 2
                in 11..20 -> 3
                else -> 4
            },
            "components" to listOf(
                mapOf("days" to full, "definition" to "Days you missed work, school or housework because of a headache",
                    "icon" to "midas_full_day", "rate" to rate(full)),
                mapOf("days" to half, "definition" to "Days a headache cut your work or housework by half or more",
                    "icon" to "midas_half_day", "rate" to rate(half)),
                mapOf("days" to days.count { it.pain != "none" }, "definition" to "Days with a headache",
                    "icon" to "midas_pain_day", "rate" to rate(days.count { it.pain != "none" }))
            )
        )
    }

    /**
     * Medication overuse over three 30-day segments ending today: a segment overuses when medication of an
     * overusable class was taken on 15 days or more (10 for triptans, ergotamines, opioids, combinations or several
     * classes), possibly when half of that was tracked and the untracked days could make up the rest.
     * The overall outcome is the latest segment's.
     */
    private fun overuse(user: Store.User): Map<String, Any?> {
        val today = LocalDate.now()
        val segments = (2 downTo 0).map { i ->
            val end = today.minusDays(30L * i)
            val start = end.minusDays(29)
            val days = days(user, start, end)
            val intake = days.filter { it.moClasses.isNotEmpty() }
            val classes = intake.flatMap { it.moClasses }.toSet()
            val limit = if (classes.size > 1 || classes.any { it in LONG_ACTING }) 10 else 15
            val missed = 30 - days.size
            mapOf("days" to 30, "start_date" to start.toString(), "end_date" to end.toString(), "tracked" to days.size,
                "missed" to missed, "intake" to intake.size, "outcome" to when {
                    intake.size >= limit -> "OVERUSE"
                    intake.size * 2 >= limit && intake.size + missed >= limit -> "POSSIBLE_OVERUSE"
                    else -> "NO_OVERUSE"
                })
        }
        val classes = days(user, today.minusDays(89), today).flatMap { it.moClasses }.toSet()
        return mapOf("results" to listOf(mapOf(
            "medication_class" to when (classes.size) {
                0 -> "NONE"
                1 -> classes.single()
                else -> "MULTIPLE_CLASSES"
            },
            "outcome" to mapOf("primary" to segments.last()["outcome"],
                "secondary" to if (segments.last()["missed"] == 0) "COMPLETE" else "INCOMPLETE"),
            "segments" to segments
        )))
    }

    fun isOverusing(user: Store.User): Boolean =
        ((overuse(user)["results"] as List<*>).first() as Map<*, *>)["outcome"].let { (it as Map<*, *>)["primary"] == "OVERUSE" }

    /** Days until custom factors lock (positive) or unlock (negative): editable 30 days of every 90 since registering. */
    fun customFactorsWindow(user: Store.User): Int {
        val day = (ChronoUnit.DAYS.between(LocalDate.ofEpochDay(user.created / 86400), LocalDate.now()) % CUSTOM_FACTORS_CYCLE).toInt()
        return if (day < CUSTOM_FACTORS_EDITABLE) CUSTOM_FACTORS_EDITABLE - day else day - CUSTOM_FACTORS_CYCLE
    }

    fun triggerMapProgress(user: Store.User): Double = min(1.0, days(user).size / MIN_TRACKED_DAYS.toDouble())

    private class Candidate(val id: String, val question: String, val name: String, val icon: String)

    /** The factors the maps look at: the yes/no, choice and count factors the user tracks, custom ones included. */
    private fun candidates(user: Store.User) = Questionnaires.factorQuestions(user)
        .filter { it["type"].asString in setOf("boolean", "enum", "integer") }.map {
            val question = it["identifier"].asString
            Candidate(question.removePrefix("factors.").removePrefix("custom."), question, it["name"].asString,
                it.getAsJsonObject("icon")["2x"].asString.substringAfterLast('/'))
        }

    private class Association(val exposed: Int, val exposedPain: Int, val unexposed: Int, val unexposedPain: Int) {
        val enough = exposed >= 3 && unexposed >= 3
        val rate = exposedPain / exposed.coerceAtLeast(1).toDouble()
        val ratio = ((exposedPain + .5) / (exposed + 1)) / ((unexposedPain + .5) / (unexposed + 1))
        val se = sqrt(1 / (exposedPain + .5) - 1 / (exposed + 1.0) + 1 / (unexposedPain + .5) - 1 / (unexposed + 1.0))
        val pValue = (abs(ln(ratio)) / se).let { z -> exp(-0.717 * z - 0.416 * z * z) }
        val kind = when {
            !enough -> "notenoughdata"
            ratio >= 1.5 -> "trigger"
            ratio <= 1 / 1.5 -> "protector"
            else -> "noassociation"
        }
    }

    private fun exposed(value: Any?) = value == true || (value is Number && value.toDouble() > 0) ||
        (value is String && value.isNotEmpty() && value != "none")

    private fun association(days: List<Day>, question: String): Association {
        val (yes, no) = days.partition { exposed(it.answers[question]) }
        return Association(yes.size, yes.count { it.pain != "none" }, no.size, no.count { it.pain != "none" })
    }

    private fun triggerMap(user: Store.User, day: LocalDate): Map<String, Any?> {
        val days = days(user, to = day)
        val progress = min(1.0, days.size / MIN_TRACKED_DAYS.toDouble())
        val factors = candidates(user).map { it to association(days, it.question) }.sortedByDescending { it.second.rate }
        val kind = { a: Association -> if (progress < 1.0) "notenoughdata" else a.kind }
        return mapOf(
            "map" to factors.associate { (f, a) ->
                f.id to mapOf(
                    "advices" to ADVICES, "bubble.size" to 20.0 + 4 * min(a.exposed, 15), "class" to kind(a),
                    "hazard.ratio" to a.ratio, "icon" to f.icon, "lower95" to a.ratio * exp(-1.96 * a.se),
                    "message" to "${a.exposedPain} of ${a.exposed} days with ${f.name} came with a headache",
                    "name" to f.name, "pvalue" to a.pValue, "smoothed.pvalue" to a.pValue,
                    "upper95" to a.ratio * exp(1.96 * a.se), "valid" to a.enough
                )
            },
            "meta" to mapOf(
                "activated" to user.premium, "error" to false, "progress" to progress, "trackings" to days.size,
                "updated" to System.currentTimeMillis() / 1000.0,
                "counts" to if (progress < 1.0) null else listOf("noassociation", "notenoughdata", "protector", "trigger")
                    .associateWith { k -> factors.count { kind(it.second) == k } }
            )
        )
    }

    /** Plausible weather from the date and place alone: warmer towards the equator and in the local summer. */
    private fun weather(date: LocalDate, lat: Double, lon: Double): Map<String, Any?> {
        val season = cos(2 * Math.PI * (date.dayOfYear - 196) / 365.0) * if (lat < 0) -1 else 1
        val wave = sin(date.toEpochDay() * 0.7 + lon)
        val r = { v: Double -> round(v * 10) / 10 }
        val temperature = 28 - 0.35 * abs(lat) + 6 * season + 3 * wave
        val humidity = 60 + 25 * sin(date.toEpochDay() * 0.3 + lat)
        val pressure = 1013 + 9 * wave
        val wind = 12 + 8 * cos(date.toEpochDay() * 0.5 + lon + lat)
        val summary = { name: String, mean: Double, spread: Double ->
            mapOf("weather_observations.$name.min" to r(mean - spread), "weather_observations.$name.mean" to r(mean),
                "weather_observations.$name.max" to r(mean + spread))
        }
        return mapOf("meta.weather_location.latitude" to lat, "meta.weather_location.longitude" to lon,
            "meta.weather_source" to "backend stand-in", "weather_observations.wind_gust" to r(wind * 1.6)) +
            summary("temperature", temperature, 5.0) + summary("humidity", humidity, 10.0) +
            summary("pressure", pressure, 4.0) + summary("wind_speed", wind, 6.0)
    }
}
