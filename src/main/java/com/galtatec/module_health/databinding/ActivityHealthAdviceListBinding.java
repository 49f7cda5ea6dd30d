/*
 * Holds typed references to the views of the activity_health_advice_list layout, whose root is a
 * NestedScrollView. The views are four RecyclerViews (AJHealthCare, CYHealthCare, SSHealthCare,
 * YYHealthCare), a back ImageView and five TextViews. Callers get an instance from either inflate
 * overload, which inflates the layout and then calls bind, or they call bind directly on an
 * existing tree. bind checks all ten child IDs in order and throws naming the first one not found,
 * so every public field is non-null once construction succeeds.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ActivityHealthAdviceListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView AJHealthCare;

    @NonNull
    public final RecyclerView CYHealthCare;

    @NonNull
    public final RecyclerView SSHealthCare;

    @NonNull
    public final RecyclerView YYHealthCare;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView tvAjys;

    @NonNull
    public final TextView tvCyys;

    @NonNull
    public final TextView tvSsys;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYyys;

    private ActivityHealthAdviceListBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView AJHealthCare, @NonNull RecyclerView CYHealthCare,
            @NonNull RecyclerView SSHealthCare, @NonNull RecyclerView YYHealthCare,
            @NonNull ImageView back, @NonNull TextView tvAjys, @NonNull TextView tvCyys,
            @NonNull TextView tvSsys, @NonNull TextView tvTitle, @NonNull TextView tvYyys) {
        this.rootView = rootView;
        this.AJHealthCare = AJHealthCare;
        this.CYHealthCare = CYHealthCare;
        this.SSHealthCare = SSHealthCare;
        this.YYHealthCare = YYHealthCare;
        this.back = back;
        this.tvAjys = tvAjys;
        this.tvCyys = tvCyys;
        this.tvSsys = tvSsys;
        this.tvTitle = tvTitle;
        this.tvYyys = tvYyys;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthAdviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthAdviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false in the inflater call and handled by the addView below, so
        // the root is attached at most once; passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_advice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthAdviceListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is
        // reassigned before each search, so it always holds the ID just looked up; a missing
        // tv_ssys, for instance, leaves id set to R.id.tv_ssys when the break fires.
        missingId: {
            id = R.id.AJ_HealthCare;
            RecyclerView AJHealthCare = rootView.findViewById(id);
            if (AJHealthCare == null) {
                break missingId;
            }

            id = R.id.CY_HealthCare;
            RecyclerView CYHealthCare = rootView.findViewById(id);
            if (CYHealthCare == null) {
                break missingId;
            }

            id = R.id.SS_HealthCare;
            RecyclerView SSHealthCare = rootView.findViewById(id);
            if (SSHealthCare == null) {
                break missingId;
            }

            id = R.id.YY_HealthCare;
            RecyclerView YYHealthCare = rootView.findViewById(id);
            if (YYHealthCare == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so if several views are missing only the first in this
            // sequence is reported.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.tv_ajys;
            TextView tvAjys = rootView.findViewById(id);
            if (tvAjys == null) {
                break missingId;
            }

            id = R.id.tv_cyys;
            TextView tvCyys = rootView.findViewById(id);
            if (tvCyys == null) {
                break missingId;
            }

            id = R.id.tv_ssys;
            TextView tvSsys = rootView.findViewById(id);
            if (tvSsys == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yyys;
            TextView tvYyys = rootView.findViewById(id);
            if (tvYyys == null) {
                break missingId;
            }

            // The cast succeeds only when the inflated or supplied root is a NestedScrollView; any
            // other type throws ClassCastException.
            return new ActivityHealthAdviceListBinding((NestedScrollView) rootView, AJHealthCare,
                    CYHealthCare, SSHealthCare, YYHealthCare, back, tvAjys, tvCyys, tvSsys, tvTitle,
                    tvYyys);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
