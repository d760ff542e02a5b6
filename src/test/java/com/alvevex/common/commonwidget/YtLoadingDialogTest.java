package com.alvevex.common.commonwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvevex.common.R;
import com.alvevex.common.baseapp.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YtLoadingDialogTest {

    @Test
    public void loadingDialogShowsOverARunningActivityUpdatesItsTextAndHides() {
        YtLoadingDialog.showDialogForLoading(BaseApplication.getAppContext());
        assertNull(ShadowDialog.getLatestDialog());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        YtLoadingDialog.showDialogForLoading(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        YtLoadingDialog.showDialogForLoading(activity, "提交中", false);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("提交中", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        YtLoadingDialog.cancelDialogForLoading();
        YtLoadingDialog.cancelDialogForLoading();
        assertFalse(dialog.isShowing());

        LoadingDialog.show(activity);
        Dialog small = ShadowDialog.getLatestDialog();
        assertTrue(small.isShowing());
        LoadingDialog.dismiss();
        assertFalse(small.isShowing());
    }
}
