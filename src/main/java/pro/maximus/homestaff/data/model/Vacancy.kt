/*
 * Vacancy is a job listing parsed from JSON by Moshi, with helpers that turn its raw fields into
 * display text. HTML fields become Spanned through Html.fromHtml in legacy mode, or plain text
 * with tags removed. Age bounds become localized strings, and the publish timestamp in seconds
 * becomes a formatted date. getCountriesValue joins the country titles and calls
 * getClearPlaceOfWork to add the place of work.
 */
package pro.maximus.homestaff.data.model

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pro.maximus.homestaff.R

/**
 * id and isCurrentUserSendReview are non-null with no default, so JSON without them fails to
 * parse.
 */
@JsonClass(generateAdapter = true)
data class Vacancy(
	@Json(name = "id")
	val id:Int,

	@Json(name = "title")
	val title:String?,

	@Json(name = "sum")
	val sum:String?,

	@Json(name = "conditions")
	val conditionsHtmlText:String?,

	@Json(name = "responsibilities")
	val responsibilitiesHtmlText:String? = null,

	@Json(name = "requirements")
	val requirementsHtmlText:String? = null,

	@Json(name = "created")
	val created:String? = null,

	@Json(name = "order_number")
	val orderNumber:String?,

	@Json(name = "place_work")
	val placeWorkHtmlText:String? = null,

	@Json(name = "publish")
	val publish:Long? = null,

	@Json(name = "age_from")
	val ageFrom:Int? = null,

	@Json(name = "age_to")
	val ageTo:Int? = null,

	@Json(name = "countries")
	val countriesList:List<CountryShort> = listOf(),

	@Json(name = "agent")
	val agent: Agent? = null,

	@Json(name = "is_current_user_send_review")
	val isCurrentUserSendReview:Boolean,
)
{
	/**
	 * Example: ageFrom=18 with ageTo=null gives only the formatted from-text, and both null gives
	 * an empty string.
	 */
	fun getAgeRange(context: Context):String
	{
		val from = this.ageFrom
		val to = this.ageTo
		val fromString = from?.let {
			context.getString(R.string.age_from_holder, from.toString())
		}
		var toString = to?.let {
			context.getString(R.string.age_to_holder, to.toString())
		}

		// When both bounds are set, they are joined with a single space; either one alone is shown as it is.
		if (fromString != null && toString != null)
		{
			toString = "$fromString $toString"
		}

		// toString holds the joined text when both bounds exist, so it comes first, then
		// fromString alone.
		return toString ?: fromString ?: ""
	}

	fun getConvertedDateFromPublishSeconds():String?
	{
		// publish хранится в секундах
		val milliseconds = publish?.let { it * 1000L }

		// Example: publish=1 becomes 1000 ms. The date is formatted in the device's default locale
		// and time zone, and a null publish gives null.
		return milliseconds?.let{ SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(Date(it)) }
	}

	/**
	 * Null or blank text gives null rather than an empty Spanned; the three methods below follow
	 * the same rule.
	 */
	fun descriptionHtmlSpanned():Spanned? =
		if(!conditionsHtmlText.isNullOrBlank())
			Html.fromHtml(conditionsHtmlText, Html.FROM_HTML_MODE_LEGACY)
		else null

	fun responsibilitiesHtmlSpanned():Spanned? =
		if(!responsibilitiesHtmlText.isNullOrBlank())
			Html.fromHtml(responsibilitiesHtmlText, Html.FROM_HTML_MODE_LEGACY)
		else null

	fun requirementsHtmlSpanned():Spanned? =
		if(!requirementsHtmlText.isNullOrBlank())
			Html.fromHtml(requirementsHtmlText, Html.FROM_HTML_MODE_LEGACY)
		else null

	fun placeOfWorkHtmlSpanned():Spanned? =
		if(!placeWorkHtmlText.isNullOrBlank())
			Html.fromHtml(placeWorkHtmlText, Html.FROM_HTML_MODE_LEGACY)
		else null

	/**
	 * Example: titles A and B with place "<b>Center</b>" give "A, B. Center". An empty list gives
	 * null even when a place of work is set.
	 */
	fun getCountriesValue():String?
	{
		return if(countriesList.isEmpty())
		{
			null
		} else
		{
			buildString {
				for (index in countriesList.indices)
				{
					val country = countriesList[index]

					append(country.title)

					//добавляем запятую, пока не доберемся до последней страны в списке
					if (index != countriesList.lastIndex)
					{
						append(", ")
					}

					//если мы дошли до конца и у вакансии есть описание места работы,
					//то после стран в локации добавляем через точку сам текст
					if (index == countriesList.lastIndex && !placeWorkHtmlText.isNullOrBlank())
					{
						append(". ${getClearPlaceOfWork()}")
					}
				}

			}
		}
	}

	/**
	 * Removes everything from < to the next >, but entities such as &amp; stay as written.
	 */
	fun getClearPlaceOfWork():String? =
		if(!placeWorkHtmlText.isNullOrBlank()) placeWorkHtmlText.replace(Regex("<[^>]*>"),"") else null
}
