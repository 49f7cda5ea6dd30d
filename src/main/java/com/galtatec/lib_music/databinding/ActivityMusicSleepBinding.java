/*
 * Gives screen code typed access to the views of the activity_music_sleep layout. The inflate
 * overloads create the view tree and forward its root to bind. bind checks each required id in a
 * fixed order and throws, naming the first one that is absent. bind takes the bg field from the
 * root itself rather than from a lookup, so bg and getRoot() return the same object. Instances
 * exist only after all lookups succeed, so every public field is non-null.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

/**
 * Holds fifteen view references plus the root; fourteen of them come from id lookups, and bg is
 * the root itself.
 */
public final class ActivityMusicSleepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final LinearLayout bluetoothConnected;

  @NonNull
  public final LinearLayout bluetoothIntroduction;

  @NonNull
  public final LinearLayout bluetoothNotConnected;

  @NonNull
  public final Button btStartSleep;

  @NonNull
  public final ImageView img82;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final ImageView musicClock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusTitle;

  @NonNull
  public final LinearLayout topll;

  /**
   * Private so that construction goes through bind and its null checks; it only stores what it is
   * given.
   */
  private ActivityMusicSleepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bg, @NonNull TextView bleName,
      @NonNull LinearLayout bluetoothConnected, @NonNull LinearLayout bluetoothIntroduction,
      @NonNull LinearLayout bluetoothNotConnected, @NonNull Button btStartSleep,
      @NonNull ImageView img82, @NonNull TextView line, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull ImageView musicClock, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout statusTitle, @NonNull LinearLayout topll) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.bleName = bleName;
    this.bluetoothConnected = bluetoothConnected;
    this.bluetoothIntroduction = bluetoothIntroduction;
    this.bluetoothNotConnected = bluetoothNotConnected;
    this.btStartSleep = btStartSleep;
    this.img82 = img82;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.musicClock = musicClock;
    this.recyclerView = recyclerView;
    this.statusTitle = statusTitle;
    this.topll = topll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's root, not the parent. A
    // non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_music_sleep, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSleepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Any null lookup jumps past the return to the throw at the end, carrying the id of the view
    // that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // bg needs no lookup because it is the root. The cast throws ClassCastException if the root
      // is not a RelativeLayout, and this happens right after back is found.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.ble_name;
      TextView bleName = rootView.findViewById(id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.bluetooth_connected;
      LinearLayout bluetoothConnected = rootView.findViewById(id);
      if (bluetoothConnected == null) {
        break missingId;
      }

      id = R.id.bluetooth_introduction;
      LinearLayout bluetoothIntroduction = rootView.findViewById(id);
      if (bluetoothIntroduction == null) {
        break missingId;
      }

      id = R.id.bluetooth_not_connected;
      LinearLayout bluetoothNotConnected = rootView.findViewById(id);
      if (bluetoothNotConnected == null) {
        break missingId;
      }

      id = R.id.bt_start_sleep;
      Button btStartSleep = rootView.findViewById(id);
      if (btStartSleep == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.music_clock;
      ImageView musicClock = rootView.findViewById(id);
      if (musicClock == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The element with this id must be an androidx RecyclerView or a subclass, otherwise the
      // implicit cast on assignment fails.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_title;
      LinearLayout statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is stored twice, once as the
      // private root and once as bg.
      return new ActivityMusicSleepBinding((RelativeLayout) rootView, back, bg, bleName,
          bluetoothConnected, bluetoothIntroduction, bluetoothNotConnected, btStartSleep, img82,
          line, line2, line3, musicClock, recyclerView, statusTitle, topll);
    }
    // Turns the failed id back into its resource name for the message. For example, a tree missing
    // only music_clock reports the music_clock entry, because the earlier lookups all passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
