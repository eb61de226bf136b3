/*
 * Inflates the apply-success fragment layout detached, optionally adds it to a parent, and binds
 * its continue button by id. bind also works on a root inflated elsewhere, such as a fragment's
 * view. If the button is missing, bind throws a NullPointerException naming the id.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pro.maximus.homestaff.R;

/**
 * The views of R.layout.fragment_apply_success that the code uses: continueBtn.
 */
public final class FragmentApplySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueBtn;

    private FragmentApplySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueBtn) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent still supplies layout params, and adding the root
        // is left to the next step. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_apply_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApplySuccessBinding bind(@NonNull View rootView) {
        int id;
        // A successful lookup returns from inside this block. Breaking out of it with id set is
        // the only way to reach the error path.
        missingId: {
            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            return new FragmentApplySuccessBinding((ConstraintLayout) rootView, continueBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
