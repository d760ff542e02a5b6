/*
 * Supplies the landscape exercise layout to AbsCourse25HasExerciseView, which does all inflation,
 * binding and countdown; the overlay height still follows the player's screen direction, not this
 * class.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTContract;

public class Course25HasExerciseLandView extends AbsCourse25HasExerciseView {

    public Course25HasExerciseLandView(ConstraintLayout parentLayout, CoursePlayerKTContract.View constractView) {
        super(parentLayout, constractView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_course_has_exercise_land;
    }

}
