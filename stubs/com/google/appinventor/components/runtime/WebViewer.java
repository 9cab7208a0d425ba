// Stand-in for the components runtime's WebViewer (not served by any registry): a web page that
// fills its container, following links inside itself.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class WebViewer extends AndroidViewComponent {
    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((WebView) view).setWebViewClient(new WebViewClient());
    }

    public void GoToUrl(String url) {
        ((WebView) view).loadUrl(url);
    }
}
