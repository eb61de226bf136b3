/*
 * Declares the chainable setter surface for a plain selectable row that has only a title and a
 * selected flag, with no icon attributes. Every method returns the builder, so the id, layout,
 * listener and attribute calls can be chained in any order. The listener types are tied to
 * SimpleSelectableModeItem_ and its Holder, so callbacks receive that concrete model and its
 * holder.
 */
package pro.maximus.homestaff.ui.epoxy_models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SimpleSelectableModeItemBuilder {

    SimpleSelectableModeItemBuilder id(long id);

    SimpleSelectableModeItemBuilder id(long id1, long id2);

    SimpleSelectableModeItemBuilder id(CharSequence key);

    SimpleSelectableModeItemBuilder id(CharSequence key, long id);

    SimpleSelectableModeItemBuilder id(CharSequence key, CharSequence... otherKeys);

    SimpleSelectableModeItemBuilder id(Number... ids);

    SimpleSelectableModeItemBuilder layout(int layoutRes);

    /**
     * The listener runs each time the row is bound to a view and receives the model, the holder
     * and the position.
     */
    SimpleSelectableModeItemBuilder onBind(OnModelBoundListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener);

    SimpleSelectableModeItemBuilder onItemClick(OnModelClickListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> onItemClick);

    SimpleSelectableModeItemBuilder onItemClick(View.OnClickListener onItemClick);

    SimpleSelectableModeItemBuilder onUnbind(OnModelUnboundListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener);

    SimpleSelectableModeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener);

    SimpleSelectableModeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener);

    /**
     * A single boolean with no group logic here; keeping only one row selected is left to whoever
     * builds the list.
     */
    SimpleSelectableModeItemBuilder selected(boolean selected);

    SimpleSelectableModeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Title is the only text attribute on this row.
     */
    SimpleSelectableModeItemBuilder title(String title);
}
