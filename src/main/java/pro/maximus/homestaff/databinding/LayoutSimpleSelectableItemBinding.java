/*
 * Binds the radio_icon and title views of the layout_simple_selectable_item layout to final
 * fields, with the root kept as a MaterialCardView. Both inflate overloads end in bind; bind
 * checks radio_icon, then title, and throws naming the first one absent instead of building a
 * partial binding.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pro.maximus.homestaff.R;

public final class LayoutSimpleSelectableItemBinding implements ViewBinding {
    /**
     * getRoot returns this card; bind casts the given root to MaterialCardView, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView radioIcon;

    @NonNull
    public final AppCompatTextView title;

    private LayoutSimpleSelectableItemBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView radioIcon, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.radioIcon = radioIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSimpleSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimpleSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params only; attaching happens by hand afterwards,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_simple_selectable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both views are missing, id stops at R.id.radio_icon and only radio_icon is named.
     */
    @NonNull
    public static LayoutSimpleSelectableItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.radio_icon;
            AppCompatImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
            if (radioIcon == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after both lookups returned non-null, so neither field can be null.
            return new LayoutSimpleSelectableItemBinding((MaterialCardView) rootView, radioIcon,
                    title);
        }
        // getResourceName turns the failed ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
