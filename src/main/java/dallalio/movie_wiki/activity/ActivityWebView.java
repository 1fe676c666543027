package dallalio.movie_wiki.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dallalio.movie_wiki.Parameters;

/**
 * Shows a web page, such as a review on TMDb, in the app
 */
public class ActivityWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(Parameters.getInstance(this).getString("dallalio.movie_wiki.activity_webview_url"));
    }
}
