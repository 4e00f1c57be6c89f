package com.dravevel.android.emergency.view.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.TitleActivity;

public class BaseWebFileActivity extends TitleActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
