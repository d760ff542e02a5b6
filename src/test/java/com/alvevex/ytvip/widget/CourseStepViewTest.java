package com.alvevex.ytvip.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource chain: an app view inflates its own layout through the generated R under the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseStepViewTest {

    @Test
    public void inflatesItsLayoutUnderTheAppThemeAndBindsItsViews() {
        CourseStepView step = new CourseStepView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        step.setTopTxt("第一阶段");
        step.setCurrentStage(false);

        assertEquals("第一阶段", ((TextView) step.findViewById(R.id.tv_top)).getText().toString());
        assertEquals(View.GONE, step.findViewById(R.id.iv_studying).getVisibility());
    }

    /** Half a star is a rating the bar offers (its step is half a star), so the bar takes it. */
    @Test
    public void theRatingBarTakesHalfAStar() {
        BaseRatingBar bar = new BaseRatingBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        bar.setRating(0.5f);

        assertEquals(0.5f, bar.getRating(), 0f);
    }

}
