/*
 * Inflates the country-selection layout and binds its button, two text views and Epoxy list by id.
 * bind looks them up in a fixed order: continue_btn, desc, epoxy_content, title. The first one
 * absent decides which id the NullPointerException names, even if later ones are missing too.
 * inflate leaves the root detached unless attachToParent is true.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import pro.maximus.homestaff.R;

/**
 * The views of R.layout.fragment_country_select that the code uses: continueBtn, desc, epoxyContent, title.
 */
public final class FragmentCountrySelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final EpoxyRecyclerView epoxyContent;

    @NonNull
    public final AppCompatTextView title;

    private FragmentCountrySelectBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueBtn, @NonNull AppCompatTextView desc, @NonNull EpoxyRecyclerView epoxyContent, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.desc = desc;
        this.epoxyContent = epoxyContent;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given it still supplies the root's layout params, even though the root
        // is not attached here.
        View root = inflater.inflate(R.layout.fragment_country_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountrySelectBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it holds the id that was not found.
        missingId: {
            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.epoxy_content;
            // The search covers the root's children and their subtrees, not the root itself.
            EpoxyRecyclerView epoxyContent = ViewBindings.findChildViewById(rootView, id);
            if (epoxyContent == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Each view is found only once here and kept in a final field, so later access needs
            // no lookup.
            return new FragmentCountrySelectBinding((ConstraintLayout) rootView, continueBtn, desc, epoxyContent, title);
        }
        // Example: if desc is missing, the continue_btn lookup succeeds, id then becomes
        // R.id.desc, and the break skips the rest. This line then resolves that id's name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
