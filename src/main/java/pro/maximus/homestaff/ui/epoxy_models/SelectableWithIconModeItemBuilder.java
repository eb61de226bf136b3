/*
 * Declares the chainable setter surface for a selectable row with a title, a selected flag, an
 * icon link and a flag that hides the icon. Every method returns the builder, so calls can be
 * chained in any order. SelectableWithIconModeItem_ implements it, and each call there stores the
 * value on the underlying model.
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
public interface SelectableWithIconModeItemBuilder {

    SelectableWithIconModeItemBuilder id(long id);

    SelectableWithIconModeItemBuilder id(long id1, long id2);

    SelectableWithIconModeItemBuilder id(CharSequence key);

    SelectableWithIconModeItemBuilder id(CharSequence key, long id);

    /**
     * The id overloads all reduce their arguments to the model's single id, which Epoxy uses to
     * match this row across rebuilds of the list, so the same row should get the same id each
     * time.
     */
    SelectableWithIconModeItemBuilder id(CharSequence key, CharSequence... otherKeys);

    SelectableWithIconModeItemBuilder id(Number... ids);

    SelectableWithIconModeItemBuilder layout(int layoutRes);

    SelectableWithIconModeItemBuilder onBind(OnModelBoundListener<SelectableWithIconModeItem_, SelectableWithIconModeItem.Holder> listener);

    /**
     * This variant's listener receives the model and the holder as well as the click, while the
     * View.OnClickListener variant below gets only the clicked view.
     */
    SelectableWithIconModeItemBuilder onItemClick(OnModelClickListener<SelectableWithIconModeItem_, SelectableWithIconModeItem.Holder> onItemClick);

    SelectableWithIconModeItemBuilder onItemClick(View.OnClickListener onItemClick);

    SelectableWithIconModeItemBuilder onUnbind(OnModelUnboundListener<SelectableWithIconModeItem_, SelectableWithIconModeItem.Holder> listener);

    SelectableWithIconModeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectableWithIconModeItem_, SelectableWithIconModeItem.Holder> listener);

    SelectableWithIconModeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectableWithIconModeItem_, SelectableWithIconModeItem.Holder> listener);

    SelectableWithIconModeItemBuilder selected(boolean selected);

    SelectableWithIconModeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SelectableWithIconModeItemBuilder title(String title);

    SelectableWithIconModeItemBuilder iconLink(String iconLink);

    /**
     * Independent of iconLink: the link can be set while the icon is still hidden.
     */
    SelectableWithIconModeItemBuilder hideIcon(boolean hideIcon);
}
