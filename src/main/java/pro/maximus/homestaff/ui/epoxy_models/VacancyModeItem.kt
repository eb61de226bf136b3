/*
 * An Epoxy model that draws one vacancy card from plain fields set on it before binding. On bind,
 * those fields are copied into the views that Holder looks up. Each optional row is hidden when
 * its value is null or blank. The model's layout decides how much is filled: the short default
 * layout gets only the shared rows, while the full layout also gets the detail rows. Holder keeps
 * the root view so bind can attach the click listener and get a Context.
 */
package pro.maximus.homestaff.ui.epoxy_models

import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.studio_maximus.foundation.utils.KotlinEpoxyHolder
import pro.maximus.homestaff.R
import pro.maximus.homestaff.data.model.VacancyStatus
import pro.maximus.homestaff.utils.hide
import pro.maximus.homestaff.utils.show

@EpoxyModelClass
abstract class VacancyModeItem : EpoxyModelWithHolder<VacancyModeItem.Holder>() {
	/**
	 * Each property reads its view from the bound item by layout id. The views from orderNumTV on
	 * are only touched when the full layout is in use.
	 */
	class Holder : KotlinEpoxyHolder() {
		val statusTV by bind<AppCompatTextView>(R.id.vacancy_status)
		val titleTV by bind<AppCompatTextView>(R.id.title)
		val conditionsTV by bind<AppCompatTextView>(R.id.conditions)
		val countryHolder by bind<LinearLayoutCompat>(R.id.country_holder)
		val countryValue by bind<AppCompatTextView>(R.id.country_value)
		val salaryHolder by bind<LinearLayoutCompat>(R.id.salary_holder)
		val salaryValue by bind<AppCompatTextView>(R.id.salary_value)
		//Almost detail
		val orderNumTV by bind<AppCompatTextView>(R.id.vacancy_order_num)
		val dateTV by bind<AppCompatTextView>(R.id.vacancy_date)
		val agencyHolder by bind<LinearLayoutCompat>(R.id.agency_holder)
		val agencyValue by bind<AppCompatTextView>(R.id.agency_value)
		val ageValue by bind<AppCompatTextView>(R.id.age_value)
		val ageHolder by bind<AppCompatTextView>(R.id.age_holder)
		val placeOfWorkValue by bind<AppCompatTextView>(R.id.place_of_workd_value)
		val placeOfWorkHolder by bind<LinearLayoutCompat>(R.id.place_of_work_holder)
		val responsibilitiesDivider by bind<View>(R.id.responsibilities_divider)
		val responsibilitiesDHeader by bind<AppCompatTextView>(R.id.responsibilities_header)
		val responsibilitiesValue by bind<AppCompatTextView>(R.id.responsibilities_value)
		val requirementsDivider by bind<View>(R.id.requirenments_divider)
		val requirementsHeader by bind<AppCompatTextView>(R.id.requirenments_header)
		val requirementsValue by bind<AppCompatTextView>(R.id.requirenments_value)
		//End of Almost detail

		lateinit var rootView: View

		override fun bindView(itemView: View) {
			super.bindView(itemView)
			// Kept for bind, which uses it for the item click and for the Context that colour
			// lookups need, so bindView has to run before bind.
			rootView = itemView
		}
	}

	/**
	 * DEFAULT hides the status badge. NEW and MADE_REVIEW show it, each with its own text and
	 * background colour.
	 */
	var status: VacancyStatus = VacancyStatus.DEFAULT
	var onItemClick: View.OnClickListener? = null
	var title: String? = null
	var details: Spanned? = null
	var country: String? = null
	var salary: String? = null

	var orderNum: String? = null
	var date: String? = null
	var age: String? = null
	var agency: String? = null
	var placeOfWork: Spanned? = null
	var requirenemntes: Spanned? = null
	var responsibilities: Spanned? = null

