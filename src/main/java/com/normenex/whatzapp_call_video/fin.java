/*
 * Shows the activity_fin layout and nothing else; the tests reach it from homeact's next button.
 */
package com.normenex.whatzapp_call_video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class fin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin);
    }
}
