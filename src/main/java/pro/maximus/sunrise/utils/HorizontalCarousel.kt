/*
 * Epoxy carousel that lays its items out in one horizontal row, with nested scrolling turned off
 * so it does not cooperate in scrolling with an enclosing scrolling parent.
 */
package pro.maximus.sunrise.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class HorizontalCarousel(context: Context) : Carousel(context) {
  init {
    isNestedScrollingEnabled = false
  }

  override fun createLayoutManager(): RecyclerView.LayoutManager =
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}
