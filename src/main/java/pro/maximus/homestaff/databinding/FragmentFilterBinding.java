/*
 * Inflates the filter screen layout and binds its back button, three material buttons and Epoxy
 * list. bind checks back_btn, continue_btn, countries_types_btn, epoxy_content and work_types_btn
 * in that order. The first missing one ends the search with a NullPointerException naming it. On
 * success every field is non-null, so callers need no null checks.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import pro.maximus.homestaff.R;

/**
 * The views of R.layout.fragment_filter that the code uses: backBtn, continueBtn, countriesTypesBtn, epoxyContent, workTypesBtn.
 */
public final class FragmentFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final MaterialButton countriesTypesBtn;

    @NonNull
    public final EpoxyRecyclerView epoxyContent;

    @NonNull
    public final MaterialButton workTypesBtn;

    private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton backBtn, @NonNull MaterialButton continueBtn, @NonNull MaterialButton countriesTypesBtn, @NonNull EpoxyRecyclerView epoxyContent, @NonNull MaterialButton workTypesBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.continueBtn = continueBtn;
        this.countriesTypesBtn = countriesTypesBtn;
        this.epoxyContent = epoxyContent;
        this.workTypesBtn = workTypesBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. It is added to the parent only below, and only when
        // attachToParent is true, in which case the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        int id;
        // All five lookups live in this labelled block. Any break skips the constructor and falls
        // through to the error code after it.
        missingId: {
            id = R.id.back_btn;
            AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            // Like every lookup, this one is typed by its variable, so a view with this id but an
            // incompatible class fails with ClassCastException rather than giving null.
            id = R.id.countries_types_btn;
            MaterialButton countriesTypesBtn = ViewBindings.findChildViewById(rootView, id);
            if (countriesTypesBtn == null) {
                break missingId;
            }

            id = R.id.epoxy_content;
            EpoxyRecyclerView epoxyContent = ViewBindings.findChildViewById(rootView, id);
            if (epoxyContent == null) {
                break missingId;
            }

            id = R.id.work_types_btn;
            MaterialButton workTypesBtn = ViewBindings.findChildViewById(rootView, id);
            if (workTypesBtn == null) {
                break missingId;
            }

            // The root view itself must be a ConstraintLayout, or this cast throws.
            return new FragmentFilterBinding((ConstraintLayout) rootView, backBtn, continueBtn, countriesTypesBtn, epoxyContent, workTypesBtn);
        }
        // The failed id is turned into its resource name, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
