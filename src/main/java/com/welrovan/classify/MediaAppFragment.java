package com.welrovan.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.main.R;

/**
 * Only inflates media_app_layout. The overrides below just call the superclass and add no
 * behaviour.
 */
public class MediaAppFragment extends Fragment{
	

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.media_app_layout, container, false);
		return v;
	}
	@Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
	
	@Override
	public void h() {
		super.h();
	}



	@Override
	public void i() {
		super.i();
	}



	@Override
	public void j() {
		super.j();
	}



	@Override
	public void k() {
		super.k();
	}



	@Override
	public void l() {
		super.l();
	}



	@Override
	public void m() {
		super.m();
	}

}
