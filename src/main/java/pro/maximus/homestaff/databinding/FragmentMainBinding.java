/*
 * Inflates the main fragment layout and binds five of its child views by id. inflate creates the
 * root detached and attaches it itself only when asked. bind checks the five ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent, so a partly matching
 * layout never yields a half-filled binding.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import pro.maximus.homestaff.R;

/**
 * The views of R.layout.fragment_main that the code uses: epoxyContent, emptyState, profileAvatar, settingsBtn, totalCountHolder.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EpoxyRecyclerView epoxyContent;

    @NonNull
    public final LinearLayoutCompat emptyState;

    @NonNull
    public final ShapeableImageView profileAvatar;

    @NonNull
    public final AppCompatImageButton settingsBtn;

    @NonNull
    public final AppCompatTextView totalCountHolder;

    /**
     * The constructor is private, so instances come only from bind, which checks every argument
     * for null first.
     */
    private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView epoxyContent, @NonNull LinearLayoutCompat emptyState, @NonNull ShapeableImageView profileAvatar, @NonNull AppCompatImageButton settingsBtn, @NonNull AppCompatTextView totalCountHolder) {
        this.rootView = rootView;
        this.epoxyContent = epoxyContent;
        this.emptyState = emptyState;
        this.profileAvatar = profileAvatar;
        this.settingsBtn = settingsBtn;
        this.totalCountHolder = totalCountHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, typed narrower than View.
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with a null parent and no attach, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the root. The parent, if any, is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, then looks up the view and breaks out on null, so the error
        // code below reports the step that failed.
        missingId: {
            id = R.id.epoxy_content;
            EpoxyRecyclerView epoxyContent = ViewBindings.findChildViewById(rootView, id);
            if (epoxyContent == null) {
                break missingId;
            }

            id = R.id.empty_state;
            LinearLayoutCompat emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.profile_avatar;
            // Example: with epoxy_content and empty_state present but profile_avatar absent, the
            // break here leaves id at R.id.profile_avatar. settings_btn and total_count_holder are
            // then never looked up.
            ShapeableImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatar == null) {
                break missingId;
            }

            id = R.id.settings_btn;
            AppCompatImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingsBtn == null) {
                break missingId;
            }

            id = R.id.total_count_holder;
            AppCompatTextView totalCountHolder = ViewBindings.findChildViewById(rootView, id);
            if (totalCountHolder == null) {
                break missingId;
            }

            // The unchecked cast needs the layout's root to be a ConstraintLayout.
            return new FragmentMainBinding((ConstraintLayout) rootView, epoxyContent, emptyState, profileAvatar, settingsBtn, totalCountHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
