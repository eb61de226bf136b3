/*
 * Epoxy DSL helper that builds a HorizontalCarouselModel_, applies the initializer and adds it.
 */
package pro.maximus.sunrise.utils

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.horizontalCarousel(modelInitializer: HorizontalCarouselModelBuilder.() -> Unit) {
  add(HorizontalCarouselModel_().apply(modelInitializer))
}
