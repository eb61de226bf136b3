/*
 * Gives typed access to the back_btn, continue_btn, dummy and epoxy_content views of the
 * fragment_single_vacancy layout, along with its ConstraintLayout root. Callers either inflate the
 * layout through one of the inflate methods or hand an existing tree to bind; both paths end in
 * bind, which checks the four IDs in order and throws on the first one absent. The private
 * constructor only copies the references that bind found.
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

public final class FragmentSingleVacancyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final AppCompatImageButton dummy;

    @NonNull
    public final EpoxyRecyclerView epoxyContent;

    private FragmentSingleVacancyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backBtn, @NonNull MaterialButton continueBtn,
            @NonNull AppCompatImageButton dummy, @NonNull EpoxyRecyclerView epoxyContent) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.continueBtn = continueBtn;
        this.dummy = dummy;
        this.epoxyContent = epoxyContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSingleVacancyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSingleVacancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root; with attachToParent true
        // the root is then added as the parent's last child, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_single_vacancy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleVacancyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.back_btn;
            // backBtn and dummy have the same class, AppCompatImageButton, so only their IDs tell
            // them apart.
            AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            // dummy is as required as the others: if the layout lacks it, bind throws even when
            // back_btn, continue_btn and epoxy_content are all present.
            id = R.id.dummy;
            AppCompatImageButton dummy = ViewBindings.findChildViewById(rootView, id);
            if (dummy == null) {
                break missingId;
            }

            id = R.id.epoxy_content;
            EpoxyRecyclerView epoxyContent = ViewBindings.findChildViewById(rootView, id);
            if (epoxyContent == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeeded, and fails with
            // ClassCastException unless the root is a ConstraintLayout.
            return new FragmentSingleVacancyBinding((ConstraintLayout) rootView, backBtn,
                    continueBtn, dummy, epoxyContent);
        }
        // Example: with epoxy_content missing, the three earlier lookups succeed, id ends as
        // R.id.epoxy_content, and getResourceName gives that resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
