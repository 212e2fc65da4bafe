/*
 * Starts MainActivity under Robolectric, takes the WebView it places in the content view, and
 * checks that the launch URL was loaded. It then calls that WebView's client directly with stub
 * requests to check that the launch page is served as HTML and that an unknown path gets no
 * response.
 */
package com.lordador.app283;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void launchLoadsTheLaunchPageFromTheAppsAssets() throws Exception
    {
        // setup() runs the activity through its start-up lifecycle, so the WebView already exists
        // and has been asked to load a page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the WebView is the first child of the content view; the cast fails otherwise.
        WebView webView = (WebView) content.getChildAt(0);

        // config.xml's <content src="index.html"/>, served by Cordova from https://localhost/.
        String launchUrl = "https://localhost/index.html";
        // The shadow records the last URL passed to the WebView, so no page is actually fetched.
        assertEquals(launchUrl, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceResponse page = client.shouldInterceptRequest(webView, get(launchUrl));
        assertEquals("text/html", page.getMimeType());
        assertTrue(new String(page.getData().readAllBytes(), StandardCharsets.UTF_8).contains("<title>app283</title>"));

        // A null response means the client did not handle the request, which is what an unknown
        // asset path must produce.
        assertNull(client.shouldInterceptRequest(webView, get("https://localhost/missing.html")));
    }

    /**
     * Only the URL varies. Every request is a main-frame GET with no redirect, gesture or headers.
     */
    private static WebResourceRequest get(String url)
    {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
