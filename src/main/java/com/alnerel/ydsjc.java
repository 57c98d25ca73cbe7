/*
 * Shows a web page whose address and title arrive under the keys wz and bt, and covers it with a
 * loading dialog while a page loads. onCreate sets the layout and runs the wiring step, which
 * attaches webViewClient to llq1 and builds the tc dialog in __layoutIsLoaded. Only after that is
 * the address loaded, so tc exists before the first page-start callback. The client shows tc on
 * page start, dismisses it on page finish, and returns false for link overrides so the WebView
 * loads links itself.
 */
package com.alnerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import i.app.iActivity;
import i.runlibrary.app.interfaces.onWebViewClient;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.wb;

public class ydsjc extends iActivity
{
	/**
	 * Each callback only forwards to a private handler, so changing behaviour means editing the
	 * handlers below.
	 */
	private onWebViewClient webViewClient=new onWebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView view,String url)
		{
			return handleShouldOverrideUrlLoading(view,url);
		}
		@Override
		public void onPageStarted(WebView view,String url,Bitmap favicon)
		{
			handlePageStarted(view,url,favicon);
		}
		@Override
		public void onPageFinished(WebView view,String url)
		{
			handlePageFinished(view,url);
		}
	};

	public final ydsjc lei=this;
	
	
	public final ydsjc 类=this;
	public AlertDialog tc;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		

	setContentView(R.layout.ydsjc);

		_$_viewAutomaticSettingEvent();
		
		xt.pm()
		.ztl("#FFF5F6FA",1);
  		
		llq llq1=st.llq(R.id.llq1);
		wb wb1=
		st.wb(R.id.wb1);
		// page address and title are passed in by the caller
		String wz=sj.hqtz("wz");
		wb1.zf(sj.hqtz("bt"));
		llq1.zrwz(wz);

	
	}
	@Override
	public void __layoutIsLoaded(Activity activity,View viewAlias){
		View view=View.inflate(lei,R.layout.jzz, null);
		tc=st.tc(null,view);
		// A no-argument ColorDrawable is transparent, so the dialog window shows only the jzz
		// layout and not the default frame.
		ColorDrawable dw=new ColorDrawable();
		tc.getWindow().setBackgroundDrawable(dw);
		//设置对话框外不可取消
		tc.setCanceledOnTouchOutside(false);
	}
	// the loading dialog stays up while a page is loading
	private void handlePageStarted(WebView view,String url,Bitmap favicon){
		tc.show();
	}

	private void handlePageFinished(WebView view,String url){
		tc.dismiss();
	}
	
	
	
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(lei,null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity,final View viewAls){
		try{
// Any exception from csh is ignored so that the client and the dialog are still set up.
st.llq(R.id.llq1).csh();
		}catch(Exception e){}
		((WebView)findViewById(activity,viewAls,R.id.llq1)).setWebViewClient(webViewClient);
		__layoutIsLoaded(activity,viewAls);
	}
	private boolean handleShouldOverrideUrlLoading(WebView view,String url){
	return false;
	}


}
