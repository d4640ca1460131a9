/*
 * Shows a fixed page inflated from the media app layout, with no view lookups, listeners or state;
 * each lifecycle override only calls the superclass.
 */
package com.welrovan.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.main.R;

public class MediaAppFragment extends Fragment{
	

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		// false leaves it to the fragment manager to attach the view to the pager's container.
		return inflater.inflate(R.layout.media_app_layout, container, false);
	}
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
	
	@Override
	public void onStart() {
		super.onStart();
	}



	@Override
	public void onResume() {
		super.onResume();
	}



	@Override
	public void onPause() {
		super.onPause();
	}



	@Override
	public void onStop() {
		super.onStop();
	}



	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
