/*
 * Keeps references to a menu item's animation view, label and container. A subclass constructor
 * hands them in once, they are never reassigned, and callers read them straight from the fields.
 */
package com.gartafen.soumya.lottiebottomnav.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of a bottom-navigation menu item; LottieMenuItemBindingImpl maps them from its layout.
 */
public abstract class LottieMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lmiMenuItem;

    @NonNull
    public final TextView lmiMenuText;

    @NonNull
    public final LinearLayout menuContainer;

    /**
     * The base class gets the binding component, root view and local field count before the view
     * fields are set.
     */
    protected LottieMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lmiMenuItem, TextView lmiMenuText, LinearLayout menuContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lmiMenuItem = lmiMenuItem;
        this.lmiMenuText = lmiMenuText;
        this.menuContainer = menuContainer;
    }
}
