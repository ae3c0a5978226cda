/*
 * Shows one report sent by the list screen: its name goes in a header and its content is rendered
 * as HTML in a WebView. A progress dialog stays up until the page finishes loading.
 */
package com.norlevan.activity.Field;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.custom_classes.MyCustomProgressDialog;

public class tsoft_Report_View_Activity extends AppCompatActivity {
    WebView webView;
    ProgressDialog proDialog;
    String rep_name;
    String rep;
    TextView reportName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rep_name=getIntent().getExtras().getString("rep_name");
        rep=getIntent().getExtras().getString("rep");
        setContentView(R.layout.tsoft_reports_view);
        reportName=(TextView)findViewById(R.id.rep_name);
        webView=(WebView)findViewById(R.id.webView);
        reportName.setText("TSOFT REPORT: "+rep_name);
        System.out.println("Call Back- Report Data --"+rep);
        proDialog=MyCustomProgressDialog.ctor(this);
        proDialog.show();

        webView.getSettings().setBuiltInZoomControls(true);
        // The report string itself is the page, loaded as UTF-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null,rep,"text/html","utf-8",null);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient(){
            // Closes the dialog that was shown before loading began.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (proDialog.isShowing()) {
                    proDialog.dismiss();
                }
            }
        });




    }
}