	override fun bind(holder: Holder) {
		// Setting the listener on every bind, even when it is null, replaces whatever a recycled
		// view still held from an earlier item.
		holder.rootView.setOnClickListener(onItemClick)
		holder.titleTV.setText(title)
		// The when covers every VacancyStatus case, so the badge's visibility is always set, never
		// left over from a recycled view.
		when (status) {
			VacancyStatus.NEW -> {
				holder.statusTV.show()
				holder.statusTV.setText(R.string.vacancy_status_new)
				holder.statusTV.setBackgroundColor(ContextCompat.getColor(holder.rootView.context, R.color.green))
			}
			VacancyStatus.MADE_REVIEW -> {
				holder.statusTV.show()
				holder.statusTV.setText(R.string.already_review)
				holder.statusTV.setBackgroundColor(ContextCompat.getColor(holder.rootView.context, R.color.dark_grey))
			}
			VacancyStatus.DEFAULT -> holder.statusTV.hide()
		}
		holder.conditionsTV.setText(this.details)
		// A row appears only when its value holds non-whitespace text, so a country of "  " hides
		// the country row. The explicit hide branch matters because recycled views keep the
		// visibility from their last binding.
		when(country.isNullOrBlank()) {
			false -> {
				holder.countryHolder.show()
				holder.countryValue.setText(this.country)
			}
			true -> holder.countryHolder.hide()
		}
		when (salary.isNullOrBlank()) {
			false -> {
				holder.salaryHolder.show()
				holder.salaryValue.setText(this.salary)
			}
			true -> holder.salaryHolder.hide()
		}
		when(agency.isNullOrBlank()) {
			false -> {
				holder.agencyHolder.show()
				holder.agencyValue.setText(agency)
			}
			else -> holder.agencyHolder.hide()
		}
		// The full layout fills the extra detail rows. The short layout has none of them, so it
		// skips this part.
		when (layout) {
			R.layout.layout_vacancy_full_item -> {
				when(orderNum.isNullOrBlank()) {
					false -> {
						holder.orderNumTV.show()
						holder.orderNumTV.setText(this.orderNum)
					}
					else -> holder.orderNumTV.hide()
				}
				when(date.isNullOrBlank()) {
					false -> {
						holder.dateTV.show()
						holder.dateTV.setText(this.date)
					}
					else -> holder.dateTV.hide()
				}
				// In the full layout, the age row is hidden whatever age holds.
				holder.ageHolder.hide()
				holder.ageValue.hide()
				when(placeOfWork.isNullOrBlank()) {
					false -> {
						holder.placeOfWorkHolder.show()
						holder.placeOfWorkValue.setText(placeOfWork)
					}

					else -> holder.placeOfWorkHolder.hide()
				}
				// The divider, header and text are shown or hidden together, so a section header
				// never appears without its content.
				when(responsibilities.isNullOrBlank()) {
					false -> {
						holder.responsibilitiesDivider.show()
						holder.responsibilitiesDHeader.show()
						holder.responsibilitiesValue.show()
						holder.responsibilitiesValue.setText(responsibilities)
					}
					else ->{
						holder.responsibilitiesDivider.hide()
						holder.responsibilitiesDHeader.hide()
						holder.responsibilitiesValue.hide()
					}
				}

				when(requirenemntes.isNullOrBlank()) {
					false -> {
						holder.requirementsDivider.show()
						holder.requirementsHeader.show()
						holder.requirementsValue.show()
						holder.requirementsValue.setText(requirenemntes)
					}
					else ->{
						holder.requirementsDivider.hide()
						holder.requirementsHeader.hide()
						holder.requirementsValue.hide()
					}
				}
			}
			// The short layout needs nothing beyond the shared rows bound above.
			R.layout.layout_vacancy_item -> {}
		}
	}

	/**
	 * Used when no layout is set on the model, which gives the short card.
	 */
	override fun getDefaultLayout(): Int = R.layout.layout_vacancy_item
}
