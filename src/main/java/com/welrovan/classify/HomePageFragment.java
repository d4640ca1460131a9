/*
 * Builds a home page of eight launch tiles that a remote or keypad moves through. onCreateView
 * looks up each tile and its border view by index from the two id arrays, and registers this
 * fragment as focus and click listener on every tile. A focus change maps the view id back to that
 * index: gaining focus enlarges the tile and shows a blinking border, and losing it shrinks the
 * tile and hides the border. A click starts a fixed activity for that tile.
 */
package com.welrovan.classify;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welrovan.animation.AnimationFactory;
import com.welrovan.main.AllAppsActivity;
import com.welrovan.main.R;

public class HomePageFragment extends Fragment implements View.OnClickListener,View.OnFocusChangeListener{

	/**
	 * Index i in buttons, focusBackgrounds, buttonIds and backIds always refers to the same tile,
	 * so all four arrays must have the same length and order.
	 */
	private ImageButton [] buttons=new ImageButton[8];
	private ImageView [] focusBackgrounds=new ImageView[8];
	/**
	 * Replaced on every click, so it holds only the intent of the last tile pressed.
	 */
	private Intent launchIntent;
	
	/**
	 * One instance is shared by all eight borders, and unfocusItem clears it from the border that
	 * loses focus.
	 */
	Animation focusAnimation;
	/**
	 * Both focus methods set scale parameters on this shared helper right before they ask it for a
	 * scale animation.
	 */
	private AnimationFactory animHelper;

	
	public HomePageFragment(){
		animHelper=new AnimationFactory();
		
		// blinking border shown behind the focused button
		focusAnimation=animHelper.createAlphaAnimation(0.2f, 1.1f, 1000, 150);	
	}
	
	/**
	 * This order fixes each tile's index for focusItem, unfocusItem and onFocusChange, and backIds
	 * must list the matching borders in the same order.
	 */
	public static final int [] buttonIds={R.id.liveTV,R.id.VodTV,R.id.FileManager,
			R.id.Music,R.id.AppMarket,R.id.AllApps,R.id.XBMC,R.id.setting};
	
	public static final int [] backIds={R.id.liveTVback,R.id.VodTVback,R.id.FileManagerBack,
			R.id.MusicBack,R.id.AppMarketBack,R.id.AllAppsBack,R.id.XBMCBack,R.id.settingBack};
	
	/**
	 * Plays the reverse of focusItem's scale, from 1.2 back to 1, then stops the border's blink
	 * and sets it to GONE so it takes no layout space.
	 */
	private void unfocusItem(int i){
		animHelper.setScaleParams(1.2f,1f,1.2f ,1f,100);
		buttons[i].startAnimation(animHelper.createScaleAnimation());
		focusBackgrounds[i].clearAnimation();
		focusBackgrounds[i].setVisibility(View.GONE);
	}
	
	private void focusItem(int i){
		// Raised first so the enlarged tile draws over its neighbours instead of under them.
		buttons[i].bringToFront();
		focusBackgrounds[i].setBackgroundResource(R.drawable.white_border);
		focusBackgrounds[i].setVisibility(View.VISIBLE);
		// Scales both axes from 1 to 1.2; unfocusItem uses the same 100 with the start and end
		// values swapped.
		animHelper.setScaleParams(1f,1.2f,1f,1.2f,100);
		buttons[i].startAnimation(animHelper.createScaleAnimation());
		focusBackgrounds[i].startAnimation(focusAnimation);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View v=inflater.inflate(R.layout.home_page_layout, container, false);
		// The layout must contain all sixteen ids, because the loop below calls methods on every
		// entry of both arrays.
		buttons[0]=(ImageButton)v.findViewById(buttonIds[0]);
		buttons[1]=(ImageButton)v.findViewById(buttonIds[1]);
		buttons[2]=(ImageButton)v.findViewById(buttonIds[2]);
		buttons[3]=(ImageButton)v.findViewById(buttonIds[3]);
		buttons[4]=(ImageButton)v.findViewById(buttonIds[4]);
		buttons[5]=(ImageButton)v.findViewById(buttonIds[5]);
		buttons[6]=(ImageButton)v.findViewById(buttonIds[6]);
		buttons[7]=(ImageButton)v.findViewById(buttonIds[7]);		
		focusBackgrounds[0]=(ImageView)v.findViewById(backIds[0]);
		focusBackgrounds[1]=(ImageView)v.findViewById(backIds[1]);
		focusBackgrounds[2]=(ImageView)v.findViewById(backIds[2]);
		focusBackgrounds[3]=(ImageView)v.findViewById(backIds[3]);
		focusBackgrounds[4]=(ImageView)v.findViewById(backIds[4]);
		focusBackgrounds[5]=(ImageView)v.findViewById(backIds[5]);
		focusBackgrounds[6]=(ImageView)v.findViewById(backIds[6]);
		focusBackgrounds[7]=(ImageView)v.findViewById(backIds[7]);
		
		// Every border starts hidden, and only focusItem makes one visible.
		for(int i=0;i<buttons.length;i++){
			buttons[i].setOnFocusChangeListener(this);
			buttons[i].setOnClickListener(this);
			focusBackgrounds[i].setVisibility(View.GONE);
			
		}
		
		
		// Puts initial focus on the first tile, so keypad navigation starts at live TV.
		buttons[0].requestFocus();
		return v;
	}
	
	
	
