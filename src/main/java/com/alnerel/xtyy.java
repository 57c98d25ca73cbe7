/*
 * Lets the user pick one of the xxbj1–xxbj11 entries and downloads that entry's remote file into
 * zhuye.path + "save". Clicking an entry stores its address in the shared field url and offers two
 * choices. One choice hands url to wl.fw; the other clicks down_wb, which enters onDownWbClick.
 * That method sends zhuye.lzApi + url from a worker and reads code, downurl and name from the JSON
 * reply. It then either opens an already-saved file or starts a DownloadThread, and a polling loop
 * copies that thread's fields into a progress dialog.
 */
package com.alnerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.DownloadThreads;
import i.app.iActivity;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

import java.io.File;

public class xtyy extends iActivity{

	/**
	 * Both fields always hold this; lei is the Context passed to View.inflate in onDownWbClick.
	 */
	public final xtyy lei=this;
	public final xtyy 类=this;
	
	/**
	 * Each onXxbjNClick writes this field, and it is read later, at click time, by the wl.fw
	 * callback and by the worker in onDownWbClick, so the most recently clicked entry decides what
	 * is fetched; until an entry is clicked it is null, and string concatenation then yields the
	 * text "null".
	 */
	public String url;
	/**
	 * The view with id down_wb gets downWbClickListener in _$_viewAutomaticSettingEvent, so
	 * calling performClick on this field is how the entry dialogs reach onDownWbClick.
	 */
	public TextView down_wb;
	
	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);
		// The layout must be installed before the listener wiring so that the id lookups in
		// _$_viewAutomaticSettingEvent find their views.
		setContentView(R.layout.xtyy);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#fffafafa",1);
		
		down_wb=st.wb(R.id.down_wb).st;
	}
	
	//保留两位小数
	public String two(double value){
		// Formats the speed and size numbers for the labels in onDownWbClick; the text from
		// sj.zh().zstring(value) is split around "." below, and every path returns text that
		// carries a "." part.
		String text=sj.zh().zstring(value);
		String result="";
		if(zf.cz(text,".")){
			String decimals=zf.qc(text,".",null);
			String whole=zf.qc(text,null,".");
			// The fragment zf.qc(decimals,0,2) is joined to the whole part only when zf.dy matches
			// it against none of "", null and "null"; otherwise the result falls back to whole +
			// ".00".
			if(!zf.dy(zf.qc(decimals,0,2),"")&&!zf.dy(zf.qc(decimals,0,2),null)&&!zf.dy(zf.qc(decimals,0,2),"null")){
				result=whole+"."+zf.qc(decimals,0,2);
			}else{
			    result=whole+".00";	
			}
		}else{
			// When zf.cz finds no "." in the text, ".00" is simply appended to it.
			result=text+".00";
		}
	    return result;
	}
	
	/**
	 * Every onXxbjNClick follows this pattern with its own address. url is set before st.tc is
	 * called, and both callbacks read the field when pressed instead of capturing a value, so they
	 * see this entry's address. The first callback routes through down_wb into onDownWbClick; the
	 * second hands url to wl.fw.
	 */
	private void onXxbj2Click(View v){
	    url="https://wwp.lanzoup.com/iPLV30ykrtzg";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					// performClick fires downWbClickListener, so the download starts exactly as if
					// down_wb itself had been pressed.
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	/**
	 * Same two-choice flow as onXxbj2Click; only the stored address differs.
	 */
	private void onXxbj1Click(View v){
	    url="https://wwp.lanzoup.com/i8I650y1pdmb";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj3Click(View v){
	    url="https://wwp.lanzoup.com/i05PF0y0o5wb";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj4Click(View v){
	    url="https://wwp.lanzoup.com/iGJT40y02akh";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj5Click(View v){
	    url="https://wwp.lanzoup.com/iPSOU0y1q6ud";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj6Click(View v){
	    url="https://wwp.lanzoup.com/iUOWJ0y0mnte";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj7Click(View v){
	    url="https://wwp.lanzoup.com/iTEZC0y0q3ti";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj8Click(View v){
	    url="https://wwp.lanzoup.com/iXK9H0y0nf3g";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj9Click(View v){
	    url="https://wwp.lanzoup.com/iXK9H0y0nf3g";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	/**
	 * Same flow again; whichever entry was clicked last owns url when either button is pressed.
	 */
	private void onXxbj10Click(View v){
	    url="https://wwp.lanzoup.com/iJZA90y0pw1i";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onXxbj11Click(View v){
	    url="https://wwp.lanzoup.com/iXK9H0y0nf3g";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载", "浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2){
					wl.fw(url);
				}
			});
	}

	private void onDownWbClick(View v){
        //定义变量
        String save=zhuye.path+"save";
        // The dialog content is inflated with lei as Context, and jdt1 and wb2–wb4 below are
        // looked up inside this view, not in the activity layout.
        View view=View.inflate(lei,R.layout.download,null);
        AlertDialog dialog=st.tc(null,view);
        // A default ColorDrawable has color 0, which is fully transparent, so only the inflated
        // layout shows.
        ColorDrawable dw = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(dw);
        // Outside-touch and back dismissal are both off, so the dialog closes only through the
        // explicit dismiss calls on the exists, complete, failed, non-200 and exception paths.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        jdt jdt1=st.jdt(view,R.id.jdt1);
        wb wb2 = st.wb(view, R.id.wb2);
        wb wb3 = st.wb(view, R.id.wb3);
        wb wb4 = st.wb(view, R.id.wb4);
        //设置下载监听
        DownloadThreads downloadThreads=wl.xzglq(zhuye.path+"temp",save,new DownloadThreads.OnDownloadThreadsListener(){
            // This listener's body is empty; progress reaches the dialog only through the polling
            // loop that reads the DownloadThread fields.
            @Override
            public void resultStatus(int p1,String p2,Object p3,DownloadThreads.DownloadThread p4){
                }
        });

        // The request runs inside the Thread handed to gj.xc; its reply string is passed to the
        // Runnable given to gj.jmxc, which parses it and works with the dialog.
        gj.xc(new Thread(){
                @Override
                public void run(){
                    // The entry address is appended to zhuye.lzApi as is, with no encoding.
                    String apiUrl=zhuye.lzApi+url;
                    String back=wl.hq(apiUrl,"utf-8");
                    gj.jmxc(new Runnable(){
                            @Override
                            public void run(){
                                try{
                                    zf.json json=zf.json(back);
                                    JSONObject jo=json.json;
                                    Object code=json.hq(jo,"code");
                                    // Only a code that zf.dy matches with 200 leads on to a
                                    // download; any other reply closes the dialog and shows the
                                    // reply's msg value.
                                    if(zf.dy(code,200)){
                                    Object downurl=json.hq(jo,"downurl");
                                    // File.getName keeps only the last path component of the
                                    // reported name, so "dir/app.apk" becomes "app.apk" and the
                                    // file lands directly in the save folder.
                                    String fileName=new File(String.valueOf(json.hq(jo,"name"))).getName();
                                    // Empty, "." and ".." would name the folder itself or its
                                    // parent; throwing here drops into the catch below, which
                                    // closes the dialog and reports a parse failure.
                                    if(fileName.isEmpty()||fileName.equals(".")||fileName.equals("..")){
                                        throw new IllegalArgumentException();
                                    }
                                    Object name=fileName;
                                    String apk=save+"/"+name;
                                    // If a file of that name already exists in the save folder, it
                                    // is opened with wj.dk and nothing is downloaded.
                                    if(wj.cz(apk)){
                                    gj.ts("文件已存在");
                                    dialog.dismiss();
                                    wj.dk(apk);
                                    }else{
                                    gj.xc(new Thread(){
                                            @Override
                                            public void run(){
                                                // downloadThreads.j receives downurl and name and
                                                // returns the DownloadThread whose xzzt, wjdx, yxz,
                                                // xzbfb and xzsd fields the loop below polls.
                                                DownloadThreads.DownloadThread downloadThread=downloadThreads.j(downurl,name);
                                                int zt=downloadThread.xzzt;
                                                // Polling continues while the state is below 3. A
                                                // state of 3 or more ends it without posting
                                                // anything, state 2 ends it only once yxz equals
                                                // wjdx, and -1 ends it with the failure message.
                                                while(zt < 3){
                                                    //休眠时间
                                                    gj.zt(100);
                                                    //刷新UI
                                                    gj.jmxc(new Runnable(){
                                                            // Each pass posts a new Runnable, and it reads the
                                                            // fields when it runs, so the values shown can be
                                                            // newer than the ones the state checks below tested.
                                                            @Override
                                                            public void run(){
                                                                // 总大小
                                                                    jdt1.sxz(downloadThread.wjdx);
                                                                    // 下载大小
                                                                    jdt1.jdz(downloadThread.yxz);
                                                                    wb2.zf(downloadThread.xzbfb + "%");
                                                                    // The casts make the divisions floating point: xzsd
                                                                    // 51200 gives 50.0 for the Kb/s label, and yxz
                                                                    // 1572864 gives 1.5 MB where long division would
                                                                    // give 1.
                                                                    double sd=(double)downloadThread.xzsd / 1024;
                                                                    double yxz=(double)downloadThread.yxz / 1048576;
                                                                    double wjdx=(double)downloadThread.wjdx / 1048576;
                                                                    wb3.zf(two(sd) + "Kb/s");
                                                                    wb4.zf(two(yxz) + "MB/" + two(wjdx) + "MB");
                                                            }
                                                        });
                                                        //状态
                                                    if(downloadThread.xzzt == 1){
                                                        gj.sc("正在下载");
                                                    }
                                                    if(downloadThread.xzzt == 2){
                                                        // State 2 with yxz still short of wjdx does not end
                                                        // the loop; polling goes on until they match or the
                                                        // state changes.
                                                        if(downloadThread.yxz == downloadThread.wjdx){
                                                            // Dismissing, the message and opening the file
                                                            // happen inside the posted Runnable, while the break
                                                            // ends polling on the worker right away.
                                                            gj.jmxc(new Runnable(){
                                                                    @Override
                                                                    public void run(){
                                                                        dialog.dismiss();
                                                                        gj.ts("下载完成");
                                                                        wj.dk(apk);
                                                                    }
                                                                });
                                                            break;
                                                        }
                                                    }
                                                    // -1 closes the dialog and stops polling; no file is
                                                    // opened.
                                                    if(downloadThread.xzzt == -1){
                                                        gj.jmxc(new Runnable(){
                                                                @Override
                                                                public void run(){
                                                                    dialog.dismiss();
                                                                    gj.ts("下载失败");
                                                                }
                                                            });
                                                        break;
                                                    }
                                                    // The loop condition tests this copy, refreshed once
                                                    // per pass after the state checks, while the checks
                                                    // themselves read xzzt directly.
                                                    zt = downloadThread.xzzt;
                                                }
                                            }
                                        });
                                    }}else{
                                    Object msg=json.hq(jo,"msg");
                                    dialog.dismiss();
                                    gj.ts(msg);
                                    }
                                }catch(Throwable e){
                                    // Any Throwable from parsing, reading fields or the file-name
                                    // check lands here, and the dialog is always closed so its
                                    // non-cancellable window does not stay up.
                                    gj.sc(e);
                                    dialog.dismiss();
                                    gj.ts("解析失败");
                                }
                            }
                        });
                }
            });
	}
	
	private void _$_viewAutomaticSettingEvent(){
		// Wires the activity itself, with no separate root view.
		_$_viewAutomaticSettingEvent(this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
        // The listener fields are set by field initializers, which run at construction and so
        // before onCreate calls this, so none of them is null when attached.
        LinearLayout xxbj2= (LinearLayout) findViewById(activity,view,R.id.xxbj2);
        xxbj2.setOnClickListener(xxbj2ClickListener);
        LinearLayout xxbj1= (LinearLayout) findViewById(activity,view,R.id.xxbj1);
        xxbj1.setOnClickListener(xxbj1ClickListener);
        LinearLayout xxbj3= (LinearLayout) findViewById(activity,view,R.id.xxbj3);
        xxbj3.setOnClickListener(xxbj3ClickListener);
        LinearLayout xxbj4= (LinearLayout) findViewById(activity,view,R.id.xxbj4);
        xxbj4.setOnClickListener(xxbj4ClickListener);
        LinearLayout xxbj5= (LinearLayout) findViewById(activity,view,R.id.xxbj5);
        xxbj5.setOnClickListener(xxbj5ClickListener);
        LinearLayout xxbj6= (LinearLayout) findViewById(activity,view,R.id.xxbj6);
        xxbj6.setOnClickListener(xxbj6ClickListener);
        LinearLayout xxbj7= (LinearLayout) findViewById(activity,view,R.id.xxbj7);
        xxbj7.setOnClickListener(xxbj7ClickListener);
        LinearLayout xxbj8= (LinearLayout) findViewById(activity,view,R.id.xxbj8);
        xxbj8.setOnClickListener(xxbj8ClickListener);
        LinearLayout xxbj9= (LinearLayout) findViewById(activity,view,R.id.xxbj9);
        xxbj9.setOnClickListener(xxbj9ClickListener);
        LinearLayout xxbj10= (LinearLayout) findViewById(activity,view,R.id.xxbj10);
        xxbj10.setOnClickListener(xxbj10ClickListener);
        LinearLayout xxbj11= (LinearLayout) findViewById(activity,view,R.id.xxbj11);
        xxbj11.setOnClickListener(xxbj11ClickListener);
        LinearLayout xxbj12= (LinearLayout) findViewById(activity,view,R.id.xxbj12);
        // This lookup uses the same id that onCreate stores in down_wb, so the field's
        // performClick reaches downWbClickListener.
        TextView download=(TextView) findViewById(activity,view,R.id.down_wb);
        download.setOnClickListener(downWbClickListener);
        // __layoutIsLoaded is called only after every listener has been attached.
        __layoutIsLoaded(activity,view);
    }

	/**
	 * Each listener field only forwards its click to the matching onXxbjNClick, and exists as a
	 * field so it is ready before _$_viewAutomaticSettingEvent attaches it.
	 */
	private View.OnClickListener xxbj11ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj11Click(v);
		}
	};

	private View.OnClickListener xxbj10ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj10Click(v);
		}
	};

	private View.OnClickListener xxbj9ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj9Click(v);
		}
	};

	private View.OnClickListener xxbj8ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj8Click(v);
		}
	};

	private View.OnClickListener xxbj7ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj7Click(v);
		}
	};

	private View.OnClickListener xxbj6ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj6Click(v);
		}
	};

	private View.OnClickListener xxbj5ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj5Click(v);
		}
	};

	private View.OnClickListener xxbj4ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj4Click(v);
		}
	};

	private View.OnClickListener xxbj3ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj3Click(v);
		}
	};

	private View.OnClickListener xxbj1ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj1Click(v);
		}
	};

	private View.OnClickListener xxbj2ClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onXxbj2Click(v);
		}
	};

	/**
	 * Runs on a direct press of down_wb and also through down_wb.performClick from the first
	 * button of every entry dialog.
	 */
	private View.OnClickListener downWbClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onDownWbClick(v);
		}
	};
}
