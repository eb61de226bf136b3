/*
 * Gives typed access to the views of the fragment_profile_registry layout: the inflate methods
 * build the view tree and hand it to bind, or a caller passes an existing tree to bind directly.
 * bind looks up sixteen child views by resource ID and stores them in final fields together with
 * the root. The constructor is private and only bind calls it, so every instance comes out of
 * bind. If any looked-up view is absent, bind throws instead of returning a partly filled binding.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import pro.maximus.homestaff.R;

public final class FragmentProfileRegistryBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView addPhoto;

    @NonNull
    public final AppCompatTextView birthdayHint;

    @NonNull
    public final SwitchMaterial bonusPointsSwitch;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final AppCompatTextView credentialsHint;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatEditText inputBirthday;

    @NonNull
    public final AppCompatEditText inputCredentials;

    @NonNull
    public final AppCompatEditText inputPhone;

    @NonNull
    public final View notificationsDivider;

    @NonNull
    public final MaterialCardView notificationsHolder;

    @NonNull
    public final AppCompatTextView notificationsState;

    @NonNull
    public final AppCompatTextView phoneHint;

    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final AppCompatTextView title;

    private FragmentProfileRegistryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView addPhoto, @NonNull AppCompatTextView birthdayHint,
            @NonNull SwitchMaterial bonusPointsSwitch, @NonNull MaterialButton continueBtn,
            @NonNull AppCompatTextView credentialsHint, @NonNull AppCompatTextView desc,
            @NonNull AppCompatImageView icon, @NonNull AppCompatEditText inputBirthday,
            @NonNull AppCompatEditText inputCredentials, @NonNull AppCompatEditText inputPhone,
            @NonNull View notificationsDivider, @NonNull MaterialCardView notificationsHolder,
            @NonNull AppCompatTextView notificationsState, @NonNull AppCompatTextView phoneHint,
            @NonNull NestedScrollView scrollLayout, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.birthdayHint = birthdayHint;
        this.bonusPointsSwitch = bonusPointsSwitch;
        this.continueBtn = continueBtn;
        this.credentialsHint = credentialsHint;
        this.desc = desc;
        this.icon = icon;
        this.inputBirthday = inputBirthday;
        this.inputCredentials = inputCredentials;
        this.inputPhone = inputPhone;
        this.notificationsDivider = notificationsDivider;
        this.notificationsHolder = notificationsHolder;
        this.notificationsState = notificationsState;
        this.phoneHint = phoneHint;
        this.scrollLayout = scrollLayout;
        this.title = title;
    }

    /**
     * Returns the same view that was given to bind, typed as ConstraintLayout instead of the View
     * the interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout params written on the root in XML get no
     * container to resolve against, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentProfileRegistryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static FragmentProfileRegistryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is asked for: passing parent still lets
        // LayoutInflater build the root's layout params, and the call returns the inflated root
        // rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_profile_registry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss; with both birthday_hint and title
     * absent, id is left at R.id.birthday_hint and only that view is named in the exception.
     */
    @NonNull
    public static FragmentProfileRegistryBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // The labeled block is the single exit for every failed lookup: break skips the return and
        // lands on the error code below, with id still holding the ID that failed.
        missingId: {
            id = R.id.add_photo_;
            // findChildViewById searches under the root, not the root itself, and returns null
            // when the root is not a ViewGroup, so a bare view fails here and the message names
            // add_photo_; a view found with this ID but of another class throws ClassCastException
            // on assignment.
            ShapeableImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.birthday_hint;
            AppCompatTextView birthdayHint = ViewBindings.findChildViewById(rootView, id);
            if (birthdayHint == null) {
                break missingId;
            }

            id = R.id.bonus_points_switch;
            SwitchMaterial bonusPointsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bonusPointsSwitch == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.credentials_hint;
            AppCompatTextView credentialsHint = ViewBindings.findChildViewById(rootView, id);
            if (credentialsHint == null) {
                break missingId;
            }

            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.input_birthday;
            AppCompatEditText inputBirthday = ViewBindings.findChildViewById(rootView, id);
            if (inputBirthday == null) {
                break missingId;
            }

            id = R.id.input_credentials;
            AppCompatEditText inputCredentials = ViewBindings.findChildViewById(rootView, id);
            if (inputCredentials == null) {
                break missingId;
            }

            id = R.id.input_phone;
            AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            // Typed as plain View, so any view class carrying this ID is accepted.
            id = R.id.notifications_divider;
            View notificationsDivider = ViewBindings.findChildViewById(rootView, id);
            if (notificationsDivider == null) {
                break missingId;
            }

            id = R.id.notifications_holder;
            MaterialCardView notificationsHolder = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHolder == null) {
                break missingId;
            }

            id = R.id.notifications_state;
            AppCompatTextView notificationsState = ViewBindings.findChildViewById(rootView, id);
            if (notificationsState == null) {
                break missingId;
            }

            id = R.id.phone_hint;
            AppCompatTextView phoneHint = ViewBindings.findChildViewById(rootView, id);
            if (phoneHint == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast comes last, so a
            // wrong root type is only noticed after every child has been found.
            return new FragmentProfileRegistryBinding((ConstraintLayout) rootView, addPhoto,
                    birthdayHint, bonusPointsSwitch, continueBtn, credentialsHint, desc, icon,
                    inputBirthday, inputCredentials, inputPhone, notificationsDivider,
                    notificationsHolder, notificationsState, phoneHint, scrollLayout, title);
        }
        // getResourceName turns the failed ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists at this point, so nothing partially filled reaches the caller
        // of inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
