/*
 * Supplies the landscape exercise layout to AbsCourseHasExerciseView, which does all inflation and
 * binding; the overlay height still follows the player's screen direction, not this class.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerContract;

public class CourseHasExerciseLandView extends AbsCourseHasExerciseView {

    public CourseHasExerciseLandView(ConstraintLayout parentLayout, CoursePlayerContract.View constractView) {
        super(parentLayout, constractView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_course_has_exercise_land;
    }

}
