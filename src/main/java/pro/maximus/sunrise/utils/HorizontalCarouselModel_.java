/*
 * Creates a HorizontalCarousel view in code and passes it the stored list of models on each bind.
 * models() records a change and keeps the list it is given; bind hands that list to the carousel.
 * Unbind calls clear on the carousel before the view is reused.
 */
package pro.maximus.sunrise.utils;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * The model of a HorizontalCarousel row, built in code rather than from a layout, holding the
 * models the row shows.
 */
public class HorizontalCarouselModel_ extends EpoxyModel<HorizontalCarousel> implements HorizontalCarouselModelBuilder {
    private List<? extends EpoxyModel<?>> models_List = null;

    @Override
    public View buildView(ViewGroup parent) {
        HorizontalCarousel v = new HorizontalCarousel(parent.getContext());
        // The carousel takes the parent's full width and the height of its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void bind(HorizontalCarousel object) {
        super.bind(object);
        object.setModels(models_List);
    }

    @Override
    public void unbind(HorizontalCarousel object) {
        super.unbind(object);
        object.clear();
    }

    public HorizontalCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public HorizontalCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        // onMutation throws once the model is in a controller, so the list has to be set while the
        // model is being built.
        this.onMutation();
        this.models_List = models;
        return this;
    }
}
