/*
 * Displays a notice attachment in a WebView, building its URL from a base attachment URL plus the
 * file name received in the intent. Image names load directly; any other name loads as
 * BASE_PDF_URL followed by the full attachment URL. A WebViewClient shows and hides the progress
 * indicator around page loads and reports load errors as a toast.
 */
package com.app.annoucement.sunbonn.annoucementapp.screens;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ActivityWebviewScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.NetworkConstants;

import java.net.URLConnection;

public class WebviewScreen extends BaseActivity {

    ActivityWebviewScreenBinding binding;
    String NoticeAttachment;



    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_screen);
        parentBinding = binding;
        getBundles();
        initViews();

    }

    private void initViews() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebviewScreen.this, description, Toast.LENGTH_SHORT).show();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(webView, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            // Progress is tied to page start and page finish, not to the loadUrl call, so each
            // navigation inside the WebView shows it again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }
        });


        // The check looks only at the name's extension, through guessContentTypeFromName. For
        // example, "a.jpg" maps to image/jpeg and loads directly, while a name whose type does not
        // start with image, or whose extension is unknown and gives null, takes the else branch.
        if (isImageFile(NetworkConstants.BASE_ATTACHMENT_URL + NoticeAttachment)) {
            binding.webView.loadUrl(NetworkConstants.BASE_ATTACHMENT_URL+NoticeAttachment);
            Log.v("LOAD", "HERE:" +NetworkConstants.BASE_ATTACHMENT_URL+ NoticeAttachment);
        } else {
            binding.webView.loadUrl(NetworkConstants.BASE_PDF_URL + NetworkConstants.BASE_ATTACHMENT_URL + NoticeAttachment);
        }
        Log.v("LOAD", "HERE:" + NetworkConstants.BASE_PDF_URL + NetworkConstants.BASE_ATTACHMENT_URL + NoticeAttachment);
    }

    /**
     * Returns false when the type is null, so names with no known extension are never treated as
     * images.
     */
    public static boolean isImageFile(String imagePath) {
        String type = URLConnection.guessContentTypeFromName(imagePath);
        return type != null && type.startsWith("image");
    }

    private void getBundles() {
        Bundle bundle = getIntent().getExtras();
        // The name comes from NoticeDetailScreen, which offers the button only when the URL is
        // non-empty.
        NoticeAttachment = bundle.getString(Constants.NOTICE_ATTACHMENT);

    }
}
