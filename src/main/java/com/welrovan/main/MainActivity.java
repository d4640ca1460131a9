/*
 * Hosts four pages in a ViewPager, with a row of four tab buttons and a title. MainPagerAdapter
 * reads the pages list built in onCreate, so the list's order decides which fragment each tab
 * shows. A tab click scrolls the pager to that index. After each page change the adapter calls
 * selectTab, which sets the title from titles and marks the active tab yellow.
 */
package com.welrovan.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrovan.classify.AppsClassifyFragment;
import com.welrovan.classify.ClassifyLayoutFragment;
import com.welrovan.classify.HomePageFragment;
import com.welrovan.classify.MediaAppFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements View.OnClickListener{
	
	Button buttonOne,buttonTwo,buttonThree,buttonFour;
	TextView pageTitle;
	
	/**
	 * Same order as pages and titles, because selectTab uses one index for all three.
	 */
	List tabButtons;
	
	ViewPager viewPager;
	List pages;
	/**
	 * -1 matches no page index, so the adapter's first update always highlights a tab.
	 */
	int currentPage=-1;
	
	HomePageFragment homeFragment;
	AppsClassifyFragment classifyFragment;
	MediaAppFragment mediaFragment;
	ClassifyLayoutFragment customFragment;
	
	private String [] titles=new String[]{"我的主页","分类应用","自定义页面1","自定义页面2"};
	
	
	/**
	 * Resets every tab to white before marking tab i, so exactly one tab is yellow.
	 */
	void selectTab(int i){
		for(int j=0;j<tabButtons.size();j++){
			((Button)tabButtons.get(j)).setBackgroundColor(Color.WHITE);
		}
		pageTitle.setText(titles[i]);
		((Button)tabButtons.get(i)).setBackgroundColor(Color.YELLOW);
	}
	
	private void showPage(int i)
	{
		// Only moves the pager; the tab highlight follows through the adapter's finishUpdate.
		viewPager.setCurrentItem(i, true);	
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.btn_one:
			showPage(0);
			break;
		case R.id.btn_two:
			showPage(1);
			break;
		case R.id.btn_three:
			showPage(2);
			break;
			
		case R.id.btn_four:
			showPage(3);
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		pageTitle=(TextView)findViewById(R.id.pageName);
		buttonOne=(Button)findViewById(R.id.btn_one);
		buttonTwo=(Button)findViewById(R.id.btn_two);
		buttonThree=(Button)findViewById(R.id.btn_three);
		buttonFour=(Button)findViewById(R.id.btn_four);
		
		tabButtons=new ArrayList();
		tabButtons.add(buttonOne);
		tabButtons.add(buttonTwo);
		tabButtons.add(buttonThree);
		tabButtons.add(buttonFour);
		
		buttonOne.setOnClickListener(this);
		buttonTwo.setOnClickListener(this);
		buttonThree.setOnClickListener(this);
		buttonFour.setOnClickListener(this);
		
		viewPager=(ViewPager)findViewById(R.id.viewpager);		
		
		// Must be filled before setAdapter, because the adapter reads its size and entries from
		// this list.
		pages=new ArrayList();
		homeFragment=new HomePageFragment();
		classifyFragment=new AppsClassifyFragment();
		mediaFragment=new MediaAppFragment();
		customFragment=new ClassifyLayoutFragment();

		pages.add(homeFragment);
		pages.add(classifyFragment);
		pages.add(mediaFragment);
		pages.add(customFragment);
		
		MainPagerAdapter adapter=new MainPagerAdapter(this,getSupportFragmentManager());
		
		viewPager.setAdapter(adapter);
	}

}
