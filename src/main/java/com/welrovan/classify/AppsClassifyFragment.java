/*
 * Shows a category list beside an app grid. A list click goes through ClassifyHandler, which fills
 * the grid from one stored table (positions 0–3) or from all launcher activities (4), or opens
 * another activity (5). selectedCategory tells the grid's handlers whether installedApps or
 * appItems backs a cell. A tap launches the cell's activity, and a long press in a stored category
 * offers removal through RemoveAppListener.
 */
package com.welrovan.classify;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.welrovan.adapter.AppGridAdapter;
import com.welrovan.data.AppItem;
import com.welrovan.data.AppStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

//应用分类Fragment
public class AppsClassifyFragment extends Fragment implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	// 装载了所有程式名称，图标，包名，启动类名；
	private List installedApps;
	/**
	 * Items of the current stored category, set by ClassifyHandler. Grid positions index into it
	 * whenever selectedCategory is not 4.
	 */
	List appItems;
	
	GridView appGrid = null;
	ListView categoryList = null;

	/**
	 * The index of each title is the message code ClassifyHandler switches on, so reordering rows
	 * changes what they load. categoryIcons must keep the same order.
	 */
	private final String [] categoryTitles={ "我的最爱", "影音娱乐", "我的游戏", "网络教育", "所有应用", "分类设置" };
	private final int [] categoryIcons={com.welrovan.main.R.drawable.my_love, com.welrovan.main.R.drawable.wan, com.welrovan.main.R.drawable.game, com.welrovan.main.R.drawable.education, com.welrovan.main.R.drawable.all_app_icon, com.welrovan.main.R.drawable.seticon};
	
	private List categoryEntries;
	private SimpleAdapter categoryAdapter;
	
	private PackageManager packageManager;
	
	Context context;
	/**
	 * Last clicked position other than 5. It starts at 0 to match the click made in onCreateView.
	 */
	int selectedCategory = 0;

	AppStore store;

	/**
	 * Category clicks become messages on the looper of the thread that built this fragment, so
	 * loading runs when the message is handled.
	 */
	final Handler handler = new ClassifyHandler(this);
	public void loadInstalledApps() {
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// One ResolveInfo per launchable activity. Sorting by display name fixes the grid order
		// that onItemClick indexes.
		installedApps = packageManager.queryIntentActivities(intent, 0);		
		Collections.sort(installedApps,
				new ResolveInfo.DisplayNameComparator(packageManager));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,			
			Bundle savedInstanceState) {

		View view = inflater.inflate(com.welrovan.main.R.layout.allapp_classify_view, container,	false);
		context = getActivity();
		
		categoryList = (ListView) view.findViewById(com.welrovan.main.R.id.app_classfy_listview);
		appGrid = (GridView) view.findViewById(com.welrovan.main.R.id.app_classfy_gridview);

		// 点击全都在此！
		appGrid.setOnItemClickListener(this);
		appGrid.setOnItemLongClickListener(this);

		categoryEntries=new ArrayList();
		categoryAdapter = createCategoryAdapter(categoryEntries,categoryTitles, categoryIcons);

		categoryList.setAdapter(categoryAdapter);
		categoryList.setOnItemSelectedListener(new EmptySelectionListener(this));
		categoryList.setOnItemClickListener(new CategoryClickListener(this));
		// Simulates a click on row 0 so the first category loads. A null view is enough because
		// CategoryClickListener reads only the position.
		categoryList.performItemClick(null, 0, 0);

		return view;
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
	
	/**
	 * One map per category, keyed to match the from array below. Each map is appended to items, so
	 * categoryIcons needs at least as many entries as categoryNames.
	 */
	private SimpleAdapter createCategoryAdapter(List items,String [] categoryNames,int [] categoryIcons){
		
		for(int i=0;i<categoryNames.length;i++){
			
			HashMap<String,Object> item=new HashMap();
			item.put("ItemImageKey", categoryIcons[i]);
			item.put("ItemTitleKey", categoryNames[i]);
			items.add(item);	
		}
		
		SimpleAdapter adapter=new SimpleAdapter(
				context,
				items,
				com.welrovan.main.R.layout.vod_tv_type_list_items,
				new String[] {"ItemImageKey","ItemTitleKey"},
				new int[] {com.welrovan.main.R.id.ItemImage,com.welrovan.main.R.id.ItemTitle}
				);
		
		return adapter;
		
	}
	
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		String pkg = "";
		String cls = "";
		// In the all-apps view the grid is backed by installedApps, so the cell index must be
		// looked up there.
		if (selectedCategory == 4) {
			ResolveInfo ri = (ResolveInfo) installedApps.get(position);
			pkg = ri.activityInfo.packageName;
			cls = ri.activityInfo.name;

		} else {
			pkg = ((AppItem) appItems.get(position)).getPackageName();
			cls = ((AppItem) appItems.get(position)).getClassName();
		}
		Log.e("222", pkg + "      *        " + cls);

		ComponentName cn = new ComponentName(pkg,
				cls);
		Intent intent = new Intent();
		intent.setComponent(cn);
		startActivity(intent);

	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

		// Only stored categories offer removal. Returning true consumes the long press.
		if (selectedCategory != 4) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			String removeChoices[] = { "      是的,从该分类中移除 ！" };
			builder.setTitle("从分类中移除？");
			builder.setIcon(android.R.drawable.ic_dialog_info);
			builder.setSingleChoiceItems(removeChoices, 0,
					new RemoveAppListener(this,position));
			builder.setNegativeButton("取消", null);
			builder.show();
			return true;
		}

		return false;
	}	

	public void showInstalledApps() {
		// The PackageManager is set here, so loadInstalledApps depends on this call. The adapter
		// gets the same list that onItemClick reads, so positions line up.
		packageManager = context.getPackageManager();
		loadInstalledApps();
		AppGridAdapter adapter = new AppGridAdapter(context, installedApps);
		appGrid.setAdapter(adapter);
	}	
}
