/*
 * Gives typed access to a layout whose root is a CardView holding one TextView with the id
 * maixing. Either inflate overload inflates the layout and hands the root to bind, which casts it
 * and resolves the single child. bind throws when that child is missing.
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

public final class ItemHealthAssessmentMaixingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Produced by casting the root in bind, so it is the same instance as rootView.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView maixing;

    private ItemHealthAssessmentMaixingBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView maixing) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.maixing = maixing;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHealthAssessmentMaixingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must place the returned root in a
        // hierarchy.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHealthAssessmentMaixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build matching layout params, and attaching happens
        // afterwards with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_health_assessment_maixing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Casts the root before the lookup, so a root of another class fails with a ClassCastException
     * regardless of whether maixing exists.
     */
    @NonNull
    public static ItemHealthAssessmentMaixingBinding bind(@NonNull View rootView) {
        CardView cardView = (CardView) rootView;
        int id = R.id.maixing;
        TextView maixing = (TextView) rootView.findViewById(id);
        // A missing maixing view is reported as a NullPointerException carrying the full resource
        // name of the id.
        if (maixing == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ItemHealthAssessmentMaixingBinding((CardView) rootView, cardView, maixing);
        }
    }

}
