/*
 * Holds typed references to the activity_module_first_main layout, the same layout and container
 * that ModuleHealthMainActivity uses: a ConstraintLayout root and the LinearLayout lnContainer.
 * bind requires ln_container and throws naming it if it is absent.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ActivityModuleFirstMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout lnContainer;

    private ActivityModuleFirstMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout lnContainer) {
        this.rootView = rootView;
        this.lnContainer = lnContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModuleFirstMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModuleFirstMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters and the root is attached below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_module_first_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModuleFirstMainBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, any break here means ln_container was not found, and id
        // already holds its ID for the message.
        missingId: {
            id = R.id.ln_container;
            LinearLayout lnContainer = rootView.findViewById(id);
            if (lnContainer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityModuleFirstMainBinding((ConstraintLayout) rootView, lnContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
