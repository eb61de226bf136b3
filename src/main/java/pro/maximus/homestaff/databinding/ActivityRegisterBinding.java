/*
 * Wraps the registration activity's layout. inflate creates the root without attaching it, adds it
 * to the parent only when attachToParent is true, and passes it to bind. bind fetches the loader,
 * error card and error text in that order. At the first one not found it throws a
 * NullPointerException carrying that view's resource name, so a renamed or removed id is caught as
 * soon as the screen is built.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pro.maximus.homestaff.R;

/**
 * The views of R.layout.activity_register that the code uses: loader, errorHolder, errorText.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final MaterialCardView errorHolder;

    @NonNull
    public final AppCompatTextView errorText;

    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader, @NonNull MaterialCardView errorHolder, @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.loader = loader;
        this.errorHolder = errorHolder;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block, and the code after it reads id
        // to learn which lookup failed.
        missingId: {
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // error_holder is looked up only once loader was found, so the order of these steps
            // decides which id a report names.
            id = R.id.error_holder;
            MaterialCardView errorHolder = ViewBindings.findChildViewById(rootView, id);
            if (errorHolder == null) {
                break missingId;
            }

            id = R.id.error_text;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout needs the layout's root element to be one.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, loader, errorHolder, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
