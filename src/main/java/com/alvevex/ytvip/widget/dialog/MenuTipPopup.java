/*
 * Shows a tip icon above a home menu entry until the user dismisses it, and persists the keys of
 * dismissed entries as a string set. judgeShow shows a tip only for keys not in that set; it
 * anchors the popup to the given view and files it in a static map under the caller's id.
 * dismiss(id) removes the popup from the map and closes it. Every dismissal, whether by tap or by
 * dismiss(id), adds the key to the set, so later judgeShow calls for that key show nothing.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class MenuTipPopup extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.iv_action)
    ImageView mIvAction;
    private final String menuKey;
    public static void judgeShow(Context context, int id, View view, String menuKey, String icon) {
        // A new empty LinkedHashSet is the default when nothing has been stored yet, so a first
        // run shows every tip.
        Set<String> stringSet = SPUtils.getInstance().getStringSet(AppConstant.HOME_MENU_TOP, new LinkedHashSet());
        if (!stringSet.contains(menuKey)) {
            MenuTipPopup popup = new MenuTipPopup(context, menuKey, icon);
            popup.linkTo(view).showPopupWindow(view);
            popupsById.put(id, popup);
        }
    }

    /**
     * An id with no popup in the map does nothing.
     */
    public static void dismiss(int id) {
        MenuTipPopup pop = popupsById.remove(id);
        if (pop != null) {
            pop.dismiss();
        }
    }

    private MenuTipPopup(Context context, String menuKey, String icon) {
        super(context);
        this.menuKey = menuKey;
        ButterKnife.bind(this, getContentView());
        getContentView().setOnClickListener(this);
        setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setBackground(0);//设置为普通PopupWindow
        // Touches outside pass through and do not close the tip, and with focus off the screen
        // underneath keeps receiving input.
        setOutSideTouchable(true);
        setOutSideDismiss(false);
        setAdjustInputMethod(false);

        getPopupWindow().setFocusable(false);
        ImageLoaderUtils.display(context, mIvAction, icon, true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_tip);
    }

    /**
     * Shared by all instances; it lets dismiss(id) close a tip shown earlier by judgeShow with the
     * same id.
     */
    private static final HashMap<Integer, MenuTipPopup> popupsById = new HashMap<>();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss() {
        // The set is read, the key is added and the set is written back, so this key is skipped on
        // later launches.
        Set<String> stringSet = SPUtils.getInstance().getStringSet(AppConstant.HOME_MENU_TOP, new LinkedHashSet());
        stringSet.add(menuKey);
        SPUtils.getInstance().put(AppConstant.HOME_MENU_TOP, stringSet);
        super.onDismiss();
    }
}
