/*
 * Describes the questionnaire JSON payload as Gson decodes it: a list of items, each with an icon,
 * an identifier and a type, plus optional text, range, validation and UI attributes. Subquestions
 * nest further items of the same shape.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(
	@SerializedName("questionnaire")
	val questionnaire: List<Item>
) {
	/**
	 * Item refers to itself through subquestions, so a question tree of any depth decodes into
	 * nested Item lists. Nullable fields may be absent from the JSON.
	 */
	data class Item(
		val icon: Icon,

		val identifier: String,

		val name: String?,

		val type: String,

		val disabled: Boolean?,

		val required: Boolean?,

		val definition: String?,

		val transition: String?,

		val question: String?,

		val unit: String?,

		@SerializedName("max_value")
		val maxValue: Int?,

		@SerializedName("min_value")
		val minValue: Int?,

		@SerializedName("value_names")
		val valueNames: Map<String, String>?,

		@SerializedName("max_text_size")
		val maxTextSize: Int?,

		val values: List<String>?,

		val subquestions: List<Item>?,

		@SerializedName("ui_hint")
		val uiHint: String?,

		@SerializedName("ui_filter")
		val uiFilter: String?,

		@SerializedName("ui_action")
		val uiAction: List<List<String>>?,

		@SerializedName("ui_validation")
		val uiValidation: String?,

		@SerializedName("ui_max_value")
		val uiMaxValue: String?,

		@SerializedName("ui_min_value")
		val uiMinValue: String?,

		@SerializedName("placeholder_text")
		val placeholderText: String?
	) {
		/**
		 * Maps the keys 1x, 2x and svg, which are not valid Kotlin identifiers, onto named
		 * properties.
		 */
		data class Icon(
			@SerializedName("1x")
			val icon1x: String,

			@SerializedName("2x")
			val icon2x: String,

			@SerializedName("svg")
			val iconSvg: String
		)
	}
}
