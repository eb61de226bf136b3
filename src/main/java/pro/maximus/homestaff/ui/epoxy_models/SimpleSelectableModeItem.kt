/*
 * An Epoxy list row with a title and a radio indicator that reflects the selected attribute. Epoxy
 * generates SimpleSelectableModeItem_ from the annotated attributes. The Holder keeps the row's
 * views, and bind reapplies every attribute on each binding so that recycled rows carry nothing
 * over.
 */
package pro.maximus.homestaff.ui.epoxy_models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.studio_maximus.foundation.utils.KotlinEpoxyHolder
import pro.maximus.homestaff.R

@EpoxyModelClass
abstract class SimpleSelectableModeItem : EpoxyModelWithHolder<SimpleSelectableModeItem.Holder>() {
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var onItemClick: View.OnClickListener? = null
    @EpoxyAttribute var selected = false

    override fun getDefaultLayout() = R.layout.layout_simple_selectable_item


    override fun bind(holder: Holder) {
        with (holder) {
            // A null onItemClick clears any listener a recycled row still holds.
            rootView.setOnClickListener(onItemClick)
            titleTV.text = title
            // Chooses between the checked and unchecked radio drawables.
            if (selected) radioIcon.setImageResource(R.drawable.ic_radio_checked)
            else radioIcon.setImageResource(R.drawable.ic_radio_unchecked)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val titleTV: AppCompatTextView by bind(R.id.title)
        val radioIcon: AppCompatImageView by bind(R.id.radio_icon)
        /**
         * Assigned in bindView; bind depends on it being set first.
         */
        lateinit var rootView: View
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            rootView = itemView
        }
    }
}
