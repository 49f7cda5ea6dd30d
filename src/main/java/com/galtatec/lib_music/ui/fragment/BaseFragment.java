package com.galtatec.lib_music.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the music screen's page fragments (recommend, library and favourites), so
 * they can be held and paged as one type.
 */
public abstract class BaseFragment extends Fragment {
}
