/*
 * Runs a five-tab screen around a paged view: onCreate sets the layout, and the setup step
 * attaches the tab click listeners and a page-change listener before __layoutIsLoaded binds hd and
 * the wb and kp fields from the same ids. A tab click calls hd.zsjm with its index, while a page
 * selection calls selectTab, which recolors the five kp/wb pairs. A marker path under main.file
 * ties page 1 to passing "gone" to wb6: selecting that page writes the path, and __layoutIsLoaded
 * checks it with wj.cz.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import i.app.iActivity;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.wb;

public class home extends iActivity {

	/**
	 * These fields stay null until __layoutIsLoaded binds them; selectTab and the tab handlers
	 * read them.
	 */
	public hdct hd;
	public wb wb1;
	public wb wb2;
	public wb wb3;
	public wb wb4;
	public wb wb5;
	public wb wb6;
	public kp kp1;
	public kp kp2;
	public kp kp3;
	public kp kp4;
	public kp kp5;
	/**
	 * Only onPageSelected does work; the two scroll callbacks forward to empty methods.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			home.this.selectTab(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			home.this.pageScrolled(position,positionOffset,positionOffsetPixels);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			home.this.pageScrollStateChanged(state);
		}
	};
	private View.OnClickListener tab4ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			home.this.tab4(v);
		}
	};
	private View.OnClickListener tab3ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			home.this.tab3(v);
		}
	};
	private View.OnClickListener tab2ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			home.this.tab2(v);
		}
	};
	private View.OnClickListener tab1ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			home.this.tab1(v);
		}
	};
	private View.OnClickListener tab0ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			home.this.tab0(v);
		}
	};




	public final home lei =this;
	public final home 类 =this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		_$_viewAutomaticSettingEvent();
		
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View v) {
		TextView wb1=(TextView) findViewById(activity,  v, R.id.wb1);
		LinearLayout xxbj1=(LinearLayout) findViewById(activity,  v, R.id.xxbj1);
		xxbj1.setOnClickListener(tab0ClickListener);
		TextView wb2=(TextView) findViewById(activity,  v, R.id.wb2);
		LinearLayout xxbj3=(LinearLayout) findViewById(activity,  v, R.id.xxbj3);
		xxbj3.setOnClickListener(tab1ClickListener);
		TextView wb3=(TextView) findViewById(activity,  v, R.id.wb3);
		LinearLayout xxbj4=(LinearLayout) findViewById(activity,  v, R.id.xxbj4);
		xxbj4.setOnClickListener(tab2ClickListener);
		TextView wb4=(TextView) findViewById(activity,  v, R.id.wb4);
		LinearLayout xxbj5=(LinearLayout) findViewById(activity,  v, R.id.xxbj5);
		xxbj5.setOnClickListener(tab3ClickListener);
		TextView wb5=(TextView) findViewById(activity,  v, R.id.wb5);
		LinearLayout xxbj6=(LinearLayout) findViewById(activity,  v, R.id.xxbj6);
		xxbj6.setOnClickListener(tab4ClickListener);
		ViewPager hdct1=(ViewPager) findViewById(activity,  v, R.id.hdct1);
		hdct1.setOnPageChangeListener(pageChangeListener);
		__layoutIsLoaded(activity, v);
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View v) {

		hd= st.hdct(v, R.id.hdct1);
		wb1= st.wb(v, R.id.wb1);
		wb2= st.wb(v, R.id.wb2);
		wb3= st.wb(v, R.id.wb3);
		wb4= st.wb(v, R.id.wb4);
		wb5= st.wb(v, R.id.wb5);
		wb6= st.wb(v, R.id.wb6);
		kp1= st.kp(v, R.id.kp1);
		kp2= st.kp(v, R.id.kp2);
		kp3= st.kp(v, R.id.kp3);
		kp4= st.kp(v, R.id.kp4);
		kp5= st.kp(v, R.id.kp5);
		// This is the same path that selectTab passes to wj.xrwb with "1" when page 1 is selected.
		String path= main.file+"home/wb6.so";

		// the marker file means the second page was already opened
		if (wj.cz(path)) {
			wb6.kjd("gone");
		}

	}

	/**
	 * Each tab handler passes only its fixed index, 0 to 4, to hd.zsjm; recoloring happens in
	 * selectTab, driven by the pager listener.
	 */
	private void tab0(View v) {
		hd.zsjm(0);
	}

	private void tab1(View v) {
		hd.zsjm(1);

	}

	private void tab2(View v) {
		hd.zsjm(2);
	}

	private void tab3(View v) {
		hd.zsjm(3);
	}

	private void tab4(View v) {
		hd.zsjm(4);
	}


	/**
	 * Every branch sets all five pairs: the selected kp gets "#FF21211F" and its wb "#ffffff", and
	 * the other four get "#ffffff" and "#000000". For p = 2, kp3 and wb3 take the dark and white
	 * values and the other four the light pair.
	 */
	private void selectTab(int p) {
		try {

			if (p == 0) {
				kp1.kpbjys("#FF21211F");
				wb1.zfys("#ffffff");


				kp2.kpbjys("#ffffff");
				wb2.zfys("#000000");

				kp3.kpbjys("#ffffff");
				wb3.zfys("#000000");

				kp4.kpbjys("#ffffff");
				wb4.zfys("#000000");

				kp5.kpbjys("#ffffff");
				wb5.zfys("#000000");

			} else if (p == 1) {
				kp2.kpbjys("#FF21211F");
				wb2.zfys("#ffffff");

				kp1.kpbjys("#ffffff");
				wb1.zfys("#000000");

				kp3.kpbjys("#ffffff");
				wb3.zfys("#000000");

				kp4.kpbjys("#ffffff");
				wb4.zfys("#000000");

				kp5.kpbjys("#ffffff");
				wb5.zfys("#000000");
				
				// Only page 1 has this side effect: it passes "gone" to wb6 and writes "1" to the
				// path that __layoutIsLoaded checks.
				wb6.kjd("gone");
				String path= main.file+"home/wb6.so";
				wj.xrwb(path,"1");

			} else if (p == 2) {
				kp3.kpbjys("#FF21211F");
				wb3.zfys("#ffffff");

				kp2.kpbjys("#ffffff");
				wb2.zfys("#000000");

				kp1.kpbjys("#ffffff");
				wb1.zfys("#000000");

				kp4.kpbjys("#ffffff");
				wb4.zfys("#000000");

				kp5.kpbjys("#ffffff");
				wb5.zfys("#000000");

			} else if (p == 3) {
				kp4.kpbjys("#FF21211F");
				wb4.zfys("#ffffff");

				kp2.kpbjys("#ffffff");
				wb2.zfys("#000000");

				kp3.kpbjys("#ffffff");
				wb3.zfys("#000000");

				kp1.kpbjys("#ffffff");
				wb1.zfys("#000000");

				kp5.kpbjys("#ffffff");
				wb5.zfys("#000000");

			} else {

				// This branch covers p = 4 and also any other value, so an out-of-range position
				// highlights kp5.
				kp5.kpbjys("#FF21211F");		
				wb5.zfys("#ffffff");

				kp2.kpbjys("#ffffff");
				wb2.zfys("#000000");

				kp3.kpbjys("#ffffff");
				wb3.zfys("#000000");

				kp4.kpbjys("#ffffff");
				wb4.zfys("#000000");

				kp1.kpbjys("#ffffff");
				wb1.zfys("#000000");

			}

		} catch (Throwable e) {
			// Any Throwable from the recoloring is passed to gj.sc, so it does not escape the
			// pager callback.
			gj.sc(e);
		}
	}

	private void pageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	private void pageScrollStateChanged(int state) {}

}
