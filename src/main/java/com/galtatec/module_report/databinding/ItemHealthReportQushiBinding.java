/*
 * Binds the item_health_report_qushi layout, a NestedScrollView root holding two TextViews, a
 * HealthSystemView and a SeekBar, into final fields. inflate builds the tree and passes it to
 * bind. bind finds each child by id in the order Explain, conclusion, health_system, progress, and
 * the first absent child stops the search and is named in a NullPointerException. The binding only
 * holds references and sets no values on the views.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.HealthSystemView;
import com.galtatec.module_report.R;

public final class ItemHealthReportQushiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView Explain;

  @NonNull
  public final TextView conclusion;

  @NonNull
  public final HealthSystemView healthSystem;

  @NonNull
  public final SeekBar progress;

  private ItemHealthReportQushiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView Explain, @NonNull TextView conclusion,
      @NonNull HealthSystemView healthSystem, @NonNull SeekBar progress) {
    this.rootView = rootView;
    this.Explain = Explain;
    this.conclusion = conclusion;
    this.healthSystem = healthSystem;
    this.progress = progress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportQushiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportQushiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on inflate and is done by addView instead, so this method always returns the
    // layout's own root. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_health_report_qushi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportQushiBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.Explain;
      TextView Explain = rootView.findViewById(id);
      if (Explain == null) {
        break missingId;
      }

      id = R.id.conclusion;
      TextView conclusion = rootView.findViewById(id);
      if (conclusion == null) {
        break missingId;
      }

      id = R.id.health_system;
      // findViewById is generic, so its result is typed as HealthSystemView here. A view with this
      // id that is of another type would throw ClassCastException on assignment.
      HealthSystemView healthSystem = rootView.findViewById(id);
      if (healthSystem == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // This is only reached when all four lookups return non-null. The root cast happens here,
      // after the lookups.
      return new ItemHealthReportQushiBinding((NestedScrollView) rootView, Explain, conclusion,
          healthSystem, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
