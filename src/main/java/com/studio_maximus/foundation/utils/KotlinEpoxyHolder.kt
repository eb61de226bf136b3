package com.studio_maximus.foundation.utils

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * A holder whose views are looked up by id on first use, so a view that only one of a model's
 * layouts has is looked up only when that layout is bound. A new holder is made for each item
 * view, so a view found stays the right one.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    private lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<V>(id) ?: throw IllegalStateException("View ID $id not found.")
    }
}
