package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import androidx.fragment.app.Fragment;

/**
 * The details of one of the user's places. The offer screen only keeps a reference to it.
 */
public class PlaceDetailFragment extends Fragment {
}
