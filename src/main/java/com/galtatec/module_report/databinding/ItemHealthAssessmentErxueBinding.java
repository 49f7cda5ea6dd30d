/*
 * Gives typed access to a layout with a CardView root and a single TextView with the id erxue. The
 * inflate overloads inflate the layout and pass the root to bind, which casts the root and
 * resolves that one child, throwing if it is absent.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAssessmentErxueBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The root view cast in bind, so it points to the same object as rootView.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView erxue;

    private ItemHealthAssessmentErxueBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView erxue) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.erxue = erxue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHealthAssessmentErxueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHealthAssessmentErxueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done by addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_health_assessment_erxue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Casts the root first, so a non-CardView root throws a ClassCastException before the erxue
     * lookup happens.
     */
    @NonNull
    public static ItemHealthAssessmentErxueBinding bind(@NonNull View rootView) {
        CardView cardView = (CardView) rootView;
        // With only one required child there is no labeled block; the id is checked directly, and
        // the else branch is the only success path.
        int id = R.id.erxue;
        TextView erxue = (TextView) rootView.findViewById(id);
        if (erxue == null) {
            // The message carries the full resource name of erxue, taken from the root's
            // resources.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ItemHealthAssessmentErxueBinding((CardView) rootView, cardView, erxue);
        }
    }

}
