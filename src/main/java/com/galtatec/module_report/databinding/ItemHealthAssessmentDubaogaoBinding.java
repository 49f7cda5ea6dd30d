/*
 * Gives typed access to a layout whose root is a CardView containing a LinearLayout and three
 * TextViews. The inflate overloads feed into bind, which casts the root first and then looks up
 * four children by id in order. bind throws on the first absent child, so an instance exists only
 * when all references are present.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAssessmentDubaogaoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set from the same root cast in bind, so it is the same object as rootView.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView msgContentMore;
    @NonNull
    public final LinearLayout msgLl;
    @NonNull
    public final TextView msgTitle;
    @NonNull
    public final TextView tv2;

    private ItemHealthAssessmentDubaogaoBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView msgContentMore, @NonNull LinearLayout msgLl, @NonNull TextView msgTitle, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.msgContentMore = msgContentMore;
        this.msgLl = msgLl;
        this.msgTitle = msgTitle;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHealthAssessmentDubaogaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root comes back detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHealthAssessmentDubaogaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; a true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_health_assessment_dubaogao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Casts the root before any lookup, so a root that is not a CardView fails with a
     * ClassCastException even if all four children exist.
     */
    @NonNull
    public static ItemHealthAssessmentDubaogaoBinding bind(@NonNull View rootView) {
        CardView cardView = (CardView) rootView;
        int id;
        // id is assigned before each lookup, so after a break it names the failed one; the order
        // is msg_contentMore, msg_ll, msg_title, tv2.
        missingId: {
            id = R.id.msg_contentMore;
            TextView msgContentMore = (TextView) rootView.findViewById(id);
            if (msgContentMore == null) {
                break missingId;
            }

            id = R.id.msg_ll;
            LinearLayout msgLl = (LinearLayout) rootView.findViewById(id);
            if (msgLl == null) {
                break missingId;
            }

            id = R.id.msg_title;
            TextView msgTitle = (TextView) rootView.findViewById(id);
            if (msgTitle == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new ItemHealthAssessmentDubaogaoBinding((CardView) rootView, cardView, msgContentMore, msgLl, msgTitle, tv2);
        }
        // Runs only after a break and names the first missing child in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
