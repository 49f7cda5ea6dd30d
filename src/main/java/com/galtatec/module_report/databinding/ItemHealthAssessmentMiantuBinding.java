/*
 * Gives typed access to a layout with a CardView root and four TextViews. Both inflate overloads
 * inflate item_health_assessment_miantu and then call bind, which casts the root and then looks up
 * each TextView by id in order. bind stops at the first one absent and throws, so a returned
 * binding always holds all four views.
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

public final class ItemHealthAssessmentMiantuBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, because bind casts the root once and passes it for both fields.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView miantufenxi;
    @NonNull
    public final TextView renzhongxingtai;
    @NonNull
    public final TextView renzhongyanse;
    @NonNull
    public final TextView zhengtimianse;

    private ItemHealthAssessmentMiantuBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView miantufenxi, @NonNull TextView renzhongxingtai, @NonNull TextView renzhongyanse, @NonNull TextView zhengtimianse) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.miantufenxi = miantufenxi;
        this.renzhongxingtai = renzhongxingtai;
        this.renzhongyanse = renzhongyanse;
        this.zhengtimianse = zhengtimianse;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHealthAssessmentMiantuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHealthAssessmentMiantuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; a true attachToParent with a null parent throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_health_assessment_miantu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The root cast is the first step, so a root that is not a CardView throws a
     * ClassCastException before any child is checked.
     */
    @NonNull
    public static ItemHealthAssessmentMiantuBinding bind(@NonNull View rootView) {
        CardView cardView = (CardView) rootView;
        int id;
        // Each step writes id before its lookup, so a break leaves the failing id behind. For
        // example, if miantufenxi and renzhongxingtai resolve but renzhongyanse does not, the
        // exception names renzhongyanse and zhengtimianse is never looked up.
        missingId: {
            id = R.id.miantufenxi;
            TextView miantufenxi = (TextView) rootView.findViewById(id);
            if (miantufenxi == null) {
                break missingId;
            }

            id = R.id.renzhongxingtai;
            TextView renzhongxingtai = (TextView) rootView.findViewById(id);
            if (renzhongxingtai == null) {
                break missingId;
            }

            id = R.id.renzhongyanse;
            TextView renzhongyanse = (TextView) rootView.findViewById(id);
            if (renzhongyanse == null) {
                break missingId;
            }

            id = R.id.zhengtimianse;
            TextView zhengtimianse = (TextView) rootView.findViewById(id);
            if (zhengtimianse == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded.
            return new ItemHealthAssessmentMiantuBinding((CardView) rootView, cardView, miantufenxi, renzhongxingtai, renzhongyanse, zhengtimianse);
        }
        // Reached only through a break; it reports the first missing TextView by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
