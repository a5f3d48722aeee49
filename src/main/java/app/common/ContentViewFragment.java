package app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Declares BaseFragment's content-view hook with plain Java types, so Kotlin subclasses may take
 * the inflater and return the view either as nullable or as non-null (both forms are in use).
 */
public abstract class ContentViewFragment extends Fragment {
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