    /**
     * These lifecycle overrides do nothing but call the superclass.
     */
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



	@Override
	public void onClick(View v) {
		// Each case rebuilds launchIntent for a fixed package and class name. Only AllApps opens
		// an activity of this app, addressed by class. A tile whose app is not installed does nothing.
		try {
		switch(v.getId()){
		
		case R.id.liveTV:		
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName liveTVName = new ComponentName("com.smartTv.LivePlayMain","com.smartTv.LivePlayMain.LiveTVMainActivity"); 
			launchIntent.setComponent(liveTVName);
			startActivity(launchIntent);
			break;
			
		case R.id.VodTV:
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName vodTVName = new ComponentName("com.vodtv.mainInteraction","com.vodtv.mainInteraction.VodTVMainActivity"); 
			launchIntent.setComponent(vodTVName);
			startActivity(launchIntent);
			break;
			
		case R.id.FileManager:
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName fileManagerName = new ComponentName("com.softwinner.TvdFileManager","com.softwinner.TvdFileManager.MainUI"); 
			launchIntent.setComponent(fileManagerName);
			startActivity(launchIntent);
			break;
		
		case R.id.Music:
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName musicName = new ComponentName("com.duomi.androidtv","com.duomi.androidtv.activity.InitActivity"); 
			launchIntent.setComponent(musicName);
			startActivity(launchIntent);
			break;
			
		case R.id.AppMarket:
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName appMarketName = new ComponentName("com.qihoo.tvstore","com.qihoo.tvstore.index.EnterActivity"); 
			launchIntent.setComponent(appMarketName);
			startActivity(launchIntent);
			break;
		
		case R.id.AllApps:
			launchIntent=new Intent();
			// Addressed by class inside this app, so it needs no launcher action or category.
			launchIntent.setClass(getActivity(), AllAppsActivity.class);
			startActivity(launchIntent);
			break;
			
		case R.id.XBMC:
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName xbmcName = new ComponentName("org.xbmc.xbmc","org.xbmc.xbmc.Splash"); 
			launchIntent.setComponent(xbmcName);
			startActivity(launchIntent);
			break;
			
		case R.id.setting:
			launchIntent=new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName settingName = new ComponentName("com.android.settings","com.android.settings.Settings"); 
			launchIntent.setComponent(settingName);
			startActivity(launchIntent);
			break;
			
		default:
			break;
		}
		} catch (ActivityNotFoundException e) {
		}
		
	}
	/**
	 * Maps the view id back to its tile index. Each case must match the position of that id in
	 * buttonIds, because the index selects both the button and its border.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch(v.getId()){
		case R.id.liveTV:
			if(hasFocus)
				focusItem(0);
			else
				unfocusItem(0);
			break;
		case R.id.VodTV:
			if(hasFocus)
				focusItem(1);
			else
				unfocusItem(1);
			break;
		case R.id.FileManager:
			if(hasFocus)
				focusItem(2);
			else
				unfocusItem(2);
			break;
		case R.id.Music:
			if(hasFocus)
				focusItem(3);
			else
				unfocusItem(3);
			break;
		case R.id.AppMarket:
			if(hasFocus)
				focusItem(4);
			else
				unfocusItem(4);
			break;
		case R.id.AllApps:
			if(hasFocus)
				focusItem(5);
			else
				unfocusItem(5);
			break;
		case R.id.XBMC:
			if(hasFocus)
				focusItem(6);
			else
				unfocusItem(6);
			break;
		case R.id.setting:
			if(hasFocus)
				focusItem(7);
			else
				unfocusItem(7);
			break;
		default:
			break;
		}
	}

}
