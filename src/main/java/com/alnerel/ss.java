/*
 * Builds a screen with three RecyclerView lists backed by v7lb adapters: a fixed catalogue of 14
 * feature rows in spq, a two-column grid (spq2) of search hits copied from pg.spq, and a fallback
 * list (spq3) of catalogue hits. Five TextViews (xm_tc, hw_tc, vivo_tc, oppo_tc, qdq_tc) each open
 * a dialog of buttons, and every button runs the same check before moving on. The check builds
 * act=getvip and the device imei on a Thread and passes them to wl.hq at zhuye.url + /api.php. The
 * reply is handled in a Runnable passed to gj.jmxc, and its code field picks the target class,
 * rw.class, or bc.class on any Throwable. Grid rows reuse the dialogs by calling performClick on
 * those TextViews, so the listeners bound in _$_viewAutomaticSettingEvent must already be in
 * place.
 */
package com.alnerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.v7lb.OnUserAdapterView;
import i.runlibrary.app.v.v7lb.UserAdapter;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

import java.util.Iterator;

public class ss extends iActivity {
   /**
    * Same reference as this; passed as the Context to GridLayoutManager and View.inflate. The
    * field 类 further down holds the same reference.
    */
   public final ss lei = this;
   /**
    * Bound in onCreate to R.id.bjk1 after setContentView; onSearchClick takes its keyword from
    * bjk.zf().
    */
   public bjk bjk;
   /**
    * Two-column grid whose rows use list.class and R.layout.list; it gets only the rows copied
    * from pg.spq by onSearchClick and starts hidden or empty until a search matches.
    */
   public v7lb lb2;
   /**
    * Holds the fixed catalogue of 14 rows added in onCreate; onSearchClick falls back to scanning
    * its rows when pg.spq yields no match.
    */
   public v7lb lb;
   /**
    * Shows the catalogue rows that matched a search; onSearchClick sets it to visible only when at
    * least one catalogue title matched, and gone otherwise.
    */
   public v7lb lb3;
   public v7lb.UserAdapter spq2;
   public v7lb.UserAdapter spq;
   public v7lb.UserAdapter spq3;

