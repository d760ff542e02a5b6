package com.alvevex.ytvip.ui.mine;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.fragment;
import static com.alvevex.ytvip.ui.JobSteps.lastRequestTo;
import static com.alvevex.ytvip.ui.JobSteps.mainScreen;
import static com.alvevex.ytvip.ui.JobSteps.open;
import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.started;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.mine.activity.CodeSailActivity;
import com.alvevex.ytvip.ui.mine.fragment.MineFragment1;
import com.alvevex.ytvip.widget.MineItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;



/** The "mine" area (issue 22, jobs 3 to 8), from the main screen's MINE tab as a signed-in user opens it. */
public class MineJobsTest extends JobTest {

    @Before
    public void signedIn() {
        user("tok-mine");
    }

    static MineFragment1 mineTab(MainManagerActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_mine);
        waitUntil("the MINE tab", () -> fragment(main, MineFragment1.class) != null
                && fragment(main, MineFragment1.class).getView() != null);
        return fragment(main, MineFragment1.class);
    }

    @Test
    public void mineTabShowsTheServersHeaderCountsAndOpensItsEntries() {
        MainManagerActivity main = mainScreen();
        View mine = mineTab(main).getView();
        TextView name = mine.findViewById(R.id.tv_user_name);
        waitUntil("the nickname", () -> "学员小王".equals(name.getText().toString()));
        waitUntil("the counts", () -> requestsTo(backend, "/ytky/v1/app/my_home/info") > 0
                && ((MineItemView) mine.findViewById(R.id.mine_coupon)).mTvSubTxt.getVisibility() == View.VISIBLE);
        assertEquals("2张快到期", ((MineItemView) mine.findViewById(R.id.mine_coupon)).mTvSubTxt.getText().toString());
        assertEquals(View.INVISIBLE, ((MineItemView) mine.findViewById(R.id.mine_order)).mTvSubTxt.getVisibility());
        waitUntil("the activity count", () -> "3".equals(((TextView) mine.findViewById(R.id.tv_activity_count)).getText().toString()));
        waitUntil("the tip", () -> "坚持就是胜利".equals(((TextView) mine.findViewById(R.id.tv_tip)).getText().toString()));
        assertEquals("tok-mine", lastRequestTo(backend, "/ytky/v3/app/my_home").getHeader("token"));
        assertTrue(requestsTo(backend, "/ytky/v1/app/personal_center") > 0);

        mine.findViewById(R.id.mine_code).performClick();
        assertNotNull(started(main, CodeSailActivity.class));
    }
}
