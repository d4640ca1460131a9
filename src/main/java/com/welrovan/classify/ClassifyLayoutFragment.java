package com.welrovan.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.main.R;

/**
 * Shows only the lay4 layout. The other overrides just call super, so it keeps no state.
 */
public class ClassifyLayoutFragment extends Fragment {
		
		@Override
		public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
			return 	inflater.inflate(R.layout.lay4, container, false);		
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
