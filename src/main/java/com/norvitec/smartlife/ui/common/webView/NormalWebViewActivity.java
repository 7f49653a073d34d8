/*
 * start packs the url, the showShare flag and the title into the intent under the EXTRA_ keys, and
 * onCreate reads the url and title back under the same keys. The activity's whole content is one
 * WebView built in code. A non-empty title is set at once; otherwise the page's own title is taken
 * each time a page finishes loading.
 */
package com.norvitec.smartlife.ui.common.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Description: 网页页面: loads the given url; the title is the given one, or the page's own when empty.
 */
public class NormalWebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SHOW_SHARE = "showShare";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, boolean showShare, String title) {
        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_SHARE, showShare);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Final so that the anonymous WebViewClient below can read it.
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A given title is never overwritten. With none given, every finished page sets
                // its title, including links followed inside the WebView, and an empty page title
                // keeps the last one.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle())) {
                    setTitle(view.getTitle());
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