   /**
    * Each listener field is created once with the instance and forwards to a private handler;
    * _$_viewAutomaticSettingEvent attaches this one to R.id.oppo_tc.
    */
   private View.OnClickListener oppoClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         ss.this.onOppoClick(view);
      }
   };
   /**
    * Attached to R.id.qdq_tc together with qdqTouchListener.
    */
   private View.OnClickListener qdqClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         ss.this.onQdqClick(view);
      }
   };
   /**
    * Attached to R.id.hw_tc; also fired indirectly when a grid row whose title matches 华为 passes
    * the check.
    */
   private View.OnClickListener hwClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         ss.this.onHwClick(view);
      }
   };
   /**
    * Attached to the LinearLayout R.id.xxbj4 of the activity layout, not to the dialog buttons
    * that share that id inside the inflated dialog views.
    */
   private View.OnClickListener searchClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         ss.this.onSearchClick(view);
      }
   };
   /**
    * Attached to R.id.vivo_tc; the vivo dialog is the only one with five buttons.
    */
   private View.OnClickListener vivoClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         ss.this.onVivoClick(view);
      }
   };
   public final ss 类 = this;
   /**
    * Assigned in the constructor instead of at its declaration, which still happens before
    * onCreate, so it is non-null when _$_viewAutomaticSettingEvent attaches it.
    */
   private View.OnTouchListener qdqTouchListener;
   /**
    * Attached to R.id.xm_tc; a grid row whose title matches 小米 reaches it through performClick.
    */
   private View.OnClickListener xmClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         ss.this.onXmClick(view);
      }
   };

   /**
    * Only creates the touch listener; all view work waits for onCreate because no layout exists
    * yet.
    */
   public ss() {
      this.qdqTouchListener = new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent event) {
            return ss.this.onQdqTouch(view, event);
         }
      };
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Must precede _$_viewAutomaticSettingEvent and the st lookups, which find views in this
      // layout; calling them first would find no views.
      this.setContentView(R.layout.ss);
      // Binds all five dialog triggers and the search bar before any row can call performClick on
      // them.
      this._$_viewAutomaticSettingEvent();
      this.xt.pm().ztl("#fffafafa", 1);
      this.bjk = this.st.bjk(R.id.bjk1);
      this.lb2 = this.st.v7lb(R.id.v7lb2);
      // The callback runs for every row the grid binds, so each visible row gets its own click
      // listener on its R.id.xxbj1 button; rebinding a recycled row replaces the earlier listener.
      this.spq2 = this.lb2.v7lbspq(list.class, R.layout.list, new v7lb.OnUserAdapterView() {
         @Override
         public void getView(v7lb.UserAdapter adapter, int position, View view) {
            // Final because the Runnable below reads this row's title only after the reply
            // arrives, long after getView has returned.
            final sj.lb row = ss.this.sj.lb(view);
            View itemView = row.lbxmst();
            xxbj itemButton = ss.this.st.xxbj(itemView, R.id.xxbj1);
            // Each tap starts a new check; nothing stops a second tap from starting another Thread
            // while the first is still waiting.
            itemButton.sj.dj(new View.OnClickListener() {
               @Override
               public void onClick(View button) {
                  // Checks VIP status with the server, then opens the dialog matching the item title
                  ss.this.gj.xc(new Thread() {
                     @Override
                     public void run() {
                        // Two key=value strings go to wl.hq: the fixed action getvip and the imei
                        // from xt.sbxx(), so the result depends on the device rather than on any
                        // account entered here.
                        String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                        // The call runs inside the Thread's run, so the click handler returns at
                        // once and the handling below happens only after wl.hq returns.
                        final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                        // Parsing and all view work are handed to gj.jmxc as a Runnable rather
                        // than done on the Thread that made the request.
                        ss.this.gj.jmxc(new Runnable() {
                           @Override
                           public void run() {
                              // One try covers decoding, parsing, the title lookup and
                              // performClick, so a null or malformed reply and a missing key all
                              // end at bc.class instead of reaching the allowed branch.
                              try {
                                 String decoded = base64.base64(response, true);
                                 zf.json json = ss.this.zf.json(decoded);
                                 // String.valueOf turns whatever hq returns into text, so a
                                 // boolean true and the string true give the same code; any other
                                 // value falls to the else branch.
                                 String code = String.valueOf(json.hq(json.json, "code"));
                                 if (ss.this.zf.dy(code, "true")) {
                                    // Reads the title stored under R.id.wb1 for this row, the same
                                    // key the search copies from pg.spq into spq2.
                                    Object title = row.lbcfsj(R.id.wb1);
                                    // The brand checks run in order and the first title accepted
                                    // by zf.cz wins; a title matching none of the five passes the
                                    // check yet opens nothing. For example, a row titled with both
                                    // 小米 and 华为 opens only the xm_tc dialog.
                                    if (ss.this.zf.cz(title, "小米")) {
                                       ((wb)ss.this.st.wb(R.id.xm_tc)).st.performClick();
                                    } else if (ss.this.zf.cz(title, "华为")) {
                                       ((wb)ss.this.st.wb(R.id.hw_tc)).st.performClick();
                                    } else if (ss.this.zf.cz(title, "vivo")) {
                                       ((wb)ss.this.st.wb(R.id.vivo_tc)).st.performClick();
                                    } else if (ss.this.zf.cz(title, "OPPO")) {
                                       ((wb)ss.this.st.wb(R.id.oppo_tc)).st.performClick();
                                    } else if (ss.this.zf.cz(title, "启动器")) {
                                       ((wb)ss.this.st.wb(R.id.qdq_tc)).st.performClick();
                                    }
                                 } else {
                                    // Shown together with gj.tz(rw.class) whenever code is
                                    // anything but true, including a well-formed reply with a
                                    // false or missing code.
                                    ss.this.gj.ts("您需要开通会员，并且激活");
                                    ss.this.gj.tz(rw.class);
                                 }
                              } catch (Throwable e) {
                                 // Any Throwable from the decode, parse or click path lands here
                                 // without a message, which also hides the exception itself.
                                 ss.this.gj.tz(bc.class);
                              }
                           }
                        });
                     }
                  });
               }
            });
         }
      });
      // Two columns per row; lb and lb3 keep whatever layout manager their layout defines.
      this.lb2.st.setLayoutManager(new GridLayoutManager(this.lei, 2));
      this.lb = this.st.v7lb(R.id.v7lb1);
      // spq and spq3 share ss_list.class and R.layout.ss_list, so rows copied from spq into spq3
      // bind the same way.
      this.spq = this.lb.v7lbspq(ss_list.class, R.layout.ss_list);
      this.lb3 = this.st.v7lb(R.id.v7lb3);
      this.spq3 = this.lb3.v7lbspq(ss_list.class, R.layout.ss_list);
      // The third key is -1, which matches no view id; it carries the class object for the row,
      // and onSearchClick reads it back with hq(index, -1) as the target.
      int []ids = new int[]{R.id.tx1, R.id.wb1, -1};
      // Each values array lines up with ids by position: icon resource under tx1, title under wb1,
      // class under -1.
      Object []values = new Object[]{R.mipmap.sstb, "仿iOS锁屏", sp.class};
      this.spq.j(ids, values);
      // ids is shared by every call while values is rebuilt each time, so all catalogue rows keep
      // exactly the same three keys.
      values = new Object[]{R.mipmap.xzjtb, "仿iOS系统小组件", xzj.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.dctb, "仿iOS状态栏", ztl.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.ssdhtb, "仿iOS手势导航", ssdh.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.dkcktb, "仿iOSdock栏", dock.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.xbdtb, "仿iOS小白点辅助触控", xbd.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.gdxtrj, "仿iOS系统软件", xtyy.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.htddtb, "仿iOS后台堆叠", dd.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.kzzxtb, "仿iOS控制中心", kzzx.class};
      this.spq.j(ids, values);
      // This row's target hxqdq is also reached from several dialog buttons, but this row goes
      // through no check here.
      values = new Object[]{R.mipmap.IMG_20230528_09, "浣熊IOS启动器", hxqdq.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.yltctb, "仿iOS音量弹窗", yltc.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.i, "仿iOS铃声", xxls.class};
      this.spq.j(ids, values);
      values = new Object[]{R.mipmap.ejtb, "仿iOS耳机弹窗", ejtc.class};
      this.spq.j(ids, values);
      // Last of the 14 catalogue rows; their insertion order is the order the fallback search
      // walks and spq3 lists.
      values = new Object[]{R.mipmap.qzxtb, "QQ苹果在线", ioszx.class};
      this.spq.j(ids, values);
   }

   /**
    * Builds a new dialog on every tap from R.layout.xbhw; its three buttons each run the shared
    * check and go to hwzt, hwzt2 or hxqdq.
    */
   private void onHwClick(View view) {
      // Inflated with a null parent so the view can be handed to st.tc as the dialog content.
      View dialogView = View.inflate(this.lei, R.layout.xbhw, null);
      // Final so each button's Runnable can dismiss this particular dialog once the reply arrives.
      final AlertDialog dialog = this.st.tc(null, dialogView);
      // A ColorDrawable made with no argument has color 0, fully transparent, so the window's own
      // frame does not show around the inflated layout.
      ColorDrawable background = new ColorDrawable();
      dialog.getWindow().setBackgroundDrawable(background);
      // Both flags allow the user to close the dialog by touching outside it or pressing back
      // while a check is still running; the Runnable then dismisses an already-closed dialog
      // before moving on.
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      // Button R.id.xxbj2 of the dialog view leads to hwzt when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj2).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            // The dialog stays open while the request runs; nothing here blocks a second tap.
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  // Same request as every other check in this class; only the class passed to
                  // gj.tz on success differs between buttons.
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        // Each of the three outcomes dismisses the dialog before calling gj.tz, so
                        // it is never left over the next screen.
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           // Only this branch leads to hwzt; the reply must parse and carry a code
                           // whose text zf.dy accepts against true.
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hwzt.class);
                           } else {
                              dialog.dismiss();
                              // The message and rw.class follow the dismiss, matching the grid
                              // path's refusal handling.
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           // The parse error is dropped; the user sees only the jump to bc.class.
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // R.id.xxbj3 leads to hwzt2 with the same check and the same three outcomes.
      this.st.xxbj(dialogView, R.id.xxbj3).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hwzt2.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // R.id.xxbj4 here is looked up with dialogView as the first argument, so it names the
      // dialog's third button rather than the search bar with the same id; success leads to hxqdq.
      this.st.xxbj(dialogView, R.id.xxbj4).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hxqdq.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
   }

   /**
    * Returning false leaves the touch unconsumed, so the TextView still handles it and onQdqClick
    * fires as a normal click.
    */
   private boolean onQdqTouch(View view, MotionEvent event) {
      return false;
   }

   /**
    * The no-argument form passes this activity and a null view to the two-argument form.
    */
   private void _$_viewAutomaticSettingEvent() {
      this._$_viewAutomaticSettingEvent(this, null);
   }

   @Override
   public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
      EditText searchField = (EditText)this.findViewById(activity, view, R.id.bjk1);
      ((LinearLayout)this.findViewById(activity, view, R.id.xxbj4)).setOnClickListener(this.searchClickListener);
      ((TextView)this.findViewById(activity, view, R.id.xm_tc)).setOnClickListener(this.xmClickListener);
      ((TextView)this.findViewById(activity, view, R.id.hw_tc)).setOnClickListener(this.hwClickListener);
      ((TextView)this.findViewById(activity, view, R.id.vivo_tc)).setOnClickListener(this.vivoClickListener);
      ((TextView)this.findViewById(activity, view, R.id.oppo_tc)).setOnClickListener(this.oppoClickListener);
      // qdq_tc is the only trigger that gets a touch listener as well as a click listener.
      TextView qdqButton = (TextView)this.findViewById(activity, view, R.id.qdq_tc);
      qdqButton.setOnClickListener(this.qdqClickListener);
      qdqButton.setOnTouchListener(this.qdqTouchListener);
      // Called only after every listener is attached, so it runs with the activity layout fully
      // wired.
      this.__layoutIsLoaded(activity, view);
   }

   /**
    * The vivo dialog has five buttons, xxbj2 to xxbj6, leading to vivoaz9, vivoaz10, vivoaz11,
    * hxqdq and vivoaz131.
    */
   private void onVivoClick(View view) {
      View dialogView = View.inflate(this.lei, R.layout.xbvivo, null);
      final AlertDialog dialog = this.st.tc(null, dialogView);
      ColorDrawable background = new ColorDrawable();
      dialog.getWindow().setBackgroundDrawable(background);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      // xxbj2 leads to vivoaz9 when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj2).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(vivoaz9.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj3 leads to vivoaz10 when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj3).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(vivoaz10.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj4 leads to vivoaz11; as in every dialog it is looked up inside dialogView.
      this.st.xxbj(dialogView, R.id.xxbj4).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(vivoaz11.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj5 leads to hxqdq, the same target as the third button of the hw, oppo and qdq dialogs.
      this.st.xxbj(dialogView, R.id.xxbj5).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hxqdq.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj6 leads to vivoaz131, the last of the five outcomes for this dialog.
      this.st.xxbj(dialogView, R.id.xxbj6).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(vivoaz131.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
   }

   /**
    * Xiaomi dialog from R.layout.xbxm with three buttons leading to xmzcb, xmzt2 and xmdsf.
    */
   private void onXmClick(View view) {
      View dialogView = View.inflate(this.lei, R.layout.xbxm, null);
      final AlertDialog dialog = this.st.tc(null, dialogView);
      ColorDrawable background = new ColorDrawable();
      dialog.getWindow().setBackgroundDrawable(background);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      // xxbj2 leads to xmzcb when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj2).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(xmzcb.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj3 leads to xmzt2 when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj3).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(xmzt2.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj4 leads to xmdsf; unlike the hw, oppo and qdq dialogs, none of this dialog's buttons
      // goes to hxqdq.
      this.st.xxbj(dialogView, R.id.xxbj4).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(xmdsf.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
   }

   /**
    * OPPO dialog from R.layout.xboppo with three buttons leading to oppozt, oppozt2 and hxqdq.
    */
   private void onOppoClick(View view) {
      View dialogView = View.inflate(this.lei, R.layout.xboppo, null);
      final AlertDialog dialog = this.st.tc(null, dialogView);
      ColorDrawable background = new ColorDrawable();
      dialog.getWindow().setBackgroundDrawable(background);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      // xxbj2 leads to oppozt when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj2).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(oppozt.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj3 leads to oppozt2 when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj3).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(oppozt2.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj4 leads to hxqdq when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj4).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hxqdq.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
   }

   /**
    * Dialog from R.layout.qdq with three buttons leading to ios17qdq, hxqdq and hxqdq1.
    */
   private void onQdqClick(View view) {
      View dialogView = View.inflate(this.lei, R.layout.qdq, null);
      final AlertDialog dialog = this.st.tc(null, dialogView);
      ColorDrawable background = new ColorDrawable();
      dialog.getWindow().setBackgroundDrawable(background);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      // xxbj2 leads to ios17qdq when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj2).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(ios17qdq.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj3 leads to hxqdq when the check passes.
      this.st.xxbj(dialogView, R.id.xxbj3).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hxqdq.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
      // xxbj4 leads to hxqdq1, a separate class from the hxqdq opened by the button above.
      this.st.xxbj(dialogView, R.id.xxbj4).sj.dj(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            ss.this.gj.xc(new Thread() {
               @Override
               public void run() {
                  String []params = new String[]{"act=getvip", "device=" + ss.this.xt.sbxx().imei()};
                  final String response = ss.this.wl.hq(String.valueOf(zhuye.url) + "/api.php", params, "utf-8");
                  ss.this.gj.jmxc(new Runnable() {
                     @Override
                     public void run() {
                        try {
                           String decoded = base64.base64(response, true);
                           zf.json json = ss.this.zf.json(decoded);
                           String code = String.valueOf(json.hq(json.json, "code"));
                           if (ss.this.zf.dy(code, "true")) {
                              dialog.dismiss();
                              ss.this.gj.tz(hxqdq1.class);
                           } else {
                              dialog.dismiss();
                              ss.this.gj.ts("您需要开通会员，并且激活");
                              ss.this.gj.tz(rw.class);
                           }
                        } catch (Throwable e) {
                           dialog.dismiss();
                           ss.this.gj.tz(bc.class);
                        }
                     }
                  });
               }
            });
         }
      });
   }

   // Searches the shared app list first; falls back to this screen's feature list when nothing matches
   private void onSearchClick(View view) {
      // Read once per tap; the text is compared as given, so leading or trailing spaces become
      // part of the keyword.
      String keyword = this.bjk.zf();
      // spq2.sc and spq3.sc run on every tap, before the empty-keyword check, so they run even
      // when no search follows.
      this.spq2.sc();
      this.spq3.sc();
      // An empty keyword stops here with a message and leaves the visibility of lb2 and lb3 as it
      // was.
      if (this.zf.dy(keyword, "")) {
         this.gj.ts("请先输入关键词");
      } else {
         try {
            // Reads the rows of another screen's adapter pg.spq; if it is null, reading list_S
            // throws, the catch below takes it, and no list changes visibility.
            v7lb.UserAdapter sourceAdapter = pg.spq;
            Iterator iterator = sourceAdapter.list_S.iterator();
            int matchCount = 0;

            // The iterator only counts rows; each row's values are read by position through
            // hq(index, key), so index must advance in step with next().
            for(int index = 0; iterator.hasNext(); ++index) {
               iterator.next();
               Object title = sourceAdapter.hq(index, R.id.wb1);
               Object icon = sourceAdapter.hq(index, R.id.tx1);
               // Keys -1 and -2 carry non-view data, and both are copied across so a hit in spq2
               // keeps them.
               Object target = sourceAdapter.hq(index, -1);
               Object extra = sourceAdapter.hq(index, -2);
               Object subtitle = sourceAdapter.hq(index, R.id.wb2);
               Object preview = sourceAdapter.hq(index, R.id.tx2);
               // A row is copied only when zf.cz accepts its title against the keyword; for
               // example, if pg.spq has three rows and only the second is accepted, spq2 gets one
               // row and matchCount ends at 1.
               if (this.zf.cz(title, keyword)) {
                  // The six keys here include wb2 and tx2, which the catalogue rows lack; spq2
                  // rows use the list layout, not ss_list.
                  int []ids = new int[]{R.id.wb2, R.id.tx2, R.id.wb1, R.id.tx1, -1, -2};
                  Object []values = new Object[]{subtitle, preview, title, icon, target, extra};
                  this.spq2.j(ids, values);
                  ++matchCount;
               }
            }

            // The catalogue is searched only when pg.spq produced no hit at all; any hit there
            // skips it entirely.
            if (matchCount == 0) {
               this.gj.sc(matchCount);
               Iterator featureIterator = this.spq.list_S.iterator();
               int featureMatchCount = 0;

               // Same position-based read as above, over the 14 rows added in onCreate, in that
               // order.
               for(int index = 0; featureIterator.hasNext(); ++index) {
                  Object item = featureIterator.next();
                  this.gj.sc(item);
                  Object icon = this.spq.hq(index, R.id.tx1);
                  Object title = this.spq.hq(index, R.id.wb1);
                  Object target = this.spq.hq(index, -1);
                  // A catalogue row is copied into spq3 with its icon, title and -1 class, so a
                  // tap on a hit there can use the same class as the original row.
                  if (this.zf.cz(title, keyword)) {
                     int []ids = new int[]{R.id.tx1, R.id.wb1, -1};
                     Object []values = new Object[]{icon, title, target};
                     this.spq3.j(ids, values);
                     ++featureMatchCount;
                  }
               }

               // lb2 is hidden on the fallback path even when it held hits from an earlier search.
               this.lb2.kjd("gone");
               // With no hit in either source, both lists are hidden and the user gets a message;
               // for example, a keyword accepted by none of the 14 titles ends here.
               if (featureMatchCount == 0) {
                  this.lb3.kjd("gone");
                  this.gj.ts("没有相关内容");
               } else {
                  // spq3 is refreshed after it has been filled and shown.
                  this.lb3.kjd("visible");
                  this.spq3.sx();
               }
            } else {
               // Hits from pg.spq hide the fallback list and show the grid; lb3 is hidden so
               // earlier fallback hits do not stay on screen.
               this.lb3.kjd("gone");
               this.lb2.kjd("visible");
               this.spq2.sx();
            }
         } catch (Throwable e) {
            // Any Throwable during the search is passed to gj.sc, and the lists keep whatever
            // visibility they had before the tap.
            this.gj.sc(e);
         }
      }

   }
}
