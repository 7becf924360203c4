/*
 * A fragment that only inflates the loading layout and returns it, with no fields, listeners or
 * state of its own.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cyreren.com.cyreren.R;

public class akloadingFrag extends Fragment {

    public akloadingFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.loadingfragment, container, false);


        return rootView;
    }

}
