/*
 * Binds the icon, radio_icon and title views of the layout_selectable_with_icon_item layout, whose
 * root must be a MaterialCardView. inflate builds the tree and passes it to bind, which looks each
 * ID up under the card in that order and either returns a binding holding the card and the three
 * views or throws naming the first one missing.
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

public final class LayoutSelectableWithIconItemBinding implements ViewBinding {
    /**
     * Here the root is a MaterialCardView, so getRoot returns that type and bind casts the given
     * view to it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView radioIcon;

    @NonNull
    public final AppCompatTextView title;

    private LayoutSelectableWithIconItemBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatImageView radioIcon,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.radioIcon = radioIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectableWithIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectableWithIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the card itself; attaching with a null parent
        // would throw at addView.
        View root = inflater.inflate(R.layout.layout_selectable_with_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A card with no children makes the first lookup fail, so the message names icon.
     */
    @NonNull
    public static LayoutSelectableWithIconItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.radio_icon;
            // icon and radioIcon share the class AppCompatImageView, so only the IDs decide which
            // view lands in which field.
            AppCompatImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
            if (radioIcon == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed to bind is a
            // MaterialCardView.
            return new LayoutSelectableWithIconItemBinding((MaterialCardView) rootView, icon,
                    radioIcon, title);
        }
        // id holds the ID whose lookup returned null; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
