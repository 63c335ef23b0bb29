package com.normenex.whatzapp_call_video;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class homeact extends AppCompatActivity {
    SurfaceView IV;
    LinearLayout LN_start;
    LinearLayout LY_Actived;
    LinearLayout LY_CAM;
    LinearLayout LY_shareit;
    ProgressBar Load;
    private GoogleApiClient client;
    TextView goto_done;
    private InterstitialAd interstitialAd0;
    private InterstitialAd interstitialAd1;
    LinearLayout laststeps;
    public TabLayout tabLayout;
    TextView txt_member_no;
    public ViewPager viewPager;
    private Toolbar toolbar = null;
    TextView shareit = null;
    TextView iconactive = null;
    TextView iconcam = null;
    TextView iconshare = null;
    TextView Close_CAM = null;
    private final Timer timer = new Timer();

    public void onClick(View v) {
    }

    private boolean HaveNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onBackPressed() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String fullAppName = homeact.this.getPackageName();
                    try {
                        homeact.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fullAppName)));
                    } catch (ActivityNotFoundException anfe) {
                        homeact.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + fullAppName)));
                    }
                }
                homeact.this.finish();
            }
        };
        new AlertDialog.Builder(this).setMessage("If You Like this Appliction Rate It Now").setPositiveButton("Rate Now", dialogClickListener).setNegativeButton("Exit", dialogClickListener).show();
    }

    public Action getIndexApiAction() {
        Thing object = new Thing.Builder().setName("Home Page").setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")).build();
        return new Action.Builder("http://schema.org/ViewAction").setObject(object).setActionStatus("http://schema.org/CompletedActionStatus").build();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.client.connect();
        AppIndex.AppIndexApi.start(this.client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(this.client, getIndexApiAction());
        this.client.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Animation LyAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        final Animation LyAnimationPullR = AnimationUtils.loadAnimation(this, R.anim.pull_in_right);
        final Animation LyAnimationZoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle(R.string.title_bar);
        SetFont usfnt1 = new SetFont();
        usfnt1.changeFonts(this, (AppBarLayout) findViewById(R.id.AppBar_ID));
        usfnt1.changeFonts(this, (LinearLayout) findViewById(R.id.LN_start));
        usfnt1.changeFonts(this, (LinearLayout) findViewById(R.id.ll3));
        usfnt1.changeFonts(this, (LinearLayout) findViewById(R.id.LY_actived));
        usfnt1.changeFonts(this, (LinearLayout) findViewById(R.id.LY_cam));
        usfnt1.changeFonts(this, (LinearLayout) findViewById(R.id.LY_share));
        Typeface fontAW = Typeface.createFromAsset(getAssets(), "fonts/Myfontawesome.ttf");
        TextView iconactive = (TextView) findViewById(R.id.icon_Active);
        TextView iconcam = (TextView) findViewById(R.id.icon_cam);
        TextView iconclose = (TextView) findViewById(R.id.icon_close_cam);
        TextView iconshare = (TextView) findViewById(R.id.icon_share);
        iconcam.setTypeface(fontAW);
        iconcam.setText("\uf03d");
        iconactive.setTypeface(fontAW);
        iconactive.setText("\uf046");
        iconshare.setTypeface(fontAW);
        iconshare.setText("\uf1e1");
        iconclose.setTypeface(fontAW);
        iconclose.setText("\uf057");
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MyFragment.newInstance(""), "VIDEOS");
        adapter.addFragment(MyFragment.newInstance(""), "CHATS");
        adapter.addFragment(MyFragment.newInstance(""), "CONTACTS");
        this.viewPager.setAdapter(adapter);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                Toast.makeText(homeact.this, "Still you don't have access", Toast.LENGTH_SHORT).show();
            }
        });
        AdsFun();
        this.interstitialAd0 = new InterstitialAd(this);
        this.interstitialAd0.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();
        this.interstitialAd0.loadAd(adRequest);
        this.timer.schedule(new MyTimerTaskAds(), 10000L);
        this.interstitialAd1 = new InterstitialAd(this);
        this.interstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();
        this.interstitialAd1.loadAd(adRequest1);
        this.client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        this.txt_member_no = (TextView) findViewById(R.id.txt_member_no);
        iconshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fullAppName = homeact.this.getPackageName();
                String AppName = homeact.this.getResources().getString(R.string.app_name);
                final String sharedText = "NOW  #Videos #Call #WhatsApp #Using " + AppName + " #on #Google_Play #store  \n \n  #free #Download   \n  \n https://play.google.com/store/apps/details?id=" + fullAppName;
                try {
                    Intent sharingIntent = new Intent("android.intent.action.SEND");
                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra("android.intent.extra.TEXT", sharedText);
                    homeact.this.startActivity(Intent.createChooser(sharingIntent, sharedText));
                } catch (Exception e) {
                    Toast.makeText(homeact.this, "Something Wrong...Check It in Play Store", Toast.LENGTH_SHORT).show();
                }
                if (homeact.this.txt_member_no.getText().toString().equalsIgnoreCase("6") && homeact.this.interstitialAd1.isLoaded()) {
                    homeact.this.interstitialAd1.show();
                }
                if (homeact.this.txt_member_no.getText().toString().equalsIgnoreCase("0")) {
                    Toast.makeText(homeact.this.getApplicationContext(), "Now You Can Active it ", Toast.LENGTH_SHORT).show();
                } else {
                    // Count down the remaining shares after a short delay
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000L);
                                homeact.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        homeact.this.txt_member_no.setText(String.valueOf(Integer.valueOf(homeact.this.txt_member_no.getText().toString()).intValue() - 1));
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
        this.goto_done = (TextView) findViewById(R.id.txt_next);
        this.goto_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeact.this.txt_member_no.getText().toString().equalsIgnoreCase("0")) {
                    homeact.this.startActivity(new Intent(homeact.this, fin.class));
                    homeact.this.finish();
                    return;
                }
                Toast.makeText(homeact.this.getApplicationContext(), "You Need To Share The Link", Toast.LENGTH_SHORT).show();
            }
        });
        this.LY_Actived = (LinearLayout) findViewById(R.id.LY_actived);
        this.LY_CAM = (LinearLayout) findViewById(R.id.LY_cam);
        this.LY_shareit = (LinearLayout) findViewById(R.id.LY_share);
        this.Load = (ProgressBar) findViewById(R.id.load_id);
        this.Close_CAM = (TextView) findViewById(R.id.icon_close_cam);
        this.LN_start = (LinearLayout) findViewById(R.id.LN_start);
        this.laststeps = (LinearLayout) findViewById(R.id.ll3);
        iconactive.setAnimation(LyAnimation);
        iconcam.setAnimation(LyAnimation);
        iconshare.setAnimation(LyAnimation);
        iconclose.setAnimation(LyAnimation);
        this.Close_CAM.setVisibility(View.GONE);
        this.LY_CAM.setVisibility(View.GONE);
        this.Load.setVisibility(View.GONE);
        this.LY_shareit.setVisibility(View.GONE);
        this.laststeps.setVisibility(View.GONE);
        this.LN_start.setVisibility(View.VISIBLE);
        this.LY_Actived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeact.this.HaveNetworkConnection()) {
                    homeact.this.LY_Actived.setVisibility(View.GONE);
                    homeact.this.LY_CAM.setVisibility(View.VISIBLE);
                    homeact.this.LY_CAM.setAnimation(LyAnimation);
                    return;
                }
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };
                new AlertDialog.Builder(homeact.this).setMessage("You Have No Internet Connection To Access This Appliction").setPositiveButton("Retry", dialogClickListener).setNegativeButton("Exit", dialogClickListener).show();
            }
        });
        this.LY_CAM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeact.this.LY_CAM.setVisibility(View.GONE);
                homeact.this.Load.setVisibility(View.VISIBLE);
                homeact.this.LN_start.setVisibility(View.GONE);
                homeact.this.timer.schedule(new MyTimerTask(), 9000L);
                homeact.this.laststeps.setAnimation(LyAnimationPullR);
            }
        });
        this.laststeps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeact.this.LY_shareit.setAnimation(LyAnimationZoom);
            }
        });
    }

    public void AdsFun() {
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView007);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.Id_search) {
            Toast.makeText(this, "Still you don't have access", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.Id_video) {
            Toast.makeText(this, "Still you don't have access", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.Id_More) {
            Toast.makeText(this, "Still you don't have access", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList();
        private final List<String> mFragmentTitleList = new ArrayList();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mFragmentTitleList.get(position);
        }
    }

    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            homeact.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homeact.this.Load.setVisibility(View.GONE);
                    homeact.this.laststeps.setVisibility(View.VISIBLE);
                    homeact.this.LY_shareit.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    class MyTimerTaskAds extends TimerTask {
        @Override
        public void run() {
            homeact.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (homeact.this.interstitialAd0.isLoaded()) {
                        homeact.this.interstitialAd0.show();
                    }
                }
            });
        }
    }
}
