/*
 * Starts the app as a Cordova activity that shows its launch page.
 */
package com.lordador.app283;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which loads the configuration that sets launchUrl.
        super.loadUrl(launchUrl);
    }
}
