/*
 * Gives typed access to the continue_btn, desc, epoxy_content and title views of the
 * fragment_select_locale layout and to its ConstraintLayout root. Both inflate overloads end in
 * bind, which finds the four views under the root by resource ID, in that order, and either builds
 * the binding or throws naming the first ID it could not find. Only bind creates instances, and
 * their fields are final, so a binding never changes which views it points to.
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

public final class FragmentSelectLocaleBinding implements ViewBinding {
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

    private FragmentSelectLocaleBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueBtn, @NonNull AppCompatTextView desc,
            @NonNull EpoxyRecyclerView epoxyContent, @NonNull AppCompatTextView title) {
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
    public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets matching layout params; attachToRoot stays false
        // so the inflated root itself is returned and can go to bind.
        View root = inflater.inflate(R.layout.fragment_select_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ViewGroup has no children to search, so the first lookup returns null
     * and the exception names continue_btn.
     */
    @NonNull
    public static FragmentSelectLocaleBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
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
            // Requested as EpoxyRecyclerView; a view with this ID but another class throws
            // ClassCastException here rather than taking the missing-ID path.
            EpoxyRecyclerView epoxyContent = ViewBindings.findChildViewById(rootView, id);
            if (epoxyContent == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentSelectLocaleBinding((ConstraintLayout) rootView, continueBtn, desc,
                    epoxyContent, title);
        }
        // id holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
