package com.normenex.whatzapp_call_video;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeactTest {

    @Test
    public void launchShowsTitleTabsAndTheActivateStep() {
        homeact home = Robolectric.setupActivity(homeact.class);
        assertEquals(home.getString(R.string.title_bar), ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("VIDEOS", tabs.getTabAt(0).getText());
        assertEquals("CHATS", tabs.getTabAt(1).getText());
        assertEquals("CONTACTS", tabs.getTabAt(2).getText());
        assertEquals(View.VISIBLE, home.findViewById(R.id.LN_start).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.LY_actived).getVisibility());
        for (int id : new int[] {R.id.LY_cam, R.id.load_id, R.id.LY_share, R.id.ll3}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
    }
}
