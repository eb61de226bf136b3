/*
 * An Epoxy list row showing a title, a selection indicator and an optional icon loaded with Glide.
 * Epoxy generates SelectableWithIconModeItem_ from the annotated attributes. The Holder resolves
 * the row's views, and bind copies the attributes onto them each time a row is shown.
 */
package pro.maximus.homestaff.ui.epoxy_models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.studio_maximus.foundation.utils.KotlinEpoxyHolder
import pro.maximus.homestaff.R
import pro.maximus.homestaff.utils.hide
import pro.maximus.homestaff.utils.show

@EpoxyModelClass
abstract class SelectableWithIconModeItem : EpoxyModelWithHolder<SelectableWithIconModeItem.Holder>() {
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var onItemClick: View.OnClickListener? = null
    @EpoxyAttribute var selected = false
    @EpoxyAttribute var hideIcon = false
    @EpoxyAttribute var iconLink: String? = null

    override fun getDefaultLayout() = R.layout.layout_selectable_with_icon_item


    override fun bind(holder: Holder) {
        with (holder) {
            // Rows are recycled, so every view state is reassigned here; a null onItemClick
            // removes any listener left from an earlier binding.
            rootView.setOnClickListener(onItemClick)
            titleTV.text = title
            // Selected rows use the checked checkbox drawable, and unselected rows use the
            // unchecked radio drawable.
            if (selected) radioIcon.setImageResource(R.drawable.ic_checkbox_checked)
            else radioIcon.setImageResource(R.drawable.ic_radio_unchecked)

            if (hideIcon) iconIV.hide() else iconIV.show()
            // The image is requested whether or not hideIcon hid the view.
            Glide.with(rootView.context).load(iconLink).into(iconIV)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val titleTV: AppCompatTextView by bind(R.id.title)
        val radioIcon: AppCompatImageView by bind(R.id.radio_icon)
        val iconIV: AppCompatImageView by bind(R.id.icon)
        /**
         * Set in bindView from the inflated row; bind reads it, so bindView must run first.
         */
        lateinit var rootView: View
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            rootView = itemView
        }
    }
}
