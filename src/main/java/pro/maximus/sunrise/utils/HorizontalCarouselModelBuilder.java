/*
 * HorizontalCarouselModel_ implements it, returning itself from both calls so they chain; models
 * are the rows inside the carousel.
 */
package pro.maximus.sunrise.utils;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * The setters of a horizontalCarousel { } block.
 */
@EpoxyBuildScope
public interface HorizontalCarouselModelBuilder {
    HorizontalCarouselModelBuilder id(CharSequence key);

    HorizontalCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);
}
