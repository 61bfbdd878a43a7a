/*
 * Static helpers for an activity's screen chrome and user prompts: tinting the status and
 * navigation bars, opening a share chooser with the store link, checking whether the active
 * network has a usable transport, showing long toasts, and showing a rate dialog that opens the
 * store page. Both sharing and rating build the link as EUGeneralHelper.rate_url followed by the
 * package name. The constructor and ShareApp write the static mContext field, and the other
 * helpers use the Activity or Context passed to them.
 */
package com.melbelia.partial.touch.screen.blocker.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melbelia.partial.touch.screen.blocker.R;

public class EUGeneralClass {

    private static String TAG = "EUGeneralClass: ";
    /**
     * The field is private and shared across all callers, so it holds whichever activity was
     * passed by the most recent constructor or ShareApp call.
     */
    private static Activity mContext;
    public static boolean is_online;

    public EUGeneralClass(Activity ctx) {
        mContext = ctx;
    }

    /*** Navigation bar color change ***/
    public static void BottomNavigationColor(Activity mContext) {
        // Below API 21 nothing changes; from API 21 on, the status bar and the navigation bar both
        // get colorPrimary. The parameter shadows the static field, so only the passed activity's
        // window is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mContext.getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            {
                mContext.getWindow().setNavigationBarColor(mContext
                        .getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    public static void ShareApp(Activity mContext) {
        try {
            // The caller's activity is stored first, so the lines below and any later reader of
            // the field use this activity.
            EUGeneralClass.mContext = mContext;
            String app_name = EUGeneralClass.mContext.getResources().getString(R.string.app_name) + " :";
            String app_url = EUGeneralHelper.rate_url + EUGeneralClass.mContext.getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, app_name);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, app_name + "\n" + app_url);
            EUGeneralClass.mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            // Any failure, including no app able to take the chooser, is only printed, and the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    /**********
     * Checking for internet Connection
     ************/
    public static Boolean isOnline(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 on, the result is true only when the active network has capabilities with a
        // cellular, Wi-Fi, Bluetooth or Ethernet transport, so having no active network or null
        // capabilities gives false. Older versions use NetworkInfo.isConnected instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return false;
            } else {
                NetworkCapabilities actNw = cm.getNetworkCapabilities(network);
                return actNw != null
                        && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            } else return networkInfo.isConnected();
        }
    }

    /**
     * The four Show*Toast methods differ only in name: each one shows a LENGTH_LONG toast of msg,
     * with no styling for the kind.
     */
    public static void ShowSuccessToast(Context mCtx, String msg) {
        Toast.makeText(mCtx, msg, Toast.LENGTH_LONG).show();
    }

    public static void ShowInfoToast(Context mCtx, String msg) {
        Toast.makeText(mCtx, msg, Toast.LENGTH_LONG).show();
    }

    public static void ShowWarningToast(Context mCtx, String msg) {
        Toast.makeText(mCtx, msg, Toast.LENGTH_LONG).show();
    }

    public static void ShowErrorToast(Context mCtx, String msg) {
        Toast.makeText(mCtx, msg, Toast.LENGTH_LONG).show();
    }

    public static void ConformRateDialog(Activity mContext) {
        final Dialog conform_dialog = new Dialog(mContext, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);

        final Button yes_btn = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button no_btn = conform_dialog.findViewById(R.id.dialog_conform_btn_no);

        // The listener reads the mContext parameter, which shadows the static field, so the store
        // page opens from the activity that shows the dialog.
        yes_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(EUGeneralHelper.rate_url + mContext.getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(myAppLinkToMarket);
                    // This line runs only after startActivity returns; if no activity handles the
                    // link, the exception skips it and the flag is left unchanged.
                    EUGeneralHelper.is_show_open_ad = true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // The dialog closes whether or not the link opened. Any exception other than
                // ActivityNotFoundException leaves onClick before this line runs.
                conform_dialog.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }
}
