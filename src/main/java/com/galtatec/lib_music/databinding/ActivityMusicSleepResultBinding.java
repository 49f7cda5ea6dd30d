/*
 * Gives screen code typed access to the views of the activity_music_sleep_result layout. The
 * inflate overloads build the tree and hand its root to bind. bind looks up thirty-one child views
 * by id in a fixed sequence and reuses the root as bg. If any lookup fails, the labeled block is
 * abandoned and a NullPointerException naming the first missing resource is thrown. Otherwise all
 * references go to the private constructor, so a finished binding never holds a null field. The
 * root must be a RelativeLayout for the casts in bind to succeed.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

/**
 * Holds thirty-two view references plus the root: thirty-one found by id and bg taken from the
 * root itself.
 */
public final class ActivityMusicSleepResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also stored in bg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Identical to rootView, because bind assigns it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final TextView deepSleepDuration;

  @NonNull
  public final ImageView dotLine;

  @NonNull
  public final TextView fallSleepDuration;

  @NonNull
  public final TextView fallSleepTime;

  /**
   * info1, info2 and info3 each come with an Ico, a Line and a Result view. info4 has only Ico and
   * Result; there is no info4Line field, so code that handles the four groups alike must account
   * for that gap.
   */
  @NonNull
  public final RelativeLayout info1;

  @NonNull
  public final ImageView info1Ico;

  @NonNull
  public final TextView info1Line;

  @NonNull
  public final TextView info1Result;

  @NonNull
  public final RelativeLayout info2;

  @NonNull
  public final ImageView info2Ico;

  @NonNull
  public final TextView info2Line;

  @NonNull
  public final TextView info2Result;

  @NonNull
  public final RelativeLayout info3;

  @NonNull
  public final ImageView info3Ico;

  @NonNull
  public final TextView info3Line;

  @NonNull
  public final TextView info3Result;

  /**
   * Last of the four groups and the only one without a Line view.
   */
  @NonNull
  public final RelativeLayout info4;

  @NonNull
  public final ImageView info4Ico;

  @NonNull
  public final TextView info4Result;

  @NonNull
  public final LinearLayout lightSleepArea;

  @NonNull
  public final TextView lightSleepDuration;

  @NonNull
  public final RelativeLayout musicCate;

  @NonNull
  public final ImageView musicClock;

  @NonNull
  public final TextView sleepDuration;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topll;

  @NonNull
  public final TextView turnCount;

  @NonNull
  public final TextView wakeupTime;

  /**
   * Private so that every instance is produced by bind after its null checks; the body only copies
   * each argument into its field.
   */
  private ActivityMusicSleepResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout bg, @NonNull TextView chartTitle,
      @NonNull TextView deepSleepDuration, @NonNull ImageView dotLine,
      @NonNull TextView fallSleepDuration, @NonNull TextView fallSleepTime,
      @NonNull RelativeLayout info1, @NonNull ImageView info1Ico, @NonNull TextView info1Line,
      @NonNull TextView info1Result, @NonNull RelativeLayout info2, @NonNull ImageView info2Ico,
      @NonNull TextView info2Line, @NonNull TextView info2Result, @NonNull RelativeLayout info3,
      @NonNull ImageView info3Ico, @NonNull TextView info3Line, @NonNull TextView info3Result,
      @NonNull RelativeLayout info4, @NonNull ImageView info4Ico, @NonNull TextView info4Result,
      @NonNull LinearLayout lightSleepArea, @NonNull TextView lightSleepDuration,
      @NonNull RelativeLayout musicCate, @NonNull ImageView musicClock,
      @NonNull TextView sleepDuration, @NonNull RelativeLayout time, @NonNull TextView title,
      @NonNull LinearLayout topll, @NonNull TextView turnCount, @NonNull TextView wakeupTime) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.chartTitle = chartTitle;
    this.deepSleepDuration = deepSleepDuration;
    this.dotLine = dotLine;
    this.fallSleepDuration = fallSleepDuration;
    this.fallSleepTime = fallSleepTime;
    this.info1 = info1;
    this.info1Ico = info1Ico;
    this.info1Line = info1Line;
    this.info1Result = info1Result;
    this.info2 = info2;
    this.info2Ico = info2Ico;
    this.info2Line = info2Line;
    this.info2Result = info2Result;
    this.info3 = info3;
    this.info3Ico = info3Ico;
    this.info3Line = info3Line;
    this.info3Result = info3Result;
    this.info4 = info4;
    this.info4Ico = info4Ico;
    this.info4Result = info4Result;
    this.lightSleepArea = lightSleepArea;
    this.lightSleepDuration = lightSleepDuration;
    this.musicCate = musicCate;
    this.musicClock = musicClock;
    this.sleepDuration = sleepDuration;
    this.time = time;
    this.title = title;
    this.topll = topll;
    this.turnCount = turnCount;
    this.wakeupTime = wakeupTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSleepResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSleepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects. A
    // given parent only supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_music_sleep_result, parent, false);
    // A true attachToParent with a null parent would fail on addView, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSleepResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Any lookup that returns null breaks to the code after this block. The return inside runs
    // only when all thirty-one lookups succeed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // No search is done for bg; the cast requires a RelativeLayout root and throws
      // ClassCastException otherwise, right after back is found.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.chart_title;
      TextView chartTitle = rootView.findViewById(id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.deep_sleep_duration;
      TextView deepSleepDuration = rootView.findViewById(id);
      if (deepSleepDuration == null) {
        break missingId;
      }

      id = R.id.dot_line;
      ImageView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.fall_sleep_duration;
      TextView fallSleepDuration = rootView.findViewById(id);
      if (fallSleepDuration == null) {
        break missingId;
      }

      id = R.id.fall_sleep_time;
      TextView fallSleepTime = rootView.findViewById(id);
      if (fallSleepTime == null) {
        break missingId;
      }

      // Lookups follow this sequence, so when several ids are missing the earliest one is
      // reported. For example, a tree lacking both info2 and title reports info2.
      id = R.id.info1;
      RelativeLayout info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info1_ico;
      ImageView info1Ico = rootView.findViewById(id);
      if (info1Ico == null) {
        break missingId;
      }

      id = R.id.info1_line;
      TextView info1Line = rootView.findViewById(id);
      if (info1Line == null) {
        break missingId;
      }

      id = R.id.info1_result;
      TextView info1Result = rootView.findViewById(id);
      if (info1Result == null) {
        break missingId;
      }

      id = R.id.info2;
      RelativeLayout info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info2_ico;
      ImageView info2Ico = rootView.findViewById(id);
      if (info2Ico == null) {
        break missingId;
      }

      id = R.id.info2_line;
      TextView info2Line = rootView.findViewById(id);
      if (info2Line == null) {
        break missingId;
      }

      id = R.id.info2_result;
      TextView info2Result = rootView.findViewById(id);
      if (info2Result == null) {
        break missingId;
      }

      id = R.id.info3;
      RelativeLayout info3 = rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info3_ico;
      ImageView info3Ico = rootView.findViewById(id);
      if (info3Ico == null) {
        break missingId;
      }

      id = R.id.info3_line;
      TextView info3Line = rootView.findViewById(id);
      if (info3Line == null) {
        break missingId;
      }

      id = R.id.info3_result;
      TextView info3Result = rootView.findViewById(id);
      if (info3Result == null) {
        break missingId;
      }

      id = R.id.info4;
      RelativeLayout info4 = rootView.findViewById(id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info4_ico;
      ImageView info4Ico = rootView.findViewById(id);
      if (info4Ico == null) {
        break missingId;
      }

      // info4 skips the Line lookup that the first three groups perform, moving from its icon
      // straight to its result view.
      id = R.id.info4_result;
      TextView info4Result = rootView.findViewById(id);
      if (info4Result == null) {
        break missingId;
      }

      // The element with this id must be a LinearLayout; a different view class fails the implicit
      // cast on assignment instead of yielding null.
      id = R.id.light_sleep_area;
      LinearLayout lightSleepArea = rootView.findViewById(id);
      if (lightSleepArea == null) {
        break missingId;
      }

      id = R.id.light_sleep_duration;
      TextView lightSleepDuration = rootView.findViewById(id);
      if (lightSleepDuration == null) {
        break missingId;
      }

      id = R.id.music_cate;
      RelativeLayout musicCate = rootView.findViewById(id);
      if (musicCate == null) {
        break missingId;
      }

      id = R.id.music_clock;
      ImageView musicClock = rootView.findViewById(id);
      if (musicClock == null) {
        break missingId;
      }

      id = R.id.sleep_duration;
      TextView sleepDuration = rootView.findViewById(id);
      if (sleepDuration == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, so the element with this id must be that class (or a
      // subclass) for the assignment's cast to succeed.
      id = R.id.time;
      RelativeLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.turn_count;
      TextView turnCount = rootView.findViewById(id);
      if (turnCount == null) {
        break missingId;
      }

      id = R.id.wakeup_time;
      TextView wakeupTime = rootView.findViewById(id);
      if (wakeupTime == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as bg, followed by the thirty-one
      // looked-up views in field order.
      return new ActivityMusicSleepResultBinding((RelativeLayout) rootView, back, bg, chartTitle,
          deepSleepDuration, dotLine, fallSleepDuration, fallSleepTime, info1, info1Ico, info1Line,
          info1Result, info2, info2Ico, info2Line, info2Result, info3, info3Ico, info3Line,
          info3Result, info4, info4Ico, info4Result, lightSleepArea, lightSleepDuration, musicCate,
          musicClock, sleepDuration, time, title, topll, turnCount, wakeupTime);
    }
    // id still holds the last value assigned, which is the lookup that failed. getResourceName
    // turns it into a readable resource name, so the message points at the exact element missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
