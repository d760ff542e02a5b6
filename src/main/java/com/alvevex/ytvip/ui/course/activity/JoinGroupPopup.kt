/*
 * Social group popup for the course detail activity, passing the activity, the social data and the
 * entry straight to SocialGroupPopup.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.bean.SocialBean
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup

class JoinGroupPopup(activity: CourseDetailVMActivity, socialBean: SocialBean, entry: String?) : SocialGroupPopup(activity, socialBean, entry)
